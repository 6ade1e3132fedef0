/*
 * Lists expected-CTC ranges from CTCListData.Ctc in dropdown rows, with selected entries drawn on
 * a filled background. A tap sends the position, the tag "expectedCTCInLakhs" and true to
 * SelectedItemCallBack, and the adapter itself keeps no selection state. The receiver has to
 * update isSelected and refresh the adapter through filterList before the highlight moves.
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

class ExpectedCtcInLakhAdapter(
    private var ctcList: ArrayList<CTCListData.Ctc>,
    private val selectedItemCallBack: SelectedItemCallBack
) :
    RecyclerView.Adapter<ExpectedCtcInLakhAdapter.SectorHolder>() {


    /**
     * Resolves tv_item once when the holder is built, and RecyclerView then reuses the holder
     * across positions.
     */
    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvExpectedCTCItem: TextView

        init {
            val curLoc: View = itemView.findViewById(R.id.tv_item)
            tvExpectedCTCItem = curLoc as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater
            .inflate(R.layout.dropdown_item, parent, false)


        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {

        // Setting the listener during bind keeps the reported position matched to the entry
        // currently shown.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"expectedCTCInLakhs",true)

        }
        holder.tvExpectedCTCItem.text = ctcList[position].salrange

        // Sets one of the two backgrounds every time, so reused rows never show a stale highlight.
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
     * Replaces the list reference and redraws the whole list; an empty list shows no rows.
     */
    fun filterList(filterllist: ArrayList<CTCListData.Ctc>) {
        ctcList = filterllist
        notifyDataSetChanged()
    }


}
