/*
 * Shows universities as dropdown rows with each universityName, highlighting the rows whose
 * isSelected flag is true. A click passes the row position, the tag "university" and true to the
 * callback. The adapter keeps no selection state, and it does not redraw after a click, so the
 * owner must update the flags and notify it before the highlight changes.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.UniversityListData

class UniversityListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var universityList: List<UniversityListData.University>
) :
    RecyclerView.Adapter<UniversityListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val university = universityList[position]
        holder.itemView.setOnClickListener {
            // The tag "university" tells a shared handler which list the position refers to.
            selectedItemCallBack.selectedItem(position, "university", true)
        }
        holder.tvItem.text = university.universityName
        // Both branches are needed because row views are recycled; a reused view would otherwise
        // keep the curved highlight from an earlier university.
        if(university.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

    }

    override fun getItemCount(): Int {
        return universityList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
