/*
 * Shows a fixed list of stored jobs in a RecyclerView, filling text fields and a Glide-loaded
 * image for each row, and opens the job description screen when the row or its view label is
 * tapped. Each holder caches its views once at inflation, so binding only assigns values, and the
 * row count is the list size, so bound positions always index inside the list.
 */
package com.bralario.app.homejobpagination

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity

class JobListHomePaginationAdapter(

    private val recentJobList: List<JobHomePaginationData>

) : RecyclerView.Adapter<JobListHomePaginationAdapter.RecentJobHolder>() {


    /**
     * The fields are non-null, so a layout missing any of these ids fails when the holder is
     * built.
     */
    class RecentJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProfileNameType: TextView = itemView.findViewById(R.id.txt_jobTitle)
        val tvView: TextView = itemView.findViewById(R.id.txtView)
        val tvJobID: TextView = itemView.findViewById(R.id.txt_job_id)
        val tvCompanyName: TextView = itemView.findViewById(R.id.txt_company_name)
        val tvExperience: TextView = itemView.findViewById(R.id.txt_experience)
        val tvSalary: TextView = itemView.findViewById(R.id.txt_salary)
        val tvLocation: TextView = itemView.findViewById(R.id.txt_location)
        val ivCompanyImg:ImageView = itemView.findViewById(R.id.imageView)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentJobHolder {
        // Inflated with attachToRoot false so that RecyclerView itself attaches the item.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.job_view_item, parent, false)
        return RecentJobHolder(view)
    }

    override fun onBindViewHolder(holder: RecentJobHolder, position: Int) {
        val listItem = recentJobList[position]

            Glide.with(holder.itemView.context)
            .load(listItem.profileImage)
            .into(holder.ivCompanyImg)

        holder.tvCompanyName.text = listItem.companyName
        // The Int id is shown as text, so id 42 displays as "42".
        holder.tvJobID.text = listItem.id.toString()
        holder.tvProfileNameType.text = listItem.jobTitle
        holder.tvExperience.text = listItem.jobExperience
        holder.tvLocation.text = listItem.joblocation
        holder.tvSalary.text = listItem.saleryExpact


        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, JobDescriptionActivity::class.java)
            // Both click handlers send the id as a String extra under "jobId", so the description
            // screen must read it as a string.
            intent.putExtra("jobId", listItem.id.toString())
            holder.itemView.context.startActivity(intent)

        }
        holder.tvView.setOnClickListener {
            val intent = Intent(holder.itemView.context, JobDescriptionActivity::class.java)
            intent.putExtra("jobId", listItem.id.toString())
            holder.itemView.context.startActivity(intent)

        }

    }

    override fun getItemCount(): Int {
        return recentJobList.size
    }


}
