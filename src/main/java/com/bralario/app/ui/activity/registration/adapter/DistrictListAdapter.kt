/*
 * Shows districts as dropdown rows with the district name, highlighting each row whose isSelected
 * flag is true. A click hands the row position and the tag "districtName" to the callback, which
 * receives the same kind of call as the other list adapters in this package. This adapter keeps no
 * selection state of its own, and a click does not rebind any rows here.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.DistrictListData

class DistrictListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var districtList: List<DistrictListData.District>
) :
    RecyclerView.Adapter<DistrictListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val district = districtList[position]
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so it stays an index into
            // districtList only while the rows are rebound after the list changes.
            selectedItemCallBack.selectedItem(position, "districtName", true)
        }
        holder.tvItem.text = district.districtName
        if(districtList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return districtList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws as soon as the holder is created if the dropdown_item layout has no
         * tv_item view.
         */
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
