/*
 * Runs a job-seeker sign-up screen with two ways in: a form sent through
 * RegistrationViewModel.regData, or Google sign-in followed by AuthViewModel.getSocialLogin. After
 * a Google login, a non-cancelable sheet may ask for mobile, state and education. State, district,
 * education, course and specialization are picked from bottom sheets. Each list is fetched on
 * first tap and cached in a field, and the later lists are emptied when an earlier pick changes;
 * picks arrive in selectedItem, which writes the text fields, the name fields and the pos* indexes
 * that onStart uses to refill the form. A successful sign-up or login stores the same nine keys
 * through Constant.setSharedPreferenceString before moving on. Mobile verification in the social
 * sheet requests an OTP and shows a PinView dialog with a 60-second resend timer; with SMS User
 * Consent, the receiver registered in onStart and removed in onStop hands a consent intent to
 * smsReceiver, whose result is scanned for a four-digit code.
 */
package com.bralario.app.ui.activity.registration.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chaos.view.PinView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.LinkedinLoginActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.registration.adapter.CourseListAdapter
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.SpecializationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Registration form for a job seeker. It checks the fields in a fixed order, shows a toast for the
 * first problem found, and sends everything as one map through RegistrationViewModel.
 *
 * Receives item picks from the education, state and district adapters, which are all handed this
 * activity as their callback.
 */
