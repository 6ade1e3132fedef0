/*
 * Binds CTCListData.Ctc entries to dropdown rows, showing each salrange and highlighting entries
 * whose isSelected is true. A tap only reports the row position with the tag "currentCTCInLakhs"
 * to the SelectedItemCallBack. The adapter never changes isSelected itself, so a new highlight
 * appears only after the list is updated and filterList or another notify call is made.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CTCListData

import java.util.ArrayList

class CurrentCtcInLakhAdapter(
     private var ctcList: ArrayList<CTCListData.Ctc>,
     private val selectedItemCallBack: SelectedItemCallBack
) :
    RecyclerView.Adapter<CurrentCtcInLakhAdapter.SectorHolder>() {


    /**
     * Looks up tv_item once per inflated row so that binding does not search the view tree again.
     */
    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCurCTCItem: TextView

        init {
            val curLoc: View = itemView.findViewById(R.id.tv_item)
            tvCurCTCItem = curLoc as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater
            .inflate(R.layout.dropdown_item, parent, false)


        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {

        // The listener is replaced on each bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"currentCTCInLakhs",true)

        }
        holder.tvCurCTCItem.text = ctcList[position].salrange

        // Both branches set a background, so a recycled row never keeps the previous entry's
        // highlight.
        if (ctcList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }
        else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

    }

    override fun getItemCount(): Int {
        return ctcList.size
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row.
     */
    fun filterList(filterllist: ArrayList<CTCListData.Ctc>) {
        ctcList = filterllist
        notifyDataSetChanged()
    }


}
