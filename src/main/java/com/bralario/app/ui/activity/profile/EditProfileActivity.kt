/*
 * Shows the signed-in job seeker's profile and sends each edit control to its own update screen,
 * passing the current values as intent extras. onCreate picks a layout based on network
 * availability. Only the full layout binds views and click handlers, and onStart returns early
 * unless that happened, so the data is fetched again each time the screen becomes visible,
 * including on return from an edit screen. setProfileData observes the profile LiveData, compares
 * the returned jobSeekerId with the stored one, and then either clears the stored tokens and goes
 * home or hands the record to fetchData, which fills the views. getProfilePercentageData
 * separately fills the completion text and dial. The click handlers read the record cached in
 * profileViewList, so they expect a profile response to have arrived before they run.
 */
package com.bralario.app.ui.activity.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bralario.app.R
import com.bralario.app.callback.ItemClickListener
import com.bralario.app.data.ProfileViewData.ObjList
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.profile.update_section.BasicProfileActivity
import com.bralario.app.ui.activity.profile.update_section.EducationDetailsActivity
import com.bralario.app.ui.activity.profile.update_section.UpdateJobLocationActivity
import com.bralario.app.ui.activity.profile.update_section.UpdateSkillsFuncActivity
import com.bralario.app.ui.activity.profile.update_section.UpdateTechnicalEducationActivity
import com.bralario.app.ui.activity.profile.update_section.UpdateWorkExpActivity
import com.bralario.app.ui.activity.profile.update_section.UploadResumeActivity
import com.bralario.app.ui.activity.profile.update_section.ViewResumeFileActivity
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility
import com.ss.profilepercentageview.ProfilePercentageView

