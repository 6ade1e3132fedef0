/*
 * Lists training projects in dropdown rows, labelling each with trainingProjectName and choosing a
 * filled or bordered background from isSelected. Taps pass the bound position and the tag
 * "project" to the callback. The adapter holds a read-only List reference with no way to replace
 * it, so any change in selection or contents must come through the caller's list and a notify call
 * before rows redraw.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.ProjectListData

class TrainingProjectAdapter (private val projectList: List<ProjectListData.TrainingProject>,
                              private val selectedItemCallBack: SelectedItemCallBack
): RecyclerView.Adapter<TrainingProjectAdapter.SectorHolder>() {

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProjectItem = itemView.findViewById<TextView>(R.id.tv_item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingProjectAdapter.SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.dropdown_item, parent, false)
        return TrainingProjectAdapter.SectorHolder(view)
    }

    override fun onBindViewHolder(holder: TrainingProjectAdapter.SectorHolder, position: Int) {
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position,"project",true)
        }
        holder.tvProjectItem.text = projectList[position].trainingProjectName
        // Each bind sets one of the two backgrounds, so recycled rows reflect only the current
        // item's flag.
        if (projectList[position].isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }
    }

    override fun getItemCount(): Int {
        return projectList.size
    }

}
