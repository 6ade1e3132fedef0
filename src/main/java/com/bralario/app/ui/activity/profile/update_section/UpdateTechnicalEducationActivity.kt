/*
 * Lets a job seeker view and change the technical education part of their profile, including a
 * training project, sector and job role when "Skill India" is chosen. onCreate binds views and
 * view models, then wires the listeners; onStart loads the stored profile once through
 * jobsViewModel, and fetchData copies it into the form. The education type is picked in a bottom
 * sheet built in code. The project is picked through getProjectList, then openProjectBS, then the
 * adapter calling back into selectedItem. Both sheets share the dialog field, and the adapter
 * shares projectList and selectedProjectPos with this activity. The save button validates the form
 * and posts the update through profileViewModel.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.ProfileViewData
import com.bralario.app.data.ProjectListData
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.adapter.TrainingProjectAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant

/**
 * Implements SelectedItemCallBack so the TrainingProjectAdapter created in openProjectBS can
 * report a tapped row back to selectedItem.
 */
class UpdateTechnicalEducationActivity : AppCompatActivity(), SelectedItemCallBack {

    private lateinit var cvTechEdu: Button
    private lateinit var btnCancel: Button
    /**
     * Holds whichever bottom sheet was opened last. Row listeners, the back arrow and selectedItem
     * all dismiss through this field, so it must be assigned before any of them can fire.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var txtSelectTechEdu: EditText
    private lateinit var txtChooseProject: EditText
    private lateinit var edtSector: EditText
    private lateinit var edtJobRoleTrade: EditText
    /**
     * Container for the project, sector and job role inputs. It is shown only while the education
     * value is "Skill India", both after a sheet pick and after the profile loads.
     */
    private lateinit var cl_tech_select_: ConstraintLayout
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var jobsViewModel: JobsViewModel
    /**
     * Stays null until the profile observer in setProfileData delivers. onStart uses it as a
     * "loaded" flag.
     */
    private var profileViewList: ProfileViewData.ObjList? = null

