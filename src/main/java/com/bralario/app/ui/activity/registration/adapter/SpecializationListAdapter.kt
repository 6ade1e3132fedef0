/*
 * Shows specializations as dropdown rows with each specializationName, highlighting the rows whose
 * isSelected flag is true. Clicking a row sends its position, the tag "specialization" and true to
 * the callback. The adapter changes neither the flags nor the list, and it does not notify, so the
 * highlight follows the tap only after the flags are updated and the rows are rebound.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.SpecializationListData

class SpecializationListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var specializationList: List<SpecializationListData.Specilization>
) :
    RecyclerView.Adapter<SpecializationListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val specilization = specializationList[position]
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position, "specialization", true)
        }
        holder.tvItem.text = specilization.specializationName
        // Setting a background in both branches keeps recycled rows from showing another item's
        // selection state.
        if(specilization.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return specializationList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
