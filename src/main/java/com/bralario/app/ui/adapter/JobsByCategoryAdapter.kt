/*
 * Displays JobCategoryData entries as tiles that pair each jobName with a drawable resource taken
 * from img. A tap sends the row position and the constructor's type string to ItemClickListener,
 * so one listener can tell apart several lists built from this adapter. The list is fixed at
 * construction, and the adapter offers no method to replace it or to mark a selection.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.ItemClickListener
import com.bralario.app.data.JobCategoryData

import java.util.ArrayList

class JobsByCategoryAdapter(private val jobList : ArrayList<JobCategoryData>, private val itemClickListener: ItemClickListener, val type:String) : RecyclerView.Adapter<JobsByCategoryAdapter.SectorHolder>() {


    /**
     * Looks up the label and the image once per inflated row; industry_jobs_item must contain
     * textView35 and imageView9.
     */
    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_job : TextView
        val img_job : ImageView
        init {
            val name : TextView = itemView.findViewById(R.id.textView35)
            txt_job = name
            val img : ImageView = itemView.findViewById(R.id.imageView9)
            img_job = img
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater
            .inflate(R.layout.industry_jobs_item, parent, false)

        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        holder.txt_job.text = jobList[position].jobName
        // img is used as a drawable resource id, so it must name an existing drawable.
        holder.img_job.setImageResource(jobList[position].img)

        // Rebinding replaces the listener, so a recycled tile reports its current position
        // together with type.
        holder.itemView.setOnClickListener {
            itemClickListener.clickItem(position,type)

        }
    }

    override fun getItemCount(): Int {
        return jobList.size
    }
}
