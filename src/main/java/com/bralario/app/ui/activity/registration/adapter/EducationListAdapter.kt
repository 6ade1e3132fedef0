/*
 * Lists qualifications as dropdown rows that show each item's description. A row is highlighted
 * only when that qualification's isSelected flag is true. A tap reports the position with the tag
 * "hq" and leaves the flag alone, so whoever handles the callback must set the flags and refresh
 * the adapter for the highlight to follow the tap.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData

class EducationListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var educationList: List<HQualificationListData.Qualification>
) :
    RecyclerView.Adapter<EducationListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val qualification = educationList[position]
        holder.itemView.setOnClickListener {
            // The tag "hq" is what the callback gets, so one handler can tell this list apart from
            // the others, which send their own tags.
            selectedItemCallBack.selectedItem(position, "hq", true)
        }
        holder.tvItem.text = qualification.description
        // The else branch resets recycled rows. For example, if row 0 was highlighted and its view
        // is reused for row 7 with isSelected false, row 7 gets the dark-border background.
        if(qualification.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

    }

    override fun getItemCount(): Int {
        return educationList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
