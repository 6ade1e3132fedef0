/*
 * Lets the job seeker edit their current work experience and send it to the server as an
 * "UpdateExperience" request. On start, setProfileData loads the profile through JobsViewModel,
 * and fetchData copies it into the form. Tapping a picker field opens a bottom sheet held in the
 * shared dialog field. The sheet's adapter reports the tapped row back through selectedItem, which
 * writes the chosen text, records the row's index in the full list and closes the sheet. Year and
 * CTC choices are fetched from ProfileViewModel on the first tap and then reused. Save checks the
 * fields in a fixed order, then saveWorkExpDetails builds the request map and closes the screen
 * when the response text is non-empty.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.content.Context
import android.content.Intent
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
import com.bralario.app.data.AddPrefJobLocData
import com.bralario.app.data.CTCListData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.PassYearListData
import com.bralario.app.data.ProfileViewData
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.adapter.CurrentCtcInLakhAdapter
import com.bralario.app.ui.adapter.ExpectedCtcInLakhAdapter
import com.bralario.app.ui.adapter.PassingYearAdapter
import com.bralario.app.ui.adapter.SelectMonthAdapter
import com.bralario.app.ui.adapter.TotalExperienceAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant

import java.util.Locale

/**
 * Every adapter built here receives this activity as its SelectedItemCallBack, so all picker taps
 * come back through selectedItem, told apart only by their type string.
 */
class UpdateWorkExpActivity : AppCompatActivity(), SelectedItemCallBack {

    /**
     * A single field shared by every picker. Each open*BS, selectYear and the total-experience
     * handler assigns a new sheet to it, so selectedItem and each back button always dismiss the
     * sheet opened most recently.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var selectMonthAdapter: SelectMonthAdapter
    private lateinit var currentCtcInLakhAdapter: CurrentCtcInLakhAdapter
    private lateinit var expectedCtcInLakhAdapter: ExpectedCtcInLakhAdapter
    private lateinit var passingYearAdapter: PassingYearAdapter
    private lateinit var totalExperienceAdapter: TotalExperienceAdapter
    private lateinit var cvWorkExpSave: Button
    private lateinit var btnCancel: Button
    private lateinit var edCurCompany: EditText
    private lateinit var edDesignation: EditText
    /**
     * The picker fields are EditTexts used as tap targets. Their current text is what save checks,
     * and each sheet matches it against its list to find which row to preselect.
     */
    private lateinit var txtMaxExpY: EditText
    private lateinit var txtWorkMonth: EditText
    private lateinit var txtWorkYear: EditText
    private lateinit var txtCurCTCLac: EditText
    private lateinit var txtExpectedCTCLacs: EditText
    private lateinit var edNoticeP: EditText
    private lateinit var edPC1: EditText
    private lateinit var edPC2: EditText
    /**
     * The numeric month sent as workSinceMonth, in place of the displayed name. It starts at "0",
     * is set from the profile in fetchData, and is overwritten by the "month" branch of
     * selectedItem; for example, picking "Mar" makes it "3".
     */
    private var monthValue : String = "0"
    /**
     * Search results shared by the current-CTC and expected-CTC sheets. It is null until the first
     * search and is emptied whenever either sheet opens. While it is non-empty, selectedItem reads
     * tapped positions from it instead of from ctcList.
     */
    var filterListCTC : ArrayList<CTCListData.Ctc>? = null
    /**
     * Search results for the year sheet, following the same rules: null before any search, emptied
     * when the sheet opens, and read by the "passYear" branch of selectedItem while non-empty.
     */
    var passYearFilterList : ArrayList<PassYearListData.PassingYear>? = null
    var filterListTotalExp : ArrayList<AddPrefJobLocData>? = null
    /**
     * These indexes always refer to the full lists, not the filtered ones, and -1 means no row has
     * been matched yet. Each sheet recomputes its index from the field text when it opens, and
     * selectedItem updates it on a tap.
     */
    var selectedYearPos : Int = -1
    var selectedCTCLacPos : Int = -1
    var selectedExpCTCLacPos : Int = -1
    var selectedMonthPos : Int = -1
    var selectedTotalExpPos : Int = -1
    /**
     * Set only when a year is tapped in the sheet. While it is null, saveWorkExpDetails sends the
     * year id that came with the loaded profile.
     */
    private var selectedPassYearId : String? = null
    /**
     * Rebuilt with the twelve abbreviations each time the month sheet opens, so the selection
     * flags from an earlier opening never carry over.
     */
    private val monthName: ArrayList<AddPrefJobLocData> = ArrayList<AddPrefJobLocData>()
    /**
     * Rebuilt each time the total-experience sheet opens, which also resets every entry's
     * isSelected flag.
     */
    private val totalExpList: ArrayList<AddPrefJobLocData> = ArrayList<AddPrefJobLocData>()
    /**
     * Filled from the server on the first tap of either CTC field. Its being empty is the only
     * signal that triggers that fetch, and after that both CTC sheets share the same entries.
     */
    private val ctcList: ArrayList<CTCListData.Ctc> = ArrayList<CTCListData.Ctc>()
    /**
     * Replaced wholesale by the list returned from getYearListData. An empty list makes the next
     * tap on the year field fetch again.
     */
    private var passYearList: ArrayList<PassYearListData.PassingYear> = ArrayList<PassYearListData.PassingYear>()
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Stays null until the profile response arrives. onStart uses it as the loaded flag, and the
     * else branch of saveWorkExpDetails reads the year id from it.
     */
    private var profileViewList: ProfileViewData.ObjList? = null
    /**
     * initView must run before setViewClick, because the listeners are attached to views that
     * initView binds. onStart then runs setProfileData, which depends on jobsViewModel, also
     * created in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_work_exp_activity)
        initView()
        setViewClick()
    }

    /**
     * The profile is loaded on the first start only, so returning to this screen keeps unsaved
     * edits.
     */
    override fun onStart() {
        super.onStart()
        if (profileViewList == null) setProfileData()
    }