/**
 * Activity that displays the cached profile record and implements ItemClickListener so positions
 * from a list callback map to the same edit screens as the inline edit icons.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class EditProfileActivity : AppCompatActivity(), ItemClickListener {

    /**
     * Tapping this card opens UpdateWorkExpActivity; clickItem position 0 hides it.
     */
    lateinit var cvWorkExpView : CardView
    lateinit var nestedScrollView2 : NestedScrollView
    lateinit var cl_job_location_view :CardView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Read from the "JOBId" extra, only on the online branch of onCreate.
     */
    private var jobId:String?= null
    /**
     * Starts as "0" and is replaced in fetchData with the stringified
     * currentEmployerWorkingSinceMonth of the latest record.
     */
    private var monthValue:String ="0"

    private lateinit var txtAddNew :TextView
    private lateinit var imgBack : ImageView
    //textview
    private lateinit var txtUserName : TextView
    private lateinit var txtLocationName : TextView
    private lateinit var txtMob : TextView
    private lateinit var txtEmail : TextView
    private lateinit var txtAltNum : TextView
    private lateinit var txtEdu : TextView
    private lateinit var txtQual1 : TextView
    private lateinit var txtQual2 : TextView
    private lateinit var txtQual3 : TextView

    private lateinit var txtGender : TextView
    private lateinit var txtDOB : TextView
    private lateinit var txtResumeFileName : TextView
    private lateinit var txtKeySkills : TextView
    private lateinit var txtFn  : TextView

    private lateinit var txtCurDesig : TextView
    private lateinit var txtNoticePeriod : TextView
    private lateinit var txtPrevComp1 : TextView
    private lateinit var txtPrevComp2 : TextView

    private lateinit var txtCurrCtc : TextView
    private lateinit var txtExpCtc : TextView
    private lateinit var txtCurLoc : TextView
    private lateinit var txtPrefLoc : TextView
    private lateinit var txtFileView : TextView

    /**
     * Receives both the completion value from getProfilePercentageData and the profile photo that
     * Glide loads in fetchData.
     */
    private lateinit var img_profile : ProfilePercentageView

    /**
     * Set from each profile response; because it uses toString(), a null stateID becomes the text
     * "null" rather than a Kotlin null.
     */
    private var stateIdData: String? =null
    private lateinit var tvTechEdu: TextView
    private lateinit var tvProject: TextView
    private lateinit var tvSector: TextView
    private lateinit var tvJobRole: TextView
    private lateinit var rv_job_item_ : RecyclerView

    //imageview
    private lateinit var edit_edu_1 : ImageView
    private lateinit var edit_edu_2 : ImageView
    private lateinit var edit_edu_3 : ImageView
    private lateinit var editBasicProfile : ImageView
    private lateinit var editExpImg : ImageView
    private lateinit var editKeySkills : ImageView
    private lateinit var editJobLocation : ImageView
    private lateinit var editTechnicalEducation : ImageView
    private lateinit var editResumeUpload : ImageView
    private lateinit var tvState : TextView
    private lateinit var tvDistrict : TextView

    /**
     * Null until the first profile response is observed, then replaced on every response; every
     * edit handler builds its extras from this record.
     */
    private var profileViewList : ObjList? =null

    /**
     * Serves both the profile record and the completion percentage; profileViewModel is created
     * alongside it.
     */
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var profileViewModel: ProfileViewModel

    //constraint layout
    private  lateinit var clviewData : ConstraintLayout
    private lateinit var cl_education_1 : ConstraintLayout
    private lateinit var cl_education_2 : ConstraintLayout
    private lateinit var cl_education_3 : ConstraintLayout
    /**
     * Shows the percentage as text with a " %" suffix, mirroring the value given to img_profile.
     */
    private lateinit var tvPercentageProfile: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are created before the network check, so they exist whichever layout is
        // shown.
        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this)).get(JobsViewModel::class.java)
        profileViewModel = ViewModelProvider(this,ProfileViewModelFactory(this))[ProfileViewModel::class.java]
        // Offline, only the fallback layout is inflated and none of the profile views are bound,
        // so onStart's isInitialized guard skips all loading.
        if(!Utility.isNetworkAvailable(this)){
            setContentView(R.layout.data_not_found_layout)
            val txtRetry = findViewById<TextView>(R.id.textView23)
            // Retry finishes this instance and starts the same intent again, so the new instance
            // repeats the network check and can reach the full layout.
            txtRetry.setOnClickListener{
                val intent = intent
                finish()
                startActivity(intent)
            }
        }else{
            // Order matters: the layout must be set before initView looks up views, and initView
            // must run before setViewClick, which attaches listeners to the lateinit fields.
            setContentView(R.layout.activity_edit_profile)
            initView()
            setViewClick()
            jobId = intent.getStringExtra("JOBId")
        }
    }

    override fun onStart() {
        super.onStart()
        // Guards against the offline layout, where clviewData was never assigned and reading any
        // bound view would fail.
        if (!::clviewData.isInitialized) return
        // Runs on every start rather than once in onCreate, so edits saved in the update screens
        // show up when the user comes back.
        setProfileData()
        getProfilePercentageData()
    }

    /**
     * Chooses the serviceName for the percentage request from the stored qualification and shows
     * the result in both the text and the dial.
     */
    private fun getProfilePercentageData() {
        // toString() means a null preference result becomes "null", which is not empty, so only an
        // actually empty stored value takes the first branch.
        val strQualification = Constant.getSharedPreferenceString(applicationContext, "qualification").toString()
        if(strQualification.isEmpty()){
            val map = HashMap<String, String>()
            map["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
            // With no stored qualification the request falls back to the fixed service name
            // "Diploma".
            map["serviceName"] = "Diploma"
            // Each call observes whatever LiveData jobProfilePercentageData returns, bound to this
            // activity's lifecycle.
            jobsViewModel.jobProfilePercentageData(map).observe(this) { job_ProfilePer ->
                if (!job_ProfilePer.response.isNullOrEmpty()) {
                    tvPercentageProfile.text = job_ProfilePer.response!! + " %"
                    img_profile.value = job_ProfilePer.response.toDouble().toInt()
                } else {
                    // A null or empty response is treated as a failure: a toast is shown and both
                    // the text and the dial reset to zero.
                    Toast.makeText(applicationContext, "Network Error,Try Again!", Toast.LENGTH_SHORT).show()
                    tvPercentageProfile.text = "0 %"
                    img_profile.value = 0
                }
            }
        }else{
            val map = HashMap<String, String>()
            map["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
            // This branch differs from the one above only in sending the stored qualification as
            // serviceName.
            map["serviceName"] = Constant.getSharedPreferenceString(applicationContext, "qualification").toString()
            jobsViewModel.jobProfilePercentageData(map).observe(this) { job_ProfilePer ->
                if (!job_ProfilePer.response.isNullOrEmpty()) {
                    tvPercentageProfile.text = job_ProfilePer.response!! + " %"
                    img_profile.value = job_ProfilePer.response.toDouble().toInt()
                } else {
                    Toast.makeText(applicationContext, "Network Error,Try Again!", Toast.LENGTH_SHORT).show()
                    tvPercentageProfile.text = "0 %"
                    img_profile.value = 0
                }
            }
        }
    }

    /**
     * Loads the profile for the stored job_seeker_id, checks that the response matches it, and
     * only then fills the views.
     */
    private fun setProfileData() {
        // Content is hidden until a response arrives, so stale values are not shown during a
        // reload.
        clviewData.visibility = View.GONE
        val map = HashMap<String, String>()
        map["id"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        jobsViewModel.getProfileViewData(map).observe(this) { profileViewData ->
            clviewData.visibility = View.VISIBLE
            profileViewList = profileViewData
            stateIdData = profileViewData.stateID.toString()

            var checkId = profileViewData.jobSeekerId.toString()
            // A response whose jobSeekerId differs from the stored id is treated as an invalid
            // session: stored tokens are removed and the user is sent to HomeActivity.
            if(checkId != Constant.getSharedPreferenceString(applicationContext,"job_seeker_id")){
                var tokenId :String ?=null
                tokenId =Constant.getSharedPreferenceString(applicationContext,"Token")
                // "Token" is checked first and, when present, both "Token" and "AuthToken" are
                // removed; otherwise only "AuthToken" is checked. If neither is non-empty, nothing
                // happens and the visible content is left unfilled.
                if(tokenId!!.isNotEmpty()){
                    Constant.removeSharedPreferenceString(applicationContext,"Token")
                    Constant.removeSharedPreferenceString(applicationContext,"AuthToken")
                    Toast.makeText(applicationContext,"Data not found or may be deleted.",Toast.LENGTH_SHORT).show()
                    startActivity(Intent(applicationContext,HomeActivity::class.java))
                    finish()
                }else{
                    tokenId =Constant.getSharedPreferenceString(applicationContext,"AuthToken")
                    if(tokenId!!.isNotEmpty()){
                        Constant.removeSharedPreferenceString(applicationContext,"AuthToken")
                        Toast.makeText(applicationContext,"Data not found or may be deleted.",Toast.LENGTH_SHORT).show()
                        startActivity(Intent(applicationContext,HomeActivity::class.java))
                        finish()
                    }
                }
            }else{
                // Only a record whose id matches reaches fetchData, which fills the views.
                fetchData(profileViewData)
            }
        }
    }

    /**
     * Copies each field of the record into its view. Most fields use the pattern of showing "Not
     * Given" when the value is null or empty.
     */
    private fun fetchData(profileViewData: ObjList) {
        // The photograph is loaded into the percentage dial, with the user drawable shown until it
        // loads.
        Glide.with(applicationContext)
            .load(profileViewData.photograph)
            .placeholder(R.drawable.user)
            .fitCenter()
            .into(img_profile)
        // The photo URL is also saved under "PHOTO_URL" in shared preferences, where other screens
        // can read it.
        Constant.setSharedPreferenceString(applicationContext,"PHOTO_URL", profileViewData.photograph)

        //content and textview
        txtUserName.text =profileViewData.fullName
        // Joins district and state with a comma and no space, for example "Pune,Maharashtra".
        txtLocationName.text =profileViewData.districtName1+","+profileViewData.stateName1
        txtMob.text =profileViewData.mobileNumber
        monthValue = profileViewList!!.currentEmployerWorkingSinceMonth.toString()

        if(!profileViewData.emailId.isNullOrEmpty()){
            txtEmail.text =profileViewData.emailId
        }else{
            txtEmail.text ="Not Given"
        }
        if(!profileViewData.residencePhone.isNullOrEmpty()){
            txtAltNum.text =profileViewData.residencePhone
        }else{
            txtAltNum.text =("Not Given")
        }
        // Built without an empty check, so a missing qualification or specialization appears as
        // the text "null" inside the sentence.
        txtEdu.text =profileViewData.qualification+" with specialized in "+profileViewData.specialization
        if(!profileViewData.gender.isNullOrEmpty()){
            txtGender.text =profileViewData.gender
        }else{
            txtGender.text ="Not Given"
        }
        if(!profileViewData.birthDate.isNullOrEmpty()){
            // Keeps only the first ten characters; a value such as "1995-04-12T00:00:00" shows as
            // "1995-04-12".
            val dob = profileViewData.birthDate!!.substring(0,10)
            txtDOB.text =dob
        }else{
            txtDOB.text ="Not Given"
        }
        // Takes the text after the last '/'. For ".../uploads/cv.pdf" that gives "cv.pdf"; a value
        // with no slash is kept whole because lastIndexOf returns -1 and the start becomes 0.
        val filename = profileViewData.resumeAttachment!!.substring(profileViewData.resumeAttachment!!.lastIndexOf('/') + 1)
        // An empty file name, for example from a path ending in '/', shows the not-uploaded
        // message and hides the view link.
        if(filename.isNotEmpty()){
            txtResumeFileName.text =filename.toString()
            txtFileView.visibility =View.VISIBLE
        }else{
            txtResumeFileName.text =("Not Yet Uploading")
            txtFileView.visibility =View.GONE
        }
        if(!profileViewData.keySkills.isNullOrEmpty()){
            txtKeySkills.text = profileViewData.keySkills.toString()
            // The bordered background is applied only when skills are present.
            txtKeySkills.setBackgroundResource(R.drawable.rectangle_border_layout)
        }else{
            txtKeySkills.text ="Not Given"
        }
        if(!profileViewData.currentDesignation.isNullOrEmpty()){
            txtCurDesig.text =profileViewData.currentDesignation+" at "+profileViewData.currentEmployer
        }else{
            txtCurDesig.text =("Not Given")
        }
        // The check is on the stringified value, so "30" shows as "30 Days".
        if(profileViewData.noticePeriodDays.toString().isNotEmpty()){
            txtNoticePeriod.text =profileViewData.noticePeriodDays.toString()+" Days"
        }else{
            txtNoticePeriod.text =("Not Given")
        }
        if(!profileViewData.previousEmployer.isNullOrEmpty()){
            txtPrevComp1.text =profileViewData.previousEmployer.toString()
        }else{
            txtPrevComp1.text =("Not Given")
        }
        if(!profileViewData.previousEmployer2.isNullOrEmpty()){
            txtPrevComp2.text=profileViewData.previousEmployer2
        }else{
            txtPrevComp2.text =("Not Given")
        }
        if(!profileViewData.annualCtcLakh.isNullOrEmpty()){
            // Only the lakh part is checked; "5" lakh and "50" thousand show as "5 Lacs 50
            // Thousands".
            txtCurrCtc.text =profileViewData.annualCtcLakh+" Lacs "+profileViewData.annualCtcThousand +" Thousands"
        }else{
            txtCurrCtc.text =("Not Given")
        }

        if(!profileViewData.expectedCtcLakhs.isNullOrEmpty()){
            txtExpCtc.text =profileViewData.expectedCtcLakhs+" Lacs "+profileViewData.expectedCtcThousands+" Thousands"
        }else{
            txtExpCtc.text ="Not Given"
        }
        if(!profileViewData.currentLocation.isNullOrEmpty()){
            txtCurLoc.text =profileViewData.currentLocation.toString()
        }else{
            txtCurLoc.text ="Not Given"
        }
        if(!profileViewData.preferredJobLocation.isNullOrEmpty()){
            txtPrefLoc.text =profileViewData.preferredJobLocation.toString()
        }else{
            txtPrefLoc.text ="Not Given"
        }
        if(!profileViewData.stateName1.isNullOrEmpty()){
            tvState.text =profileViewData.stateName1.toString()
        }else{
            tvState.text ="Not Given"
        }
        if(!profileViewData.districtName1.isNullOrEmpty()){
            tvDistrict.text =profileViewData.districtName1.toString()
        }else{
            tvDistrict.text ="Not Given"
        }
        // The three education rows cascade: a row is shown only when its own qualification and
        // every earlier one are non-empty. With qualification and qualification2 set but
        // qualification1 empty, only row 1 is shown.
        if(!profileViewData.qualification.isNullOrEmpty()){
            txtQual1.text =profileViewData.qualification.toString()
            cl_education_1.visibility = View.VISIBLE
        }else{
            // An empty first qualification hides all three rows at once, whatever the later fields
            // hold.
            cl_education_1.visibility = View.GONE
            cl_education_2.visibility = View.GONE
            cl_education_3.visibility = View.GONE
        }
        if((!profileViewData.qualification1.isNullOrEmpty()) && (!profileViewData.qualification.isNullOrEmpty())){
            txtQual2.text =profileViewData.qualification1.toString()
            cl_education_2.visibility = View.VISIBLE
            cl_education_1.visibility = View.VISIBLE
        }else{
            cl_education_2.visibility = View.GONE
        }
        if((!profileViewData.qualification2.isNullOrEmpty()) && (!profileViewData.qualification.isNullOrEmpty())&&(!profileViewData.qualification1.isNullOrEmpty())){
            txtQual3.text =profileViewData.qualification2.toString()
            // Add New is hidden only when all three slots are filled, since the txtAddNew handler
            // would then have no empty slot to open.
            txtAddNew.visibility = View.GONE
            cl_education_3.visibility = View.VISIBLE
            cl_education_2.visibility = View.VISIBLE
            cl_education_1.visibility = View.VISIBLE
        }else{
            cl_education_3.visibility = View.GONE
        }

        if(!profileViewData.technicalEducation.isNullOrEmpty()){
            tvTechEdu.text =profileViewData.technicalEducation.toString()
        }else{
            tvTechEdu.text ="Not Given"
        }
        if(!profileViewData.project.isNullOrEmpty()){
            tvProject.text =profileViewData.project.toString()
        }else{
            tvProject.text ="Not Given"
        }
        if(!profileViewData.sector.isNullOrEmpty()){
            tvSector.text =profileViewData.sector.toString()
        }else{
            tvSector.text ="Not Given"
        }
        if(!profileViewData.jobRoleOrTrade.isNullOrEmpty()){
            tvJobRole.text =profileViewData.jobRoleOrTrade.toString()
        }else{
            tvJobRole.text ="Not Given"
        }
        // The field name funtionalArea is used as the model spells it; like key skills, the border
        // is added only when a value is present.
        if(!profileViewData.funtionalArea.isNullOrEmpty()){
            txtFn.text =profileViewData.funtionalArea.toString()
            txtFn.setBackgroundResource(R.drawable.rectangle_border_layout)
        }else{
            txtFn.text ="Not Given"
        }

    }

    /**
     * Attaches every click and refresh handler; it is called once from onCreate after initView.
     */
    private fun setViewClick() {
        imgBack.setOnClickListener {
            finish()
        }

        // The whole work-experience card acts as the edit control; no extras are passed, unlike
        // the other editors.
        cvWorkExpView.setOnClickListener {
            startActivity(Intent(this,UpdateWorkExpActivity::class.java))
        }
        editTechnicalEducation.setOnClickListener {
            startActivity(Intent(this, UpdateTechnicalEducationActivity::class.java))
        }
        // Prefills BasicProfileActivity from the cached record. toString() turns a null field into
        // the text "null", which the receiving screen gets as is.
        editBasicProfile.setOnClickListener {
            val intent = Intent(this,BasicProfileActivity::class.java)
            intent.putExtra("user_name",profileViewList!!.fullName.toString())
            intent.putExtra("mobile",profileViewList!!.mobileNumber.toString())
            intent.putExtra("altMob",profileViewList!!.residencePhone.toString())
            intent.putExtra("email",profileViewList!!.emailId.toString())
            intent.putExtra("dob",profileViewList!!.birthDate.toString())
            intent.putExtra("gender",profileViewList!!.gender.toString())
            intent.putExtra("photo",profileViewList!!.photograph.toString())
            startActivity(intent)
        }
        editJobLocation.setOnClickListener {
            startActivity(Intent(this, UpdateJobLocationActivity::class.java))
        }
        // Opens the first education slot that is still empty
        txtAddNew.setOnClickListener {
            // The when has no else branch, so once all three qualifications are filled a tap does
            // nothing. Each slot sends only its own "typeN" key and no prefilled values.
            when {
                profileViewList!!.qualification.isNullOrEmpty() -> {
                    val intent = Intent(this, EducationDetailsActivity::class.java)
                    intent.putExtra("type1", "education1")
                    startActivity(intent)
                }
                profileViewList!!.qualification1.isNullOrEmpty() -> {
                    val intent = Intent(this, EducationDetailsActivity::class.java)
                    intent.putExtra("type2", "education2")
                    startActivity(intent)
                }
                profileViewList!!.qualification2.isNullOrEmpty() -> {
                    val intent = Intent(this, EducationDetailsActivity::class.java)
                    intent.putExtra("type3", "education3")
                    startActivity(intent)
                }
            }
        }
        // Slot 1 reads the unsuffixed fields (qualification, ugCourseName, ugCourseID and so on)
        // but sends extras with suffix 1.
        edit_edu_1.setOnClickListener {
            var intent = Intent(this,EducationDetailsActivity::class.java)
            intent.putExtra("type1", "education1")
            intent.putExtra("qualification1",profileViewList!!.qualification.toString())
            intent.putExtra("course1",profileViewList!!.ugCourseName.toString())
            intent.putExtra("specialization1",profileViewList!!.specialization.toString())
            intent.putExtra("university1",profileViewList!!.ugUniversity.toString())
            intent.putExtra("passYear1",profileViewList!!.ugPassYear.toString())
            intent.putExtra("courseType1",profileViewList!!.ugStudyMode.toString())
            intent.putExtra("qualificationID1",profileViewList!!.qualificationID.toString())
            intent.putExtra("courseID1",profileViewList!!.ugCourseID.toString())
            startActivity(intent)
        }
        // Slot 2 reads fields with suffix 1 and sends extras with suffix 2; the course id comes
        // from courseId1 rather than a ug-prefixed field.
        edit_edu_2.setOnClickListener {
            val intent = Intent(this,EducationDetailsActivity::class.java)
            intent.putExtra("type2", "education2")
            intent.putExtra("qualification2",profileViewList!!.qualification1.toString())
            intent.putExtra("course2",profileViewList!!.ugCourseName1.toString())
            intent.putExtra("specialization2",profileViewList!!.specialization1.toString())
            intent.putExtra("university2",profileViewList!!.ugUniversity1.toString())
            intent.putExtra("passYear2",profileViewList!!.ugPassYear1.toString())
            intent.putExtra("courseType2",profileViewList!!.ugStudyMode1.toString())
            intent.putExtra("qualificationID2",profileViewList!!.qualificationID1.toString())
            intent.putExtra("courseID2",profileViewList!!.courseId1.toString())
            startActivity(intent)
        }
        // Slot 3 reads fields with suffix 2 and sends extras with suffix 3, following the same
        // offset as slot 2.
        edit_edu_3.setOnClickListener {
            val intent = Intent(this,EducationDetailsActivity::class.java)
            intent.putExtra("type3", "education3")
            intent.putExtra("qualification3",profileViewList!!.qualification2.toString())
            intent.putExtra("course3",profileViewList!!.ugCourseName2.toString())
            intent.putExtra("specialization3",profileViewList!!.specialization2.toString())
            intent.putExtra("university3",profileViewList!!.ugUniversity2.toString())
            intent.putExtra("passYear3",profileViewList!!.ugPassYear2.toString())
            intent.putExtra("courseType3",profileViewList!!.ugStudyMode2.toString())
            intent.putExtra("qualificationID3",profileViewList!!.qualificationID2.toString())
            intent.putExtra("courseID3",profileViewList!!.courseId2.toString())
            startActivity(intent)
        }
        // Sends the current headline, cover letter and full attachment path so the upload screen
        // can show the current values.
        editResumeUpload.setOnClickListener {
            val intent = Intent(this@EditProfileActivity,UploadResumeActivity::class.java)
            intent.putExtra("resumeHead",profileViewList!!.resumeHeadline.toString())
            intent.putExtra("coverLetter",profileViewList!!.coverletter.toString())
            intent.putExtra("resumeAttach",profileViewList!!.resumeAttachment.toString())
            startActivity(intent)
        }
        // This link is visible only when fetchData found a non-empty file name; it passes the full
        // attachment path, not the trimmed name.
        txtFileView.setOnClickListener {
            val intent = Intent(this, ViewResumeFileActivity::class.java)
            intent.putExtra("resumeAttachFile",profileViewList!!.resumeAttachment.toString())
            startActivity(intent)
        }

        // The spinner is stopped at once rather than when the data arrives, and the content is
        // hidden until setProfileData's response makes it visible again.
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = false
            clviewData.visibility = View.GONE
            if(Utility.isNetworkAvailable(this)){
                setProfileData()
                getProfilePercentageData()
            }else{
                Toast.makeText(this,"internet not connected",Toast.LENGTH_SHORT).show()
                setProfileData()
            }
            // The colour is set inside the listener, so it takes effect only from the second pull
            // onward.
            swipeRefresh.setColorSchemeColors(Color.BLUE)
        }
        // Sends the current key skills and functional area, so UpdateSkillsFuncActivity opens with
        // the present values.
        editKeySkills.setOnClickListener {
            val intent = Intent(this,UpdateSkillsFuncActivity::class.java)
            intent.putExtra("keySkill",profileViewList!!.keySkills.toString())
            intent.putExtra("funcArea",profileViewList!!.funtionalArea.toString())
            startActivity(intent)
        }
    }

    /**
     * Binds every lateinit view from activity_edit_profile. It must run after that layout is set,
     * because the offline layout does not contain these ids.
     */
    private fun initView() {
        // editExpImg is used only in clickItem, to switch its icon.
        editExpImg = findViewById(R.id.imageView64)
        editKeySkills = findViewById(R.id.imageView72)
        editJobLocation = findViewById(R.id.edit_job_location_)
        cvWorkExpView = findViewById(R.id.cl_work_exp_view)
        rv_job_item_ = findViewById(R.id.rv_job_item_)
        txtAddNew = findViewById(R.id.textView207)
        tvState = findViewById(R.id.tv201)
        tvDistrict = findViewById(R.id.tv_201)
        tvPercentageProfile  = findViewById(R.id.textView232)
        editBasicProfile = findViewById(R.id.imageView59)
        editTechnicalEducation = findViewById(R.id.imv_2)
        cl_job_location_view = findViewById(R.id.cl_job_location_view)
        nestedScrollView2 = findViewById(R.id.nestedScrollView2)
        edit_edu_1 = findViewById(R.id.edit_edu_1)
        edit_edu_2 = findViewById(R.id.edit_edu_2)
        edit_edu_3 = findViewById(R.id.edit_edu_3)
        editResumeUpload = findViewById(R.id.imageView71)
        img_profile = findViewById(R.id.img_profile)

        txtUserName = findViewById(R.id.textView163)
        txtLocationName = findViewById(R.id.textView164)
        txtMob = findViewById(R.id.textView165)
        txtEmail = findViewById(R.id.textView166)
        txtAltNum = findViewById(R.id.textView175)
        txtEdu = findViewById(R.id.textView167)
        txtGender = findViewById(R.id.textView177)
        txtDOB = findViewById(R.id.textView176)
        txtResumeFileName = findViewById(R.id.textView172)
        txtKeySkills = findViewById(R.id.textView196)
        txtCurDesig = findViewById(R.id.textView179)
        txtNoticePeriod = findViewById(R.id.textView181)
        txtPrevComp1 = findViewById(R.id.textView183)
        txtPrevComp2 = findViewById(R.id.textView185)
        txtCurrCtc = findViewById(R.id.textView187)
        txtExpCtc = findViewById(R.id.textView189)
        txtCurLoc = findViewById(R.id.textView198)
        txtPrefLoc = findViewById(R.id.textView201)
        txtFn = findViewById(R.id.txt_fn_area)
        imgBack = findViewById(R.id.img_back)

        txtQual1 = findViewById(R.id.textView3)
        txtQual2 = findViewById(R.id.textView2)
        txtQual3 = findViewById(R.id.textView209)
        cl_education_1 = findViewById(R.id.cl_education_1)
        cl_education_2 = findViewById(R.id.cl_education_2)
        cl_education_3 = findViewById(R.id.cl_education_3)

        clviewData = findViewById(R.id.clviewData)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        txtFileView = findViewById(R.id.textView173)

        tvTechEdu = findViewById(R.id.tv_edu_val_)
        tvProject = findViewById(R.id.tv181)
        tvSector = findViewById(R.id.tv183)
        tvJobRole = findViewById(R.id.tv185)

    }
    /**
     * Maps list positions to actions. Position 0 hides the work card and shows the close icon; 1
     * and 2 open the basic-profile editor with the same extras; 3 and 4 match the key-skills and
     * resume handlers. The type argument is ignored, and any other position does nothing.
     */
    override fun clickItem(position: Int, type: String) {
        when (position) {
            0 -> {
                cvWorkExpView.visibility = View.GONE
                editExpImg.setImageResource(R.drawable.ic_close)
            }
            // Builds the same extras as the editBasicProfile handler, so both paths open the
            // editor in the same state.
            1 -> {
                val intent = Intent(this,BasicProfileActivity::class.java)
                intent.putExtra("user_name",profileViewList!!.fullName.toString())
                intent.putExtra("mobile",profileViewList!!.mobileNumber.toString())
                intent.putExtra("altMob",profileViewList!!.residencePhone.toString())
                intent.putExtra("email",profileViewList!!.emailId.toString())
                intent.putExtra("dob",profileViewList!!.birthDate.toString())
                intent.putExtra("gender",profileViewList!!.gender.toString())
                intent.putExtra("photo",profileViewList!!.photograph.toString())
                startActivity(intent)
            }
            2 -> {
                val intent = Intent(this,BasicProfileActivity::class.java)
                intent.putExtra("user_name",profileViewList!!.fullName.toString())
                intent.putExtra("mobile",profileViewList!!.mobileNumber.toString())
                intent.putExtra("altMob",profileViewList!!.residencePhone.toString())
                intent.putExtra("email",profileViewList!!.emailId.toString())
                intent.putExtra("dob",profileViewList!!.birthDate.toString())
                intent.putExtra("gender",profileViewList!!.gender.toString())
                intent.putExtra("photo",profileViewList!!.photograph.toString())
                startActivity(intent)
            }
            // Same extras as the editKeySkills handler.
            3 -> {
                val intent = Intent(this,UpdateSkillsFuncActivity::class.java)
                intent.putExtra("keySkill",profileViewList!!.keySkills.toString())
                intent.putExtra("funcArea",profileViewList!!.funtionalArea.toString())
                startActivity(intent)
            }
            // Same extras as the editResumeUpload handler.
            4 -> {
                val intent = Intent(this,UploadResumeActivity::class.java)
                intent.putExtra("resumeHead",profileViewList!!.resumeHeadline.toString())
                intent.putExtra("coverLetter",profileViewList!!.coverletter.toString())
                intent.putExtra("resumeAttach",profileViewList!!.resumeAttachment.toString())
                startActivity(intent)
            }
        }

    }


}
