/*
 * Displays the details of one job posting. onCreateView inflates the layout, finds eight text
 * views and, once the ViewModel's LiveData delivers its preset value, fills them from the
 * constructor's body. Most fields become a label followed by the raw value. The job details are
 * parsed as HTML, so their markup appears as formatted text rather than literal tags. The parsing
 * call depends on the platform API level.
 */
package com.bralario.app.ui.fragment.jobDescription

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bralario.app.R
import com.bralario.app.data.JobViewByIdData

class JobDescriptionFragment(val body: JobViewByIdData.Data?) : Fragment() {

    private lateinit var jobDescriptionViewModel: JobDescriptionViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        jobDescriptionViewModel =
                ViewModelProvider(this).get(JobDescriptionViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_job_description, container, false)
        val txtIndustry:TextView=root.findViewById(R.id.txt_industry)
        val txtJobExpYr:TextView=root.findViewById(R.id.txt_job_exp_yr)
        val txtJobLocation:TextView=root.findViewById(R.id.txt_job_location)
        val txtSalary:TextView=root.findViewById(R.id.txt_salary)
        val txtFunction:TextView=root.findViewById(R.id.txt_func)
        val txtJobType:TextView=root.findViewById(R.id.txt_job_type)
        val txtJobDetails:TextView=root.findViewById(R.id.txt_job_details)
        // The view with id textView68 is the one that shows the qualification.
        val txtQualification:TextView=root.findViewById(R.id.textView68)
        // The observed text is not shown; it only triggers filling the fields from body
        jobDescriptionViewModel.text.observe(viewLifecycleOwner, Observer {
            // After the single body!! here, Kotlin treats body as non-null for the rest of the
            // lambda, so the later lines need no !!. If body is null, this line throws. This view
            // shows two values, industry and industry type, on separate lines.
            txtIndustry.text="Industry : "+body!!.industry+"\nIndustry Type : "+body.typeofIndustry
            txtJobExpYr.text="Experience :  "+body.workExperience1
            txtJobLocation.text="Job Locations :  "+body.joblocation
            txtSalary.text="Salary :  "+body.salary
            txtFunction.text="Function :  "+body.functionalAreaName
            txtJobType.text="Job Type :  "+body.jobType
            // Html.fromHtml with a mode flag exists only from API 24; below that the older
            // single-argument form is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Legacy mode separates block-level HTML elements with blank lines, which matches
                // the output of the older call.
                txtJobDetails.text = Html.fromHtml(body.jobDetails,
                        Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                // The annotation silences the deprecation warning only for this older call.
                @Suppress("DEPRECATION")
                txtJobDetails.text = Html.fromHtml(body.jobDetails)
            }
            txtQualification.text="Qualification  : "+body.requiredQualification
        })
        return root
    }
}
