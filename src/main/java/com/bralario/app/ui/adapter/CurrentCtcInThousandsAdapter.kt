/*
 * Shows CTCListData.Ctc salrange values as dropdown rows and marks the rows whose isSelected is
 * true with a filled background. A tap passes the position and the tag "currentCTCInThousands" to
 * SelectedItemCallBack and changes no state here. filterList swaps the backing list and redraws,
 * which is how a changed selection becomes visible.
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

class CurrentCtcInThousandsAdapter(
    private var ctcList: ArrayList<CTCListData.Ctc>,
    private val selectedItemCallBack: SelectedItemCallBack
) :
    RecyclerView.Adapter<CurrentCtcInThousandsAdapter.SectorHolder>() {


    /**
     * Caches the tv_item TextView; dropdown_item must contain a TextView with that id.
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

        // The lambda captures the position given to this bind call, so each rebind refreshes it
        // for recycled views.
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"currentCTCInThousands",true)

        }
        holder.tvCurCTCItem.text = ctcList[position].salrange

        // An explicit else is needed because recycled rows keep whatever background they last had.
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
     * Later edits to the passed list show up on the next bind, since no copy is made.
     */
    fun filterList(filterllist: ArrayList<CTCListData.Ctc>) {
        ctcList = filterllist
        notifyDataSetChanged()
    }


}
