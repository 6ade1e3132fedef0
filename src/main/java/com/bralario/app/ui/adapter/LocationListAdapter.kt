/*
 * Binds LocationListData.Course entries to dropdown rows that show jobLocationName, with a filled
 * background for entries marked isSelected. A tap reports the position and the tag "currLoc" to
 * SelectedItemCallBack. locationList is a public var read on every bind and count query, but
 * assigning it does not notify RecyclerView, so the rows refresh only when a notify method is
 * called.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.LocationListData

class LocationListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var locationList: List<LocationListData.Course>
) : RecyclerView.Adapter<LocationListAdapter.SectorHolder>() {
    /**
     * Holds the tv_item TextView found once at creation.
     */
    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem: TextView

        init {
            val view = itemView.findViewById<View>(R.id.tv_item)
            tvItem = view as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SectorHolder(inflater.inflate(R.layout.dropdown_item, parent, false))
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val locationModel = locationList[position]

        // The position is captured per bind, so recycled rows report their latest position.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position, "currLoc", true)
        }
        holder.tvItem.text = locationModel.jobLocationName

        // Setting either background every time clears the highlight left from a row's earlier use.
        if (locationList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }
        else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    /**
     * Reads the current locationList, so a reassigned list changes the count the next time
     * RecyclerView asks.
     */
    override fun getItemCount(): Int {
        return locationList.size
    }


}
