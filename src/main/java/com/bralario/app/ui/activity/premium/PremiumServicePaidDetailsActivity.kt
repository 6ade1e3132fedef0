/*
 * Shows the signed-in job seeker's premium services screen, using the job_seeker_id kept in shared
 * preferences as the key for every request it makes. onCreate runs initView, then setViewClick,
 * then setPremiumProfileData; that order matters because the view model and every view are
 * lateinit fields first set in initView. The premium profile returned by JobsViewModel drives the
 * three ribbons and the first three status buttons through bindData. Buttons 4 to 8 fire their own
 * requests only when tapped: button 4 fetches the resume link, and buttons 5 to 8 ask for a named
 * service to be activated and show the reply in a Snackbar.
 */
package com.bralario.app.ui.activity.premium

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.bralario.app.R
import com.bralario.app.data.ViewProfilePremiumData
import com.bralario.app.ui.activity.profile.update_section.ViewResumeFileActivity
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant
import com.skydoves.androidribbon.ShimmerRibbonView
import java.util.HashMap

class PremiumServicePaidDetailsActivity : AppCompatActivity() {
    /**
     * Every request on this screen goes through this view model, and each returned LiveData is
     * observed with this activity as lifecycle owner, so callbacks stop once the activity is
     * destroyed.
     */
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var imgBack: ImageView
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private lateinit var txt3: TextView
    private lateinit var txt4: TextView
    private lateinit var txt5: TextView
    private lateinit var txt6: TextView
    private lateinit var txt7: TextView
    private lateinit var txt8: TextView
    /**
     * The three ribbons are always given the same text together in bindData, so they act as one
     * shared status label, not one per service.
     */
    private lateinit var shRibbon1: ShimmerRibbonView
    private lateinit var shRibbon2: ShimmerRibbonView
    private lateinit var shRibbon3: ShimmerRibbonView
    /**
     * Buttons 1 to 3 show status values from the premium profile, while buttons 4 to 8 act as
     * actions with click handlers.
     */
    private lateinit var btnStatus1: Button
    private lateinit var btnStatus2: Button
    private lateinit var btnStatus3: Button
    private lateinit var btnStatus4: Button
    private lateinit var btnStatus5: Button
    private lateinit var btnStatus6: Button
    private lateinit var btnStatus7: Button
    private lateinit var btnStatus8: Button
    private lateinit var userName: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_service_details)
        initView()
        setViewClick()
        setPremiumProfileData()
    }

    /**
     * The request map carries the seeker id under the key "id", the same key the resume request
     * uses, while activation requests use "jobSeekerId".
     */
    private fun setPremiumProfileData() {
        val getHashMap = HashMap<String, String>()
        getHashMap["id"] = Constant.getSharedPreferenceString(
            this,
            "job_seeker_id"
        ).toString()
        // The observer runs on each value the LiveData emits while the activity is started, so a
        // later emission rebinds the screen with fresh data.
        jobsViewModel.getProfilePremiumData(getHashMap).observe(this, Observer {
            btnStatus1.visibility = View.VISIBLE
            btnStatus2.visibility = View.VISIBLE
            btnStatus3.visibility = View.VISIBLE
            bindData(it)
        })
    }

    /**
     * The checks run in a fixed order and only the first field equal to "null" is handled; for
     * example, with resumeHighlightingStatus "Active" and jobEmailAlert "null", only btnStatus2
     * gets the de-activated text, while btnStatus1 and btnStatus3 keep whatever text the layout
     * gave them.
     */
    private fun bindData(it: ViewProfilePremiumData.ObjModel) {
        btnStatus1.visibility = View.VISIBLE
        btnStatus2.visibility = View.VISIBLE
        btnStatus3.visibility = View.VISIBLE
        // An inactive service comes back as the text "null"
        if (it.resumeHighlightingStatus == "null") {
            shRibbon1.ribbon.text = getString(R.string.de_activated)
            shRibbon2.ribbon.text = getString(R.string.de_activated)
            shRibbon3.ribbon.text = getString(R.string.de_activated)

            btnStatus1.text = getString(R.string.de_activated)
        } else if (it.jobEmailAlert == "null") {
            shRibbon1.ribbon.text = getString(R.string.de_activated)
            shRibbon2.ribbon.text = getString(R.string.de_activated)
            shRibbon3.ribbon.text = getString(R.string.de_activated)

            btnStatus2.text = getString(R.string.de_activated)
        } else if (it.jobsNotificationStatus == "null") {
            shRibbon1.ribbon.text = getString(R.string.de_activated)
            shRibbon2.ribbon.text = getString(R.string.de_activated)
            shRibbon3.ribbon.text = getString(R.string.de_activated)
            btnStatus3.text = getString(R.string.de_activated)

        } else {
            // Only when none of the three fields is "null" do the ribbons read activated and the
            // buttons show the server's raw strings.
            shRibbon1.ribbon.text = getString(R.string.activated)
            shRibbon2.ribbon.text = getString(R.string.activated)
            shRibbon3.ribbon.text = getString(R.string.activated)

            btnStatus1.text = it.resumeHighlightingStatus
            btnStatus2.text = it.jobEmailAlert
            btnStatus3.text = it.jobsNotificationStatus

        }

    }

    /**
     * Back only closes this activity; all other handlers start network-backed requests on each
     * tap.
     */
    private fun setViewClick() {
        imgBack.setOnClickListener {
            finish()
        }
        // This opens on top without calling finish(), so pressing back returns here.
        // The resume is shown and downloaded by the resume viewer, given the profile's resume URL.
        btnStatus4.setOnClickListener {
            val getHashMap = HashMap<String, String>()
            getHashMap["id"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
            // observe is called on each tap, and the viewer starts once the profile data is
            // emitted, with resumeAttachment passed through toString() as the "resumeAttachFile"
            // extra.
            jobsViewModel.getProfileViewData(getHashMap).observe(this) {
                startActivity(Intent(this, ViewResumeFileActivity::class.java).putExtra("resumeAttachFile", it.resumeAttachment.toString()))
            }
        }
        // Buttons 5 to 8 build the same request and differ only in the serviceName text they send.
        btnStatus5.setOnClickListener {
            val getHashMap = HashMap<String, String>()
            getHashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            // This literal is what the request carries to name the service, so its exact wording
            // has to stay as it is.
            getHashMap["serviceName"] = "Resume Sharing With Recruiter"
            jobsViewModel.getPremiumActivateService(getHashMap).observe(this, {
                // The Snackbar is attached to the activity's root content view and shows the
                // response text from the server unchanged.
                val snackBar = Snackbar.make(
                    findViewById(android.R.id.content),
                    it.response, Snackbar.LENGTH_LONG
                )
                snackBar.show()
            })
        }
        btnStatus6.setOnClickListener {
            val getHashMap = HashMap<String, String>()
            getHashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            getHashMap["serviceName"] = "Mock Interview"
            jobsViewModel.getPremiumActivateService(getHashMap).observe(this, {
                val snackBar = Snackbar.make(
                    findViewById(android.R.id.content),
                    it.response, Snackbar.LENGTH_LONG
                )
                snackBar.show()
            })
        }
        btnStatus7.setOnClickListener {
            val getHashMap = HashMap<String, String>()
            getHashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            getHashMap["serviceName"] = "3 Job Offers"
            jobsViewModel.getPremiumActivateService(getHashMap).observe(this, {
                val snackBar = Snackbar.make(
                    findViewById(android.R.id.content),
                    it.response, Snackbar.LENGTH_LONG
                )
                snackBar.show()
            })
        }
        btnStatus8.setOnClickListener {
            val getHashMap = HashMap<String, String>()
            getHashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            getHashMap["serviceName"] = "Career Counselling"
            jobsViewModel.getPremiumActivateService(getHashMap).observe(this, {
                val snackBar = Snackbar.make(
                    findViewById(android.R.id.content),
                    it.response, Snackbar.LENGTH_LONG
                )
                snackBar.show()
            })
        }
    }

    /**
     * Must run first in onCreate, since bindData and the click handlers read the fields assigned
     * here.
     */
    private fun initView() {
        // JobsViewModelFactory builds the view model with this activity, and ViewModelProvider
        // hands back the same instance across configuration changes.
        jobsViewModel =
            ViewModelProvider(this, JobsViewModelFactory(this)).get(JobsViewModel::class.java)
        txt1 = findViewById(R.id.txt_1)
        txt2 = findViewById(R.id.txt_2)
        txt3 = findViewById(R.id.txt_3)
        txt4 = findViewById(R.id.txt_4)
        txt5 = findViewById(R.id.txt_5)
        txt6 = findViewById(R.id.txt_6)
        txt7 = findViewById(R.id.txt_7)
        txt8 = findViewById(R.id.txt_8)
        shRibbon1 = findViewById(R.id.shRibbon_1)
        shRibbon2 = findViewById(R.id.shRibbon_2)
        shRibbon3 = findViewById(R.id.shRibbon_3)
        btnStatus1 = findViewById(R.id.btn_status_1)
        btnStatus2 = findViewById(R.id.btn_status_2)
        btnStatus3 = findViewById(R.id.btn_status_3)
        btnStatus4 = findViewById(R.id.btn_status_4)
        btnStatus5 = findViewById(R.id.btn_status_5)
        btnStatus6 = findViewById(R.id.btn_status_6)
        btnStatus7 = findViewById(R.id.btn_status_7)
        // btnStatus8 is bound to the id btn_status, unlike the numbered ids of the other seven
        // buttons.
        btnStatus8 = findViewById(R.id.btn_status)

        // The eight service labels are set in code in the same order as txt1 to txt8, matching the
        // status buttons beside them.
        txt1.text = getString(R.string.resume_highlighting)
        txt2.text = getString(R.string.e_mail_alerts_job_fairs_)
        txt3.text = getString(R.string.priority_job_notification_24_hrs_)
        txt4.text = getString(R.string.resume_writing)
        txt5.text = getString(R.string.share_your_resume_)
        txt6.text = getString(R.string.mock_interview_training_)
        txt7.text = getString(R.string._3_job_offers_guaranteed)
        txt8.text = getString(R.string.one_to_one_career_)
        imgBack = findViewById(R.id.img_back)
        userName = findViewById(R.id.textView33)
        // The greeting is the hello string joined directly to the stored full_name, with no
        // separator added here.
        userName.text =
            getString(R.string.hello) + Constant.getSharedPreferenceString(
                this,
                "full_name"
            )

    }
}
