/*
 * Lets a job seeker edit their key skills and functional area and save them to the profile.
 * onCreate binds the views and wires the clicks before filling both fields from the intent extras.
 * On first use, tapping the functional area field loads the list through ProfileViewModel. It then
 * opens a searchable bottom sheet whose adapter reports taps back through selectedItem.
 * jobCatFilterList holds the current search results and decides which list an adapter position
 * refers to. selectedJobCatPos always indexes the full functionAreaList. Save checks both fields
 * and sends them through the ViewModel, then the screen finishes once a response arrives.
 */
package com.bralario.app.ui.activity.profile.update_section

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.FunctionAreaListData
import com.bralario.app.ui.adapter.FunctionalAreaAdapter
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant

import java.util.Locale

class UpdateSkillsFuncActivity : AppCompatActivity(),SelectedItemCallBack {
    private lateinit var edKeySkill: EditText
    private var funcArea:String?=null
    private var keySkill: String? =null
    private lateinit var txtFuncArea_: EditText
    private lateinit var btn_cancel: Button
    private lateinit var btnSave: Button
    private lateinit var animationView: ImageView
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Full functional area list from the ViewModel. While it is empty, the next tap on the field
     * fetches it again instead of opening the sheet.
     */
    private var functionAreaList= ArrayList<FunctionAreaListData.FunctionalArea>()
    private lateinit var dialog: BottomSheetDialog
    private lateinit var functionalAreaAdapter: FunctionalAreaAdapter
    /**
     * Null until a search first finds matches. When non-empty, adapter positions reported to
     * selectedItem index this list rather than functionAreaList.
     */
    var jobCatFilterList: java.util.ArrayList<FunctionAreaListData.FunctionalArea>? = null
    /**
     * Index into functionAreaList of the chosen entry, where -1 means nothing is chosen yet. It is
     * found once by name in openFunctionalAreaBS and afterwards set only by selectedItem.
     */
    var selectedJobCatPos = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_skills_func)
        // Views and the ViewModel must be bound before the extras are written into the EditTexts
        // below.
        initView()
        setViewClick()

        // Filled once from the intent extras, so unsaved edits survive the screen becoming
        // visible again.
        funcArea=intent.getStringExtra("funcArea")
        keySkill= intent.getStringExtra("keySkill")

        txtFuncArea_.setText(funcArea)
        edKeySkill.setText(keySkill)
    }

    private fun setViewClick() {
        Glide.with(this)
            .load(R.drawable.app_loader)
            .into(animationView)

        btn_cancel.setOnClickListener {
            finish()
        }
        txtFuncArea_.setOnClickListener {

            // The first tap waits for the list to arrive and then opens the sheet from its
            // callback. Later taps reuse the cached list.
            if(functionAreaList.isEmpty()) {
                getFuncAreaData()
            }
            else
            {
                openFunctionalAreaBS()
            }
        }
        btnSave.setOnClickListener {
            // Key skills are checked before the functional area, so when both are blank only the
            // key skills message shows. Both checks ignore surrounding whitespace.
            if (edKeySkill.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    this@UpdateSkillsFuncActivity,
                    "Please enter your key skills",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (txtFuncArea_.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        this@UpdateSkillsFuncActivity,
                        "Please select functional area",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    saveData(edKeySkill.text.toString().trim(),txtFuncArea_.text.toString())
                }
            }
        }

    }

    /**
     * Sends the whole profile field map with blank values and the "KeySkillsFunc" action. Only the
     * seeker id, functionalArea and keySkills carry entered data. The job seeker id is read from
     * shared preferences at save time.
     */
    private fun saveData(kSkill: String, fnArea: String) {
        val params: MutableMap<String, String> = HashMap()
        params["jobSeekerId"] ="${Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")}"
        params["actionName"] = "KeySkillsFunc"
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
        params["workSinceYear"] = ""
        params["currentDesignation"] = ""
        params["noticePeriod"] = ""
        params["previousEmployer1"] = ""
        params["previousEmployer2"] = ""
        params["functionalArea"] = fnArea
        params["expectedSalaryLakhs"] = ""
        params["expectedSalaryThousands"] = ""
        params["keySkills"] = kSkill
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
        params["technicalEducation"] = ""
        params["project"] = ""
        params["sector"] = ""
        params["jobRoleOrTrade"] = ""

        profileViewModel.setProfileViewData(
            params
        ).observe(
            this
        ) { jobApplyData ->
            Toast.makeText(this@UpdateSkillsFuncActivity, jobApplyData.response, Toast.LENGTH_SHORT).show()
            // The screen closes only after a response arrives, and its response text is shown as a
            // toast first.
            finish()
        }
    }
    private fun getFuncAreaData() {
        // The callback replaces the cached list and opens the sheet right away, so the sheet never
        // opens on an empty list from this path.
        profileViewModel.getFnAreaListData().observe(this) { functionalAreaList ->
            this@UpdateSkillsFuncActivity.functionAreaList = functionalAreaList
            openFunctionalAreaBS()
        }

    }
    private fun openFunctionalAreaBS() {
        // Emptying the previous search results makes the selection marking below and selectedItem
        // work on the full list until a new search finds matches.
        jobCatFilterList?.clear()

        // Preselect the entry matching the current functional area text
        if (selectedJobCatPos == -1) {
            // There is no break, so if names repeat, the last matching index wins. If nothing
            // matches the text, the position stays -1.
            for (i in 0 until functionAreaList.size) {
                if(txtFuncArea_.text.toString() == functionAreaList[i].functionalAreaName ){
                    selectedJobCatPos = i
                }
            }
        }

        val view: View = LayoutInflater.from(this).inflate(R.layout.choose_category_bottom_sheet, null)

        // A new dialog is built on every open and replaces the field, so the back button and
        // selectedItem dismiss the sheet currently shown.
        dialog = BottomSheetDialog(this,R.style.SheetDialog)
        val rvCatList: RecyclerView = view.findViewById(R.id.rvCatList)
        val txtChooseCat = view.findViewById<TextView>(R.id.txt_choose_category)
        val searchJob = view.findViewById<SearchView>(R.id.edtSearchJob)
        searchJob.queryHint = "Search functional area"

        searchJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterListJobCategory(newText!!)
                return false
            }
        })
        txtChooseCat.text = "Search functional area"

        val ivBackDialog = view.findViewById<ImageView>(R.id.img_back_bs)
        ivBackDialog.setOnClickListener { dialog.dismiss() }
        // The adapter starts on the full list. filterListJobCategory later swaps in search results
        // through filterList.
        functionalAreaAdapter = FunctionalAreaAdapter(functionAreaList, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCatList.layoutManager = layoutManager
        rvCatList.itemAnimator = DefaultItemAnimator()
        rvCatList.adapter = functionalAreaAdapter

        if(!jobCatFilterList.isNullOrEmpty()) {
            for (i in 0 until jobCatFilterList!!.size) {
                if (selectedJobCatPos != -1) {
                    jobCatFilterList!![selectedJobCatPos].isSelected = true
                } else {
                    jobCatFilterList!![i].isSelected = false
                }
            }
        }
        else
        {
            // Clears every flag except the chosen index, so at most one full-list entry is marked
            // when the sheet shows. For example, with three entries and selectedJobCatPos 1, only
            // entry 1 is flagged.
            for (i in 0 until functionAreaList.size) {
                if (i == selectedJobCatPos) {
                    functionAreaList[selectedJobCatPos].isSelected = true
                } else {
                    functionAreaList[i].isSelected = false
                }
            }
        }


        dialog.setContentView(view)
        dialog.show()
    }
    private fun filterListJobCategory(newText: String) {

        val matches = java.util.ArrayList<FunctionAreaListData.FunctionalArea>()

        for (eachTitle in functionAreaList) {

            // Case-insensitive substring match using the default locale. An empty query matches
            // every entry, so clearing the search box puts the whole list back into the adapter
            // and into jobCatFilterList.
            if (eachTitle.functionalAreaName.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()))) {
                matches.add(eachTitle)
            }
        }
        // The adapter is updated only when at least one entry matches. With no match it keeps its
        // previous rows and jobCatFilterList keeps them too.
        if (matches.isNotEmpty()) {
            jobCatFilterList = matches
            functionalAreaAdapter.filterList(jobCatFilterList!!)
        }
    }

    private fun initView() {
        txtFuncArea_=findViewById(R.id.txtFuncArea_)
        btn_cancel=findViewById(R.id.btn_cancel)
        btnSave=findViewById(R.id.button5)
        animationView=findViewById(R.id.animation_view)
        edKeySkill=findViewById(R.id.editTextTextPersonName5)

        // The ViewModel comes from the activity-scoped provider with a factory that receives this
        // activity.
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(this))[ProfileViewModel::class.java]

    }

    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        // Only callbacks typed "functionArea" are handled. Other types are ignored.
        if (type=="functionArea")
        {
            if (jobCatFilterList.isNullOrEmpty() || jobCatFilterList?.size == null || jobCatFilterList?.size == 0) {
                // With no active search results, position indexes the full list directly. That
                // index becomes selectedJobCatPos and the adapter is refreshed.
                txtFuncArea_.setText(functionAreaList[position].functionalAreaName)
                selectedJobCatPos = position
                functionalAreaAdapter.notifyItemChanged(selectedJobCatPos)
                functionalAreaAdapter.notifyDataSetChanged()

                dialog.dismiss()
            } else {
                val name = jobCatFilterList!![position].functionalAreaName
                txtFuncArea_.setText(name)

                for(i in 0 until functionAreaList.size)
                {
                    // Maps the tapped search result back to its full-list index by name. For
                    // example, with full list [A, B, C] and search results [C], tapping position 0
                    // sets the text to C and selectedJobCatPos to 2.
                    if(functionAreaList[i].functionalAreaName == jobCatFilterList!![position].functionalAreaName )
                        selectedJobCatPos=i
                }
                dialog.dismiss()
            }

        }

    }

}
