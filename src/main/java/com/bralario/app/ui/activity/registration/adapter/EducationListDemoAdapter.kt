/*
 * Lists qualifications as cards and tracks a single highlighted row by itself in lastItemCheck,
 * ignoring each item's isSelected flag. A tap reports the position with the tag "hq", stores that
 * position and rebinds every row. Each bind then colours the card bg_color if its position matches
 * lastItemCheck and white otherwise, so at most one card is highlighted at any time.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData

class EducationListDemoAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var educationList: List<HQualificationListData.Qualification>
) :
    RecyclerView.Adapter<EducationListDemoAdapter.SectorHolder>() {
    /**
     * -1 matches no position, because positions start at 0, so no card is highlighted until the
     * first tap. The value is an index, not an item, so it still points at the same position after
     * educationList is replaced.
     */
    private var lastItemCheck = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.education_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val qualification = educationList[position]
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position, "hq", true)
            lastItemCheck = position
            // A full rebind is needed so that the card tapped earlier is redrawn white. For
            // example, tap row 2 and then row 5: the second rebind turns row 2 white and row 5
            // bg_color.
            notifyDataSetChanged()
        }
        holder.tvItem.text = qualification.description

        if (lastItemCheck == position) {
            holder.cvItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.bg_color
                )
            )
        } else {
            // The white branch also clears the colour from a recycled card that was highlighted at
            // another position.
            holder.cvItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.white
                )
            )
        }

    }

    override fun getItemCount(): Int {
        return educationList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
        var cvItem = itemView.findViewById<CardView>(R.id.cv_item)!!
    }
}
