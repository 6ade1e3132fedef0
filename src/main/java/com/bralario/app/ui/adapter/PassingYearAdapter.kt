/*
 * Shows passing-year choices as dropdown rows, styling each by its isSelected flag and reporting
 * taps to a SelectedItemCallBack with the row position and the tag "passYear". filterList swaps in
 * a new list and redraws all rows, so positions sent by later taps index into that new list.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.PassYearListData

import java.util.ArrayList

class PassingYearAdapter(private var curLocList: ArrayList<PassYearListData.PassingYear>,
                         private val selectedItemCallBack: SelectedItemCallBack
): RecyclerView.Adapter<PassingYearAdapter.SectorHolder>() {

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPassYearItem = itemView.findViewById<TextView>(R.id.tv_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.dropdown_item, parent, false)
        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        // The position is captured when the row is bound; because filterList triggers a full
        // rebind, it stays aligned with the list currently shown.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"passYear",true)
        }
        holder.tvPassYearItem.text = curLocList[position].passYearName
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before.
        if (curLocList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return curLocList.size
    }

    fun filterList(filterllist: ArrayList<PassYearListData.PassingYear>){
        curLocList = filterllist
        notifyDataSetChanged()
    }

}
