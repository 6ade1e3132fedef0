/*
 * Lets a job seeker edit one of three education entries in their profile and save it back. Intent
 * extras choose which entry is being edited and prefill six text fields. Each field except course
 * type opens a bottom-sheet picker whose list comes from a view model and is kept in a field;
 * adapter taps come back through selectedItem, which fills the field and triggers the next fetch.
 * Saving needs the profile loaded by setProfileData, because the two entries not being edited are
 * copied from it into the update request. initView must run before setViewClick and onStart,
 * because both use the lateinit views and view models it sets.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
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
import com.bralario.app.data.CourseListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.PassYearListData
import com.bralario.app.data.ProfileViewData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.UniversityListData
import com.bralario.app.ui.activity.registration.adapter.CourseListAdapter
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.SpecializationListAdapter
import com.bralario.app.ui.activity.registration.adapter.UniversityListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.ui.adapter.PassingYearAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant

import java.util.Locale

/**
 * Acts as the SelectedItemCallBack for every list adapter it builds, so all picker taps arrive in
 * one selectedItem method and are told apart by a type string.
 */
class EducationDetailsActivity : AppCompatActivity(), SelectedItemCallBack {
    /**
     * Used here for the passing-year list, the university list and the profile update request.
     */
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Used here only to load the current profile before a save.
     */
    private lateinit var jobsViewModel: JobsViewModel

    private lateinit var btn_cancel: Button
    private lateinit var txtHEdu: EditText
    private lateinit var txtCN: EditText
    private lateinit var txtSp: EditText
    private lateinit var txtUI: EditText
    private lateinit var txtCT: EditText
    private lateinit var txtPY: EditText
    private lateinit var txtHeader: TextView
    private lateinit var cl_header: ConstraintLayout
    /**
     * Shared by the course-type, passing-year, university and specialization sheets. Each opening
     * replaces it, so a dismiss() in selectedItem closes the sheet opened most recently.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Kept separate from dialog so that selecting a qualification dismisses only the qualification
     * sheet.
     */
    private lateinit var eduDialog: BottomSheetDialog
    /**
     * Dismissed from selectedItem after a course pick. It holds the last course sheet that
     * openCourseDialog built.
     */
    private lateinit var courseDialog: BottomSheetDialog
    private lateinit var universityAdapter: UniversityListAdapter
    /**
     * Nullable, unlike the other adapters, so getSpecializationData can notify it with a safe call
     * even when no specialization sheet has been built yet.
     */
    private var specializationAdapter: SpecializationListAdapter? = null
    private lateinit var passingYearAdapter: PassingYearAdapter
    private lateinit var rvCourse: RecyclerView
    private lateinit var rvUniversity: RecyclerView
    private lateinit var rvSpecialization: RecyclerView
    private lateinit var rvEducation: RecyclerView
    private lateinit var btnSave: Button

    private lateinit var educationAdapter: EducationListAdapter
    private lateinit var courseAdapter: CourseListAdapter
    /**
     * Null until getProfileViewData answers. The three save methods dereference it with !!, so the
     * save button is enabled only in that answer's observer.
     */
    private var profileViewList: ProfileViewData.ObjList? = null

    /**
     * Set on the first onStart so that later starts, for example after returning from another
     * screen, do not overwrite what the user has picked since.
     */
    private var intentDataApplied = false

    /**
     * Values for the first education entry, read from the intent extras. type1 equal to
     * "education1" marks this entry as the one being edited. Every slot test checks type1 first,
     * so it wins if several type extras are set.
     */
    private var type1: String? = null
    private var qual1: String? = null
    private var course1: String? = null
    private var spec1: String? = null
    private var univ1: String? = null
    private var py1: String? = null
    private var ct1: String? = null
    private var qualificationID1: String? = null
    private var courseID1: String? = null

    /**
     * Values for the second entry. They are used only when type1 does not mark the first entry and
     * type2 equals "education2".
     */
    private var type2: String? = null
    private var qual2: String? = null
    private var course2: String? = null
    private var spec2: String? = null
    private var univ2: String? = null
    private var py2: String? = null
    private var ct2: String? = null
    private var qualificationID2: String? = null
    private var courseID2: String? = null

    /**
     * Values for the third entry. They are used only when neither of the first two type tests
     * matches.
     */
    private var type3: String? = null
    private var qual3: String? = null
    private var course3: String? = null
    private var spec3: String? = null
    private var univ3: String? = null
    private var py3: String? = null
    private var ct3: String? = null
    private var qualificationID3: String? = null
    private var courseID3: String? = null

    /**
     * courseId of the course last picked in the course sheet. While it is null, the specialization
     * tap falls back to the courseID extra of the edited entry.
     */
    private var specItemId: String? = null
    /**
     * Id of the qualification last picked. It also becomes the qualificationID of the edited entry
     * and is used for the next course fetch.
     */
    private var hqItemId: String? = null

    /**
     * Supplies the qualification, course and specialization lists.
     */
    private var userViewModel: RegistrationViewModel? = null
    /**
     * Matches from the last course search. While it is non-empty, positions reported to
     * selectedItem for "course" index into it rather than into listCourse.
     */
    private var courseNameFilterList: ArrayList<CourseListData.Course>? = ArrayList()

    /**
     * Full course list for the current qualification. Each getCourseListData response replaces its
     * contents.
     */
    private var listCourse: MutableList<CourseListData.Course> = mutableListOf()
    private var universityList: ArrayList<UniversityListData.University> =
        ArrayList<UniversityListData.University>()
    /**
     * Matches from the last university search. It plays the same role for universities that
     * courseNameFilterList plays for courses.
     */
    var filterlistUniversity: ArrayList<UniversityListData.University> = ArrayList()
    /**
     * The selected positions below index the full, unfiltered lists. A value of -1 means nothing
     * is marked as selected.
     */
    var selectedSpecPos: Int = -1
    var selectedUniversityPos: Int = -1
    var selectedCoursePos: Int = -1
    var selectedHighQualPos: Int = -1