    private fun setViewClick() {
        // Closes the screen without sending anything, so edits made on it are dropped.
        btnCancel.setOnClickListener {
            finish()
        }
        txtWorkMonth.setOnClickListener {
            openWorkMonthBS()
        }
        txtWorkYear.setOnClickListener {
            // On the first tap the years are fetched, and getPassYearData opens the sheet itself
            // once they arrive. Later taps open the sheet straight from the cached list.
            if (passYearList.isEmpty()) getPassYearData()
            else selectYear()
        }
        txtCurCTCLac.setOnClickListener {
            // The string tag tells getCTCListData which sheet to open once the list has loaded.
            // The expected-CTC field below uses the tag "ExpCTCLac".
            if (ctcList.isEmpty()) getCTCListData("CurCTCLac")
            else openCurCTCLacBS()

        }
        txtExpectedCTCLacs.setOnClickListener {
            if (ctcList.isEmpty()) getCTCListData("ExpCTCLac")
            else openExpCTCLacBS()
        }
        txtMaxExpY.setOnClickListener {
            // Empties any results left from an earlier search, so selectedItem falls back to
            // positions in totalExpList until a new search produces matches.
            filterListTotalExp?.clear()
            val context: Context = this
            val inflater = LayoutInflater.from(context)
            val bsView = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
            dialog = BottomSheetDialog(context, R.style.SheetDialog)
            val rvTotalExpList: RecyclerView = bsView.findViewById(R.id.rvCatList)
            val title: TextView = bsView.findViewById(R.id.txt_choose_category)
            val edtSearch: SearchView = bsView.findViewById(R.id.edtSearchJob)
            edtSearch.queryHint = "Search Total Experience"
            edtSearch.setOnQueryTextListener(SearchQueryListener(this))
            title.text = "Select total experience"
            val imgBackBS: ImageView = bsView.findViewById(R.id.img_back_bs)
            imgBackBS.setOnClickListener {
                dialog.dismiss()
            }
            // Sixty-one fixed choices, from 0 to 30 in steps of 0.5, added fresh on every opening
            // with no row selected.
            totalExpList.clear()
            totalExpList.add(AddPrefJobLocData("0", false))
            totalExpList.add(AddPrefJobLocData("0.5", false))
            totalExpList.add(AddPrefJobLocData("1", false))
            totalExpList.add(AddPrefJobLocData("1.5", false))
            totalExpList.add(AddPrefJobLocData("2", false))
            totalExpList.add(AddPrefJobLocData("2.5", false))
            totalExpList.add(AddPrefJobLocData("3", false))
            totalExpList.add(AddPrefJobLocData("3.5", false))
            totalExpList.add(AddPrefJobLocData("4", false))
            totalExpList.add(AddPrefJobLocData("4.5", false))
            totalExpList.add(AddPrefJobLocData("5", false))
            totalExpList.add(AddPrefJobLocData("5.5", false))
            totalExpList.add(AddPrefJobLocData("6", false))
            totalExpList.add(AddPrefJobLocData("6.5", false))
            totalExpList.add(AddPrefJobLocData("7", false))
            totalExpList.add(AddPrefJobLocData("7.5", false))
            totalExpList.add(AddPrefJobLocData("8", false))
            totalExpList.add(AddPrefJobLocData("8.5", false))
            totalExpList.add(AddPrefJobLocData("9", false))
            totalExpList.add(AddPrefJobLocData("9.5", false))
            totalExpList.add(AddPrefJobLocData("10", false))
            totalExpList.add(AddPrefJobLocData("10.5", false))
            totalExpList.add(AddPrefJobLocData("11", false))
            totalExpList.add(AddPrefJobLocData("11.5", false))
            totalExpList.add(AddPrefJobLocData("12", false))
            totalExpList.add(AddPrefJobLocData("12.5", false))
            totalExpList.add(AddPrefJobLocData("13", false))
            totalExpList.add(AddPrefJobLocData("13.5", false))
            totalExpList.add(AddPrefJobLocData("14", false))
            totalExpList.add(AddPrefJobLocData("14.5", false))
            totalExpList.add(AddPrefJobLocData("15", false))
            totalExpList.add(AddPrefJobLocData("15.5", false))
            totalExpList.add(AddPrefJobLocData("16", false))
            totalExpList.add(AddPrefJobLocData("16.5", false))
            totalExpList.add(AddPrefJobLocData("17", false))
            totalExpList.add(AddPrefJobLocData("17.5", false))
            totalExpList.add(AddPrefJobLocData("18", false))
            totalExpList.add(AddPrefJobLocData("18.5", false))
            totalExpList.add(AddPrefJobLocData("19", false))
            totalExpList.add(AddPrefJobLocData("19.5", false))
            totalExpList.add(AddPrefJobLocData("20", false))
            totalExpList.add(AddPrefJobLocData("20.5", false))
            totalExpList.add(AddPrefJobLocData("21", false))
            totalExpList.add(AddPrefJobLocData("21.5", false))
            totalExpList.add(AddPrefJobLocData("22", false))
            totalExpList.add(AddPrefJobLocData("22.5", false))
            totalExpList.add(AddPrefJobLocData("23", false))
            totalExpList.add(AddPrefJobLocData("23.5", false))
            totalExpList.add(AddPrefJobLocData("24", false))
            totalExpList.add(AddPrefJobLocData("24.5", false))
            totalExpList.add(AddPrefJobLocData("25", false))
            totalExpList.add(AddPrefJobLocData("25.5", false))
            totalExpList.add(AddPrefJobLocData("26", false))
            totalExpList.add(AddPrefJobLocData("26.5", false))
            totalExpList.add(AddPrefJobLocData("27", false))
            totalExpList.add(AddPrefJobLocData("27.5", false))
            totalExpList.add(AddPrefJobLocData("28", false))
            totalExpList.add(AddPrefJobLocData("28.5", false))
            totalExpList.add(AddPrefJobLocData("29", false))
            totalExpList.add(AddPrefJobLocData("29.5", false))
            totalExpList.add(AddPrefJobLocData("30", false))
            totalExperienceAdapter = TotalExperienceAdapter(totalExpList, this)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            rvTotalExpList.layoutManager = layoutManager
            rvTotalExpList.itemAnimator = DefaultItemAnimator()
            rvTotalExpList.adapter = totalExperienceAdapter
            // Finds the row whose name equals the field's current text; for example, text "2.5"
            // gives index 5. When the text matches no row, the index keeps whatever value it had
            // before.
            for (i in 0 until totalExpList.size) {
                if (totalExpList[i].contentName == txtMaxExpY.text.toString()) {
                    selectedTotalExpPos = i
                }
            }
            if (filterListTotalExp != null && filterListTotalExp!!.isNotEmpty()) {
                for (i in 0 until filterListTotalExp!!.size) {
                    if (selectedTotalExpPos != -1) {
                        filterListTotalExp!![selectedTotalExpPos].isSelected = true
                    } else {
                        filterListTotalExp!![i].isSelected = false
                    }
                }
            } else {
                // Flags only the matched row as selected and clears every other row. The adapter
                // receives the same list object, so it can show the highlight when the sheet
                // appears.
                for (i in 0 until totalExpList.size) {
                    if (i == this.selectedTotalExpPos) {
                        totalExpList[selectedTotalExpPos].isSelected = true
                    } else {
                        totalExpList[i].isSelected = false
                    }
                }
            }
            // The sheet is attached to the inflated view only after its list, adapter and flags
            // are ready, and then it is shown.
            dialog.setContentView(bsView)
            dialog.show()
        }
        // Reads every field as text at the moment of the tap. The two previous-company fields are
        // optional, and all the other fields must be non-empty before anything is sent.
        cvWorkExpSave.setOnClickListener {
            val curCompany = edCurCompany.text.toString()
            val designation = edDesignation.text.toString()
            val totalExp = txtMaxExpY.text.toString()
            val workSinceMonth = txtWorkMonth.text.toString()
            val workSinceYear = txtWorkYear.text.toString()
            val curCicLacs = txtCurCTCLac.text.toString()
            val expectedCicLacs = txtExpectedCTCLacs.text.toString()
            val noticePeriod = edNoticeP.text.toString()
            val preComp = edPC1.text.toString()
            val preComp2 = edPC2.text.toString()
            // The checks run in form order and stop at the first empty field, so only one message
            // appears at a time. For example, a filled company with an empty designation shows
            // only the designation prompt.
            if (curCompany.isEmpty()) {
                Toast.makeText(this, "Please enter current company.", Toast.LENGTH_SHORT).show()
            } else if (designation.isEmpty()) {
                Toast.makeText(this, "Please enter designation.", Toast.LENGTH_SHORT).show()
            } else if (totalExp.isEmpty()) {
                Toast.makeText(this, "Please select total experience year.", Toast.LENGTH_SHORT).show()
            } else if (workSinceMonth.isEmpty()) {
                Toast.makeText(this, "Please select working month.", Toast.LENGTH_SHORT).show()
            } else if (workSinceYear.isEmpty()) {
                Toast.makeText(this, "Please select working year.", Toast.LENGTH_SHORT).show()
            } else if (curCicLacs.isEmpty()) {
                Toast.makeText(this, "Please select current CTC in Lacs.", Toast.LENGTH_SHORT).show()
            } else if (expectedCicLacs.isEmpty()) {
                Toast.makeText(this, "Please select expected CTC in Lacs.", Toast.LENGTH_SHORT).show()
            } else if (noticePeriod.isEmpty()) {
                Toast.makeText(this, "Please enter notice period in days", Toast.LENGTH_SHORT).show()
            } else {
                // The month and year texts pass validation here, but the request map sends
                // monthValue and a year id rather than the displayed names.
                saveWorkExpDetails(
                    curCompany,
                    designation,
                    totalExp,
                    workSinceMonth,
                    workSinceYear,
                    curCicLacs,
                    expectedCicLacs,
                    noticePeriod,
                    preComp,
                    preComp2
                )
            }
        }
    }

