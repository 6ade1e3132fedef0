/*
 * Shows saved jobs in a RecyclerView, one job_view_item row per entry, and opens the job
 * description screen when a row is tapped. The list comes in through the constructor and is only
 * read here, by position, when rows are bound and counted.
 */
package com.bralario.app.favourite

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

class JobsSavedFavDataAdapter(
    private val jobSaveList: List<JobFavData>
) :RecyclerView.Adapter<JobsSavedFavDataAdapter.SectorHolder>(){
    /**
     * Finds each row view once when the holder is created, so binding only sets text and images.
     */
    class SectorHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val companyName: TextView = itemView.findViewById(R.id.txt_company_name)
        val jobName: TextView = itemView.findViewById(R.id.txt_jobTitle)
        val tvSalary: TextView = itemView.findViewById(R.id.txt_salary)
        val tvLocation :TextView = itemView.findViewById(R.id.txt_location)
        val tvExp :TextView = itemView.findViewById(R.id.txt_experience)
        val jobId: TextView = itemView.findViewById(R.id.txt_job_id)
        val imgCompany :ImageView = itemView.findViewById(R.id.imageView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.job_view_item, parent, false)
        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {
        holder.companyName.text = jobSaveList[position].companyName
        holder.jobName.text = jobSaveList[position].jobName
        holder.tvSalary.text = jobSaveList[position].jobSalary
        holder.tvLocation.text = jobSaveList[position].jobLocation
        holder.tvExp.text = jobSaveList[position].jobExp
        holder.jobId.text= jobSaveList[position].jobId
        // Glide loads the company image from the stored imgCompany value into this row's
        // ImageView.
        Glide.with(holder.itemView.context).load(jobSaveList[position].imgCompany).into(holder.imgCompany)
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context,JobDescriptionActivity::class.java)
            // The job's id travels under the extra key "jobId" to JobDescriptionActivity.
            intent.putExtra("jobId",jobSaveList[position].jobId)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return jobSaveList.size
    }
}
