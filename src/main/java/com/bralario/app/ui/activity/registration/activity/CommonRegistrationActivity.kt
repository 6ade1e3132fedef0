package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chaos.view.PinView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.registration.adapter.CourseListAdapter
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.SpecializationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility
import java.util.Locale

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {
    private var isShowingOTPDialog = false
    private lateinit var tvEducation: EditText
    private lateinit var imgBack: ImageView
    private lateinit var txtDoB: EditText
    private lateinit var datepicker: DatePicker
    private lateinit var tvMale: TextView
    private lateinit var tvFeMale: TextView
    private lateinit var tvTrans: TextView
    private lateinit var tvState: EditText
    private lateinit var dialog: BottomSheetDialog
    private var regType: String? = null
    private var posState = -1
    private lateinit var stateDialog: BottomSheetDialog
    private var stateNameItem: String? = null
    private var stateNameFilterList: ArrayList<StateData.State> = ArrayList()
    private var posDistrict = -1
    private lateinit var tvChooseDistrict: EditText
    private var districtNameFilterList: MutableList<DistrictListData.District> = ArrayList<DistrictListData.District>()
    private lateinit var tvChooseState: EditText
    private var posEducation = -1
    private var listEducation: MutableList<HQualificationListData.Qualification> = ArrayList()
    private lateinit var edEmailId: EditText
    private lateinit var edMobile: EditText
    private lateinit var listSpecialization: MutableList<SpecializationListData.Specilization>
    private lateinit var tvChooseSpec: EditText
    private var posCourse = -1
    private lateinit var tvChooseCourse: EditText
    private var listCourse: MutableList<CourseListData.Course> = ArrayList()
    private var courseNameFilterList: ArrayList<CourseListData.Course> = ArrayList<CourseListData.Course>()
    private lateinit var tvChooseEducation: EditText
    private lateinit var listStates: MutableList<StateData.State>
    private var posSpecialization = -1
    private var specializationFilterList: MutableList<SpecializationListData.Specilization> = ArrayList()
    private lateinit var cvSubmit: CardView
    private lateinit var cvCreateAccount: Button
    private lateinit var tvSubmit: TextView
    private var userViewModel: RegistrationViewModel? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires. The result goes to onActivityResult with
     * code 1, which keeps it apart from the SMS result sent with 200.
     */
    private val googleSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(1, result)
    }
    private lateinit var clGoogleLogin: ConstraintLayout
    private lateinit var clLinkedinLogin: ConstraintLayout
    private lateinit var mobileOTPDialog: BottomSheetDialog
    private lateinit var txtCountdown: TextView
    private lateinit var pvOTP: PinView
    private lateinit var tvMsg: TextView
    private lateinit var tvVerify: TextView
    private lateinit var timer: CountDownTimer
    private var codeString: String? = null
    private var account: GoogleSignInAccount? = null
    private lateinit var authViewModel: AuthViewModel
    private var genderItem: String? = null
    private var districtNameItem: String? = null
    private var educationNameItem: String? = null
    private var stateID: String? = null
    private var educationID: String? = null
    private var courseNameItem: String? = null
    private var specItem: String? = null
    private lateinit var districtAdapter: DistrictListAdapter
    private lateinit var educationAdapter: EducationListAdapter
    private lateinit var stateAdapter: StateListAdapter
    private lateinit var specializationAdapter: SpecializationListAdapter
    private lateinit var courseAdapter: CourseListAdapter
    private lateinit var btnLogin :TextView
    private lateinit var rvState : RecyclerView
    private lateinit var rvDistrict : RecyclerView
    private lateinit var rvEducation : RecyclerView
    private lateinit var rvSpecialization : RecyclerView
    private lateinit var rvCourse : RecyclerView
    private lateinit var edFN  : EditText
    private lateinit var edNumber  : EditText
    private lateinit var tvHaveAccount : TextView
    /**
     * Shares onActivityResult with the Google sign-in launcher. Code 200 tells this SMS result
     * apart from that one's code 1.
     */
    val smsReceiver: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(200, result)
    }
    private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_registration_activity)
        initView()
        setViewClick()
        getGoogleSignIn()
    }

    private fun getGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun onStart() {
        super.onStart()
        // Puts the last picked names back into the fields whenever the activity becomes visible
        // again. A field is only set when a pick was made.
        if (districtNameItem != null) {
            tvChooseDistrict.setText(districtNameItem)
        }
        if (stateNameItem != null) {
            tvChooseState.setText(stateNameItem)
        }
        if (educationNameItem != null) {
            tvChooseEducation.setText(educationNameItem)
        }
        if (specItem != null) {
            tvChooseSpec.setText(specItem)
        }
        if (courseNameItem != null) {
            tvChooseCourse.setText(courseNameItem)
        }
        // These literals must match the gender TextView labels exactly, because genderItem is
        // copied from their text. A label in another wording or language restores no highlight,
        // and a null genderItem leaves the layout's default backgrounds.
        when (genderItem) {
            "Female" -> {
                tvFeMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
                tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
                tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            }

            "Male" -> {
                tvMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
                tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
                tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            }

            "Transgender" -> {
                tvTrans.setBackgroundResource(R.drawable.curved_rect_left_filled)
                tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
                tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            }
        }
        // Registered on every start and released in onStop, so each start has exactly one matching
        // unregister.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerBroadcastReceiver() at the end of onStart, so the SMS receiver is
        // only registered while the activity is visible.
        unregisterReceiver(smsBroadcastReceiver)
    }
    private fun bindStateData() {
        // Clears the list before refilling it, so repeated taps never stack duplicate states. If
        // the data is null the list stays empty and no dialog opens.
        userViewModel!!.getData().observe(this@CommonRegistrationActivity) { data ->
            data.let {
                listStates.clear()
                if (it != null) {
                    listStates.addAll(it)
                    openStateDialog()
                }
            }
        }
    }

    private fun bindDistrictData() {
        val body = HashMap<String?, Any?>()
        // stateID must already hold a value here, or the !! throws. The click handler checks
        // stateNameItem, not stateID.
        body.put("id", stateID!!)
        userViewModel!!.getDistrictData(body).observe(this@CommonRegistrationActivity) { data ->
            data.let {
                listDistrict.clear()
                if (it != null) {
                    listDistrict.addAll(it)
                    openDistrictNameBS()
                }
            }
        }
    }

    private fun bindHQData() {
        userViewModel!!.getEducationData().observe(this@CommonRegistrationActivity) { data ->
            data.let {
                listEducation.clear()
                if (it != null) {
                    listEducation.addAll(it)
                    openHQBS()
                }
            }
        }
    }

    private fun setViewClick() {
        clGoogleLogin.setOnClickListener {

        }

        clLinkedinLogin.setOnClickListener {

        }

        edMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(pNumber: Editable?) {

                // Runs after every edit. A duplicate check is only sent once Utility.isValid
                // accepts the number, and each valid edit sends a new request with its own
                // observer.
                if (Utility.isValid(pNumber.toString())) {
                    val data: HashMap<String, Any> = HashMap()
                    // "msg" selects which field the server checks. The unused field is sent as an
                    // empty string.
                    data["msg"] = "Mobile"
                    data["emailId"] = ""
                    data["mobileNumber"] = pNumber.toString()

                    userViewModel!!.preDuplicacyMobileEmailData(data)
                        .observe(
                            this@CommonRegistrationActivity,
                            MobileDuplicacyObserver(this@CommonRegistrationActivity)
                        )

                }
            }
        })

        edEmailId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(mail: Editable?) {
                // Same pattern as the mobile watcher, gated by Utility.isEmailValid, with the
                // mobile field sent empty.
                if (Utility.isEmailValid(mail.toString())) {
                    val data: HashMap<String, Any> = HashMap()
                    data["msg"] = "Email"
                    data["emailId"] = mail.toString()
                    data["mobileNumber"] = ""


                    userViewModel!!.preDuplicacyMobileEmailData(data)
                        .observe(
                            this@CommonRegistrationActivity,
                            EmailDuplicacyObserver(this@CommonRegistrationActivity)
                        )
                }
            }
        })
        // The state, district and specialization lists are lateinit. They get their ArrayLists
        // here, before any click handler that reads them can run, so onCreate must call initView
        // then setViewClick in this order.
        listStates = ArrayList<StateData.State>()
        listDistrict = ArrayList<DistrictListData.District>()
        listEducation = ArrayList<HQualificationListData.Qualification>()
        listSpecialization = ArrayList<SpecializationListData.Specilization>()
        listCourse = ArrayList<CourseListData.Course>()
        cvSubmit.setOnClickListener(View.OnClickListener {
            setValidationCheck()
        })

        tvMale.setOnClickListener {
            tvMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
            tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            genderItem = tvMale.text.toString()
        }

        tvFeMale.setOnClickListener {
            tvFeMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
            tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            genderItem = tvFeMale.text.toString()
        }
        tvTrans.setOnClickListener {
            tvTrans.setBackgroundResource(R.drawable.curved_rect_left_filled)
            tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            genderItem = tvTrans.text.toString()

        }
        imgBack.setOnClickListener {
            goToMainScreen()
        }

        tvChooseState.setOnClickListener {
            bindStateData()
        }

        tvChooseDistrict.setOnClickListener {
            if (stateNameItem == null) {
                Utility.showToast(this, "Please choose state")
            } else {
                bindDistrictData()
                // This assigns the same list object, not a copy. The filter list therefore sees
                // whatever bindDistrictData later puts into listDistrict.
                districtNameFilterList = listDistrict
            }
        }

        tvChooseEducation.setOnClickListener {
            bindHQData()
        }

        tvChooseSpec.setOnClickListener {
            // An empty filter list means nothing has been loaded since the last education pick,
            // which clears it. In that case an education must be chosen first.
            if (specializationFilterList.size == 0) {
                if (educationNameItem == null) Utility.showToast(
                    this@CommonRegistrationActivity,
                    "Please Choose Education"
                )
                else {
                    // From here on specializationFilterList and listSpecialization are the same
                    // object. The clear() in the education callback then empties
                    // listSpecialization as well.
                    specializationFilterList = listSpecialization
                    openSpecializationBottomSheet(specializationFilterList)
                }
            } else openSpecializationBottomSheet(specializationFilterList)
        }

        tvChooseCourse.setOnClickListener {
            // An empty course list means none was loaded since the last education or
            // specialization pick, both of which clear it. In that case a specialization is
            // required first.
            if (courseNameFilterList.size == 0) {
                if (specItem == null) {
                    Utility.showToast(
                        this@CommonRegistrationActivity,
                        "Please Choose Specialization"
                    )
                } else {
                    courseNameFilterList = listCourse as ArrayList<CourseListData.Course>
                    openCourseBottomSheet(courseNameFilterList)
                }
            } else openCourseBottomSheet(courseNameFilterList)
        }

        txtDoB.setOnClickListener {
            openDatePicker()
        }

        btnLogin.setOnClickListener {
            // Matches only when the runtime class is exactly CommonRegistrationActivity, not a
            // subclass.
            if (this::class.java.name.equals(CommonRegistrationActivity::class.java.name)){
                startActivity(Intent(this,AuthActivity::class.java))
            }
        }

        tvHaveAccount.setOnClickListener {
            if (this::class.java.name.equals(CommonRegistrationActivity::class.java.name)){
                startActivity(Intent(this,AuthActivity::class.java))
            }
        }
    }
    private fun openHQBS() {
        // Resets to -1, meaning no row chosen, because every open builds a new dialog and adapter.
        posEducation =-1
        val view = layoutInflater.inflate(R.layout.educations_list_dialog_bottom_sheet, null)
        val dialogHQ = BottomSheetDialog(this@CommonRegistrationActivity)
        dialogHQ.setContentView(view)
        val rvList = dialogHQ.findViewById<RecyclerView>(R.id.rvStateList)
        val rvSelectedEducation =
            dialogHQ.findViewById<RecyclerView>(R.id.rvSelectedEducation)

        createRecyclerViewEducation(rvList, listEducation, rvSelectedEducation,dialogHQ)

        val etStateName = dialogHQ.findViewById<EditText>(R.id.etStateName)
        etStateName!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                educationAdapter.filteredList(s.toString())
            }

        })

        dialogHQ.show()
    }

    private fun createRecyclerViewEducation(
        rvList: RecyclerView?,
        listEducation: MutableList<HQualificationListData.Qualification>,
        rvSelectedAddress: RecyclerView?,
        dialogHQ: BottomSheetDialog
    ) {

        // The adapter is rebuilt on each open. educationID and educationNameItem keep the last
        // pick across dialogs.
        educationAdapter = EducationListAdapter { position, qualificationId, qualificationName->
            educationID = qualificationId
            educationNameItem = qualificationName
            tvChooseEducation.setText(qualificationName)
            rvSelectedAddress!!.isVisible = true
            // The selected-item list reuses the same adapter, so submitList(map) below replaces
            // the full list with one displayName entry.
            rvSelectedAddress.adapter = educationAdapter
            dialogHQ.dismiss()
            val data : HashMap<String,Any> = HashMap()
            data["displayName"] = qualificationName
            educationAdapter.submitList(data)
            // A new education makes earlier specialization and course choices stale. Emptying both
            // filter lists forces those dialogs to reload.
            courseNameFilterList.clear()
            specializationFilterList.clear()
        }
        educationAdapter.submitList(listEducation)
        rvList!!.adapter = educationAdapter
    }

    private lateinit var listDistrict: MutableList<DistrictListData.District>
    private fun openSpecializationBottomSheet(specializationFilterList: MutableList<SpecializationListData.Specilization>) {
        posSpecialization = -1
        val view =
            layoutInflater.inflate(R.layout.specialization_list_dialog_bottom_sheet, null)
        val dialogSpecialization = BottomSheetDialog(this@CommonRegistrationActivity)
        dialogSpecialization.setContentView(view)
        val rvList = dialogSpecialization.findViewById<RecyclerView>(R.id.rvSpecializationList)
        val rvSelectedSpecialization =
            dialogSpecialization.findViewById<RecyclerView>(R.id.rvSelectedSpecialization)
        createRecyclerViewSpecialization(
            rvList,
            specializationFilterList,
            rvSelectedSpecialization,
            dialogSpecialization
        )
        val etSpecializationName =
            dialogSpecialization.findViewById<EditText>(R.id.etSpecializationName)
        etSpecializationName!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val filteredList: MutableList<SpecializationListData.Specilization> = ArrayList()
                // This filters the listSpecialization field, not the list passed in. The match is
                // a case-insensitive substring test in the default locale, so "ENG" matches
                // "Engineering". An empty query keeps every item, and a null specializationName
                // throws.
                for (item in listSpecialization) {
                    if (item.specializationName!!.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                specializationAdapter.filteredList(filteredList)
            }
        })
        dialogSpecialization.show()
    }

    //===================Create RecyclerView Specialization=========================
    private fun createRecyclerViewSpecialization(
        rvList: RecyclerView?,
        listSpecialization: MutableList<SpecializationListData.Specilization>,
        rvSelectedAddress: RecyclerView?,
        dialog: BottomSheetDialog?
    ) {

        specializationAdapter = SpecializationListAdapter { position, specializationId, specializationName ->
            specItem = specializationName
            tvChooseSpec.setText(specializationName)
            dialog!!.dismiss()
            // Picking a specialization invalidates any course list built for the previous one.
            courseNameFilterList.clear()
            val data : HashMap<String,Any> = HashMap()
            data["displayName"] = specializationName

            // Replaces the adapter's full list with the single chosen entry, keyed "displayName".
            specializationAdapter.submitList(data)
        }
        specializationAdapter.submitList(listSpecialization)
        rvList!!.adapter = specializationAdapter
    }

    private fun openCourseBottomSheet(stateName: ArrayList<CourseListData.Course>) {
        posCourse = -1
        val view = layoutInflater.inflate(R.layout.course_list_dialog_bottom_sheet, null)
        val dialogCourse = BottomSheetDialog(this@CommonRegistrationActivity)
        dialogCourse.setContentView(view)
        val rvList = dialogCourse.findViewById<RecyclerView>(R.id.rvCourseList)
        val rvSelectedCourse = dialogCourse.findViewById<RecyclerView>(R.id.rvSelectedCourse)

        createRecyclerViewCourse(rvList, stateName, rvSelectedCourse,dialogCourse)
        val etCourseName = dialogCourse.findViewById<EditText>(R.id.etCourseName)
        etCourseName!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val filteredList: MutableList<CourseListData.Course> = ArrayList()
                // Same rule as the specialization filter. Matching runs on the listCourse field,
                // case-insensitive in the default locale, and a null courseName throws.
                for (item in listCourse) {
                    if (item.courseName!!.lowercase(Locale.getDefault()).contains(
                            s.toString().lowercase(Locale.getDefault())
                        )
                    ) {
                        filteredList.add(item)
                    }
                }
                courseAdapter.filteredValues(filteredList)
            }
        })
        dialogCourse.show()
    }

    //===================Create RecyclerView Course===================================
    private fun createRecyclerViewCourse(
        rvList: RecyclerView?,
        listCourse: MutableList<CourseListData.Course>?,
        rvSelectedAddress: RecyclerView?,
        dialogCourse: BottomSheetDialog
    ) {
        courseAdapter = CourseListAdapter { position, courseId, courseName ->
            courseNameItem = courseName
            tvChooseCourse.setText(courseName)
            rvSelectedAddress!!.isVisible = true
            dialogCourse.dismiss()
            val data : HashMap<String,Any> = HashMap()
            data["displayName"] = courseName

            // After a pick, this adapter only holds the chosen course. The next open builds a new
            // adapter from the list that is passed in.
            courseAdapter.submitList(data)
        }
        rvList!!.adapter = courseAdapter
        // The list must not be null here, or the !! throws.
        courseAdapter.submitList(listCourse!!)
    }
}