    /**
     * Each keystroke with matches replaces filterListTotalExp with a new list. When nothing
     * matches, the adapter keeps showing its previous rows, and filterListTotalExp keeps them too.
     */
    fun filterListTotalExp(newText: String?) {
        val filteredListTotalExp: ArrayList<AddPrefJobLocData> = ArrayList<AddPrefJobLocData>()
        for (items in totalExpList) {
            // The match is a case-insensitive substring test on each entry's toString() rather
            // than on contentName, so what matches depends on how AddPrefJobLocData renders
            // itself. newText must be non-null, because !! throws otherwise.
            if (items.toString().lowercase(Locale.getDefault())
                    .contains(newText!!.lowercase(Locale.getDefault()))
            ) {
                filteredListTotalExp.add(items)
            }
        }
        if (filteredListTotalExp.isNotEmpty()) {
            filterListTotalExp = filteredListTotalExp
            totalExperienceAdapter.filterList(filteredListTotalExp)
        }
    }

    /**
     * Both branches build the same request map and differ only in where workSinceYear comes from.
     * Salary values go into the lakh keys, the thousand keys are fixed at "0", and fields outside
     * this section are sent as empty strings.
     */
    private fun saveWorkExpDetails(
        curCompany: String,
        designation: String,
        totalExp: String,
        workSinceMonth: String,
        workSinceYear: String,
        curCicLacs: String,
        expectedCicLacs: String,
        noticePeriod: String,
        preComp: String,
        preComp2: String
    ) {
        // A year tapped in this session takes precedence. Otherwise the year id stored with the
        // loaded profile is kept.
        if (selectedPassYearId != null) {
            val hashMap = HashMap<String, String>()
            // The seeker id is read from the shared-preference key "job_seeker_id", the same key
            // that setProfileData uses for its request.
            hashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            hashMap["actionName"] = "UpdateExperience"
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
            hashMap["currentCompany"] = curCompany
            hashMap["totalExp"] = totalExp
            // A number such as "3" for March, taken from monthValue rather than from the
            // workSinceMonth text.
            hashMap["workSinceMonth"] = monthValue.toString()
            // The year's id, not its displayed name, which is what the year sheet stores in
            // selectedPassYearId.
            hashMap["workSinceYear"] = selectedPassYearId.toString()
            hashMap["currentDesignation"] = designation
            hashMap["noticePeriod"] = noticePeriod
            hashMap["previousEmployer1"] = preComp
            hashMap["previousEmployer2"] = preComp2
            hashMap["functionalArea"] = ""
            hashMap["expectedSalaryLakhs"] = expectedCicLacs
            hashMap["expectedSalaryThousands"] = "0"
            hashMap["keySkills"] = ""
            hashMap["qualification1"] = ""
            hashMap["specialization1"] = ""
            hashMap["ugCourseName1"] = ""
            hashMap["ugUniversity1"] = ""
            hashMap["ugStudyMode1"] = ""
            hashMap["ugPassYear1"] = ""
            hashMap["qualification2"] = ""
            hashMap["specialization2"] = ""
            hashMap["ugCourseName2"] = ""
            hashMap["ugUniversity2"] = ""
            hashMap["ugStudyMode2"] = ""
            hashMap["ugPassYear2"] = ""
            hashMap["qualification3"] = ""
            hashMap["specialization3"] = ""
            hashMap["ugCourseName3"] = ""
            hashMap["ugUniversity3"] = ""
            hashMap["ugStudyMode3"] = ""
            hashMap["ugPassYear3"] = ""
            hashMap["annualCtcLakh"] = curCicLacs
            hashMap["annualCtcThousand"] = "0"
            hashMap["technicalEducation"] = ""
            hashMap["project"] = ""
            hashMap["sector"] = ""
            hashMap["jobRoleOrTrade"] = ""

            // The request's result comes back through LiveData. A non-empty response closes the
            // screen and shows the server's text as a toast. An empty response shows a generic
            // message and keeps the form open for another attempt.
            profileViewModel.setProfileViewData(hashMap)
                .observe(this@UpdateWorkExpActivity) { data: JobApplyData ->
                    if (data.response.isNotEmpty()) {
                        finish()
                        Toast.makeText(this, data.response, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
        } else {
            val hashMap = HashMap<String, String>()
            hashMap["jobSeekerId"] =
                Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                    .toString()
            hashMap["actionName"] = "UpdateExperience"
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
            hashMap["currentCompany"] = curCompany
            hashMap["totalExp"] = totalExp
            hashMap["workSinceMonth"] = monthValue.toString()
            // This depends on the profile having loaded, because !! throws when profileViewList is
            // still null.
            hashMap["workSinceYear"] = profileViewList!!.currentEmployerWorkingSinceYearID
            hashMap["currentDesignation"] = designation
            hashMap["noticePeriod"] = noticePeriod
            hashMap["previousEmployer1"] = preComp
            hashMap["previousEmployer2"] = preComp2
            hashMap["functionalArea"] = ""
            hashMap["expectedSalaryLakhs"] = expectedCicLacs
            hashMap["expectedSalaryThousands"] = "0"
            hashMap["keySkills"] = ""
            hashMap["qualification1"] = ""
            hashMap["specialization1"] = ""
            hashMap["ugCourseName1"] = ""
            hashMap["ugUniversity1"] = ""
            hashMap["ugStudyMode1"] = ""
            hashMap["ugPassYear1"] = ""
            hashMap["qualification2"] = ""
            hashMap["specialization2"] = ""
            hashMap["ugCourseName2"] = ""
            hashMap["ugUniversity2"] = ""
            hashMap["ugStudyMode2"] = ""
            hashMap["ugPassYear2"] = ""
            hashMap["qualification3"] = ""
            hashMap["specialization3"] = ""
            hashMap["ugCourseName3"] = ""
            hashMap["ugUniversity3"] = ""
            hashMap["ugStudyMode3"] = ""
            hashMap["ugPassYear3"] = ""
            hashMap["annualCtcLakh"] = curCicLacs
            hashMap["annualCtcThousand"] = "0"
            hashMap["technicalEducation"] = ""
            hashMap["project"] = ""
            hashMap["sector"] = ""
            hashMap["jobRoleOrTrade"] = ""

            // The observer here behaves exactly like the one in the branch above: it finishes on a
            // non-empty response and otherwise shows a toast and stays.
            profileViewModel.setProfileViewData(hashMap)
                .observe(this@UpdateWorkExpActivity) { data: JobApplyData ->
                    if (data.response.isNotEmpty()) {
                        finish()
                        Toast.makeText(this, data.response, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    private fun initView() {
        // Each view model comes from a factory given this activity. JobsViewModel supplies the
        // profile, and ProfileViewModel supplies the year list, the CTC list and the save request.
        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this))[JobsViewModel::class.java]
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(this))[ProfileViewModel::class.java]
        cvWorkExpSave = findViewById(R.id.button5)
        btnCancel = findViewById(R.id.btn_cancel)
        edCurCompany = findViewById(R.id.editTextTextPersonName2)
        edDesignation = findViewById(R.id.editTextTextPersonName3)
        txtMaxExpY = findViewById(R.id.txt_max_exp_year)
        txtWorkMonth = findViewById(R.id.txt_work_since_month_)
        txtWorkYear = findViewById(R.id.txt_work_since_year_)
        txtCurCTCLac = findViewById(R.id.txt_current_ctc_lack_)
        txtExpectedCTCLacs = findViewById(R.id.txt_expected_ctc_lack_)
        edNoticeP = findViewById(R.id.ed_notice_period_)
        edPC1 = findViewById(R.id.ed_previous_company_1)
        edPC2 = findViewById(R.id.ed_previous_company_2)
    }

    /**
     * Each branch writes the tapped row's text into its field, converts the position into an index
     * in the full list, and dismisses the shared dialog.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        // While a search is active, position refers to the filtered list
        when (type) {
            "expectedCTCInLakhs" -> {
                // When a search has produced results, position indexes filterListCTC. The loop
                // then finds the same salrange in ctcList to recover the full-list index; for
                // example, a tap on the second filtered row records wherever that range sits in
                // ctcList.
                if (filterListCTC != null && filterListCTC!!.size != 0 && filterListCTC != null && filterListCTC!!.size!=0) {
                    txtExpectedCTCLacs.setText(filterListCTC!![position].salrange)
                    for (i in 0 until ctcList.size) {
                        if (ctcList[i].salrange == filterListCTC!![position].salrange) {
                            selectedExpCTCLacPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    // With no active search, position is already an index into ctcList, so it is
                    // stored as is.
                    txtExpectedCTCLacs.setText(ctcList[position].salrange)
                    selectedExpCTCLacPos = position
                    expectedCtcInLakhAdapter.notifyItemChanged(selectedExpCTCLacPos)
                    expectedCtcInLakhAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }

            "totalExp" -> {
                // Same mapping as the CTC branches, keyed on contentName: a filtered row's name is
                // located again in totalExpList to get the stored index.
                if (filterListTotalExp != null && filterListTotalExp!!.size != 0 && filterListTotalExp != null && filterListTotalExp!!.size!=0) {
                    txtMaxExpY.setText(filterListTotalExp!![position].contentName)
                    for (i in 0 until totalExpList.size) {
                        if (totalExpList[i].contentName == filterListTotalExp!![position].contentName) {
                            selectedTotalExpPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    txtMaxExpY.setText(totalExpList[position].contentName)
                    selectedTotalExpPos = position
                    totalExperienceAdapter.notifyItemChanged(selectedTotalExpPos)
                    totalExperienceAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }

            "month" -> {
                // Month rows are never filtered, because the month sheet hides its search box, so
                // position always indexes monthName. Each abbreviation maps to its number from 1
                // to 12, and a name outside the table leaves monthValue unchanged.
                txtWorkMonth.setText(monthName[position].contentName)
                if (monthName[position].contentName == "Jan") {
                    monthValue = "1"
                } else if (monthName[position].contentName == "Feb") {
                    monthValue = "2"
                } else if (monthName[position].contentName == "Mar") {
                    monthValue = "3"
                } else if (monthName[position].contentName == "Apr") {
                    monthValue = "4"
                } else if (monthName[position].contentName == "May") {
                    monthValue = "5"
                } else if (monthName[position].contentName == "Jun") {
                    monthValue = "6"
                } else if (monthName[position].contentName == "Jul") {
                    monthValue = "7"
                } else if (monthName[position].contentName == "Aug") {
                    monthValue = "8"
                } else if (monthName[position].contentName == "Sep") {
                    monthValue = "9"
                } else if (monthName[position].contentName == "Oct") {
                    monthValue = "10"
                } else if (monthName[position].contentName == "Nov") {
                    monthValue = "11"
                } else if (monthName[position].contentName == "Dec") {
                    monthValue = "12"
                }
                selectedMonthPos = position
                selectMonthAdapter.notifyItemChanged(selectedMonthPos)
                selectMonthAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }

            "passYear" -> {
                // Besides the displayed name, this branch stores the year's passYearId, which is
                // the value saveWorkExpDetails sends.
                if (passYearFilterList != null && passYearFilterList!!.size != 0 && passYearFilterList != null && passYearFilterList!!.size!=0) {
                    txtWorkYear.setText(passYearFilterList!![position].passYearName)
                    selectedPassYearId = passYearFilterList!![position].passYearId.toString()
                    for (i in 0 until passYearList.size) {
                        if (passYearList[i].passYearName == passYearFilterList!![position].passYearName) {
                            selectedYearPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    txtWorkYear.setText(passYearList[position].passYearName)
                    selectedPassYearId = passYearList[position].passYearId.toString()
                    selectedYearPos = position
                    passingYearAdapter.notifyItemChanged(selectedYearPos)
                    passingYearAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }

            "currentCTCInLakhs" -> {
                // Mirrors the expected-CTC branch but writes to the current-CTC field and
                // selectedCTCLacPos. Both branches read the shared filterListCTC.
                if (filterListCTC != null && filterListCTC!!.size != 0 && filterListCTC != null && filterListCTC!!.size!=0) {
                    txtCurCTCLac.setText(filterListCTC!![position].salrange)
                    for (i in 0 until ctcList.size) {
                        if (ctcList[i].salrange == filterListCTC!![position].salrange) {
                            selectedCTCLacPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    txtCurCTCLac.setText(ctcList[position].salrange)
                    selectedCTCLacPos = position
                    currentCtcInLakhAdapter.notifyItemChanged(selectedCTCLacPos)
                    currentCtcInLakhAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Caches the server's year list and then opens the sheet. list must be non-null, because !!
     * throws otherwise.
     */
    private fun getPassYearData() {
        profileViewModel.getYearListData()
            .observe(this@UpdateWorkExpActivity) { list: ArrayList<PassYearListData.PassingYear>? ->
                passYearList = list!!
                selectYear()
            }
    }

    /**
     * Builds the year sheet around passYearList and preselects the row whose name equals the field
     * text. Taps come back through selectedItem as "passYear".
     */
    private fun selectYear() {
        // Clears leftover search results so that taps index passYearList again until a new search
        // produces matches.
        passYearFilterList?.clear()
        val context: Context = this
        val inflater = LayoutInflater.from(context)
        val bsView = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        val rvCatList: RecyclerView = bsView.findViewById(R.id.rvCatList)
        val title: TextView = bsView.findViewById(R.id.txt_choose_category)
        val edtSearch: SearchView = bsView.findViewById(R.id.edtSearchJob)
        edtSearch.queryHint = "Search Year"
        // Filtering runs on every keystroke. Returning false hands the event back to SearchView
        // for its default handling.
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterListPassingYear(newText!!)
                return false
            }
        })
        title.text = "Select year"
        val imgBackBS: ImageView = bsView.findViewById(R.id.img_back_bs)
        imgBackBS.setOnClickListener {
            dialog.dismiss()
        }
        // The adapter is built on the full cached list. Searches later hand it a filtered list
        // through filterList.
        passingYearAdapter = PassingYearAdapter(passYearList, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = layoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = passingYearAdapter
        // Finds the row whose name equals the field's text. If nothing matches, selectedYearPos
        // keeps its earlier value.
        for (i in 0 until passYearList.size) {
            if (passYearList[i].passYearName == txtWorkYear.getText().toString()) {
                selectedYearPos = i
            }
        }
        if (passYearFilterList != null && passYearFilterList!!.isNotEmpty()) {
            for (i in 0 until passYearFilterList!!.size) {
                if (selectedYearPos != -1) {
                    passYearFilterList!![selectedYearPos].isSelected = true
                } else {
                    passYearFilterList!![i].isSelected = false
                }
            }
        } else {
            // Flags only the matched year and clears all others, because the flags persist on the
            // cached list between openings.
            for (i in 0 until passYearList.size) {
                if (i == this.selectedYearPos) {
                    passYearList[this.selectedYearPos].isSelected = true
                } else {
                    passYearList[i].isSelected = false
                }
            }
        }
        dialog.setContentView(bsView)
        dialog.show()
    }

    /**
     * Keeps every year whose name contains the query, ignoring case; for example, "19" keeps every
     * name containing "19".
     */
    private fun filterListPassingYear(newText: String?) {
        val filteredPassYearList: ArrayList<PassYearListData.PassingYear> = ArrayList<PassYearListData.PassingYear>()

        for (items in passYearList) {
            if (items.passYearName.lowercase(Locale.getDefault())
                    .contains(newText!!.lowercase(Locale.getDefault()))
            ) {
                filteredPassYearList.add(items)
            }
        }
        // An empty result leaves the adapter and passYearFilterList as they were, so the previous
        // rows stay on screen.
        if (filteredPassYearList.isNotEmpty()) {
            passYearFilterList = filteredPassYearList
            passingYearAdapter.filterList(filteredPassYearList)
        }
    }

    /**
     * The search area is hidden because the list has only twelve fixed entries. With no filtered
     * list, selectedItem always reads positions straight from monthName.
     */
    private fun openWorkMonthBS() {
        val context: Context = this
        val inflater = LayoutInflater.from(context)
        val bsView = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        val rvCatList: RecyclerView = bsView.findViewById(R.id.rvCatList)
        val title: TextView = bsView.findViewById(R.id.txt_choose_category)
        val searchLayout: ConstraintLayout = bsView.findViewById(R.id.cl_search_)
        searchLayout.visibility = View.GONE
        title.text = "Select Month"
        val imgBackBS: ImageView = bsView.findViewById(R.id.img_back_bs)
        imgBackBS.setOnClickListener {
            dialog.dismiss()
        }
        monthName.clear()
        monthName.add(AddPrefJobLocData("Jan", false))
        monthName.add(AddPrefJobLocData("Feb", false))
        monthName.add(AddPrefJobLocData("Mar", false))
        monthName.add(AddPrefJobLocData("Apr", false))
        monthName.add(AddPrefJobLocData("May", false))
        monthName.add(AddPrefJobLocData("Jun", false))
        monthName.add(AddPrefJobLocData("Jul", false))
        monthName.add(AddPrefJobLocData("Aug", false))
        monthName.add(AddPrefJobLocData("Sep", false))
        monthName.add(AddPrefJobLocData("Oct", false))
        monthName.add(AddPrefJobLocData("Nov", false))
        monthName.add(AddPrefJobLocData("Dec", false))
        // Preselects from the field's text; for example, "Aug" gives index 7. Text that matches no
        // abbreviation leaves selectedMonthPos unchanged.
        for (i in 0 until monthName.size) {
            if (monthName[i].contentName == txtWorkMonth.getText().toString()) {
                selectedMonthPos = i
            }
        }
        selectMonthAdapter = SelectMonthAdapter(monthName, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = layoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = selectMonthAdapter
        for (i in 0 until monthName.size) {
            if (i == this.selectedMonthPos) {
                monthName[this.selectedMonthPos].isSelected = true
            } else {
                monthName[i].isSelected = false
            }
        }
        dialog.setContentView(bsView)
        dialog.show()
    }

    /**
     * Uses the same layout as the other pickers. It shares ctcList with the current-CTC sheet, so
     * the isSelected flags are rewritten each time it opens, marking only this field's value.
     */
    private fun openExpCTCLacBS() {
        filterListCTC?.clear()
        val context: Context = this
        val inflater = LayoutInflater.from(context)
        val bsView = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        val rvCatList: RecyclerView = bsView.findViewById(R.id.rvCatList)
        val title: TextView = bsView.findViewById(R.id.txt_choose_category)
        val edtSearch: SearchView = bsView.findViewById(R.id.edtSearchJob)
        edtSearch.queryHint = "Search Expected CTC in lakhs"
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterListExpectedCTCLakhs(newText!!)
                return false
            }
        })
        title.text = "Select Expected Ctc in lakhs"
        val imgBackBS: ImageView = bsView.findViewById(R.id.img_back_bs)
        imgBackBS.setOnClickListener {
            dialog.dismiss()
        }
        // This field is assigned only here. getCTCListData notifies it after calling this method,
        // so the sheet must be opened before that notify.
        expectedCtcInLakhAdapter = ExpectedCtcInLakhAdapter(ctcList, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = layoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = expectedCtcInLakhAdapter
        // Matches the field text against salrange to find the preselected index.
        for (i in 0 until ctcList.size) {
            if (ctcList[i].salrange == txtExpectedCTCLacs.getText().toString()) {
                selectedExpCTCLacPos = i
            }
        }
        if (filterListCTC != null && filterListCTC!!.isNotEmpty()) {
            for (i in 0 until filterListCTC!!.size) {
                if (selectedExpCTCLacPos != -1) {
                    filterListCTC!![selectedExpCTCLacPos].isSelected = true
                } else {
                    filterListCTC!![i].isSelected = false
                }
            }
        } else {
            // Marks only the row at selectedExpCTCLacPos and clears every other row, which removes
            // any mark left by the current-CTC sheet.
            for (i in 0 until ctcList.size) {
                if (i == this.selectedExpCTCLacPos) {
                    ctcList[this.selectedExpCTCLacPos].isSelected = true
                } else {
                    ctcList[i].isSelected = false
                }
            }
        }
        dialog.setContentView(bsView)
        dialog.show()
    }

    /**
     * A case-insensitive substring match on salrange. A non-empty result replaces filterListCTC,
     * which the current-CTC sheet also reads.
     */
    private fun filterListExpectedCTCLakhs(newText: String?) {
        val filteredCTCList: ArrayList<CTCListData.Ctc> = ArrayList<CTCListData.Ctc>()
        for (items in ctcList) {
            if (items.salrange.lowercase(Locale.getDefault())
                    .contains(newText!!.lowercase(Locale.getDefault()))
            ) {
                filteredCTCList.add(items)
            }
        }
        if (filteredCTCList.isNotEmpty()) {
            filterListCTC = filteredCTCList
            expectedCtcInLakhAdapter.filterList(filteredCTCList)
        }
    }

    /**
     * Appends the fetched entries to ctcList, opens the sheet named by type, and then notifies
     * that sheet's adapter. The notify has to come after the open, because the open call is what
     * creates the adapter. A null list opens nothing.
     */
    private fun getCTCListData(type: String) {
        profileViewModel.getCTCListData()
            .observe(this@UpdateWorkExpActivity) { list: ArrayList<CTCListData.Ctc>? ->
                if (list != null) {
                    ctcList.addAll(list)
                    if (type == "CurCTCLac") {
                        openCurCTCLacBS()
                    } else if (type == "ExpCTCLac") {
                        openExpCTCLacBS()
                    }
                }
                if (list != null && type == "CurCTCLac") {
                    currentCtcInLakhAdapter.notifyDataSetChanged()
                } else if (list != null && type == "ExpCTCLac") {
                    expectedCtcInLakhAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Same construction as openExpCTCLacBS, but it feeds the current-CTC field and reports taps as
     * "currentCTCInLakhs".
     */
    private fun openCurCTCLacBS() {
        filterListCTC?.clear()
        val context: Context = this
        val inflater = LayoutInflater.from(context)
        val bsView = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(context, R.style.SheetDialog)
        val rvCatList: RecyclerView = bsView.findViewById(R.id.rvCatList)
        val title: TextView = bsView.findViewById(R.id.txt_choose_category)
        val edtSearch: SearchView = bsView.findViewById(R.id.edtSearchJob)
        edtSearch.queryHint = "Search Annual CTC in lakhs"
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterListCurrentCTCLakhs(newText!!)
                return false
            }
        })
        title.text = "Select Annual Ctc in lakhs"
        val imgBackBS: ImageView = bsView.findViewById(R.id.img_back_bs)
        imgBackBS.setOnClickListener {
            dialog.dismiss()
        }
        currentCtcInLakhAdapter = CurrentCtcInLakhAdapter(ctcList, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = layoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = currentCtcInLakhAdapter
        // Preselects from the current-CTC text. The index keeps its earlier value when the text
        // matches no salrange.
        for (i in 0 until ctcList.size) {
            if (ctcList[i].salrange == txtCurCTCLac.getText().toString()) {
                selectedCTCLacPos = i
            }
        }
        if (filterListCTC != null && filterListCTC!!.isNotEmpty()) {
            for (i in 0 until filterListCTC!!.size) {
                if (selectedCTCLacPos != -1) {
                    filterListCTC!![selectedCTCLacPos].isSelected = true
                } else {
                    filterListCTC!![i].isSelected = false
                }
            }
        } else {
            // Marks only this field's row and clears the rest of the shared ctcList flags.
            for (i in 0 until ctcList.size) {
                if (i == this.selectedCTCLacPos) {
                    ctcList[this.selectedCTCLacPos].isSelected = true
                } else {
                    ctcList[i].isSelected = false
                }
            }
        }
        dialog.setContentView(bsView)
        dialog.show()
    }

    /**
     * Filters ctcList by salrange for the current-CTC sheet. Because the result is stored in the
     * shared filterListCTC, a search in one CTC sheet affects how selectedItem reads positions
     * until either sheet is opened again.
     */
    private fun filterListCurrentCTCLakhs(newText: String?) {
        val filteredCTCList: ArrayList<CTCListData.Ctc> = ArrayList<CTCListData.Ctc>()
        for (items in ctcList) {
            if (items.salrange.lowercase(Locale.getDefault())
                    .contains(newText!!.lowercase(Locale.getDefault()))
            ) {
                filteredCTCList.add(items)
            }
        }
        if (filteredCTCList.isNotEmpty()) {
            filterListCTC = filteredCTCList
            currentCtcInLakhAdapter.filterList(filteredCTCList)
        }
    }

    /**
     * Requests the profile by the stored seeker id and stores whatever arrives in profileViewList
     * before checking it. The form is filled only when the returned id equals the stored one.
     */
    private fun setProfileData() {
        val hashMap = HashMap<String, String>()
        hashMap["id"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
            .toString()
        jobsViewModel.getProfileViewData(hashMap).observe(this@UpdateWorkExpActivity) { data: ProfileViewData.ObjList ->
            profileViewList = data
            // On a mismatch with both tokens empty, neither branch runs. The screen stays open
            // with an empty form, and because profileViewList is already set, onStart does not
            // request the profile again.
            if (data.jobSeekerId.toString() != Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")) {
                // Token is checked first. When it is present, both Token and AuthToken are
                // removed; when only AuthToken is present, just that one is removed.
                if (Constant.getSharedPreferenceString(applicationContext, "Token")!!.isNotEmpty()) {
                    Constant.removeSharedPreferenceString(applicationContext, "Token")
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    Toast.makeText(
                        applicationContext,
                        "Data not found or may be deleted.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Opens HomeActivity and then finishes this screen, so going back does not
                    // return to this form.
                    val i = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(i)
                    finish()
                } else if (Constant.getSharedPreferenceString(applicationContext, "AuthToken")!!.isNotEmpty()) {
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    Toast.makeText(
                        applicationContext,
                        "Data not found or may be deleted.",
                        Toast.LENGTH_SHORT
                    ).show()
                    val i = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(i)
                    finish()
                }

            } else {
                fetchData(profileViewList!!)
            }
        }
    }

    /**
     * Copies the profile into the form. monthValue is also set here, so saving without reopening
     * the month picker sends the stored month number.
     */
    private fun fetchData(profileViewList: ProfileViewData.ObjList) {
        monthValue = profileViewList.currentEmployerWorkingSinceMonth
        edCurCompany.setText(profileViewList.currentEmployer)
        edDesignation.setText(profileViewList.currentDesignation)
        txtMaxExpY.setText(profileViewList.totalExperience)
        txtWorkMonth.setText(profileViewList.currentEmployerWorkingSinceMonthName)
        txtWorkYear.setText(profileViewList.currentEmployerWorkingSinceYear)
        txtCurCTCLac.setText(profileViewList.annualCtcLakh)
        txtExpectedCTCLacs.setText(profileViewList.expectedCtcLakhs)
        // noticePeriodDays is turned into text with toString before it is placed in the field.
        edNoticeP.setText(profileViewList.noticePeriodDays.toString())
        edPC1.setText(profileViewList.previousEmployer)
        edPC2.setText(profileViewList.previousEmployer2)
    }

}
