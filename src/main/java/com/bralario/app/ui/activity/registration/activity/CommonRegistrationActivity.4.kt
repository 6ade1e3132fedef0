package com.bralario.app.ui.activity.registration.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData.Course
import com.bralario.app.data.SpecializationListData.Specilization
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.registration.adapter.CourseListAdapter
import com.bralario.app.ui.activity.registration.adapter.SpecializationListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import java.util.Calendar

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {

    private var educationID: String? = null

    private lateinit var rvCourse: RecyclerView
    private lateinit var rvSpecialization: RecyclerView

    private var datepicker: DatePicker? = null
    private lateinit var txtDoB: EditText

    private lateinit var dialog: BottomSheetDialog

    private var mGoogleSignInClient: GoogleSignInClient? = null

    private lateinit var listSpecialization: MutableList<Specilization>
    private lateinit var specializationAdapter: SpecializationListAdapter
    private var userViewModel: RegistrationViewModel? = null
    /**
     * -1 means no course is selected.
     */
    private var posCourse: Int = -1
    private var listCourse = mutableListOf<Course>()
    private lateinit var courseAdapter: CourseListAdapter
    private var courseNameFilterList = ArrayList<Course>()
    private var posSpecialization: Int = -1
    private var specializationFilterList = mutableListOf<Specilization>()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity is started.
     */
    private val googleSignIn: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }

    // Click handler of setViewClick: goes back to the login screen
    private fun openLogin(view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing keeps this screen off the back stack.
        finish()
    }

    private fun signIn() {
        // Throws if mGoogleSignInClient has not been set up before this is called.
        val signInIntent = mGoogleSignInClient!!.signInIntent
        googleSignIn.launch(signInIntent)
    }

    @Suppress("DEPRECATION")
    private fun selectDate() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            this@CommonRegistrationActivity,
            R.style.SpinnerDatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                datepicker = DatePicker(this@CommonRegistrationActivity)

                // The month is stored 1-based here, and the month - 1 passed to updateDate below
                // undoes it. Change both together.
                datepicker!!.init(year, monthOfYear + 1, dayOfMonth, null)
                // Month and day are not zero-padded, so the third of March gives Y-3-3, not
                // Y-03-03.
                txtDoB.setText("${year}-${monthOfYear + 1}-${dayOfMonth}")
            }, year, month, day
        )

        // The first time, the picker opens on today. After a pick, it reopens on the last picked
        // date.
        if (datepicker != null) {
            dpd.updateDate(
                datepicker!!.year,
                datepicker!!.month - 1,
                datepicker!!.dayOfMonth
            )
        }
        // Kotlin turns this into set(year - 100, 0, 1), which is 1 January a hundred years back.
        // Time of day stays at now, so the bound is not at midnight.
        c[year - 100, 0] = 1
        dpd.datePicker.minDate = c.timeInMillis
        // Day 0 of January rolls back to 31 December of the year before under the lenient
        // Calendar. For the current year Y, the range is 1 January Y-100 through 31 December Y-11.
        c[year - 10, 0] = 0
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    private fun openCourseListBS() {
        // This is cleared on every open, so the marking below starts from the full course list.
        courseNameFilterList.clear()
        // Passing the content root lets the sheet's layout params resolve. attachToRoot false
        // keeps it out of the activity's own layout.
        val bottomSheet: View = layoutInflater
            .inflate(
                R.layout.choose_category_bottom_sheet,
                findViewById<ViewGroup>(android.R.id.content),
                false
            )
        // The course and specialization sheets share this field, so the back arrow dismisses
        // whichever sheet was opened last.
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvCourse = bottomSheet.findViewById(R.id.rvCatList)
        val txtBottomLabel: TextView =
            bottomSheet.findViewById(R.id.txt_choose_category)
        val edtJobSearch: SearchView = bottomSheet.findViewById(R.id.edtSearchJob)
        edtJobSearch.queryHint = "Search Course Name"
        txtBottomLabel.text = "Select Course Name"
        bottomSheet.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener { dialog.dismiss() }

        // A new adapter over listCourse means each open shows every course, not the last search
        // result.
        courseAdapter = CourseListAdapter(this, listCourse)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCourse.layoutManager = layoutManager
        rvCourse.itemAnimator = DefaultItemAnimator()
        rvCourse.adapter = courseAdapter

        edtJobSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchCourse(query!!)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }


            override fun onQueryTextChange(newText: String?): Boolean {
                searchCourse(newText!!)
                return false
            }
        })
        if (courseNameFilterList.isNotEmpty()) {
            for (i in courseNameFilterList.indices) {
                if (posCourse != -1) {
                    courseNameFilterList[posCourse].selected = true
                } else courseNameFilterList[i].selected = false
            }
        } else {
            // Only the item at posCourse is marked. With -1, every item is cleared.
            for (i in listCourse.indices) {
                if (i == posCourse) {
                    listCourse[posCourse].selected = true
                } else listCourse[i].selected = false
            }
        }

        dialog.setContentView(bottomSheet)
        dialog.show()
    }

    private fun searchCourse(text: String?) {
        courseNameFilterList = ArrayList()
        text?.let {
            for (itemCourse in listCourse) {
                // The match is a case-insensitive substring. An empty query matches every item, so
                // clearing the search brings back the full list.
                if (itemCourse.courseName.contains(text, true)) {
                    courseNameFilterList.add(itemCourse)
                }
            }
            updateCourseRecyclerView()
        }
    }

    private fun updateCourseRecyclerView() {
        rvCourse.apply {
            courseAdapter.setCourseList(courseNameFilterList)
            courseAdapter.notifyDataSetChanged()
        }
    }

    private fun bindSpecData() {
        val params = HashMap<String, String>()
        // educationID must be set before this runs, or the !! throws.
        params["id"] = educationID!!
        userViewModel!!.getSpecializationData(params)
            .observe(this) {
                // The list is cleared before the null check. A null result leaves it empty and
                // opens no sheet.
                listSpecialization.clear()
                if (it != null) {
                    listSpecialization.addAll(it)
                    // Each new emission from the LiveData opens another sheet.
                    openSpecializationBS()
                }
            }
    }

    private fun bindCourseData() {
        val params = HashMap<String, String>()
        params["id"] = educationID!!
        userViewModel!!.getCourseData(params)
            .observe(this) {
                // The list is cleared before the null check. A null result leaves it empty and
                // opens no sheet.
                listCourse.clear()
                if (it != null) {
                    listCourse.addAll(it)
                    // The sheet opens only once course data has arrived.
                    openCourseListBS()
                }
            }
    }

    private fun openSpecializationBS() {
        specializationFilterList.clear()
        val bottomSheet: View = layoutInflater.inflate(
            R.layout.choose_category_bottom_sheet,
            findViewById<ViewGroup>(android.R.id.content), false
        )
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvSpecialization = bottomSheet.findViewById(R.id.rvCatList)
        val txtBottomLabel: TextView =
            bottomSheet.findViewById(R.id.txt_choose_category)
        val edtJobSearch: SearchView = bottomSheet.findViewById(R.id.edtSearchJob)
        edtJobSearch.queryHint = "Search Specialization"
        edtJobSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchSpec(query!!)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchSpec(newText!!)
                return false
            }

        })
        txtBottomLabel.text = "Select Specialization"
        bottomSheet.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener { dialog.dismiss() }

        // A new adapter over listSpecialization means each open shows every specialization, not
        // the last search result.
        specializationAdapter = SpecializationListAdapter(this, listSpecialization)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvSpecialization.layoutManager = layoutManager
        rvSpecialization.itemAnimator = DefaultItemAnimator()
        rvSpecialization.adapter = specializationAdapter

        if (specializationFilterList.isNotEmpty()) {
            for (i in specializationFilterList.indices) {
                if (posSpecialization != -1) {
                    specializationFilterList[posSpecialization].selected = true
                } else specializationFilterList[i].selected = false
            }
        } else {
            // Only the item at posSpecialization is marked. With -1, every item is cleared.
            for (i in listSpecialization.indices) {
                if (i == posSpecialization) {
                    listSpecialization[posSpecialization].selected = true
                } else listSpecialization[i].selected = false
            }
        }

        dialog.setContentView(bottomSheet)
        dialog.show()
    }

    private fun searchSpec(text: String?) {
        specializationFilterList = ArrayList()
        text?.let {
            for (itemSpec in listSpecialization) {
                if (itemSpec.specializationName.contains(text, true)) {
                    specializationFilterList.add(itemSpec)
                }
            }
            updateSpecRecyclerView()
        }
    }

    private fun updateSpecRecyclerView() {
        rvSpecialization.apply {
            specializationAdapter.setSpecializationList(specializationFilterList)
            specializationAdapter.notifyDataSetChanged()
        }
    }
}