    //choose project
    private lateinit var rvProjectList: RecyclerView
    private lateinit var trainingProjectAdapter: TrainingProjectAdapter
    /**
     * The same list instance is handed to each TrainingProjectAdapter, so getProjectList refills
     * it in place rather than replacing it.
     */
    private val projectList = ArrayList<ProjectListData.TrainingProject>()
    /**
     * -1 means no row matched the current project name. It is set by name matching in
     * openProjectBS and by the tapped position in selectedItem.
     */
    var selectedProjectPos = -1
    /**
     * initView must run before setViewClick, because the listeners use the lateinit views and view
     * models it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_technical_education_activity)
        initView()
        setViewClick()
    }

    override fun onStart() {
        super.onStart()
        // The profile is loaded on the first start only, so returning to this screen keeps
        // unsaved edits.
        if (profileViewList == null) setProfileData()
    }

    private fun setViewClick() {
        btnCancel.setOnClickListener {
            finish()
        }

        // Checks fields in a fixed order and stops at the first empty one with a toast. Education
        // comes first, then, for "Skill India" only, project, sector and job role. Any other
        // education saves with empty strings for the last three, so a "Diploma" pick with a
        // leftover sector "IT" still sends sector "".
        cvTechEdu.setOnClickListener {
            if (txtSelectTechEdu.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your technical education",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (txtSelectTechEdu.text.toString() == "Skill India") {
                    if (txtChooseProject.text.toString().isEmpty()) {
                        Toast.makeText(this, "Please select your project", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        if (edtSector.text.toString().isEmpty()) {
                            Toast.makeText(this, "Please enter your sector", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            if (edtJobRoleTrade.text.toString().isEmpty()) {
                                Toast.makeText(
                                    this,
                                    "Please enter your job role or trade",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                saveTechEduData(
                                    txtSelectTechEdu.text.toString(),
                                    txtChooseProject.text.toString(),
                                    edtSector.text.toString(),
                                    edtJobRoleTrade.text.toString()
                                )
                            }
                        }
                    }
                } else {
                    saveTechEduData(txtSelectTechEdu.text.toString(), "", "", "")
                }
            }
        }

        // The project sheet is not opened directly here; getProjectList opens it from its observer
        // once a non-null list arrives.
        txtChooseProject.setOnClickListener {
            if (projectList != null) {
                getProjectList()
            } else {
                openProjectBS()
            }
        }

        // The education sheet is rebuilt on every click. Its five rows get their labels in code,
        // and the current value is highlighted.
        txtSelectTechEdu.setOnClickListener {
            val inflater = LayoutInflater.from(this)
            val dialogView: View =
                inflater.inflate(R.layout.technical_edu_bottom_sheet, null)
            dialog = BottomSheetDialog(this, R.style.SheetDialog)
            val clBody1 = dialogView.findViewById<ConstraintLayout>(R.id.cl_body_1)
            val clBody2 = dialogView.findViewById<ConstraintLayout>(R.id.cl_body_2)
            val clBody3 = dialogView.findViewById<ConstraintLayout>(R.id.cl_body_3)
            val clBody4 = dialogView.findViewById<ConstraintLayout>(R.id.cl_body_4)
            val clBody5 = dialogView.findViewById<ConstraintLayout>(R.id.cl_body_5)

            val txtBody1 = dialogView.findViewById<TextView>(R.id.txt_body_1)
            val txtBody2 = dialogView.findViewById<TextView>(R.id.txt_body_2)
            val txtBody3 = dialogView.findViewById<TextView>(R.id.txt_body_3)
            val txtItem3 = dialogView.findViewById<TextView>(R.id.txt_item3)
            val txtItem4 = dialogView.findViewById<TextView>(R.id.txt_item4)

            val txtHeader = dialogView.findViewById<TextView>(R.id.txtHeader)
            txtHeader.text = "Select Technical Education"
            txtBody1.text = "ITI"
            txtBody2.text = "Diploma"
            txtItem3.text = "B.Tech"
            txtItem4.text = "M.Tech"
            txtBody3.text = "Skill India"

            // Highlights the row whose label equals the current field text. An empty or
            // unrecognised value matches no case, so no row is highlighted.
            when (txtSelectTechEdu.text.toString()) {
                "ITI" -> clBody1.setBackgroundColor(resources.getColor(R.color.bg_color))
                "Diploma" -> clBody2.setBackgroundColor(resources.getColor(R.color.bg_color))
                "Skill India" -> clBody3.setBackgroundColor(resources.getColor(R.color.bg_color))
                "B.Tech" -> clBody4.setBackgroundColor(resources.getColor(R.color.bg_color))
                "M.Tech" -> clBody5.setBackgroundColor(resources.getColor(R.color.bg_color))
            }

            // Each row writes its label into the field, shows or hides the Skill India section,
            // and closes the sheet. Only the "Skill India" row shows the section. Hiding it does
            // not clear the project, sector or job role text, but the save path ignores them for
            // other education types.
            clBody1.setOnClickListener {
                txtSelectTechEdu.setText("ITI")
                cl_tech_select_.visibility = View.GONE
                dialog.dismiss()
            }
            clBody2.setOnClickListener {
                txtSelectTechEdu.setText("Diploma")
                cl_tech_select_.visibility = View.GONE
                dialog.dismiss()
            }
            clBody3.setOnClickListener {
                txtSelectTechEdu.setText("Skill India")
                cl_tech_select_.visibility = View.VISIBLE
                dialog.dismiss()
            }
            clBody4.setOnClickListener {
                txtSelectTechEdu.setText("B.Tech")
                cl_tech_select_.visibility = View.GONE
                dialog.dismiss()
            }
            clBody5.setOnClickListener {
                txtSelectTechEdu.setText("M.Tech")
                cl_tech_select_.visibility = View.GONE
                dialog.dismiss()
            }
            dialog.setContentView(dialogView)
            dialog.show()
        }
    }

    /**
     * Builds a complete profile-update request in which only jobSeekerId, actionName, dob and the
     * four technical education keys carry values. Every other key is sent as an empty string.
     */
    private fun saveTechEduData(
        techEdu: String,
        project: String,
        sector: String,
        jobRole: String,
    ) {
        val params = HashMap<String, String>()
        // Because the stored id can be null (the code elsewhere uses !! on the same getter),
        // toString() would turn a missing id into the text "null".
        params["jobSeekerId"] =
            Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        params["actionName"] = "UpdateTechnicalEducation"
        params["firstName"] = ""
        params["middleName"] = ""
        params["lastName"] = ""
        params["password"] = ""
        params["mobileNumber"] = ""
        params["emailId"] = ""
        params["currentLocation"] = ""
        params["preferredLocation"] = ""
        params["alternateMobile"] = ""
        params["stateName"] = ""
        params["districtName"] = ""
        params["dob"] = "2022-05-27"
        params["gender"] = ""

        params["currentCompany"] = ""
        params["totalExp"] = ""
        params["workSinceMonth"] = ""
        params["currentDesignation"] = ""
        params["noticePeriod"] = ""
        params["previousEmployer1"] = ""
        params["previousEmployer2"] = ""
        params["functionalArea"] = ""
        params["expectedSalaryLakhs"] = ""
        params["expectedSalaryThousands"] = ""
        params["keySkills"] = ""

        params["qualification1"] = ""
        params["specialization1"] = ""
        params["ugCourseName1"] = ""
        params["ugUniversity1"] = ""
        params["ugStudyMode1"] = ""
        params["ugPassYear1"] = ""
        params["qualification2"] = ""
        params["specialization2"] = ""
        params["ugCourseName2"] = ""
        params["ugUniversity2"] = ""
        params["ugStudyMode2"] = ""
        params["ugPassYear2"] = ""
        params["qualification3"] = ""
        params["specialization3"] = ""
        params["ugCourseName3"] = ""
        params["ugUniversity3"] = ""
        params["ugStudyMode3"] = ""
        params["ugPassYear3"] = ""

        params["annualCtcLakh"] = ""
        params["annualCtcThousand"] = ""
        params["technicalEducation"] = techEdu
        params["project"] = project
        params["sector"] = sector
        params["jobRoleOrTrade"] = jobRole

        // A non-empty response is treated as success: the screen finishes and shows the server's
        // message. An empty response only shows a generic error and leaves the form open. Each
        // save tap attaches a new observer to the returned LiveData.
        profileViewModel.setProfileViewData(params)
            .observe(this) { data ->
                if (data.response.isNotEmpty()) {
                    finish()
                    Toast.makeText(this, data.response, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun getProjectList() {
        // The list is cleared before refilling, so a null result leaves it empty and opens no
        // sheet. The adapter is notified only if an earlier sheet has created it.
        profileViewModel.getProjectListData().observe(this) {
            projectList.clear()
            if (it != null) {
                projectList.addAll(it)
                openProjectBS()
            }
            if (::trainingProjectAdapter.isInitialized) trainingProjectAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reuses the category sheet layout with search hidden and a new title. A fresh adapter is
     * built over the shared projectList each time the sheet opens.
     */
    private fun openProjectBS() {
        val inflater = LayoutInflater.from(this)
        val dialogView: View =
            inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvProjectList = dialogView.findViewById(R.id.rvCatList)
        val txtChooseCategory = dialogView.findViewById<TextView>(R.id.txt_choose_category)
        val clSearch = dialogView.findViewById<ConstraintLayout>(R.id.cl_search_)
        val imgBack = dialogView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        txtChooseCategory.text = "Select Project"
        clSearch.visibility = View.GONE

        trainingProjectAdapter = TrainingProjectAdapter(projectList, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvProjectList.layoutManager = layoutManager
        rvProjectList.itemAnimator = DefaultItemAnimator()
        rvProjectList.adapter = trainingProjectAdapter

        // Finds the last row whose name equals the project field text. For the list [A, B, C] and
        // field "B", selectedProjectPos becomes 1. With no match, selectedProjectPos keeps
        // whatever value it already had.
        for (i in 0 until projectList.size) {
            var items = projectList[i].trainingProjectName
            if (items == txtChooseProject.text.toString()) {
                selectedProjectPos = i
            }
        }

        // Marks only the row at selectedProjectPos as selected and clears all others. With -1,
        // every row ends up unselected.
        for (i in 0 until projectList.size) {
            if (i == selectedProjectPos) {
                projectList[selectedProjectPos].isSelected = true
            } else {
                projectList[i].isSelected = false
            }
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    private fun initView() {
        // Both view models come from factories that take this activity, and ViewModelProvider
        // scopes them to this activity.
        jobsViewModel =
            ViewModelProvider(this, JobsViewModelFactory(this)).get(JobsViewModel::class.java)
        profileViewModel =
            ViewModelProvider(this, ProfileViewModelFactory(this)).get(ProfileViewModel::class.java)
        cvTechEdu = findViewById(R.id.button5)
        btnCancel = findViewById(R.id.btn_cancel)
        txtSelectTechEdu = findViewById(R.id.textView217)
        edtSector = findViewById(R.id.editTextTextPersonName6)
        edtJobRoleTrade = findViewById(R.id.editTextTextPersonName7)
        txtChooseProject = findViewById(R.id.textView218)
        cl_tech_select_ = findViewById(R.id.cl_1)
    }

    /**
     * Requests the profile for the job seeker id kept in shared preferences. A match leads to
     * fetchData. A mismatch is handled as a lost session, as the comment inside explains.
     */
    private fun setProfileData() {
        val profileParams = HashMap<String, String>()
        profileParams["id"] =
            Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        jobsViewModel.getProfileViewData(profileParams)
            .observe(this) {
                // Assigned before the id check, so onStart will not request the profile again even
                // when the mismatch branch runs.
                profileViewList = it
                // A profile that belongs to another seeker means the stored session is stale
                if (it!!.jobSeekerId.toString() != Constant.getSharedPreferenceString(
                        applicationContext,
                        "job_seeker_id"
                    )
                ) {
                    // The "Token" value is checked first, and when it is non-empty both tokens are
                    // removed. Otherwise only a non-empty "AuthToken" is removed. Either way the
                    // user is sent to HomeActivity and this screen finishes. If both are empty,
                    // nothing happens and the form stays unfilled.
                    val deviceToken =
                        Constant.getSharedPreferenceString(applicationContext, "Token")
                    if (deviceToken!!.isNotEmpty()) {
                        Constant.removeSharedPreferenceString(applicationContext, "Token")
                        Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                        Toast.makeText(
                            applicationContext,
                            "Data not found or may be deleted.",
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(applicationContext, HomeActivity::class.java))
                        finish()
                    } else {
                        val deviceAuthToken =
                            Constant.getSharedPreferenceString(applicationContext, "AuthToken")
                        if (deviceAuthToken!!.isNotEmpty()) {
                            Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                            Toast.makeText(
                                applicationContext,
                                "Data not found or may be deleted.",
                                Toast.LENGTH_SHORT
                            ).show()
                            startActivity(Intent(applicationContext, HomeActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    fetchData(profileViewList!!)
                }
            }
    }

    /**
     * Copies the four stored education values into the form. It then derives the section's
     * visibility from the loaded education, the same rule the sheet rows apply.
     */
    private fun fetchData(profileViewList: ProfileViewData.ObjList) {
        txtSelectTechEdu.setText(profileViewList.technicalEducation)
        txtChooseProject.setText(profileViewList.project)
        edtSector.setText(profileViewList.sector)
        edtJobRoleTrade.setText(profileViewList.jobRoleOrTrade)

        if (txtSelectTechEdu.text.toString() == "Skill India") {
            cl_tech_select_.visibility = View.VISIBLE
        } else {
            cl_tech_select_.visibility = View.GONE
        }
    }

    /**
     * Only the "project" type is handled; other types are ignored. The chosen name is written to
     * the field, its position recorded, the adapter refreshed and the sheet closed. This method
     * does not change isSelected flags; openProjectBS recomputes them by name the next time the
     * sheet opens.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        if (type == "project") {
            val trainingProjectName = projectList[position].trainingProjectName
            txtChooseProject.setText(trainingProjectName)
            selectedProjectPos = position
            trainingProjectAdapter.notifyItemChanged(selectedProjectPos)
            trainingProjectAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
    }
}
