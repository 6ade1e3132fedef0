/*
 * Renders total-experience options as dropdown rows, using contentName for the label and
 * isSelected to pick a filled or bordered background. Taps report the bound position with the tag
 * "totalExp" to the callback. filterList replaces ctcList and rebinds every row, so reported
 * positions match the filtered list.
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

class TotalExperienceAdapter(private var ctcList: ArrayList<AddPrefJobLocData>,
                             private val selectedItemCallBack: SelectedItemCallBack): RecyclerView.Adapter<TotalExperienceAdapter.SectorHolder>() {

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTotalExpItem = itemView.findViewById<TextView>(R.id.tv_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.dropdown_item, parent, false)
        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The string tag and the constant true go with every tap from this adapter; the
            // receiver gets no item object, only the index into ctcList as it stood when the row
            // was bound.
            selectedItemCallBack.selectedItem(position,"totalExp",true)
        }
        holder.tvTotalExpItem.text = ctcList[position].contentName
        if (ctcList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return ctcList.size
    }

    fun filterList(filterllist: ArrayList<AddPrefJobLocData>){
        ctcList = filterllist
        notifyDataSetChanged()
    }

}
