/*
 * Shows month choices as dropdown rows from AddPrefJobLocData items, labelling each with
 * contentName and highlighting those with isSelected set. A tap passes the bound position and the
 * tag "month" to the callback. The list cannot be swapped, so a caller that changes selection
 * flags must notify the adapter before new backgrounds appear.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.AddPrefJobLocData

import java.util.ArrayList

class SelectMonthAdapter(private var curLocList: ArrayList<AddPrefJobLocData>,
                         private val selectedItemCallBack: SelectedItemCallBack
): RecyclerView.Adapter<SelectMonthAdapter.SectorHolder>() {

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthItem = itemView.findViewById<TextView>(R.id.tv_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.dropdown_item, parent, false)
        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"month",true)
        }
        holder.tvMonthItem.text = curLocList[position].contentName
        // Setting a background in either branch keeps recycled rows from showing a previous item's
        // highlight state.
        if (curLocList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return curLocList.size
    }

}
