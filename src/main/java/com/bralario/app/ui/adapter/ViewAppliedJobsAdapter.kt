/*
 * Binds applied-job records into cards from view_applied_jobs_item: the company logo through
 * Glide, company name, job id, title with type, experience, salary and two status lines. The view
 * status falls back to "Not Viewed" when empty. The employer status turns its text and an accent
 * view red unless it is "In Process" or "SHORTLIST". Tapping the card or the view label opens
 * JobDescriptionActivity with the job id as the string extra "jobId".
 */
package com.bralario.app.ui.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bralario.app.R
import com.bralario.app.data.AppliedJobsData
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity

class ViewAppliedJobsAdapter(private val viewAppliedJobList: List<AppliedJobsData.Obj>)
    : RecyclerView.Adapter<ViewAppliedJobsAdapter.ViewAppliedJobsHolder>() {

    class ViewAppliedJobsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val tvProfileNameType: TextView = itemView.findViewById(R.id.txt_jobTitle)
        val tvView: TextView = itemView.findViewById(R.id.txtView)
        val tvJobID: TextView = itemView.findViewById(R.id.txt_job_id)
        val tvCompanyName: TextView = itemView.findViewById(R.id.txt_company_name)
        val tvExperience: TextView = itemView.findViewById(R.id.txt_experience)
        val tvSalary: TextView = itemView.findViewById(R.id.txt_salary)
        val tvLocation: TextView = itemView.findViewById(R.id.txt_location)
        val tvViewStatus1: TextView = itemView.findViewById(R.id.textView8)
        val tvViewStatus2: TextView = itemView.findViewById(R.id.textView14)
        val ivCompanyImg: ImageView = itemView.findViewById(R.id.imageView)
        val vView: View = itemView.findViewById(R.id.view10)
        /**
         * These defaults are captured once per holder, before any bind, so a recycled card that
         * was turned red can go back to the layout's original text colour and tint.
         */
        val defaultStatusColors: ColorStateList = tvViewStatus2.textColors
        val defaultViewTint: ColorStateList? = vView.backgroundTintList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAppliedJobsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.view_applied_jobs_item, parent, false)
        return ViewAppliedJobsHolder(view)
    }

    override fun onBindViewHolder(holder: ViewAppliedJobsHolder, position: Int) {
        val obj = viewAppliedJobList[position]


        // Together with the check further down, every bind writes tvViewStatus1. An empty
        // viewstatus gives "Not Viewed", and a value such as "Viewed" is shown as is, so no
        // recycled card keeps an old status.
        if (obj.viewstatus.isEmpty()){
            holder.tvViewStatus1.text = "Not Viewed"
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, JobDescriptionActivity::class.java)
            intent.putExtra("jobId", viewAppliedJobList[position].jobID.toString())
            holder.itemView.context.startActivity(intent)
        }

        // Glide loads profileImage asynchronously into the logo view, so the image can appear
        // after the text fields are filled.
        Glide.with(holder.itemView.context).load(obj.profileImage).into(holder.ivCompanyImg)
        holder.tvCompanyName.text = obj.companyName
        holder.tvJobID.text = obj.jobID.toString()
        // For a title of Developer and a type of Full Time, this shows Developer on one line and
        // (Full Time) on the next.
        holder.tvProfileNameType.text = obj.jobTitle + "\n(" + obj.jobType + ")"
        holder.tvExperience.text = "Exp.: " + obj.jobExperience + " Years"
        holder.tvLocation.text = obj.location
        holder.tvSalary.text = obj.saleryExpact
        if (obj.viewstatus.isNotEmpty()) holder.tvViewStatus1.text = obj.viewstatus
        holder.tvViewStatus2.text = obj.employerStatus

        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, JobDescriptionActivity::class.java)
            intent.putExtra("jobId", obj.jobID.toString())
            holder.itemView.context.startActivity(intent)
        }

        // The match is exact and case-sensitive: "SHORTLIST" keeps the default colours, while
        // "Rejected" or "Shortlist" turn red. The else branch restores the defaults, so red never
        // carries over between recycled rows.
        if (obj.employerStatus != "In Process" && obj.employerStatus != "SHORTLIST"){
            holder.tvViewStatus2.setTextColor(Color.RED)
            holder.vView.backgroundTintList = ColorStateList.valueOf(Color.RED)
        } else {
            holder.tvViewStatus2.setTextColor(holder.defaultStatusColors)
            holder.vView.backgroundTintList = holder.defaultViewTint
        }

        holder.tvView.setOnClickListener {
            val intent = Intent(holder.itemView.context, JobDescriptionActivity::class.java)
            intent.putExtra("jobId", obj.jobID.toString())
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return viewAppliedJobList.size
    }

}
