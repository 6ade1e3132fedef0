/*
 * Renders CTCListData.Ctc entries as selectable dropdown rows: salrange fills the text and
 * isSelected picks the background. Each tap reports its position to SelectedItemCallBack under the
 * tag "expectedCTCInThousands", which tells this list apart from the other CTC lists that share
 * the callback type. Selection flags are read here but never written, so the caller owns them and
 * calls filterList to show changes.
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

class ExpectedCtcInThousandsAdapter(
    private var ctcList: ArrayList<CTCListData.Ctc>,
    private val selectedItemCallBack: SelectedItemCallBack
) :
    RecyclerView.Adapter<ExpectedCtcInThousandsAdapter.SectorHolder>() {


    /**
     * Finds tv_item once per row, and the cast requires that view to be a TextView.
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

        // The position is captured when bound, so the value sent matches the row's last bind.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"expectedCTCInThousands",true)

        }
        holder.tvExpectedCTCItem.text = ctcList[position].salrange

        // Both outcomes set a drawable, so a recycled view cannot carry over the prior entry's
        // background.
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
     * Holds the given list without copying it and calls notifyDataSetChanged, so all rows are
     * rebound.
     */
    fun filterList(filterllist: ArrayList<CTCListData.Ctc>) {
        ctcList = filterllist
        notifyDataSetChanged()
    }


}
