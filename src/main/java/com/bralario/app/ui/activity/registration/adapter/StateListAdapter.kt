/*
 * Shows states as dropdown rows with each stateName. The highlight depends on the item's
 * isSelectState flag, not an isSelected flag as in the sibling adapters. A tap only reports the
 * position with the tag "stateName" to the callback, and the adapter neither rebinds nor changes
 * the flag itself.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.StateData

class StateListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var stateList: List<StateData.State>
) :
    RecyclerView.Adapter<StateListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val state = stateList[position]
        holder.itemView.setOnClickListener {
            // The position is the one the row had when it was bound, so it is valid only while the
            // rows are rebound whenever stateList changes.
            selectedItemCallBack.selectedItem(position, "stateName", true)
        }
        holder.tvItem.text = state.stateName
        // The same item as state, read again through stateList. The else branch resets recycled
        // rows to the unselected background.
        if(stateList[position].isSelectState){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)

        }
    }

    override fun getItemCount(): Int {
        return stateList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
