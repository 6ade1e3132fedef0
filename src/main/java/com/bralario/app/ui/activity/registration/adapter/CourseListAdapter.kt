/*
 * Shows courses as dropdown rows, each with the course name and a background chosen by the item's
 * isSelected flag. A tap only passes the row position, the tag "course" and true to the callback.
 * This adapter never changes isSelected and never calls notify itself, so the highlight moves only
 * when the owner updates the flags and rebinds the rows.
 */
package com.bralario.app.ui.activity.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData

class CourseListAdapter(
    private val selectedItemCallBack: SelectedItemCallBack,
    var courseList: List<CourseListData.Course>
) :
    RecyclerView.Adapter<CourseListAdapter.SectorHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        return SectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        val course = courseList[position]
        holder.itemView.setOnClickListener {
            selectedItemCallBack.selectedItem(position, "course", true)
        }
        holder.tvItem.text = course.courseName
        // Both branches set a background because RecyclerView reuses row views; without the else,
        // a recycled row could keep the highlight left by another course.
        if(course.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.curved_rect_left_filled)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
    }
}