class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {
    /**
     * Set true when the OTP dialog opens, and set back to false only by its close icon. While it
     * is true, openOTPBS shows a toast instead of opening a second dialog. A successful
     * verification dismisses the dialog without clearing this flag, so a later OTP request only
     * shows the toast.
     */
    private var isShowingOTPDialog = false
    private lateinit var tvEducation: EditText
    private lateinit var imgBack: ImageView
    private lateinit var txtDoB: EditText
    /**
     * Holds the last picked date so selectDate can reopen the picker on it. It stays null until
     * the first pick, and until then the picker opens on today.
     */
    private var datepicker: DatePicker? = null
    private lateinit var tvMale: TextView
    private lateinit var tvFeMale: TextView
    private lateinit var tvTrans: TextView
    private lateinit var tvState: EditText
    /**
     * Shared by the course, specialization, education, main state and district sheets. Each open
     * method replaces it with a new sheet, and selectedItem dismisses whatever it holds, so a pick
     * closes only the sheet opened last.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Only ever assigned "socialReg", by taps on the social sheet's state and education fields.
     * From then on, every state and education pick in selectedItem takes the social branch and
     * writes tvState or tvEducation in place of tvChooseState or tvChooseEducation.
     */
    private var regType: String? = null
    /**
     * Index into listStates of the picked state, or -1 for none. All pos* fields index the full
     * lists, never the filtered ones, which is why a pick from search results looks its item up by
     * name.
     */
    private var posState = -1
    /**
     * The state sheet opened from the social registration sheet. The social branch of selectedItem
     * dismisses this sheet rather than dialog, and the field is lateinit, so that branch needs
     * openStateSocialDialog to have run first.
     */
    private lateinit var stateDialog: BottomSheetDialog
    private var stateNameItem: String? = null
    /**
     * Search result for the state sheets. While it is non-empty, positions reported to
     * selectedItem refer to it rather than to listStates. searchState replaces it with a new list,
     * and the open methods clear it, which makes positions refer to the full list again.
     */
    private var stateNameFilterList: ArrayList<StateData.State> = ArrayList()
    private var posDistrict = -1
    private lateinit var tvChooseDistrict: EditText
    private var districtNameFilterList: MutableList<DistrictListData.District> = ArrayList<DistrictListData.District>()
    private lateinit var tvChooseState: EditText
    private var posEducation = -1
    private var listEducation: MutableList<HQualificationListData.Qualification> = ArrayList()
    internal lateinit var edEmailId: EditText
    internal lateinit var edMobile: EditText
    private lateinit var listSpecialization: MutableList<SpecializationListData.Specilization>
    private lateinit var tvChooseSpec: EditText
    private var posCourse: Int = -1
    private lateinit var tvChooseCourse: EditText
    private var listCourse: MutableList<CourseListData.Course> = ArrayList()
    private var courseNameFilterList: ArrayList<CourseListData.Course> = ArrayList<CourseListData.Course>()
    private lateinit var tvChooseEducation: EditText
    private lateinit var listStates: MutableList<StateData.State>
    private var posSpecialization = -1
    private var specializationFilterList: MutableList<SpecializationListData.Specilization> = ArrayList()
    private lateinit var cvSubmit: CardView
    private lateinit var cvCreateAccount: Button
    internal lateinit var tvSubmit: TextView
    private var userViewModel: RegistrationViewModel? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Routes the Google sign-in activity result into onActivityResult with request code 1, the
     * code that handler treats as sign-in.
     */
    private val googleSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(1, result)
    }
    private lateinit var clGoogleLogin: ConstraintLayout
    private lateinit var clLinkedinLogin: ConstraintLayout
    private var mobileOTPDialog: BottomSheetDialog? = null
    private lateinit var txtCountdown: TextView
    private var pvOTP: PinView? = null
    private lateinit var tvMsg: TextView
    private lateinit var tvVerify: TextView
    private var timer: CountDownTimer? = null
    /**
     * The OTP exactly as returned by preOtpMobileEmailData, stored only when Constant.isNumeric
     * accepts the response. Proceed compares the PinView text against it.
     */
    private var codeString: String? = null
    private var account: GoogleSignInAccount? = null
    private var authViewModel: AuthViewModel? = null
    /**
     * Null until a gender is tapped, then one of "Male", "Female" or "Transgender". Submit rejects
     * null and sends the value as "gender", and onStart uses it to restore the highlight.
     */
    private var genderItem: String? = null
    private var districtNameItem: String? = null
    private var educationNameItem: String? = null
    /**
     * Id of the picked state, as a string. bindDistrictData sends it as "id" and unwraps it, so
     * districts can be fetched only after a state pick.
     */
    private var stateID: String? = null
    /**
     * One string that serves as the "id" for both the course fetch and the specialization fetch.
     * An education pick sets it to the qualification id and a course pick sets it to courseId. The
     * two click handlers overwrite it for known names just before fetching, so its value depends
     * on whichever of these steps ran last.
     */
    private var educationID: String? = null
    private var courseNameItem: String? = null
    private var specItem: String? = null
    private lateinit var districtAdapter: DistrictListAdapter
    private lateinit var educationAdapter: EducationListAdapter
    private lateinit var stateAdapter: StateListAdapter
    private lateinit var specializationAdapter: SpecializationListAdapter
    private lateinit var courseAdapter: CourseListAdapter
    private lateinit var btnLogin :TextView
    private var rvState: RecyclerView? = null
    private lateinit var rvDistrict : RecyclerView
    private lateinit var rvEducation : RecyclerView
    private lateinit var rvSpecialization : RecyclerView
    private lateinit var rvCourse : RecyclerView
    private lateinit var edFN  : EditText
    private lateinit var edNumber  : EditText
    private lateinit var tvHaveAccount : TextView
    /**
     * Launches the SMS consent intent handed over by the broadcast receiver and routes its result
     * into onActivityResult with request code 200.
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
        // initView must run first, because setViewClick attaches listeners to the lateinit views
        // it assigns. The Google client is built last, but before any tap can reach signIn, which
        // unwraps it.
        initView()
        setViewClick()
        getGoogleSignIn()
    }

    private fun getGoogleSignIn() {
        // Asks only for the default sign-in data plus email, which gotoProfile later reads as
        // display name, email and id.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun onStart() {
        super.onStart()
        // Refills the choice fields from the stored names when the activity becomes visible again.
        // The district is restored only while posDistrict is set, because a new state pick resets
        // posDistrict to -1 but leaves the old name in districtNameItem.
        if (districtNameItem != null && posDistrict != -1) {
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
        // These literals must match the values the gender click handlers store in genderItem. Any
        // other value restores no highlight, and a null genderItem leaves the layout's default
        // backgrounds.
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
        // Registering here pairs with the unregister in onStop, so each start creates a new
        // receiver after the previous one was removed.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Removes the receiver made by the matching onStart. The field holds that instance because
        // registerBroadcastReceiver is the only method that assigns it.
        unregisterReceiver(smsBroadcastReceiver)
    }
    private fun bindStateData() {
        // Fetches the states and opens the sheet once they arrive. The list is cleared before it
        // is filled. A null result leaves it empty with no sheet shown, so the next tap on the
        // field fetches again. Each call attaches another observer to what getData returns.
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
        // Sends the picked state's id as "id" and opens the district sheet when the list arrives.
        // listDistrict is emptied by every state pick, so the next district tap comes back here
        // with the new stateID.
        val body = HashMap<String, Any?>()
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
        // Same fetch-then-open pattern for qualifications. Both the main form and the social sheet
        // reach this method, and the sheet it opens serves both; selectedItem chooses where the
        // pick is written by looking at regType.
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
            onSignInClicked(it)
        }

        clLinkedinLogin.setOnClickListener {
            onLinkedinClicked(it)
        }

        edMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Runs after every edit. Only text that Utility.isValid accepts sends a duplicate
            // check, carrying "Mobile" in msg, the number, and an empty emailId. Each accepted
            // edit starts another request with another MobileAlreadyExistsObserver.
            override fun afterTextChanged(pNumber: Editable?) {

                if (Utility.isValid(pNumber.toString())) {
                    val data: HashMap<String, Any> = HashMap()
                    data["msg"] = "Mobile"
                    data["emailId"] = ""
                    data["mobileNumber"] = pNumber.toString()

                    userViewModel!!.preDuplicacyMobileEmailData(data)
                        .observe(
                            this@CommonRegistrationActivity,
                            MobileAlreadyExistsObserver(this@CommonRegistrationActivity)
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
                // Mirrors the mobile watcher: only text accepted by Utility.isEmailValid is sent,
                // with "Email" in msg and an empty mobileNumber.
                if (Utility.isEmailValid(mail.toString())) {
                    val data: HashMap<String, Any> = HashMap()
                    data["msg"] = "Email"
                    data["emailId"] = mail.toString()
                    data["mobileNumber"] = ""


                    userViewModel!!.preDuplicacyMobileEmailData(data)
                        .observe(
                            this@CommonRegistrationActivity,
                            EmailAlreadyExistsObserver(this@CommonRegistrationActivity)
                        )
                }
            }
        })
        // The lateinit lists get their instances here, before any click handler below can run,
        // because those handlers call isNotEmpty on them. listEducation and listCourse already had
        // instances and are simply replaced.
        listStates = ArrayList<StateData.State>()
        listDistrict = ArrayList<DistrictListData.District>()
        listEducation = ArrayList<HQualificationListData.Qualification>()
        listSpecialization = ArrayList<SpecializationListData.Specilization>()
        listCourse = ArrayList<CourseListData.Course>()
        cvSubmit.setOnClickListener(View.OnClickListener {
            onSubmitClicked(it)
        })

        tvMale.setOnClickListener {
            onMaleClick(it)
        }

        tvFeMale.setOnClickListener {
            onFemaleClick(it)
        }
        tvTrans.setOnClickListener {
            onTransClick(it)

        }
        imgBack.setOnClickListener {
            onBackClick(it)
        }

        tvChooseState.setOnClickListener {
            onChooseStateClick(it)
        }

        tvChooseDistrict.setOnClickListener {
            onChooseDistrictClick(it)
        }

        tvChooseEducation.setOnClickListener {
            onHighQualificationClick(it)
        }

        // The specialization field opens through onCourseNameClick, which requires a course, and
        // the course field opens through onChooseEducationClick, which requires an education. So
        // each choice needs the one before it.
        tvChooseSpec.setOnClickListener {
            onCourseNameClick(it)
        }

        tvChooseCourse.setOnClickListener {
            onChooseEducationClick(it)
        }

        txtDoB.setOnClickListener {
            onDateClick(it)
        }

        btnLogin.setOnClickListener {
            // The comparison holds on every click. Inside the lambda, this is the activity, and
            // the class is final, so it cannot be a subclass.
            if (this::class.java.name.equals(CommonRegistrationActivity::class.java.name)){
                onLoginClick(it)
            }
        }

        tvHaveAccount.setOnClickListener {
            if (this::class.java.name.equals(CommonRegistrationActivity::class.java.name)){
                openLogin(it)
            }
        }
    }

    /**
     * Districts of the current state only. Every state pick empties it, so the next tap fetches
     * the districts for the new stateID.
     */
    private lateinit var listDistrict: MutableList<DistrictListData.District>

    private fun onSignInClicked(view: View?) {
        signIn()
    }

    private fun onLinkedinClicked(view: View?) {
        startActivity(
            Intent(
                this@CommonRegistrationActivity,
                LinkedinLoginActivity::class.java
            )
        )
    }

    private fun onSubmitClicked(view: View?) {
        // The text of tvSubmit picks the mode: "Submit" validates and registers, and any other
        // text sends the user to login. Email is optional; when filled in, it must pass
        // Utility.isEmailValid. Either way, the remaining checks run in the same order and stop at
        // the first empty field with a toast. For example, a name, a valid mobile and an empty
        // email skip the email check, and once state through date of birth are set, the map is
        // sent with an empty emailId.
        if (tvSubmit.text.toString() == "Submit") {
            if (edFN.text.toString().isBlank()) {
                Toast.makeText(this@CommonRegistrationActivity, "Please enter your name.", Toast.LENGTH_SHORT).show()
            } else if ((edMobile.text.toString().length == 0) || !Utility.isValid(edMobile.text.toString())) {
                Toast.makeText(
                    this@CommonRegistrationActivity,
                    "Please enter valid mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (edEmailId.text.toString().length > 0) {
                // Only a non-empty email reaches this branch, and its format is checked before any
                // choice field.
                if (!Utility.isEmailValid(edEmailId.text.toString())) {
                    Toast.makeText(
                        this@CommonRegistrationActivity,
                        "Please enter valid email id.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (tvChooseState.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your state.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseDistrict.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your district.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseEducation.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your education.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseCourse.text.length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your course.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseSpec.text.length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your specialization.", Toast.LENGTH_SHORT).show()
                } else if (genderItem == null) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your gender.", Toast.LENGTH_SHORT).show()
                } else if (txtDoB.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your date of birth.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // Name and email are trimmed, the mobile is sent as typed, and referCode is
                    // always empty. The choice values are read from the text fields, not from the
                    // stored name fields.
                    val map: HashMap<String, String> = HashMap()
                    map["firstName"] = edFN.text.toString().trim()
                    map["mobileNumber"] = edMobile.text.toString()
                    map["emailId"] = edEmailId.text.toString().trim()
                    map["dob"] = txtDoB.text.toString()
                    map["stateName"] = tvChooseState.text.toString()
                    map["districtName"] = tvChooseDistrict.text.toString()
                    map["gender"] = genderItem!!
                    map["qualification"] = tvChooseEducation.text.toString()
                    map["courseName"] = tvChooseCourse.text.toString()
                    map["specialization"] = tvChooseSpec.text.toString()
                    map["referCode"] = ""
                    userViewModel!!.regData(map).observe(
                        this@CommonRegistrationActivity
                    ) { data: SocialLoginData ->
                        handleRegisterResult(data)
                    }
                }
            } else {
                // This is the same check chain without an email, but the result goes to
                // bindJSRegistration instead of handleRegisterResult.
                if (tvChooseState.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your state.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseDistrict.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your district.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseEducation.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your education.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseCourse.text.length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your course.", Toast.LENGTH_SHORT).show()
                } else if (tvChooseSpec.text.length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your specialization.", Toast.LENGTH_SHORT).show()
                } else if (genderItem == null) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your gender.", Toast.LENGTH_SHORT).show()
                } else if (txtDoB.text.toString().length == 0) {
                    Toast.makeText(this@CommonRegistrationActivity, "Please select your date of birth.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val map: HashMap<String, String> = HashMap()
                    map["firstName"] = edFN.text.toString().trim()
                    map["mobileNumber"] = edMobile.text.toString()
                    map["emailId"] = edEmailId.text.toString().trim()
                    map["dob"] = txtDoB.text.toString()
                    map["stateName"] = tvChooseState.text.toString()
                    map["districtName"] = tvChooseDistrict.text.toString()
                    map["gender"] = genderItem!!
                    map["qualification"] = tvChooseEducation.text.toString()
                    map["courseName"] = tvChooseCourse.text.toString()
                    map["specialization"] = tvChooseSpec.text.toString()
                    map["referCode"] = ""
                    userViewModel!!.regData(map).observe(
                        this@CommonRegistrationActivity
                    ) { data: SocialLoginData ->
                        bindJSRegistration(data)
                    }
                }
            }
        } else {
            // Not in submit mode: go to login, passing the mobile number or, if empty, the email id
            if (edMobile.text.toString().length > 0) {
                val intent = Intent(this@CommonRegistrationActivity, LoginActivity::class.java)
                intent.putExtra("mobile", edMobile.text.toString())
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this@CommonRegistrationActivity, LoginActivity::class.java)
                intent.putExtra("mobile", edEmailId.text.toString())
                startActivity(intent)
                finish()
            }
        }
    }

    private fun handleRegisterResult(data: SocialLoginData) {
        // A non-zero jobSeekerId counts as success: the returned details are stored under the nine
        // session keys, and the user moves to mobile verification with the typed mobile and email.
        // A zero id counts as failure, and the login button and message line are revealed.
        if (data.jobseekerdetails.jobSeekerId != 0) {
            Constant.setSharedPreferenceString(
                this,
                "AuthToken",
                data.jobseekerdetails.token
            )
            Constant.setSharedPreferenceString(
                this,
                "job_seeker_id",
                data.jobseekerdetails.jobSeekerId.toString()
            )
            Constant.setSharedPreferenceString(
                this,
                "PHOTO_URL",
                data.jobseekerdetails.photograph
            )
            Constant.setSharedPreferenceString(
                this,
                "full_name",
                data.jobseekerdetails.fullName
            )
            Constant.setSharedPreferenceString(
                this,
                "Email_Id",
                data.jobseekerdetails.emailId
            )
            Constant.setSharedPreferenceString(
                this,
                "mobile_number",
                data.jobseekerdetails.mobileNumber
            )
            Constant.setSharedPreferenceString(
                this,
                "email_verify",
                data.jobseekerdetails.emailVerified
            )
            Constant.setSharedPreferenceString(
                this,
                "mobile_verify",
                data.jobseekerdetails.mobileVerified
            )
            Constant.setSharedPreferenceString(
                this,
                "qualification",
                data.jobseekerdetails.qualification
            )

            Toast.makeText(
                this@CommonRegistrationActivity,
                "Congratulations, you are successfully registered as Job-Seeker with Just Job.",
                Toast.LENGTH_SHORT
            ).show()

            // finish() only marks the activity to close, so the two visibility changes below still
            // run on the finishing activity.
            val intent = Intent(this@CommonRegistrationActivity, VerificationMobileCommonActivity::class.java)
            intent.putExtra("mobile", edMobile.text.toString())
            intent.putExtra("emailId", edEmailId.text.toString())
            startActivity(intent)
            finish()

            btnLogin.visibility = View.GONE
            tvMsg.visibility = View.GONE
        } else {
            // On failure the server message comes back in the token field
            Toast.makeText(this@CommonRegistrationActivity, data.jobseekerdetails.token, Toast.LENGTH_SHORT).show()
            btnLogin.visibility = View.VISIBLE
            tvMsg.visibility = View.VISIBLE
            tvMsg.text = data.jobseekerdetails.token
        }
    }

    private fun bindJSRegistration(otpData: SocialLoginData) {
        // Has the same effect as handleRegisterResult, including the stored keys, the verification
        // screen and the failure display. onSubmitClicked uses it for registrations without an
        // email.
        if (otpData.jobseekerdetails.jobSeekerId != 0) {
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "AuthToken", otpData.jobseekerdetails.token
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "job_seeker_id",
                otpData.jobseekerdetails.jobSeekerId.toString()
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "PHOTO_URL", otpData.jobseekerdetails.photograph
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "full_name", otpData.jobseekerdetails.fullName
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "Email_Id", otpData.jobseekerdetails.emailId
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "mobile_number", otpData.jobseekerdetails.mobileNumber
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "email_verify", otpData.jobseekerdetails.emailVerified
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "mobile_verify", otpData.jobseekerdetails.mobileVerified
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "qualification", otpData.jobseekerdetails.qualification
            )
            Toast.makeText(
                this,
                "Congratulations, you are successfully registered as Job-Seeker with Just Job.",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(
                this,
                com.bralario.app.ui.activity.registration.activity.VerificationMobileCommonActivity::class.java
            )
            intent.putExtra("mobile", edMobile.text.toString())
            intent.putExtra("emailId", edEmailId.text.toString())
            startActivity(intent)
            finish()
            btnLogin.visibility = View.GONE
            tvMsg.visibility = View.GONE
        } else {
            // As in handleRegisterResult, the failure text comes from the token field and is shown
            // both in a toast and in tvMsg.
            Toast.makeText(this, otpData.jobseekerdetails.token, Toast.LENGTH_SHORT).show()
            btnLogin.visibility = View.VISIBLE
            tvMsg.visibility = View.VISIBLE
            tvMsg.text = otpData.jobseekerdetails.token
        }
    }

    // Click handlers attached to the registration form's views.
    private fun onMaleClick(view: View) {
        // Each gender handler fills its own view, outlines the other two, and stores the literal
        // that onStart matches on and submit sends.
        tvMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Male"
    }

    private fun onFemaleClick(view: View) {
        tvFeMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Female"
    }

    private fun onTransClick(view: View) {
        tvTrans.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Transgender"
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onChooseStateClick(view: View) {
        // Opens from the cached list when it has items; otherwise it fetches, and the fetch opens
        // the sheet when the data arrives.
        if (listStates.isNotEmpty()) {
            openStateDialog()
        } else {
            bindStateData()
        }
    }

    private fun onChooseDistrictClick(view: View) {
        // A district needs a state first. The check reads the state field's text, which comes from
        // a state pick that also sets stateID.
        if (tvChooseState.text.toString().isEmpty()) {
            Toast.makeText(this, "Please select state name", Toast.LENGTH_SHORT).show()
        } else {
            if (listDistrict.isNotEmpty()) {
                openDistrictNameBS()
            } else {
                bindDistrictData()
            }
        }
    }

    private fun onHighQualificationClick(view: View) {
        if (listEducation.isNotEmpty()) {
            openHQBS()
        } else {
            bindHQData()
        }
    }

    private fun onCourseNameClick(view: View) {
        // Opens the specialization sheet for the chosen course. Five course names set educationID
        // to fixed values before the fetch; any other name keeps the courseId stored by the course
        // pick. For example, with "ITI" in the course field and no cached list, bindSpecData sends
        // "id" as "6". A cached list is reused as it is, because every course pick clears it.
        val name = tvChooseCourse.text.toString()
        if (name.isEmpty()) {
            Toast.makeText(this, "Please select course name", Toast.LENGTH_SHORT).show()
        } else {
            if (name == "10th Pass") {
                educationID = "2"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "Below 10th") {
                educationID = "1"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "ITI") {
                educationID = "6"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "Diploma") {
                educationID = "7"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "PhD") {
                educationID = "61"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else {
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            }
        }
    }

    private fun onChooseEducationClick(view: View) {
        // Same pattern for courses, keyed on the education text: seven names map to fixed ids, and
        // any other keeps the qualification id from the education pick. These names, such as
        // "Below 10th Pass", are the education descriptions matched in selectedItem;
        // onCourseNameClick matches course names such as "Below 10th" instead.
        val education = tvChooseEducation.text.toString()
        if (education.isEmpty()) {
            Toast.makeText(this, "Please select education", Toast.LENGTH_SHORT).show()
        } else {
            if (education == "Graduate") {
                educationID = "1"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Post Graduate") {
                educationID = "2"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Doctorate") {
                educationID = "3"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Below 10th Pass") {
                educationID = "9"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "10th Pass") {
                educationID = "5"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "ITI") {
                educationID = "7"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Diploma") {
                educationID = "8"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else {
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            }
        }
    }

    private fun onDateClick(view: View) {
        selectDate()
    }

    private fun onLoginClick(view: View) {
        // Passes the typed mobile number to login under "mobile" and closes this screen.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("mobile", edMobile.text.toString())
        startActivity(intent)
        finish()
    }

    // Click handler of setViewClick: goes back to the login screen
    private fun openLogin(view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun signIn() {
        // Unwraps the client built in onCreate and launches its sign-in intent; the result returns
        // through googleSignIn.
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

                // The month is stored 0-based here, as updateDate below expects. Change both
                // together.
                datepicker!!.init(year, monthOfYear, dayOfMonth, null)
                // The picker's month is 0-based, so one is added for the text. Month and day are
                // not zero-padded, so the fifth of March in year Y reads "Y-3-5".
                txtDoB.setText("${year}-${monthOfYear + 1}-${dayOfMonth}")
            }, year, month, day
        )

        // Reopens the picker on the previous pick; without this step it would open on today every
        // time.
        if (datepicker != null) {
            dpd.updateDate(
                datepicker!!.year,
                datepicker!!.month,
                datepicker!!.dayOfMonth
            )
        }
        // With two indices this calls Calendar.set(year, month, day). With Y as the current year,
        // the earliest date is January 1 of Y-100. Day 0 of January of Y-10 rolls back to December
        // 31 of Y-11, which becomes the latest selectable date. The time of day stays as read from
        // getInstance.
        c[year - 100, 0] = 1
        dpd.datePicker.minDate = c.timeInMillis
        c[year - 10, 0] = 0
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    private fun openCourseListBS() {
        // Builds a new course sheet over listCourse on every open. Clearing the filter list first
        // makes adapter positions refer to listCourse until a search runs, so the marking step
        // below takes its second branch here.
        courseNameFilterList.clear()
        val bottomSheet: View = layoutInflater
            .inflate(
                R.layout.choose_category_bottom_sheet,
                findViewById<ViewGroup>(android.R.id.content),
                false
            )
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvCourse = bottomSheet.findViewById(R.id.rvCatList)
        val txtBottomLabel: TextView =
            bottomSheet.findViewById(R.id.txt_choose_category)
        val edtJobSearch: SearchView = bottomSheet.findViewById(R.id.edtSearchJob)
        edtJobSearch.queryHint = "Search Course Name"
        txtBottomLabel.text = "Select Course Name"
        bottomSheet.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener { dialog.dismiss() }

        courseAdapter = CourseListAdapter(this, listCourse)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvCourse.layoutManager = layoutManager
        rvCourse.itemAnimator = DefaultItemAnimator()
        rvCourse.adapter = courseAdapter

        edtJobSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchCourse(query!!)
                // Returning false leaves the SearchView's default handling of the query in place.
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
                    courseNameFilterList[posCourse].isSelected = true
                } else courseNameFilterList[i].isSelected = false
            }
        } else {
            // Marks only the item at posCourse as selected. For example, with posCourse 2 and four
            // courses, items 0, 1 and 3 are cleared and item 2 is set; with -1, every item is
            // cleared.
            for (i in listCourse.indices) {
                if (i == posCourse) {
                    listCourse[posCourse].isSelected = true
                } else listCourse[i].isSelected = false
            }
        }

        dialog.setContentView(bottomSheet)
        dialog.show()
    }

    private fun searchCourse(text: String?) {
        // Builds a new list of courses whose names contain the text, ignoring case, and hands it
        // to the adapter. An empty query matches every course, so clearing the box shows the full
        // list again, now as the filter list. For example, "pass" matches "10th Pass".
        courseNameFilterList = ArrayList()
        text?.let {
            for (itemCourse in listCourse) {
                if (itemCourse.courseName.contains(text, true)) {
                    courseNameFilterList.add(itemCourse)
                }
            }
            updateCourseRecyclerView()
        }
    }

    private fun updateCourseRecyclerView() {
        rvCourse.apply {
            // Swaps the adapter's list for the filtered one and redraws every row. From then on,
            // adapter positions index courseNameFilterList, and selectedItem detects this by the
            // list being non-empty.
            courseAdapter.courseList = courseNameFilterList
            courseAdapter.notifyDataSetChanged()
        }
    }

    private fun bindSpecData() {
        // Fetches specializations for the current educationID, which must already be set, and
        // opens the sheet when they arrive. A null result leaves the list empty, so the next tap
        // tries again.
        val params = HashMap<String, String>()
        params["id"] = educationID!!
        userViewModel!!.getSpecializationData(params)
            .observe(this) {
                listSpecialization.clear()
                if (it != null) {
                    listSpecialization.addAll(it)
                    openSpecializationBS()
                }
            }
    }

    private fun bindCourseData() {
        // Fetches courses for the current educationID and opens the course sheet when they arrive;
        // a null result leaves the list empty for a retry.
        val params = HashMap<String, String>()
        params["id"] = educationID!!
        userViewModel!!.getCourseData(params)
            .observe(this) {
                listCourse.clear()
                if (it != null) {
                    listCourse.addAll(it)
                    openCourseListBS()
                }
            }
    }

    private fun openSpecializationBS() {
        // Builds the specialization sheet the same way as the course sheet, over
        // listSpecialization, with searches routed to searchSpec.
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

        specializationAdapter = SpecializationListAdapter(this, listSpecialization)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvSpecialization.layoutManager = layoutManager
        rvSpecialization.itemAnimator = DefaultItemAnimator()
        rvSpecialization.adapter = specializationAdapter

        if (specializationFilterList.isNotEmpty()) {
            for (i in specializationFilterList.indices) {
                if (posSpecialization != -1) {
                    specializationFilterList[posSpecialization].isSelected = true
                } else specializationFilterList[i].isSelected = false
            }
        } else {
            for (i in listSpecialization.indices) {
                if (i == posSpecialization) {
                    listSpecialization[posSpecialization].isSelected = true
                } else listSpecialization[i].isSelected = false
            }
        }

        dialog.setContentView(bottomSheet)
        dialog.show()
    }

    private fun searchSpec(text: String?) {
        // Case-insensitive substring match on specializationName into a new list; after that, the
        // adapter shows that list and reports positions in it.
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
            specializationAdapter.specializationList = specializationFilterList
            specializationAdapter.notifyDataSetChanged()
        }
    }

    private fun openHQBS() {

        // The education sheet has no search: its search row is hidden, so no filter list exists
        // and positions always index listEducation.
        val view = layoutInflater.inflate(R.layout.choose_category_bottom_sheet, findViewById(android.R.id.content), false)

        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvEducation = view.findViewById(R.id.rvCatList)
        val clCatChooser = view.findViewById<ConstraintLayout>(R.id.cl_search_)
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)

        imgBack.setOnClickListener { dialog.dismiss() }
        txtHeader.text = "Select Education"
        clCatChooser.visibility = View.GONE

        educationAdapter = EducationListAdapter(this, listEducation)
        rvEducation.adapter = educationAdapter
        rvEducation.layoutManager = LinearLayoutManager(this)

        // Marks only the item at posEducation as selected; -1 clears all of them.
        val size2 = listEducation.size
        for (i in 0 until size2) {
            if (i == posEducation) {
                listEducation[posEducation].isSelected = true
            } else {
                listEducation[i].isSelected = false
            }
        }
        dialog.setContentView(view)
        dialog.show()

    }

    private fun initView() {

        // Creates both view models through their factories and binds the main form's views. The
        // social sheet's views are bound only when that sheet is built, so tvState, tvEducation,
        // tvVerify, edNumber and cvCreateAccount stay unset until then.
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this)).get(RegistrationViewModel::class.java)
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(this)).get(AuthViewModel::class.java)

        edFN = findViewById(R.id.editText3)
        edMobile = findViewById(R.id.editText4)
        edEmailId = findViewById(R.id.ed_email)
        imgBack = findViewById(R.id.imageView19)
        cvSubmit = findViewById(R.id.cv_continue)
        tvSubmit = findViewById(R.id.tvSubmit)
        tvChooseSpec = findViewById(R.id.textView62)
        tvChooseState = findViewById(R.id.textView59)
        tvChooseCourse = findViewById(R.id.textView63)
        tvChooseDistrict = findViewById(R.id.textView60)
        tvChooseEducation = findViewById(R.id.textView61)
        tvHaveAccount = findViewById(R.id.txt_new_to_)
        clLinkedinLogin = findViewById(R.id.clLinkedinLogin)

        tvMale = findViewById(R.id.tv_male)
        tvFeMale = findViewById(R.id.tv_female)
        tvTrans = findViewById(R.id.tv_trans_)

        txtDoB = findViewById(R.id.txtDoB)
        btnLogin = findViewById(R.id.button4)
        tvMsg = findViewById(R.id.textView6)
        clGoogleLogin = findViewById(R.id.clGoogleLogin)
    }

    private fun openStateDialog() {
        // Main-form state sheet, closed on pick through dialog. As in the other sheets, the filter
        // list is cleared first, so positions start out indexing listStates.
        stateNameFilterList.clear()

        val factory = LayoutInflater.from(this)
        val view: View = factory.inflate(R.layout.choose_category_bottom_sheet, null)

        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvState = view.findViewById(R.id.rvCatList)

        stateAdapter = StateListAdapter(this, listStates)

        rvState!!.layoutManager = LinearLayoutManager(this)
        rvState!!.adapter = stateAdapter


        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearchJob = view.findViewById<SearchView>(R.id.edtSearchJob)

        edtSearchJob.queryHint = "Search State Name"
        edtSearchJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }
        })

        txtHeader.text = "Select State Name"

        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)

        imgBack.setOnClickListener { dialog.dismiss() }

        if (stateNameFilterList.isNotEmpty()) {
            val size2 = stateNameFilterList.size
            for (i in 0 until size2) {
                if (posState != -1) {
                    stateNameFilterList[posState].isSelectState = true
                } else {
                    stateNameFilterList[i].isSelectState = false
                }
            }
        }else{
            val size2 = listStates.size
            for (i in 0 until size2) {
                if (i == posState) {
                    listStates[posState].isSelectState = true
                } else {
                    listStates[i].isSelectState = false
                }
            }
        }


        dialog.setContentView(view)
        dialog.show()
    }

    private fun openDistrictNameBS() {
        // District sheet over the current state's listDistrict, built like the main state sheet,
        // with searches routed to searchDistrict.
        districtNameFilterList.clear()
        val factory = LayoutInflater.from(this)
        val view: View = factory.inflate(R.layout.choose_category_bottom_sheet, null)

        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvDistrict = view.findViewById(R.id.rvCatList)
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearchJob = view.findViewById<SearchView>(R.id.edtSearchJob)

        edtSearchJob.queryHint = "Search District Name"
        txtHeader.text = "Select District"
        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener { dialog.dismiss() }
        rvDistrict.layoutManager = LinearLayoutManager(this)
        districtAdapter = DistrictListAdapter(this, listDistrict)
        rvDistrict.adapter = districtAdapter
        rvDistrict.itemAnimator = DefaultItemAnimator()
        rvDistrict.adapter = districtAdapter

        edtSearchJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchDistrict(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchDistrict(newText!!)
                return false
            }
        })
        if(districtNameFilterList.isNotEmpty()){
            val size2 = districtNameFilterList.size
            for (i in 0 until size2) {
                if (posDistrict != -1) {
                    districtNameFilterList[posDistrict].isSelected = true
                } else {
                    districtNameFilterList[i].isSelected = false
                }
            }
        }else{
            val size2 = listDistrict.size
            for (i in 0 until size2) {
                if (i == posDistrict) {
                    listDistrict[posDistrict].isSelected = true
                } else {
                    listDistrict[i].isSelected = false
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun searchState(text: String?) {
        // Filters listStates by case-insensitive substring of stateName into a new list and shows
        // it. Both state sheets use it, because both keep their adapter in stateAdapter.
        stateNameFilterList = arrayListOf()
        text?.let {
            for (i in listStates) {
                if (i.stateName.contains(text, ignoreCase = true)) {
                    stateNameFilterList.add(i)
                }
            }
            updateStateRecyclerView()
        }
    }

    private fun updateStateRecyclerView() {
        stateAdapter.stateList = stateNameFilterList
        stateAdapter.notifyDataSetChanged()
    }

    private fun searchDistrict(text: String?) {
        // Same filtering for districts by districtName; afterwards, adapter positions refer to
        // districtNameFilterList.
        districtNameFilterList = arrayListOf()
        text?.let {
            for (i in listDistrict) {
                if (i.districtName.contains(text, ignoreCase = true)) {
                    districtNameFilterList.add(i)
                }
            }
            updateDistrictRecyclerView()
        }
    }

    private fun updateDistrictRecyclerView() {
        rvDistrict.apply {
            districtAdapter.districtList = districtNameFilterList
            districtAdapter.notifyDataSetChanged()
        }
    }


    // Handles a pick in the state, district, course, education or specialization lists and updates the
    // matching fields, selection positions and adapters.
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {

        // The type string picks the branch; any value not listed below changes nothing.
        when (type) {

            "stateName" -> {

                // A non-empty filter list means the sheet is showing search results, so position
                // indexes that list; otherwise it indexes listStates.
                if (stateNameFilterList != null && stateNameFilterList.size != 0) {

                    if (stateNameFilterList != null && stateNameFilterList!!.size > 0) {

                        // Social-sheet pick: writes tvState, closes stateDialog and returns before
                        // the main-form path.
                        if (regType=="socialReg")
                        {

                            stateNameItem =
                                stateNameFilterList[position].stateName

                            tvState.setText(stateNameItem)

                            stateID =
                                stateNameFilterList[position].stateId.toString()

                            // A new state invalidates the district: its index, cached list and
                            // text are reset, so the next district tap fetches for the new
                            // stateID.
                            posDistrict = -1

                            listDistrict.clear()

                            tvChooseDistrict.setText("")

                            // Finds the picked state's index in the full list by name, so posState
                            // stays a full-list index; with duplicate names, the last match wins.
                            for (i in listStates.indices) {

                                if (listStates[i].stateName == stateNameFilterList[position].stateName) {

                                    posState = i

                                }

                            }

                            stateDialog.dismiss()

                            return

                        }
                        else{

                        stateNameItem =
                            stateNameFilterList[position].stateName

                        tvChooseState.setText(stateNameItem)

                        stateID =
                            stateNameFilterList[position].stateId.toString()

                        posDistrict = -1

                        listDistrict.clear()

                        tvChooseDistrict.setText("")

                        for (i in listStates.indices) {

                            if (listStates[i].stateName == stateNameFilterList[position].stateName) {

                                posState = i

                            }

                        }

                        dialog.dismiss()

                        }

                    }

                } else {

                    if (regType=="socialReg")
                    {

                        stateNameItem = listStates[position].stateName

                        tvState.setText(stateNameItem)

                        stateID =
                            listStates[position].stateId.toString()

                        listDistrict.clear()

                        tvChooseDistrict.setText("")

                        posDistrict = -1

                        posState = position

                        // Redraws the marked row and then the whole list, so the selection state
                        // shows on the next render.
                        stateAdapter.notifyItemChanged(posState)

                        stateAdapter.notifyDataSetChanged()

                        stateDialog.dismiss()

                        return

                    }
                    else
                    {

                    stateNameItem = listStates[position].stateName

                    tvChooseState.setText(stateNameItem)

                    stateID =
                        listStates[position].stateId.toString()

                    listDistrict.clear()

                    tvChooseDistrict.setText("")

                    posDistrict = -1

                    posState = position

                    stateAdapter.notifyItemChanged(posState)

                    stateAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                    }

                }

            }

            "districtName" -> {

                // Same filtered-or-full split as the state branch. In the filtered case,
                // posDistrict is recovered by name, and districtNameItem lets onStart restore the
                // field.
                if (districtNameFilterList != null && districtNameFilterList.size != 0) {

                    if (districtNameFilterList != null && districtNameFilterList!!.size > 0) {

                        districtNameItem =
                            districtNameFilterList[position].districtName

                        tvChooseDistrict.setText(districtNameItem)

                        for (i in listDistrict.indices) {

                            if (listDistrict[i].districtName == districtNameFilterList[position].districtName) {

                                posDistrict = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    districtNameItem =
                        listDistrict[position].districtName

                    tvChooseDistrict.setText(districtNameItem)

                    posDistrict = position

                    districtAdapter.notifyItemChanged(posDistrict)

                    districtAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "course" -> {

                // A course pick stores courseId in educationID, which onCourseNameClick keeps for
                // names outside its five fixed ones. It also resets the specialization list and
                // index, so the next specialization tap fetches for this course.
                if (courseNameFilterList != null && courseNameFilterList.size != 0) {

                    if (courseNameFilterList != null && courseNameFilterList!!.size > 0) {

                        this.courseNameItem =
                            courseNameFilterList[position].courseName

                        tvChooseCourse.setText(courseNameItem)

                        educationID = null

                        educationID =
                            courseNameFilterList[position].courseId

                        // For "Below 10th" and "10th Pass", the specialization field is filled
                        // with the same text, so submit needs no separate specialization pick; any
                        // other course empties the field.
                        if (courseNameItem.equals("Below 10th")) {
                            tvChooseSpec.setText("Below 10th")
                        }
                        else if (courseNameItem.equals("10th Pass")) {
                            tvChooseSpec.setText("10th Pass")
                        }
                        else{
                            tvChooseSpec.setText("")
                        }

                        listSpecialization.clear()

                        posSpecialization = -1

                        for (i in listCourse.indices) {

                            if (listCourse[i].courseName == courseNameFilterList[position].courseName) {

                                posCourse = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    this.courseNameItem = listCourse[position].courseName

                    if (courseNameItem.equals("Below 10th")) {
                        tvChooseSpec.setText("Below 10th")
                    }
                    else if (courseNameItem.equals("10th Pass")) {
                        tvChooseSpec.setText("10th Pass")
                    }
                    else{
                        tvChooseSpec.setText("")
                    }

                    tvChooseCourse.setText(courseNameItem)

                    educationID = null

                    educationID =
                        listCourse[position].courseId

                    listSpecialization.clear()

                    posSpecialization = -1

                    posCourse = position

                    courseAdapter.notifyItemChanged(posCourse)

                    courseAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "hq" -> {

                // An education pick clears the course and specialization names, so onStart does
                // not restore old ones, and empties both cached lists, so the next taps fetch
                // again.
                if (regType=="socialReg")
                {

                    educationNameItem =
                        listEducation[position].description

                    courseNameItem = null
                    specItem = null
                    // Five descriptions pre-fill the later fields. "Below 10th Pass" and "10th
                    // Pass" fill both course and specialization. "Doctorate" sets the course to
                    // "PhD", while "Diploma" and "ITI" set it to their own name, and these three
                    // leave the specialization empty. Any other description empties both.
                    when (educationNameItem) {

                        "Below 10th Pass" -> {

                            // In social mode, the education text goes to the social sheet's
                            // tvEducation, but the course and specialization fields written are
                            // still the main form's.
                            tvEducation.setText("Below 10th Pass")

                            tvChooseCourse.setText("Below 10th")

                            tvChooseSpec.setText("Below 10th")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "10th Pass" -> {

                            tvEducation.setText("10th Pass")

                            tvChooseCourse.setText("10th Pass")

                            tvChooseSpec.setText("10th Pass")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Doctorate" -> {

                            tvEducation.setText("Doctorate")

                            tvChooseCourse.setText("PhD")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Diploma" -> {

                            tvEducation.setText("Diploma")

                            tvChooseCourse.setText("Diploma")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "ITI" -> {

                            tvEducation.setText("ITI")

                            tvChooseCourse.setText("ITI")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        else -> {

                            tvEducation.setText(educationNameItem)

                            tvChooseCourse.setText("")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()
                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                    }

                    // The qualification id becomes educationID, which bindCourseData uses unless
                    // onChooseEducationClick replaces it for a known name.
                    educationID =
                        listEducation[position].id.toString()

                    posEducation = position

                    educationAdapter.notifyItemChanged(posEducation)

                    educationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }
                else
                {
                    // Main-form pick: same mapping as the social branch, but written to
                    // tvChooseEducation.
                    courseNameItem = null
                    specItem = null

                    educationNameItem =
                        listEducation[position].description

                    when (educationNameItem) {

                        "Below 10th Pass" -> {

                            tvChooseEducation.setText("Below 10th Pass")

                            tvChooseCourse.setText("Below 10th")

                            tvChooseSpec.setText("Below 10th")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "10th Pass" -> {

                            tvChooseEducation.setText("10th Pass")

                            tvChooseCourse.setText("10th Pass")

                            tvChooseSpec.setText("10th Pass")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Doctorate" -> {

                            tvChooseEducation.setText("Doctorate")

                            tvChooseCourse.setText("PhD")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Diploma" -> {

                            tvChooseEducation.setText("Diploma")

                            tvChooseCourse.setText("Diploma")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "ITI" -> {

                            tvChooseEducation.setText("ITI")

                            tvChooseCourse.setText("ITI")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        else -> {

                            tvChooseEducation.setText(educationNameItem)

                            tvChooseCourse.setText("")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()
                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                    }

                    educationID =
                        listEducation[position].id.toString()

                    posEducation = position

                    educationAdapter.notifyItemChanged(posEducation)

                    educationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "specialization" -> {

                // Stores the name in specItem for onStart and in the field. When the pick came
                // from search results, posSpecialization is recovered by name.
                if (specializationFilterList != null && specializationFilterList.size != 0) {

                    if (specializationFilterList != null && specializationFilterList!!.size > 0) {

                        specItem =
                            specializationFilterList[position].specializationName

                        tvChooseSpec.setText(specItem)

                        for (i in listSpecialization.indices) {

                            if (listSpecialization[i].specializationName == specializationFilterList[position].specializationName) {

                                posSpecialization = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    specItem =
                        listSpecialization[position].specializationName

                    tvChooseSpec.setText(specItem)

                    posSpecialization = position

                    specializationAdapter.notifyItemChanged(posSpecialization)

                    specializationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

        }

    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        // A successful result continues to gotoProfile, which reads the account back from
        // GoogleSignIn rather than from this result.
        if (result.isSuccess) {
            gotoProfile()
        } else {
            Toast.makeText(applicationContext, "Sign in cancel", Toast.LENGTH_LONG).show()
        }
    }

    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        // One handler serves both launchers, told apart by the code each passes: 1 for Google
        // sign-in and 200 for the SMS consent screen. For sign-in, the intent data is unwrapped
        // before it is parsed.
        val data = result.data
        if (requestCode != 1) {
            // SMS retriever result carrying the OTP message
            if (requestCode == 200 && result.resultCode == RESULT_OK && data != null) {
                // This key is the SMS Retriever extra that carries the full text of the message
                // the user allowed.
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                getOtpFromMessage(message!!)
            }
        } else {
            val task = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
            handleSignInResult(task)
        }
    }

    private fun gotoProfile() {
        // Does nothing unless a Google account is signed in. It sends the account's display name,
        // email and id to getSocialLogin. A non-zero jobSeekerId stores the nine session keys;
        // anything else shows a generic toast.
        if (isSignedIn()) {
            account = GoogleSignIn.getLastSignedInAccount(this)
            val signUpParams: MutableMap<String, String> = HashMap()
            signUpParams["fullName"] = account!!.displayName.toString()
            signUpParams["emailId"] = account!!.email.toString()
            signUpParams["tokenId"] = account!!.id.toString()
            authViewModel!!.getSocialLogin(signUpParams).observe(this) {
                if (it.jobseekerdetails.jobSeekerId != 0) {
                    Constant.setSharedPreferenceString(
                        this,
                        "AuthToken",
                        it!!.jobseekerdetails.token
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "job_seeker_id",
                        it!!.jobseekerdetails.jobSeekerId.toString()
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "PHOTO_URL",
                        it!!.jobseekerdetails.photograph
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "full_name",
                        it!!.jobseekerdetails.fullName
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "Email_Id",
                        it!!.jobseekerdetails.emailId
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "mobile_number",
                        it!!.jobseekerdetails.mobileNumber
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "email_verify",
                        it!!.jobseekerdetails.emailVerified
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "mobile_verify",
                        it!!.jobseekerdetails.mobileVerified
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "qualification",
                        it!!.jobseekerdetails.qualification
                    )

                    // mobile_number was written just above from this same response. So the sheet
                    // opens when the account has no mobile number and click_value is still empty,
                    // since the social sheet sets it to "GoogleSignInDone" only after its update;
                    // otherwise the user goes straight to the dashboard.
                    if (Constant.getSharedPreferenceString(
                            applicationContext,
                            "click_value"
                        )!!.isEmpty() && Constant.getSharedPreferenceString(
                            applicationContext,
                            "mobile_number"
                        ).equals("")
                    ) {
                        openSocialRegistrationDialog()
                    } else {
                        val intent = Intent(this, UserDashboardActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun openSocialRegistrationDialog() {
        // Collects mobile, state and education for a Google account. Outside touches and back
        // cannot dismiss the sheet, so it closes only after the update call emits. It also binds
        // the views that selectedItem and the OTP dialog use in social mode.
        val viewDialog: View = layoutInflater.inflate(
            R.layout.social_reg_bottom_sheet,
            findViewById(android.R.id.content),
            false
        )
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        edNumber = viewDialog.findViewById(R.id.editText3)
        tvState = viewDialog.findViewById(R.id.textView59)
        tvEducation = viewDialog.findViewById(R.id.txt_education)
        tvVerify = viewDialog.findViewById(R.id.tv_verify_num)
        cvCreateAccount = viewDialog.findViewById(R.id.cv_continue)

        tvVerify.setOnClickListener {
            // The label doubles as state: "Verify" checks the number and requests an OTP, while
            // "Verified", set after a matching OTP, only shows a toast.
            if (tvVerify.text.toString() == "Verify") {
                if (edNumber.text.toString().isBlank()) {
                    Toast.makeText(
                        this,
                        "Please enter your mobile number.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!Utility.isValid(edNumber.text.toString())) {
                    Toast.makeText(
                        this,
                        "Please enter valid mobile number.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    openOTPBS(edNumber.text.toString())
                }
            } else {
                Toast.makeText(
                    this,
                    "Already verified.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        tvState.setOnClickListener {
            // Taps here switch regType to social mode before the state list is opened or fetched.
            regType = "socialReg"
            if (listStates.isNotEmpty()) {
                openStateSocialDialog()
            } else {
                bindStateSocialData()
            }
        }

        tvEducation.setOnClickListener {
            regType = "socialReg"
            if (listEducation.isNotEmpty()) {
                openHQBS()
            } else {
                bindHQData()
            }
        }

        cvCreateAccount.setOnClickListener {
            // Checks, in order, for a non-blank mobile, a valid mobile, a state and an education,
            // and shows a toast for the first failure. The update carries the stored
            // job_seeker_id, the fixed actionName and the three values.
            if (edNumber.text.toString().isBlank()) {
                Toast.makeText(
                    this,
                    "Please enter your mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!Utility.isValid(edNumber.text.toString())) {
                Toast.makeText(
                    this,
                    "Please enter valid mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (tvState.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your state name.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (tvEducation.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your education name.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                val signUpParams: MutableMap<String, String> = HashMap()
                signUpParams["jobSeekerId"] = Constant.getSharedPreferenceString(
                    this,
                    "job_seeker_id"
                ).toString()
                signUpParams["actionName"] = "BralaRioApp"
                signUpParams["mobileNumber"] = edNumber.text.toString()
                signUpParams["stateName"] = tvState.text.toString()
                signUpParams["qualification"] = tvEducation.text.toString()
                // The observer does not read the result. Any emitted value stores the mobile
                // number and qualification, sets click_value so later Google logins skip this
                // sheet, and opens the dashboard.
                authViewModel!!.updateDetailsGmail(signUpParams).observe(this) {
                    Constant.setSharedPreferenceString(
                        this,
                        "mobile_number",
                        edNumber.text.toString()
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "qualification",
                        tvEducation.text.toString()
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "click_value",
                        "GoogleSignInDone"
                    )
                    val intent = Intent(this, UserDashboardActivity::class.java)
                    startActivity(intent)
                    finish()
                    dialog.dismiss()
                }
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(viewDialog)
        dialog.show()
    }

    private fun bindStateSocialData() {
        // Fetches states as bindStateData does, but opens the social state sheet, whose picks
        // close through stateDialog.
        userViewModel!!.getData().observe(this) {
            listStates.clear()
            if (it != null) {
                listStates.addAll(it)
                openStateSocialDialog()
            }
        }
    }

    private fun openStateSocialDialog() {
        // Social counterpart of openStateDialog, held in stateDialog so the social branch of
        // selectedItem can close it. It reuses stateAdapter and stateNameFilterList, so search
        // works the same way.
        stateNameFilterList.clear()
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.choose_category_bottom_sheet, null)
        stateDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvState = view.findViewById(R.id.rvCatList)
        stateAdapter = StateListAdapter(this, listStates)
        rvState!!.layoutManager = LinearLayoutManager(this)
        rvState!!.adapter = stateAdapter
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val imgHeader = view.findViewById<ImageView>(R.id.img_back_bs)
        val searchView = view.findViewById<SearchView>(R.id.edtSearchJob)
        searchView.queryHint = "Search State Name"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }
        })
        txtHeader.text = "Select State Name"

        imgHeader.setOnClickListener {
            stateDialog.dismiss()
        }
        if (stateNameFilterList.isNotEmpty()) {
            for (i in 0 until stateNameFilterList.size) {
                if (posState != -1) {
                    stateNameFilterList[posState].isSelectState = true
                } else {
                    stateNameFilterList[i].isSelectState = false
                }

            }
        } else {
            for (i in 0 until listStates.size) {
                if (i == posState) {
                    listStates[posState].isSelectState = true
                } else {
                    listStates[i].isSelectState = false
                }
            }
        }
        stateDialog.setContentView(view)
        stateDialog.show()
    }


    private fun openOTPBS(userName: String) {
        // Requests an OTP for the number. A numeric response is taken as the code itself and
        // stored in codeString; any other response is shown as a toast. The dialog and the consent
        // request start only when no OTP dialog is marked as showing.
        val hashMap = HashMap<String, String>()
        hashMap["msg"] = "Mobile"
        hashMap["emailId"] = ""
        hashMap["mobileNumber"] = userName
        userViewModel!!.preOtpMobileEmailData(hashMap)
            .observe(this@CommonRegistrationActivity) { registrationSocialData ->
                if (Constant.isNumeric(registrationSocialData.response)) {
                    codeString = registrationSocialData.response
                    if (!isShowingOTPDialog) {
                        openMobileOTPDialog(userName)
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this, "Already Clicked!", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, registrationSocialData.response, Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun openMobileOTPDialog(userName: String) {
        // Shows a non-cancelable OTP sheet with terms links, a PinView, a countdown label that
        // becomes a resend link, and a close icon. On a match, Proceed sets mobile_verify, locks
        // the number field and changes the Verify label to "Verified".
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.custom_otp_verification_dialog, null)
        mobileOTPDialog = BottomSheetDialog(this, R.style.SheetDialog)
        mobileOTPDialog!!.setContentView(view)
        val txtTermsAndCondition = view.findViewById<TextView>(R.id.txt_terms_)
        val btnProceed = view.findViewById<Button>(R.id.btnProceed)
        pvOTP = view.findViewById(R.id.ed_otp_verify)
        val txtTitleData = view.findViewById<TextView>(R.id.txtTitleData)
        txtTitleData.text = "An OTP will be sent to your mobile number"

        txtTermsAndCondition.text =
            Html.fromHtml(" By Verifying, I agree to the <a href='https://www.jobportal.example/termsandconditions.aspx#PremiumCandidates' >Terms of Service</a> and <a href='https://www.jobportal.example/privacypolicy.aspx' >Privacy Policy.</a>")
        txtTermsAndCondition.movementMethod = LinkMovementMethod.getInstance()
        mobileOTPDialog!!.setCanceledOnTouchOutside(false)
        mobileOTPDialog!!.setCancelable(false)
        btnProceed.setOnClickListener {
            // String.format turns the PinView text into a String so it can be compared with
            // codeString; a mismatch keeps the dialog open and shows a toast.
            if (String.format("%s", pvOTP!!.text) != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {


                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                // This update carries only msg and the stored job_seeker_id; the number itself was
                // sent when the OTP was requested.
                hashMap["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel!!.updateVerificationMobileEmailData(hashMap).observe(this) {
                    Constant.setSharedPreferenceString(applicationContext, "mobile_verify", "Verified")

                    mobileOTPDialog!!.dismiss()
                    cvCreateAccount.isEnabled = true
                    tvVerify.text = "Verified"
                    edNumber.isEnabled = false
                    Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        txtCountdown = view.findViewById(R.id.txt_countdown)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        // The dialog is marked as showing before the timer starts, and only the close icon clears
        // the flag.
        isShowingOTPDialog = true
        setTimer()
        txtCountdown.setOnClickListener {
            // Resend works only after the timer has finished and the label reads exactly
            // "Re-Send", which requires the re_send string resource to have that text. A numeric
            // response replaces codeString, restarts the 60-second timer and asks for SMS consent
            // again.
            if (txtCountdown.text == "Re-Send") {
                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["emailId"] = ""
                hashMap["mobileNumber"] = userName
                userViewModel!!.preOtpMobileEmailData(hashMap)
                    .observe(this@CommonRegistrationActivity) { registrationSocialData ->
                        if (Constant.isNumeric(registrationSocialData.response)) {
                            codeString = registrationSocialData.response
                            Toast.makeText(
                                this, "OTP re-send successfully.", Toast.LENGTH_SHORT
                            ).show()
                            setTimer()
                            startSmsUserConsent()
                        } else {
                            Toast.makeText(
                                this, registrationSocialData.response.toString(), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
        }
        imgClose.setOnClickListener {
            mobileOTPDialog!!.dismiss()
            isShowingOTPDialog = false
            // setTimer runs before the dialog is shown, so timer is set by the time this icon can
            // be tapped.
            timer!!.cancel()
        }
        mobileOTPDialog!!.show()
    }

    private fun setTimer() {
        // Cancelling first means a resend restarts the countdown from 60 seconds, with no second
        // timer also writing the label. Each tick shows whole seconds left; for example, at 42,300
        // ms remaining, the label ends in 42. When the countdown finishes, the label becomes the
        // re_send string.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text = getString(R.string.resend_otp_in) + millisUntilFinished / 1000
            }

            override fun onFinish() {
                txtCountdown.text = getString(R.string.re_send)
            }
        }
        timer!!.start()
    }


    private fun startSmsUserConsent() {
        // Asks Play services to watch for the next matching SMS from any sender. When one arrives,
        // the receiver from registerBroadcastReceiver gets the broadcast. The toasts report only
        // whether the watch started.
        SmsRetriever.getClient(this).also {
            //We can add sender phone number or leave it blank
            // I'm adding null here
            it.startSmsUserConsent(null).addOnSuccessListener {
                Toast.makeText(applicationContext, "OTP has sent to your number.", Toast.LENGTH_LONG)
                    .show()
            }.addOnFailureListener {
                Toast.makeText(applicationContext, "On OnFailure", Toast.LENGTH_LONG).show()
            }
        }
    }


    private fun isSignedIn(): Boolean {
        // True when GoogleSignIn has a last signed-in account stored on the device.
        return GoogleSignIn.getLastSignedInAccount(this) != null
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 4 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            pvOTP!!.setText(matcher.group(0))
        }
    }

    private fun registerBroadcastReceiver() {
        // Creates a new receiver whose success callback launches the consent intent it receives
        // through smsReceiver, so the result returns to onActivityResult with code 200.
        // SmsRetriever.SEND_PERMISSION limits senders to holders of that permission. From Android
        // 13 on, the export flag must be passed explicitly.
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                smsReceiver.launch(intent!!)
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }
}