    /**
     * Full specialization list for the last course fetched. The specialization tap reuses it while
     * it is non-empty.
     */
    private var listSpecialization: MutableList<SpecializationListData.Specilization> =
        mutableListOf<SpecializationListData.Specilization>()
    /**
     * Matches from the last specialization search. While it is non-empty, selectedItem indexes
     * into it.
     */
    private var specializationFilterList: MutableList<SpecializationListData.Specilization> =
        mutableListOf<SpecializationListData.Specilization>()
    /**
     * Passing years fetched once on the first tap of the year field and then reused.
     */
    private var passYearList: ArrayList<PassYearListData.PassingYear> =
        arrayListOf<PassYearListData.PassingYear>()
    var selectedYearPos: Int = -1
    /**
     * Null until the first year search. That is why the code checks it with isNullOrEmpty and safe
     * calls.
     */
    var passYearFilterList: ArrayList<PassYearListData.PassingYear>? = null
    /**
     * Qualification list shared by the qualification sheet and by the course tap's description
     * lookup.
     */
    private var listEducation: MutableList<HQualificationListData.Qualification> =
        mutableListOf<HQualificationListData.Qualification>()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView calls findViewById, and initView must run before
        // setViewClick wires listeners onto those views.
        setContentView(R.layout.activity_education_details)
        initView()
        setViewClick()
    }

    /**
     * Requests the profile of the job seeker whose id is stored under the "job_seeker_id"
     * preference key. onStart calls this on every start.
     */
    private fun setProfileData() {
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        jobsViewModel.getProfileViewData(hashMap).observe(this) { profileViewData ->
            profileViewList = profileViewData as ProfileViewData.ObjList
            // The save methods read the other education entries from profileViewList, so save
            // becomes possible only once this observer has stored it.
            btnSave.isEnabled = true
        }
    }

    /**
     * Runs on every return to the foreground. The fields are filled from the intent extras on the
     * first start only, so picks made before the activity left the screen are kept.
     */
    override fun onStart() {
        super.onStart()
        // Runs before the first-start guard, so the profile is requested again each time the
        // screen starts, not just the first time.
        setProfileData()
        if (intentDataApplied) return
        intentDataApplied = true
        // Extra keys follow the pattern name plus entry number, for example "qualification2" and
        // "courseID2" for the second entry.
        type1 = intent.getStringExtra("type1")
        qual1 = intent.getStringExtra("qualification1")
        course1 = intent.getStringExtra("course1")
        spec1 = intent.getStringExtra("specialization1")
        univ1 = intent.getStringExtra("university1")
        py1 = intent.getStringExtra("passYear1")
        ct1 = intent.getStringExtra("courseType1")
        qualificationID1 = intent.getStringExtra("qualificationID1")
        courseID1 = intent.getStringExtra("courseID1")

        type2 = intent.getStringExtra("type2")
        qual2 = intent.getStringExtra("qualification2")
        course2 = intent.getStringExtra("course2")
        spec2 = intent.getStringExtra("specialization2")
        univ2 = intent.getStringExtra("university2")
        py2 = intent.getStringExtra("passYear2")
        ct2 = intent.getStringExtra("courseType2")
        qualificationID2 = intent.getStringExtra("qualificationID2")
        courseID2 = intent.getStringExtra("courseID2")

        type3 = intent.getStringExtra("type3")
        qual3 = intent.getStringExtra("qualification3")
        course3 = intent.getStringExtra("course3")
        spec3 = intent.getStringExtra("specialization3")
        univ3 = intent.getStringExtra("university3")
        py3 = intent.getStringExtra("passYear3")
        ct3 = intent.getStringExtra("courseType3")
        qualificationID3 = intent.getStringExtra("qualificationID3")
        courseID3 = intent.getStringExtra("courseID3")
        // The header gets the update title when any of the three qualification extras is present.
        // If all three are null, the header keeps the text set in the layout.
        qual1?.let {
            txtHeader.text = "Update Education Details"
        } ?: run {
            qual2?.let {
                txtHeader.text = "Update Education Details"
            }
                ?: run {
                    qual3?.let {
                        txtHeader.text = "Update Education Details"
                    }

                }

        }
        // Passes the values just read. Which entry actually fills the form is decided inside
        // setData from the type fields.
        setData(
            qual1,
            course1,
            spec1,
            univ1,
            py1,
            ct1,
            qual2,
            course2,
            spec2,
            univ2,
            py2,
            ct2,
            qual3,
            course3,
            spec3,
            univ3,
            py3,
            ct3
        )
    }

    /**
     * Fills the six form fields from one entry. The parameters carry the same values as the fields
     * of the same names, while the entry is chosen from the type1, type2 and type3 fields.
     */
    private fun setData(
        qual1: String?,
        course1: String?,
        spec1: String?,
        univ1: String?,
        py1: String?,
        ct1: String?,
        qual2: String?,
        course2: String?,
        spec2: String?,
        univ2: String?,
        py2: String?,
        ct2: String?,
        qual3: String?,
        course3: String?,
        spec3: String?,
        univ3: String?,
        py3: String?,
        ct3: String?
    ) {
        // The first matching type wins. For example, with type1 null and type2 "education2", the
        // second entry's values are shown. If no type matches, the fields stay unchanged.
        when {
            (type1 == "education1") -> {
                txtHEdu.setText(qual1)
                txtCN.setText(course1)
                txtSp.setText(spec1)
                txtUI.setText(univ1)
                txtCT.setText(ct1)
                txtPY.setText(py1)
            }
            (type2 == "education2") -> {
                txtHEdu.setText(qual2)
                txtCN.setText(course2)
                txtSp.setText(spec2)
                txtUI.setText(univ2)
                txtCT.setText(ct2)
                txtPY.setText(py2)
            }
            (type3 == "education3") -> {
                txtHEdu.setText(qual3)
                txtCN.setText(course3)
                txtSp.setText(spec3)
                txtUI.setText(univ3)
                txtCT.setText(ct3)
                txtPY.setText(py3)
            }

        }
    }

    /**
     * Each picker field follows the same pattern: on the first tap, fetch the list and open the
     * sheet in the response observer; on later taps, open the sheet from the cached list.
     */
    private fun setViewClick() {
        btn_cancel.setOnClickListener {
            finish()
        }

        // getUniversityData opens the sheet itself once a non-null list arrives, so a single tap
        // is enough on the first use.
        txtUI.setOnClickListener {
            if (universityList.isEmpty()) {
                getUniversityData()
            } else {
                openUniversityDialog()
            }
        }
        // getHQData with "highQual" fills listEducation and then opens the qualification sheet.
        txtHEdu.setOnClickListener {
            if (listEducation.isNotEmpty()) {
                openHighQualData()
            } else {
                getHQData("highQual")
            }
        }
        // A course list depends on a qualification id, so a qualification must be chosen before
        // this does anything.
        txtCN.setOnClickListener {
            when {
                txtHEdu.text.toString().isEmpty() -> {
                    Toast.makeText(this, "Please Select your highest education!", Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    when {
                        // Five qualification descriptions map to fixed ids: "B.E/ B.Tech" and
                        // "B.B.A" to "1", and "MBA", "M.Tech/M.E" and "PGDM" to "2". For example,
                        // a field reading "MBA" fetches courses for id "2". The match is exact, so
                        // any other spelling or spacing goes to the later branches.
                        txtHEdu.text.toString() == "B.E/ B.Tech" -> getCourseListData(
                            "1",
                            "courseName"
                        )
                        txtHEdu.text.toString() == "B.B.A" -> getCourseListData(
                            "1",
                            "courseName"
                        )
                        txtHEdu.text.toString() == "MBA" -> getCourseListData(
                            "2",
                            "courseName"
                        )
                        txtHEdu.text.toString() == "M.Tech/M.E" -> getCourseListData(
                            "2",
                            "courseName"
                        )
                        txtHEdu.text.toString() == "PGDM" -> getCourseListData(
                            "2",
                            "courseName"
                        )
                        listCourse == null -> getHQData("courseName")

                        else -> {
                            // Looks up the qualification by its exact description and fetches
                            // courses for its id. One fetch starts for each list entry with that
                            // description.
                            if (listEducation.isNotEmpty()) {
                                for (element in listEducation) {
                                    if (txtHEdu.text.toString() == element.description) {
                                        getCourseListData(element.id.toString(), "courseName")
                                    }
                                }
                            } else {
                                // With no qualification list loaded, it uses the first non-null
                                // qualificationID extra in entry order 1, 2, 3. This is not
                                // necessarily the id of the entry being edited.
                                qualificationID1?.let { qualID ->
                                    getCourseListData(
                                        qualID,
                                        "courseName"
                                    )
                                } ?: run {
                                    qualificationID2?.let { qualID ->
                                        getCourseListData(
                                            qualID,
                                            "courseName"
                                        )
                                    }
                                        ?: run {
                                            qualificationID3?.let { qualID ->
                                                getCourseListData(
                                                    qualID,
                                                    "courseName"
                                                )
                                            }
                                        }

                                }
                            }
                        }
                    }
                }
            }
        }
        txtSp.setOnClickListener {
            when {
                txtCN.text.toString().isEmpty() -> {
                    Toast.makeText(this, "Please Select Course Name!", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The first tap fetches specializations for the picked course, or else for the
                    // edited slot's courseID extra. That extra must then be present, because !!
                    // throws on null. Later taps reuse the cached list.
                    if (listSpecialization.isEmpty()) {
                        when {
                            // specItemId is set only by a course pick in selectedItem, so a course
                            // chosen in this session takes priority over the intent's courseID
                            // extras.
                            specItemId != null -> {
                                getSpecializationData(specItemId!!)
                            }
                            type1 == "education1" -> {
                                getSpecializationData(courseID1!!)
                            }
                            type2 == "education2" -> {
                                getSpecializationData(courseID2!!)
                            }
                            type3 == "education3" -> {
                                getSpecializationData(courseID3!!)
                            }
                        }
                    } else {
                        openSpecializationDialog()
                    }
                }
            }
        }

        // Course type is a fixed set of three options and needs no fetch. It reuses the
        // gender_bottom_sheet layout, relabelling the header and the three rows.
        txtCT.setOnClickListener {
            val context: Context = this
            val li = LayoutInflater.from(context)
            val sheetView: View = li.inflate(R.layout.gender_bottom_sheet, null)
            // Replaces the shared dialog, so the row listeners below dismiss this sheet.
            dialog = BottomSheetDialog(context, R.style.SheetDialog)
            val clBody1 = sheetView.findViewById<ConstraintLayout>(R.id.cl_body_1)
            val clBody2 = sheetView.findViewById<ConstraintLayout>(R.id.cl_body_2)
            val clBody3 = sheetView.findViewById<ConstraintLayout>(R.id.cl_body_3)
            val txtBody1 = sheetView.findViewById<TextView>(R.id.txt_body_1)
            val txtBody2 = sheetView.findViewById<TextView>(R.id.txt_body_2)
            val txtBody3 = sheetView.findViewById<TextView>(R.id.txt_body_3)
            val txtHeader = sheetView.findViewById<TextView>(R.id.txt_header)
            txtHeader.text = "Select Course Type"
            txtBody1.text = "Full Time"
            txtBody2.text = "Part Time"
            txtBody3.text = "Correspondence"
            // Highlights the row whose label equals the current field text. Any other text leaves
            // all three rows unhighlighted.
            when {
                (txtCT.text.toString() == "Part Time") -> {
                    clBody2.setBackgroundColor(resources.getColor(R.color.bg_color))
                }
                (txtCT.text.toString() == "Full Time") -> {
                    clBody1.setBackgroundColor(resources.getColor(R.color.bg_color))
                }
                (txtCT.text.toString() == "Correspondence") -> {
                    clBody3.setBackgroundColor(resources.getColor(R.color.bg_color))
                }
            }
            // Each row copies its own label into the field. Saving then sends that label as the
            // study mode.
            clBody1.setOnClickListener {
                txtCT.setText(txtBody1.text.toString())
                dialog.dismiss()
            }
            clBody2.setOnClickListener {
                txtCT.setText(txtBody2.text.toString())
                dialog.dismiss()
            }
            clBody3.setOnClickListener {
                txtCT.setText(txtBody3.text.toString())
                dialog.dismiss()
            }
            dialog.setContentView(sheetView)
            dialog.show()
        }
        // The list is fetched once. getPassYearData opens the sheet when the response arrives.
        txtPY.setOnClickListener {
            if (passYearList.isEmpty()) {
                getPassYearData()
            } else {
                openPassingYearDialog()
            }
        }
        // Trims all six values before checking them, so a field holding only spaces counts as
        // empty.
        btnSave.setOnClickListener {
            val hEData: String = txtHEdu.text.toString().trim()
            val cNameData: String = txtCN.text.toString().trim()
            val splNameData: String = txtSp.text.toString().trim()
            val uiNameData: String = txtUI.text.toString().trim()
            val cTypeData: String = txtCT.text.toString().trim()
            val pyData: String = txtPY.text.toString().trim()
            // The edited entry decides which save method runs. If none of the type fields matches,
            // tapping save does nothing.
            when {
                (type1 == "education1") -> {
                    when {
                        // Only the first empty field, in this order, is reported. For example,
                        // with both course name and university empty, only the course-name toast
                        // appears and nothing is sent.
                        hEData.isEmpty() -> {
                            Toast.makeText(this, "Please select highest education", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select course name.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        splNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select specialization.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        uiNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select university.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cTypeData.isEmpty() -> {
                            Toast.makeText(this, "Please select course type.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        pyData.isEmpty() -> {
                            Toast.makeText(this, "Please select passing year.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {
                            saveEducation1Data(
                                hEData,
                                cNameData,
                                splNameData,
                                uiNameData,
                                cTypeData,
                                pyData
                            )
                        }

                    }
                }
                (type2 == "education2") -> {
                    when {
                        hEData.isEmpty() -> {
                            Toast.makeText(this, "Please select highest education", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select course name.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        splNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select specialization.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        uiNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select university.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cTypeData.isEmpty() -> {
                            Toast.makeText(this, "Please select course type.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        pyData.isEmpty() -> {
                            Toast.makeText(this, "Please select passing year.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {
                            saveEducation2Data(
                                hEData,
                                cNameData,
                                splNameData,
                                uiNameData,
                                cTypeData,
                                pyData
                            )
                        }

                    }
                }
                (type3 == "education3") -> {
                    when {
                        hEData.isEmpty() -> {
                            Toast.makeText(this, "Please select highest education", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select course name.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        splNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select specialization.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        uiNameData.isEmpty() -> {
                            Toast.makeText(this, "Please select university.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        cTypeData.isEmpty() -> {
                            Toast.makeText(this, "Please select course type.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        pyData.isEmpty() -> {
                            Toast.makeText(this, "Please select passing year.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {
                            saveEducation3Data(
                                hEData,
                                cNameData,
                                splNameData,
                                uiNameData,
                                cTypeData,
                                pyData
                            )
                        }

                    }
                }
            }


        }
    }

    /**
     * Builds a full profile update request with actionName "UpdateEducation". Fields outside
     * education are sent as empty strings, except dob, which is a fixed literal. Entry 1 gets the
     * form values. Entries 2 and 3 are copied from the loaded profile, so a save changes only the
     * edited entry.
     */
    private fun saveEducation1Data(
        hEData: String,
        cNameData: String,
        splNameData: String,
        uiNameData: String,
        cTypeData: String,
        pyData: String
    ) {
        // Entry keys in the request are numbered 1 to 3, while the matching profile fields are
        // unnumbered, then 1, then 2. For example, request key qualification2 takes profile field
        // qualification1.
        val hashMap = HashMap<String, String?>()
        hashMap["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        hashMap["actionName"] = "UpdateEducation"
        hashMap["firstName"] = ""
        hashMap["middleName"] = ""
        hashMap["lastName"] = ""
        hashMap["password"] = ""
        hashMap["mobileNumber"] = ""
        hashMap["emailId"] = ""
        hashMap["currentLocation"] = ""
        hashMap["preferredLocation"] = ""
        hashMap["alternateMobile"] = ""
        hashMap["stateName"] = ""
        hashMap["districtName"] = ""
        hashMap["dob"] = "2022-05-27"
        hashMap["gender"] = ""
        hashMap["currentCompany"] = ""
        hashMap["totalExp"] = ""
        hashMap["workSinceMonth"] = ""
        hashMap["workSinceYear"] = ""
        hashMap["currentDesignation"] = ""
        hashMap["noticePeriod"] = ""
        hashMap["previousEmployer1"] = ""
        hashMap["previousEmployer2"] = ""
        hashMap["functionalArea"] = ""
        hashMap["expectedSalaryLakhs"] = ""
        hashMap["expectedSalaryThousands"] = ""
        hashMap["keySkills"] = ""
        // The form values go to the "1" keys because this method runs only when type1 is
        // "education1".
        hashMap["qualification1"] = hEData
        hashMap["specialization1"] = splNameData
        hashMap["ugCourseName1"] = cNameData
        hashMap["ugUniversity1"] = uiNameData
        hashMap["ugStudyMode1"] = cTypeData
        hashMap["ugPassYear1"] = pyData
        // The other education slots are resent from the loaded profile
        hashMap["qualification2"] = profileViewList!!.qualification1
        hashMap["specialization2"] = profileViewList!!.specialization1
        hashMap["ugCourseName2"] = profileViewList!!.ugCourseName1
        hashMap["ugUniversity2"] = profileViewList!!.ugUniversity1
        hashMap["ugStudyMode2"] = profileViewList!!.ugStudyMode1
        hashMap["ugPassYear2"] = profileViewList!!.ugPassYear1
        hashMap["qualification3"] = profileViewList!!.qualification2
        hashMap["specialization3"] = profileViewList!!.specialization2
        hashMap["ugCourseName3"] = profileViewList!!.ugCourseName2
        hashMap["ugUniversity3"] = profileViewList!!.ugUniversity2
        hashMap["ugStudyMode3"] = profileViewList!!.ugStudyMode2
        hashMap["ugPassYear3"] = profileViewList!!.ugPassYear2
        hashMap["annualCtcLakh"] = ""
        hashMap["annualCtcThousand"] = ""
        hashMap["technicalEducation"] = ""
        hashMap["project"] = ""
        hashMap["sector"] = ""
        hashMap["jobRoleOrTrade"] = ""

        // finish() only schedules the activity to close, so the toast with the server's response
        // text and the preference write below still run in this observer.
        profileViewModel.setProfileViewData(hashMap).observe(this) { data ->
            finish()
            Toast.makeText(this, (data as JobApplyData).response, Toast.LENGTH_SHORT).show()
            // Stores the just-saved qualification under the "qualification" preference key,
            // whichever entry was edited.
            Constant.setSharedPreferenceString(applicationContext, "qualification", hEData)
        }
    }

    /**
     * Same request as saveEducation1Data, except the form values fill the "2" keys. The "1" keys
     * take the unnumbered profile fields and the "3" keys take the profile's "2" fields.
     */
    private fun saveEducation2Data(
        hEData: String,
        cNameData: String,
        splNameData: String,
        uiNameData: String,
        cTypeData: String,
        pyData: String
    ) {
        val hashMap = HashMap<String, String?>()
        hashMap["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        hashMap["actionName"] = "UpdateEducation"
        hashMap["firstName"] = ""
        hashMap["middleName"] = ""
        hashMap["lastName"] = ""
        hashMap["password"] = ""
        hashMap["mobileNumber"] = ""
        hashMap["emailId"] = ""
        hashMap["currentLocation"] = ""
        hashMap["preferredLocation"] = ""
        hashMap["alternateMobile"] = ""
        hashMap["stateName"] = ""
        hashMap["districtName"] = ""
        hashMap["dob"] = "2022-05-27"
        hashMap["gender"] = ""
        hashMap["currentCompany"] = ""
        hashMap["totalExp"] = ""
        hashMap["workSinceMonth"] = ""
        hashMap["workSinceYear"] = ""
        hashMap["currentDesignation"] = ""
        hashMap["noticePeriod"] = ""
        hashMap["previousEmployer1"] = ""
        hashMap["previousEmployer2"] = ""
        hashMap["functionalArea"] = ""
        hashMap["expectedSalaryLakhs"] = ""
        hashMap["expectedSalaryThousands"] = ""
        hashMap["keySkills"] = ""
        // The other education slots are resent from the loaded profile
        hashMap["qualification1"] = profileViewList!!.qualification
        hashMap["specialization1"] = profileViewList!!.specialization
        hashMap["ugCourseName1"] = profileViewList!!.ugCourseName
        hashMap["ugUniversity1"] = profileViewList!!.ugUniversity
        hashMap["ugStudyMode1"] = profileViewList!!.ugStudyMode
        hashMap["ugPassYear1"] = profileViewList!!.ugPassYear
        // The form values replace only the second entry. The keys on either side keep the
        // profile's stored values.
        hashMap["qualification2"] = hEData
        hashMap["specialization2"] = splNameData
        hashMap["ugCourseName2"] = cNameData
        hashMap["ugUniversity2"] = uiNameData
        hashMap["ugStudyMode2"] = cTypeData
        hashMap["ugPassYear2"] = pyData
        // Profile field qualification2 fills request key qualification3, keeping the third entry
        // as it is.
        hashMap["qualification3"] = profileViewList!!.qualification2
        hashMap["specialization3"] = profileViewList!!.specialization2
        hashMap["ugCourseName3"] = profileViewList!!.ugCourseName2
        hashMap["ugUniversity3"] = profileViewList!!.ugUniversity2
        hashMap["ugStudyMode3"] = profileViewList!!.ugStudyMode2
        hashMap["ugPassYear3"] = profileViewList!!.ugPassYear2
        hashMap["annualCtcLakh"] = ""
        hashMap["annualCtcThousand"] = ""
        hashMap["technicalEducation"] = ""
        hashMap["project"] = ""
        hashMap["sector"] = ""
        hashMap["jobRoleOrTrade"] = ""

        profileViewModel.setProfileViewData(hashMap).observe(this) { data ->
            finish()
            Toast.makeText(this, (data as JobApplyData).response, Toast.LENGTH_SHORT).show()
            Constant.setSharedPreferenceString(applicationContext, "qualification", hEData)
        }
    }

    /**
     * Same request as the other save methods, except the form values fill the "3" keys. The "1"
     * and "2" keys are copied from the unnumbered and "1" profile fields.
     */
    private fun saveEducation3Data(
        hEData: String,
        cNameData: String,
        splNameData: String,
        uiNameData: String,
        cTypeData: String,
        pyData: String
    ) {
        val hashMap = HashMap<String, String?>()
        hashMap["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        hashMap["actionName"] = "UpdateEducation"
        hashMap["firstName"] = ""
        hashMap["middleName"] = ""
        hashMap["lastName"] = ""
        hashMap["password"] = ""
        hashMap["mobileNumber"] = ""
        hashMap["emailId"] = ""
        hashMap["currentLocation"] = ""
        hashMap["preferredLocation"] = ""
        hashMap["alternateMobile"] = ""
        hashMap["stateName"] = ""
        hashMap["districtName"] = ""
        hashMap["dob"] = "2022-05-27"
        hashMap["gender"] = ""
        hashMap["currentCompany"] = ""
        hashMap["totalExp"] = ""
        hashMap["workSinceMonth"] = ""
        hashMap["workSinceYear"] = ""
        hashMap["currentDesignation"] = ""
        hashMap["noticePeriod"] = ""
        hashMap["previousEmployer1"] = ""
        hashMap["previousEmployer2"] = ""
        hashMap["functionalArea"] = ""
        hashMap["expectedSalaryLakhs"] = ""
        hashMap["expectedSalaryThousands"] = ""
        hashMap["keySkills"] = ""
        // The other education slots are resent from the loaded profile
        hashMap["qualification1"] = profileViewList!!.qualification
        hashMap["specialization1"] = profileViewList!!.specialization
        hashMap["ugCourseName1"] = profileViewList!!.ugCourseName
        hashMap["ugUniversity1"] = profileViewList!!.ugUniversity
        hashMap["ugStudyMode1"] = profileViewList!!.ugStudyMode
        hashMap["ugPassYear1"] = profileViewList!!.ugPassYear
        hashMap["qualification2"] = profileViewList!!.qualification1
        hashMap["specialization2"] = profileViewList!!.specialization1
        hashMap["ugCourseName2"] = profileViewList!!.ugCourseName1
        hashMap["ugUniversity2"] = profileViewList!!.ugUniversity1
        hashMap["ugStudyMode2"] = profileViewList!!.ugStudyMode1
        hashMap["ugPassYear2"] = profileViewList!!.ugPassYear1
        // The form values replace only the third entry.
        hashMap["qualification3"] = hEData
        hashMap["specialization3"] = splNameData
        hashMap["ugCourseName3"] = cNameData
        hashMap["ugUniversity3"] = uiNameData
        hashMap["ugStudyMode3"] = cTypeData
        hashMap["ugPassYear3"] = pyData
        hashMap["annualCtcLakh"] = ""
        hashMap["annualCtcThousand"] = ""
        hashMap["technicalEducation"] = ""
        hashMap["project"] = ""
        hashMap["sector"] = ""
        hashMap["jobRoleOrTrade"] = ""

        // Like the other saves, the screen closes after any answer is observed, and the answer is
        // cast to JobApplyData to show its response text.
        profileViewModel.setProfileViewData(hashMap).observe(this) { data ->
            finish()
            Toast.makeText(this, (data as JobApplyData).response, Toast.LENGTH_SHORT).show()
            Constant.setSharedPreferenceString(applicationContext, "qualification", hEData)
        }
    }

    /**
     * Loads the passing years and opens the sheet in the same observer, so the list is already
     * present when the sheet is built.
     */
    private fun getPassYearData() {
        profileViewModel.getYearListData().observe(this) { yearList ->
            passYearList = yearList as ArrayList<PassYearListData.PassingYear>
            // Opens the sheet only after passYearList has been assigned, so the position lookup
            // and adapter below see the fetched list.
            openPassingYearDialog()
        }
    }

    /**
     * Builds a new passing-year sheet each time and points the shared dialog at it.
     */
    private fun openPassingYearDialog() {
        // Dropping old search matches makes selectedItem read positions from the full list again
        // until the user searches inside this sheet.
        passYearFilterList?.clear()
        val context: Context = this
        val li = LayoutInflater.from(context)
        val sheetView: View = li.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        val rvCatList = sheetView.findViewById<RecyclerView>(R.id.rvCatList)
        val txtChooseCategory = sheetView.findViewById<TextView>(R.id.txt_choose_category)
        val searchCategory = sheetView.findViewById<SearchView>(R.id.edtSearchJob)
        searchCategory.queryHint = "Search Passing Year"
        searchCategory.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterListPassingYear(newText!!)
                return false
            }


        })

        txtChooseCategory.text = "Select passing year"
        val imgBack = sheetView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        // The last row whose name equals the field text becomes selectedYearPos. If no row
        // matches, the earlier value is kept.
        for (i in 0 until passYearList.size) {
            if (passYearList[i].passYearName == txtPY.text.toString()) {
                selectedYearPos = i
            }
        }
        // The adapter starts on the full list and reports taps to this activity with type
        // "passYear".
        passingYearAdapter = PassingYearAdapter(passYearList, this)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = linearLayoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = passingYearAdapter
        // Marks rows for the adapter. The filter-list branch applies only when search matches
        // exist at this point.
        if (!passYearFilterList.isNullOrEmpty()) {
            for (i in 0 until passYearFilterList!!.size) {
                when {
                    (selectedYearPos != -1) -> {
                        passYearFilterList!![selectedYearPos].isSelected = true
                    }
                    else -> {
                        passYearFilterList!![i].isSelected = false
                    }
                }
            }
        } else {
            // Only the row at selectedYearPos is marked. For example, with 5 rows and position 2,
            // row 2 becomes true and rows 0, 1, 3 and 4 false. With -1, every row is cleared.
            for (i in 0 until passYearList.size) {
                when (i) {
                    selectedYearPos -> {
                        passYearList[selectedYearPos].isSelected = true
                    }
                    else -> {
                        passYearList[i].isSelected = false
                    }
                }
            }
        }

        dialog.setContentView(sheetView)
        dialog.show()

    }

    /**
     * Rebuilds the match list on every keystroke with a case-insensitive substring test, using the
     * default locale for lowercasing. For example, a row named "ABC" matches the query "b". An
     * empty query matches every row, in the same order.
     */
    private fun filterListPassingYear(newText: String) {
        // Assigning a new list rather than clearing the old one keeps the list handed to the
        // adapter by the previous search unchanged.
        passYearFilterList = arrayListOf()
        for (item in passYearList) {
            if (item.passYearName.lowercase(Locale.getDefault())
                    .contains(newText.lowercase(Locale.getDefault()))
            ) {
                passYearFilterList?.add(item)
            }
        }
        // The adapter always shows the current matches. A query with no matches shows no rows.
        passingYearAdapter.filterList(passYearFilterList!!)
    }

    /**
     * Replaces listEducation with the fetched qualifications, then opens the qualification sheet
     * for "highQual" or the course sheet for "courseName". A null response leaves the list empty
     * and opens nothing.
     */
    private fun getHQData(type: String) {
        // The !! relies on initView having created userViewModel before any tap can reach here.
        userViewModel!!.getEducationData().observe(
            this
        ) { response ->
            val arrayList = response as ArrayList<HQualificationListData.Qualification>?
            listEducation.clear()
            if (arrayList != null) {
                listEducation.addAll(arrayList)
                // Any other type string only refreshes the cached list.
                when (type) {
                    "highQual" -> {
                        openHighQualData()
                    }
                    "courseName" -> {
                        openCourseDialog()
                    }
                }
            }
        }
    }

    /**
     * Shows listCourse as it stands. The course list must already have been fetched by
     * getCourseListData for the current qualification, or the sheet shows the previous or an empty
     * list.
     */
    private fun openCourseDialog() {
        // Dropping old matches makes selectedItem index listCourse until the user searches in this
        // new sheet.
        courseNameFilterList!!.clear()
        when {
            // Guards against opening with no qualification, for example after a qualification pick
            // has cleared the field.
            txtHEdu.text.toString().isEmpty() -> {
                Toast.makeText(this, "Please select highest education", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val context: Context = this
                val li = LayoutInflater.from(context)
                val sheetView: View = li.inflate(R.layout.choose_category_bottom_sheet, null)
                courseDialog = BottomSheetDialog(context, R.style.SheetDialog)
                rvCourse = sheetView.findViewById(R.id.rvCatList)
                val txtChooseCategory = sheetView.findViewById<TextView>(R.id.txt_choose_category)
                val searchCategory = sheetView.findViewById<SearchView>(R.id.edtSearchJob)
                searchCategory.queryHint = "Search Course Name"
                txtChooseCategory.text = "Select Course Name"
                val imgBack = sheetView.findViewById<ImageView>(R.id.img_back_bs)
                imgBack.setOnClickListener {
                    courseDialog.dismiss()
                }
                // The last course whose name equals the field text becomes selectedCoursePos. A
                // qualification pick resets this position to -1 beforehand.
                for (i in 0 until listCourse.size) {
                    if (listCourse[i].courseName == txtCN.text.toString()) {
                        selectedCoursePos = i
                    }
                }
                // The adapter reports taps to this activity, which handles them under the "course"
                // type.
                courseAdapter = CourseListAdapter(this, listCourse)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                rvCourse.layoutManager = linearLayoutManager
                rvCourse.itemAnimator = DefaultItemAnimator()
                rvCourse.adapter = courseAdapter
                // Both typing and submitting filter the list. A submit with a null query leaves
                // the match list empty and the adapter unchanged.
                searchCategory.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchCourse(query)
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchCourse(newText!!)
                        return false
                    }
                })
                // Only the row at selectedCoursePos is marked on the full list. With -1, every row
                // is cleared.
                if (courseNameFilterList!!.isNotEmpty()) {
                    for (i in 0 until courseNameFilterList!!.size) {
                        if (selectedCoursePos != -1) {
                            courseNameFilterList!![selectedCoursePos].isSelected = true
                        } else {
                            courseNameFilterList!![i].isSelected = false
                        }
                    }
                } else {
                    for (i in 0 until listCourse.size) {
                        when (i) {
                            selectedCoursePos -> {
                                listCourse[selectedCoursePos].isSelected = true
                            }
                            else -> {
                                listCourse[i].isSelected = false
                            }
                        }
                    }
                }
                courseDialog.setContentView(sheetView)
                courseDialog.show()
            }
        }
    }

    /**
     * Collects courses whose name contains the query, ignoring case, and swaps them into the
     * adapter. Clearing the query matches every course in order, so positions then line up with
     * listCourse again.
     */
    private fun searchCourse(query: String?) {
        courseNameFilterList = ArrayList()
        query?.let { search ->
            for (course in listCourse) {
                // A course matches when the query appears anywhere in its name. For example, the
                // query "tech" matches a name containing "Tech".
                if (course.courseName.contains(search, ignoreCase = true)) {
                    courseNameFilterList!!.add(course)
                }
            }
            updateCourseRecyclerView()
            updateCourseRecyclerView()
        }
    }

    /**
     * After this swap, adapter positions refer to courseNameFilterList. That is why selectedItem
     * reads from the filter list while it is non-empty.
     */
    private fun updateCourseRecyclerView() {
        courseAdapter.courseList = courseNameFilterList!!
        courseAdapter.notifyDataSetChanged()
    }

    /**
     * Qualification sheet without a search box, so the positions it reports always index
     * listEducation directly.
     */
    private fun openHighQualData() {
        val context: Context = this
        val li = LayoutInflater.from(context)
        val sheetView: View = li.inflate(R.layout.choose_category_bottom_sheet, null)
        eduDialog = BottomSheetDialog(context, R.style.SheetDialog)
        rvEducation = sheetView.findViewById(R.id.rvCatList)
        // The search row is hidden, so no match list exists for qualifications and selectedItem
        // needs no filter branch for them.
        val clSearch = sheetView.findViewById<ConstraintLayout>(R.id.cl_search_)
        val txtHeader = sheetView.findViewById<TextView>(R.id.txt_choose_category)
        val imgBack = sheetView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            eduDialog.dismiss()
        }
        // The last qualification whose description equals the field text becomes
        // selectedHighQualPos. If none matches, the previous value stays.
        for (i in 0 until listEducation.size) {
            if (listEducation[i].description == txtHEdu.text.toString()) {
                selectedHighQualPos = i
            }
        }
        txtHeader.text = "Select Highest Education"
        clSearch.visibility = View.GONE
        educationAdapter = EducationListAdapter(this, listEducation)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvEducation.layoutManager = linearLayoutManager
        rvEducation.itemAnimator = DefaultItemAnimator()
        rvEducation.adapter = educationAdapter
        // Marks only the row at selectedHighQualPos. With -1, every row is cleared.
        for (i in 0 until listEducation.size) {
            when (i) {
                selectedHighQualPos -> {
                    listEducation[selectedHighQualPos].isSelected = true
                }
                else -> {
                    listEducation[i].isSelected = false
                }
            }
        }
        eduDialog.setContentView(sheetView)
        eduDialog.show()

    }

    /**
     * Replaces universityList with the response and opens the sheet when the list is non-null. An
     * existing adapter is notified so a sheet already on screen redraws.
     */
    private fun getUniversityData() {
        profileViewModel.getUniversityListData().observe(this) { response ->
            val list = response as ArrayList<UniversityListData.University>?
            universityList.clear()
            if (list != null) {
                universityList.addAll(list)
                openUniversityDialog()
            }
            // The isInitialized check keeps this from touching the lateinit adapter before any
            // university sheet has been built.
            if (::universityAdapter.isInitialized) {
                universityAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Builds a new university sheet on each tap and points the shared dialog at it, so a
     * university pick dismisses this sheet.
     */
    private fun openUniversityDialog() {
        // Dropping old matches makes selectedItem index universityList until the user searches in
        // this new sheet.
        filterlistUniversity.clear()
        val context: Context = this
        val li = LayoutInflater.from(context)
        val sheetView: View = li.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        rvUniversity = sheetView.findViewById(R.id.rvCatList)
        val txtChooseCategory = sheetView.findViewById<TextView>(R.id.txt_choose_category)
        val searchCategory = sheetView.findViewById<SearchView>(R.id.edtSearchJob)
        searchCategory.queryHint = "Search University / Institution"
        searchCategory.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchUniversity(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchUniversity(newText!!)
                return false
            }
        })
        txtChooseCategory.text = "Select University / Institution"
        val imgBack = sheetView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        // The last university whose name equals the field text becomes selectedUniversityPos. If
        // none matches, the previous value stays.
        for (i in universityList.indices) {
            if (universityList[i].universityName == txtUI.text.toString()) {
                selectedUniversityPos = i
            }
        }
        // A new adapter is built on the full list. This resets the list that an earlier search had
        // swapped into the old adapter.
        universityAdapter = UniversityListAdapter(this, universityList)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvUniversity.layoutManager = linearLayoutManager
        rvUniversity.itemAnimator = DefaultItemAnimator()
        rvUniversity.adapter = universityAdapter
        // Marks rows for the adapter. On the full list, only selectedUniversityPos is set and the
        // rest are cleared.
        if (filterlistUniversity.isNotEmpty()) {
            for (i in filterlistUniversity.indices) {
                if (selectedUniversityPos != -1) {
                    filterlistUniversity[selectedUniversityPos].isSelected = true
                } else {
                    filterlistUniversity[i].isSelected = false
                }
            }
        } else {
            for (i in universityList.indices) {
                when (i) {
                    selectedUniversityPos -> {
                        universityList[selectedUniversityPos].isSelected = true
                    }
                    else -> {
                        universityList[i].isSelected = false
                    }
                }
            }
        }
        dialog.setContentView(sheetView)
        dialog.show()

    }

    /**
     * Rebuilds the match list from universityList on each query. A null query leaves it empty and
     * does not touch the adapter.
     */
    private fun searchUniversity(query: String?) {
        filterlistUniversity = ArrayList()
        query?.let { it ->
            for (element in universityList) {
                // The match is a case-insensitive substring test, so an empty query matches every
                // university in order.
                if (element.universityName.contains(it, ignoreCase = true)) {
                    filterlistUniversity.add(element)
                }
            }
            updateUniversityRecyclerView()
            updateUniversityRecyclerView()
        }
    }

    /**
     * Positions reported by the adapter now refer to filterlistUniversity, which selectedItem maps
     * back to universityList by name.
     */
    private fun updateUniversityRecyclerView() {
        universityAdapter.universityList = filterlistUniversity
        universityAdapter.notifyDataSetChanged()
    }

    /**
     * Creates the three view models through their factories, each given this activity, and binds
     * the lateinit views used by every other method.
     */
    private fun initView() {
        // ViewModelProvider keyed on this activity returns the same view model instance across
        // configuration changes for as long as the activity's store lives.
        jobsViewModel = ViewModelProvider(
            this,
            JobsViewModelFactory(this)

        )[JobsViewModel::class.java]
        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(this)

        )[ProfileViewModel::class.java]
        userViewModel = ViewModelProvider(
            this,
            RegistrationViewModelFactory(this)
        )[RegistrationViewModel::class.java]
        // The view ids must exist in activity_education_details, or findViewById returns null into
        // a non-null field and the first use throws.
        btn_cancel = findViewById(R.id.btn_cancel)
        txtHEdu = findViewById(R.id.textView211)
        txtCN = findViewById(R.id.txtCN)
        txtSp = findViewById(R.id.txtSp)
        txtUI = findViewById(R.id.txtUI)
        txtCT = findViewById(R.id.txtCT)
        txtPY = findViewById(R.id.txtPY)
        cl_header = findViewById(R.id.cl_header)
        txtHeader = findViewById(R.id.textView206)
        btnSave = findViewById(R.id.button5)
    }

    /**
     * Fetches courses for a qualification id, which here is a parameter shadowing the field of the
     * same name. It replaces listCourse, then opens the course sheet for "courseName". A null
     * response leaves listCourse empty.
     */
    private fun getCourseListData(hqItemId: String, type: String) {
        val hashMap = HashMap<String, String?>()
        // The id is the only request parameter.
        hashMap["id"] = hqItemId
        userViewModel!!.getCourseData(hashMap).observe(
            this
        ) { response ->
            val courseList = response as ArrayList<CourseListData.Course>?
            listCourse.clear()
            // Clearing before the null check means a null response empties listCourse without
            // refilling it.
            if (courseList != null) {
                listCourse.addAll(courseList)
                when (type) {
                    "courseName" -> {
                        openCourseDialog()
                    }
                    "specName" -> {
                        // For "specName", it finds the course whose name equals the specialization
                        // field text and fetches specializations with that course's id.
                        for (element in listCourse) {
                            if (txtSp.text.toString() == element.courseName) {
                                getSpecializationData(element.courseId)
                            }
                        }
                    }
                }
            }
            // Notifies an adapter already built by an earlier course sheet, so a sheet still
            // showing redraws with the new contents.
            if (::courseAdapter.isInitialized) {
                courseAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives taps from every list adapter. position indexes the match list when a search has
     * left it non-empty, otherwise the full list. Each branch writes the field, records the
     * full-list position and dismisses its sheet.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        when (type) {
            "hq" -> {
                // Qualifications have no search, so position always indexes listEducation.
                val s = listEducation[position].description
                txtHEdu.setText(s)
                hqItemId = listEducation[position].id.toString()
                // Picking a qualification immediately fetches its courses, and the course sheet
                // opens when they arrive.
                getCourseListData(hqItemId!!, "courseName")
                // The old course position belongs to another qualification's list, so it is reset
                // before the new list arrives.
                selectedCoursePos = -1
                selectedHighQualPos = position
                educationAdapter.notifyItemChanged(selectedHighQualPos)
                // Stores the picked id in the edited entry, so the course tap's fallback path uses
                // it when listEducation is empty.
                when {
                    (type1 == "education1") -> {
                        qualificationID1 = hqItemId.toString()
                    }
                    (type2 == "education2") -> {
                        qualificationID2 = hqItemId.toString()
                    }
                    (type3 == "education3") -> {
                        qualificationID3 = hqItemId.toString()
                    }
                }
                // Course and specialization depend on the qualification, so both are cleared. A
                // save is then blocked until they are picked again.
                txtCN.setText("")
                txtSp.setText("")
                eduDialog.dismiss()
            }
            "course" -> {
                // After a search, the tapped row is mapped back to listCourse by name. The last
                // course with that name sets selectedCoursePos.
                if (courseNameFilterList!!.isNotEmpty()) {
                    val s = courseNameFilterList!![position].courseName
                    txtCN.setText(s)
                    specItemId = courseNameFilterList!![position].courseId
                    getSpecializationData(specItemId!!)
                    txtSp.setText("")
                    selectedSpecPos = -1
                    // For example, if the search "tech" left two matches and the second is tapped,
                    // selectedCoursePos becomes that course's index in the full list.
                    for (i in 0 until listCourse.size) {
                        if (listCourse[i].courseName == courseNameFilterList!![position].courseName) {
                            selectedCoursePos = i
                        }
                    }
                    courseDialog.dismiss()
                } else {
                    // With no active search, position indexes listCourse directly.
                    val courseName = listCourse[position].courseName
                    txtCN.setText(courseName)
                    specItemId = listCourse[position].courseId
                    getSpecializationData(specItemId!!)
                    selectedSpecPos = -1
                    selectedCoursePos = position
                    txtSp.setText("")
                    // The new course's specializations are already being fetched, and their sheet
                    // opens on arrival, so the specialization field is cleared until one is
                    // picked.
                    courseAdapter.notifyItemChanged(selectedCoursePos)
                    courseAdapter.notifyDataSetChanged()
                    courseDialog.dismiss()
                }
            }
            "university" -> {
                // Maps a search match back to universityList by name, so the next sheet highlights
                // the right row.
                if (filterlistUniversity.isNotEmpty()) {
                    val u = filterlistUniversity[position].universityName
                    txtUI.setText(u)
                    // The last university with that name wins.
                    for (i in universityList.indices) {
                        if (universityList[i].universityName == filterlistUniversity[position].universityName) {
                            selectedUniversityPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    // With no active search, position indexes universityList directly.
                    val u = universityList[position].universityName
                    txtUI.setText(u)
                    selectedUniversityPos = position
                    universityAdapter.notifyItemChanged(selectedUniversityPos)
                    universityAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
            "specialization" -> {
                // Maps a search match back to listSpecialization by name.
                if (specializationFilterList.isNotEmpty()) {
                    txtSp.setText(specializationFilterList[position].specializationName)
                    for (i in listSpecialization.indices) {
                        if (listSpecialization[i].specializationName == specializationFilterList[position].specializationName) {
                            selectedSpecPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    // With no active search, position indexes listSpecialization directly.
                    txtSp.setText(listSpecialization[position].specializationName)
                    selectedSpecPos = position
                    specializationAdapter!!.notifyItemChanged(selectedSpecPos)
                    specializationAdapter!!.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
            "passYear" -> {
                // The year list is matched by name, like the others, so the next sheet highlights
                // the right row.
                if (!passYearFilterList.isNullOrEmpty()) {
                    txtPY.setText(passYearFilterList!![position].passYearName)
                    for (i in 0 until passYearList.size) {
                        if (passYearList[i].passYearName == passYearFilterList!![position].passYearName) {
                            selectedYearPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    // With no active search, position indexes passYearList directly.
                    txtPY.setText(passYearList[position].passYearName)
                    selectedYearPos = position
                    passingYearAdapter.notifyItemChanged(selectedYearPos)
                    passingYearAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Fetches the specializations of one course id, which here is a parameter shadowing the
     * specItemId field, and opens the specialization sheet on arrival. A null response empties
     * listSpecialization.
     */
    private fun getSpecializationData(specItemId: String) {
        val hashMap = HashMap<String, String?>()
        // The course id is the only request parameter.
        hashMap["id"] = specItemId
        userViewModel!!.getSpecializationData(hashMap).observe(
            this
        ) { response ->
            val arrayList = response as ArrayList<SpecializationListData.Specilization>?
            listSpecialization.clear()
            // The list is replaced rather than appended, so the cache reused by the specialization
            // tap always belongs to the last course fetched.
            if (arrayList != null) {
                listSpecialization.addAll(arrayList)
                openSpecializationDialog()

            }
            // The safe call covers a response that arrives before any specialization sheet has
            // been built.
            specializationAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Builds a new specialization sheet on the shared dialog each time. Taps come back through
     * selectedItem under the "specialization" type.
     */
    private fun openSpecializationDialog() {
        // Dropping old matches makes selectedItem index listSpecialization until the user searches
        // in this new sheet.
        specializationFilterList.clear()
        val context: Context = this
        val li = LayoutInflater.from(context)
        val sheetView: View = li.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        rvSpecialization = sheetView.findViewById(R.id.rvCatList)
        val txtChooseCategory = sheetView.findViewById<TextView>(R.id.txt_choose_category)
        val searchCategory = sheetView.findViewById<SearchView>(R.id.edtSearchJob)
        searchCategory.queryHint = "Search Specialization"
        searchCategory.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchSpec(query!!)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchSpec(newText!!)
                return false
            }
        })
        txtChooseCategory.text = "Select Specialization"
        val imgBack = sheetView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        // The last specialization whose name equals the field text becomes selectedSpecPos. A
        // course pick resets this position to -1 beforehand.
        for (i in listSpecialization.indices) {
            if (listSpecialization[i].specializationName == txtSp.text.toString()) {
                selectedSpecPos = i
            }
        }
        // A new adapter on the full list undoes any match list an earlier search had swapped into
        // the old adapter.
        specializationAdapter = SpecializationListAdapter(this, listSpecialization)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvSpecialization.layoutManager = linearLayoutManager
        rvSpecialization.itemAnimator = DefaultItemAnimator()
        rvSpecialization.adapter = specializationAdapter
        // On the full list, only the row at selectedSpecPos is marked. With -1, every row is
        // cleared.
        if (specializationFilterList.isNotEmpty()) {
            for (i in specializationFilterList.indices) {
                if (selectedSpecPos != -1) {
                    specializationFilterList[selectedSpecPos].isSelected = true
                } else {
                    specializationFilterList[i].isSelected = false
                }
            }
        } else {
            for (i in listSpecialization.indices) {
                when (i) {
                    selectedSpecPos -> {
                        listSpecialization[selectedSpecPos].isSelected = true
                    }
                    else -> {
                        listSpecialization[i].isSelected = false
                    }
                }
            }
        }
        dialog.setContentView(sheetView)
        dialog.show()

    }

    /**
     * Collects specializations whose name contains the query, ignoring case, and swaps them into
     * the adapter. An empty query matches all rows in their original order.
     */
    private fun searchSpec(query: String?) {
        // A new list is assigned, so the list handed to the adapter by the previous search stays
        // as it was.
        specializationFilterList = arrayListOf()
        query?.let { it ->
            for (element in listSpecialization) {
                // For example, with the query "sci", a specialization whose name contains "Sci" is
                // kept.
                if (element.specializationName.contains(it, ignoreCase = true)) {
                    specializationFilterList.add(element)
                }
            }
            updateSpecRecyclerView()
            updateSpecRecyclerView()
        }
    }

    /**
     * After this swap, the positions the adapter reports refer to specializationFilterList, which
     * selectedItem maps back to listSpecialization by name.
     */
    private fun updateSpecRecyclerView() {
        specializationAdapter!!.specializationList = specializationFilterList
        specializationAdapter!!.notifyDataSetChanged()
    }
}
