/*
 * Shows FunctionAreaListData.FunctionalArea names as dropdown rows, drawing the entries whose
 * isSelected is true on a filled background. Tapping a row hands its position and the tag
 * "functionArea" to SelectedItemCallBack, and this class changes no flags. The host is expected to
 * update entries and pass a list through filterList, which replaces the backing list and redraws
 * every row, for example after a search narrows the names.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.FunctionAreaListData

import java.util.ArrayList

class FunctionalAreaAdapter (
    private var curLocList : ArrayList<FunctionAreaListData.FunctionalArea>,
    private val selectedItemCallBack: SelectedItemCallBack
) :
    RecyclerView.Adapter<FunctionalAreaAdapter.SectorHolder>() {


    /**
     * The TextView lookup happens once per holder instead of on every bind.
     */
    class SectorHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvFuncAreaItem : TextView
        init {
            val curLoc : View = itemView.findViewById(R.id.tv_item)
            tvFuncAreaItem = curLoc as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater
            .inflate(R.layout.dropdown_item, parent, false)


        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        // The listener is reassigned on each bind so the position sent tracks the entry now in the
        // row.
        holder.itemView.setOnClickListener{
            selectedItemCallBack.selectedItem(position,"functionArea",true)

        }
        holder.tvFuncAreaItem.text = curLocList[position].functionalAreaName

        // Without the else branch, a recycled row could keep the filled background of a different
        // entry.
        if (curLocList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }
        else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

    }

    override fun getItemCount(): Int {
        return curLocList.size
    }

    /**
     * Positions reported after this call index into the new list, not the earlier one.
     */
    fun filterList(filterllist: ArrayList<FunctionAreaListData.FunctionalArea>) {
        curLocList = filterllist
        notifyDataSetChanged()
    }

}
