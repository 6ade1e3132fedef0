/*
 * Edits a job seeker's basic profile (name, mobile, alternate mobile, email, birth date, gender
 * and photo) and verifies mobile numbers and email by one-time codes. onCreate binds views and
 * view models, then fills the form from intent extras and from verification flags kept in shared
 * preferences; onStart then adjusts the email verification views and registers an SMS receiver,
 * which onStop unregisters. Each verification first asks a view model for a code and keeps it in
 * codeString, then opens a bottom sheet whose entry is compared with that code before the verified
 * state is posted and saved in preferences. An SMS consent intent caught by the receiver comes
 * back through onActivityResult, which copies a four-digit code into the open sheet's PinView.
 * Saving posts the form as a flat map; if the mobile number sent differs from the stored one, the
 * user is signed out and sent to login.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.chaos.view.PinView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.ProfileViewData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility

import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Many views are nullable fields reached with !!, so initView must run before any code that
 * touches them; onCreate calls it first for that reason.
 */
class BasicProfileActivity : AppCompatActivity() {
    private lateinit var dialog: BottomSheetDialog
    private lateinit var btn_cancel: Button
    private lateinit var cvProfile: CircleImageView
    private lateinit var clPhotoUpload: ConstraintLayout
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var userViewModel: RegistrationViewModel
    private lateinit var img_close: ImageView
    private lateinit var ll_camera: LinearLayout
    private lateinit var ll_gallery: LinearLayout
    /**
     * Recreated on every onStart and unregistered on every onStop, so each visible period has its
     * own receiver instance.
     */
    var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
    /**
     * Request code that marks the SMS consent result in onActivityResult, kept apart from
     * pickImage so the two results are not confused.
     */
    private val REQ_USER_CONSENT = 200
    private var inputStr: InputStream? = null
    /**
     * Request code passed to ImagePicker; onActivityResult only treats a result as a photo when
     * both this code and RESULT_OK match.
     */
    private val pickImage = 100
    private var imageUri: Uri? = null
    private var jobSeekerId: String? = null
    /**
     * Filled only by setProfileData when a refresh or a save returns profile data; read for its
     * photograph URL.
     */
    private  var profileViewList: ProfileViewData.ObjList? = null
    private var edFN: EditText? = null
    private var edMob: EditText? = null
    private var edAltMob: EditText? = null
    private var edEmail: EditText? = null
    private var txtDOB: TextView? = null
    private var txtMale: TextView? = null
    private var txtFemale: TextView? = null
    private var txtOther: TextView? = null
    private var uName: String? = null
    private var mobile: String? = null
    /**
     * Starts as the intent's "gender" extra and is replaced by the label text when a gender button
     * is tapped; save refuses to proceed while it is null or empty.
     */
    private var gender: String? = null
    private var email: String? = null
    private var altMob: String? = null
    private var photo: String? = null
    /**
     * After bindData this holds the display form dd/MM/yyyy, not the server form, so openDOBBS
     * converts it back to yyyy-MM-dd before parsing.
     */
    private var dob: String? = null
    private var cbPrimary: CheckBox? = null
    private var btnSave: Button? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var imgVerifyMob: ImageView? = null
    private var imgVerifyAMob: ImageView? = null
    private var imgVerifyEmail: ImageView? = null
    private var txtVerifyMob: TextView? = null
    private var txtVerifyAMob: TextView? = null
    private var txtVerifyEmail: TextView? = null
    /**
     * Last code returned by the view model for the verification in progress; every verification
     * sheet compares the typed PIN with it, and a resend overwrites it.
     */
    private var codeString: String? = null
    /**
     * Points at the PinView of whichever verification sheet was opened most recently, so an SMS
     * code read later is written into that sheet.
     */
    private var pvOTP: PinView? = null
    /**
     * Each verification sheet assigns this before calling setTimer, which writes to it; calling
     * setTimer before any sheet opens would hit an uninitialized lateinit.
     */
    lateinit var txtCountdown: TextView
    /**
     * Today's year, month and day, captured each time the date dialog opens and used as its
     * fallback start date.
     */
    private var mYear: Int? = null
    private var mMonth: Int? = null
    private var mDay: Int? = null
    /**
     * Holds the last date picked in the dialog with its month stored one higher than DatePicker's
     * zero-based month, so reopening can subtract one and start from that pick.
     */
    private var datepicker: DatePicker? = null
    /**
     * Built in initGoogleSignIn and used only after a save changes the mobile number, to sign out
     * before redirecting to login.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Order matters: initView binds views and view models, setViewClick attaches listeners that
     * use them, and bindData fills the fields and reads them back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_profile)
        initView()
        setViewClick()
        bindData()
        initGoogleSignIn()
    }

    /**
     * Requests the email scope on the default sign-in options; the client is only needed here for
     * signOut.
     */
    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Reads the values passed by the caller as intent extras and the verification flags from
     * preferences; only the exact string "Verified" counts as verified.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData() {
        jobSeekerId = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
        uName = intent.getStringExtra("user_name")
        mobile = intent.getStringExtra("mobile")
        altMob = intent.getStringExtra("altMob")
        email = intent.getStringExtra("email")
        dob = intent.getStringExtra("dob")
        gender = intent.getStringExtra("gender")
        photo = intent.getStringExtra("photo")

        val mobVfy = Constant.getSharedPreferenceString(applicationContext, "mobile_verify")
        val emlVfy = Constant.getSharedPreferenceString(applicationContext, "email_verify")

        // Verified mobile shows the check icon and hides the tappable verify text; any other
        // stored value, including null, does the reverse.
        if (mobVfy == "Verified") {
            imgVerifyMob!!.visibility = View.VISIBLE
            txtVerifyMob!!.visibility = View.GONE
        } else {
            imgVerifyMob!!.visibility = View.GONE
            txtVerifyMob!!.visibility = View.VISIBLE
        }

        // A verified email shows both views and locks the field; onStart, which runs after
        // onCreate, then sets these email views again from preferences.
        if (emlVfy == "Verified") {
            imgVerifyEmail!!.visibility = View.VISIBLE
            txtVerifyEmail!!.visibility = View.VISIBLE
            edEmail!!.isEnabled = false
        } else {
            imgVerifyEmail!!.visibility = View.GONE
            txtVerifyEmail!!.visibility = View.GONE
        }

        // Glide loads the photo URL from the extras asynchronously and shows the placeholder until
        // it loads or when the URL is null.
        Glide.with(applicationContext)
            .load(photo)
            .placeholder(R.drawable.user)
            .fitCenter()
            .into(cvProfile)
        edFN!!.setText(uName)
        edMob!!.setText(mobile)
        edAltMob!!.setText(altMob)
        edEmail!!.setText(email)
        // Server dates come as yyyy-MM-dd and are shown as dd/MM/yyyy, for example "1992-11-03"
        // becomes "03/11/1992"; an unparseable value becomes an empty string.
        if (!dob.isNullOrEmpty()) {
            dob = formateDateFromstring("yyyy-MM-dd", "dd/MM/yyyy", dob)
            txtDOB!!.text = dob
        }

        // Only an exact "Male", "Female" or "Other" highlights a button; any other value leaves
        // all three unhighlighted, and gender still counts as set for the save check.
        when (gender) {
            "Male" -> {
                txtMale!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            }
            "Female" -> {
                txtFemale!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            }
            "Other" -> {
                txtOther!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            }
        }
    }

    /**
     * Runs on every return to the screen, so the SMS receiver is registered again here and the
     * email views are recomputed from preferences rather than from the form.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
        // With status "Pending" or empty, the verify text appears only when an Email_Id is stored;
        // otherwise both email views are hidden.
        if (Constant.getSharedPreferenceString(applicationContext, "email_verify") == "Pending" ||
            Constant.getSharedPreferenceString(applicationContext, "email_verify") == "") {
            val eml = Constant.getSharedPreferenceString(applicationContext, "Email_Id")
            if (!eml.isNullOrEmpty()) {
                txtVerifyEmail!!.visibility = View.VISIBLE
                imgVerifyEmail!!.visibility = View.GONE
            } else if (Constant.getSharedPreferenceString(applicationContext, "email_verify") == "Verified") {
                val email = Constant.getSharedPreferenceString(applicationContext, "Email_Id")
                if (!email.isNullOrEmpty()) {
                    txtVerifyEmail!!.visibility = View.GONE
                    imgVerifyEmail!!.visibility = View.VISIBLE
                } else {
                    txtVerifyEmail!!.visibility = View.GONE
                    imgVerifyEmail!!.visibility = View.GONE
                }
            } else {
                txtVerifyEmail!!.visibility = View.GONE
                imgVerifyEmail!!.visibility = View.GONE
            }
        } else {
            // With status "Verified" and a stored Email_Id the check icon is shown; any other
            // status, or no stored email, hides both views.
            if (Constant.getSharedPreferenceString(applicationContext, "email_verify") == "Verified") {
                val eml = Constant.getSharedPreferenceString(applicationContext, "Email_Id")
                if (!eml.isNullOrEmpty()) {
                    txtVerifyEmail!!.visibility = View.GONE
                    imgVerifyEmail!!.visibility = View.VISIBLE
                } else {
                    txtVerifyEmail!!.visibility = View.GONE
                    imgVerifyEmail!!.visibility = View.GONE
                }
            } else {
                txtVerifyEmail!!.visibility = View.GONE
                imgVerifyEmail!!.visibility = View.GONE
            }
        }
        // Any non-empty email locks the field, so a stored email cannot be edited here once the
        // screen is shown.
        if (edEmail!!.text.toString().isNotEmpty() && edEmail!!.text.toString().isNotEmpty()) {
            edEmail!!.inputType = InputType.TYPE_NULL
            edEmail!!.isEnabled = false
        }
    }

    /**
     * Attaches every listener; the save handler validates in a fixed order and shows only the
     * first failing message.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewClick() {
        btn_cancel.setOnClickListener { finish() }

        clPhotoUpload.setOnClickListener {
            openProfilePicBS()
        }

        // Each gender button sets gender from its string resource and highlights itself while
        // resetting the other two, so exactly one appears selected.
        txtMale!!.setOnClickListener {
            txtMale!!.text = getString(R.string.male)
            gender = getString(R.string.male)
            txtMale!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            txtFemale!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            txtOther!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

        txtFemale!!.setOnClickListener {
            txtFemale!!.text = getString(R.string.female)
            gender = getString(R.string.female)
            txtFemale!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            txtMale!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            txtOther!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

        txtOther!!.setOnClickListener {
            txtOther!!.text = getString(R.string.other)
            gender = getString(R.string.other)
            txtOther!!.setBackgroundResource(R.drawable.curved_rect_left_filled)
            txtMale!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
            txtFemale!!.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        }

        // The spinner is stopped at once; the refresh only reloads the photo through
        // setProfileData and leaves the typed fields untouched.
        swipeRefresh!!.setOnRefreshListener {
            swipeRefresh!!.isRefreshing = false
            if (isNetworkAvailable()) {
                setProfileData()
            } else {
                Toast.makeText(this@BasicProfileActivity, "internet not connected", Toast.LENGTH_SHORT).show()
            }
            swipeRefresh!!.setColorSchemeColors(Color.BLUE)
        }

        txtDOB!!.setOnClickListener { openDOBBS() }

        // Shows the verify text when the typed email is valid and differs from the email passed
        // in; for the unchanged email it shows it only while the stored status is "Pending" or
        // empty, and an invalid email hides both views.
        edEmail!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (edEmail!!.text.toString() != email && Utility.isEmailValid(edEmail!!.text.toString())) {
                    txtVerifyEmail!!.visibility = View.VISIBLE
                    imgVerifyEmail!!.visibility = View.GONE
                } else if (Utility.isEmailValid(edEmail!!.text.toString())) {
                    val ev = Constant.getSharedPreferenceString(applicationContext, "email_verify")
                    if (ev == "Pending" || ev == "") {
                        txtVerifyEmail!!.visibility = View.VISIBLE
                        imgVerifyEmail!!.visibility = View.GONE
                    }
                } else {
                    txtVerifyEmail!!.visibility = View.GONE
                    imgVerifyEmail!!.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Each verify text starts a code request for the value currently typed in its field, not
        // the value loaded from the intent.
        txtVerifyMob!!.setOnClickListener { openMobileOTPBS(edMob!!.text.toString()) }
        txtVerifyAMob!!.setOnClickListener { openAltMobileOTPBS(edAltMob!!.text.toString()) }
        txtVerifyEmail!!.setOnClickListener { openEmailOTPBS(edEmail!!.text.toString()) }

        // The primary box may stay checked only when the alternate number is non-empty, passes
        // Utility.isValid and differs from the main number; then checking shows the alternate
        // verify text and unchecking hides it.
        cbPrimary!!.setOnCheckedChangeListener { _, isChecked ->
            if (edAltMob!!.text.toString().isEmpty()) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your alternate mobile number!", Toast.LENGTH_SHORT).show()
                cbPrimary!!.isChecked = false
                txtVerifyAMob!!.visibility = View.GONE
            } else if (!Utility.isValid(edAltMob!!.text.toString().trim())) {
                Toast.makeText(this@BasicProfileActivity, "Please enter valid number", Toast.LENGTH_SHORT).show()
                cbPrimary!!.isChecked = false
                txtVerifyAMob!!.visibility = View.GONE
            } else if (edAltMob!!.text.toString() == edMob!!.text.toString()) {
                cbPrimary!!.isChecked = false
                txtVerifyAMob!!.visibility = View.GONE
                Toast.makeText(this@BasicProfileActivity, "This number is already registered as primary", Toast.LENGTH_SHORT).show()
            } else {
                if (isChecked) {
                    txtVerifyAMob!!.visibility = View.VISIBLE
                } else {
                    txtVerifyAMob!!.visibility = View.GONE
                }
            }
        }

        // Clearing the alternate number also unchecks the primary box and hides its verify text,
        // so a blank number can never be marked primary.
        edAltMob!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (edAltMob!!.text.toString().trim().isEmpty()) {
                    cbPrimary!!.isChecked = false
                    txtVerifyAMob!!.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Save is blocked while the alternate verify text is visible, then checks name, mobile,
        // email, birth date and gender in that order before sending anything.
        btnSave!!.setOnClickListener {
            val fn = edFN!!.text.toString().trim()
            val m = edMob!!.text.toString().trim()
            val am = edAltMob!!.text.toString().trim()
            val e = edEmail!!.text.toString().trim()
            val d = txtDOB!!.text.toString()
            val txtm = txtMale!!.text.toString()
            val txtf = txtFemale!!.text.toString()
            val txto = txtOther!!.text.toString()

            if (txtVerifyAMob!!.visibility == View.VISIBLE) {
                Toast.makeText(this@BasicProfileActivity, "Please verify your alternate number.", Toast.LENGTH_SHORT).show()
            } else if (fn.isEmpty()) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your full name.", Toast.LENGTH_SHORT).show()
            } else if (!Utility.isValid(m)) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your valid mobile number.", Toast.LENGTH_SHORT).show()
            } else if (!Utility.isEmailValid(e)) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your valid email address.", Toast.LENGTH_SHORT).show()
            } else if (d.isEmpty()) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your birthdate.", Toast.LENGTH_SHORT).show()
            } else if (gender.isNullOrEmpty()) {
                Toast.makeText(this@BasicProfileActivity, "Please enter your gender.", Toast.LENGTH_SHORT).show()
            } else if (edAltMob!!.text.toString().isNotEmpty()) {
                // With a valid alternate number and the primary box checked, the alternate and
                // main numbers are passed in swapped positions, so the alternate is sent as
                // mobileNumber; for example main A and alternate B are sent as mobile B and
                // alternate A.
                if (!Utility.isValid(edAltMob!!.text.toString())) {
                    Toast.makeText(this@BasicProfileActivity, "Please enter valid alternate mobile number.", Toast.LENGTH_SHORT).show()
                } else if (cbPrimary!!.isChecked) {
                    // The stored verification flags are sent as they are; toString on a null
                    // preference gives the text "null".
                    val mobVfy: String = Constant.getSharedPreferenceString(applicationContext, "mobile_verify").toString()
                    val emlVfy: String = Constant.getSharedPreferenceString(applicationContext, "email_verify").toString()
                    saveProfileSummaryData(fn, am, m, e, d, txtm, txtf, txto, mobVfy, emlVfy)
                } else {
                    val mobVfy: String = Constant.getSharedPreferenceString(applicationContext, "mobile_verify").toString()
                    val emlVfy: String = Constant.getSharedPreferenceString(applicationContext, "email_verify").toString()
                    saveProfileSummaryData(fn, m, am, e, d, txtm, txtf, txto, mobVfy, emlVfy)
                }
            } else {
                // No alternate number: the main number is sent as mobile and the empty alternate
                // as alternateMobile.
                val mobVfy: String = Constant.getSharedPreferenceString(applicationContext, "mobile_verify").toString()
                val emlVfy: String = Constant.getSharedPreferenceString(applicationContext, "email_verify").toString()
                saveProfileSummaryData(fn, m, am, e, d, txtm, txtf, txto, mobVfy, emlVfy)
            }
        }
    }

    /**
     * Asks the view model for a code for the given mobile number; a numeric response is the code
     * itself, any other response is shown to the user as an error text.
     */
    @SuppressLint("SetTextI18n", "InflateParams", "CommitPrefEdits")
    private fun openMobileOTPBS(username: String) {
        val map: HashMap<String, String> = HashMap()
        map["msg"] = "Mobile"
        map["emailId"] = ""
        map["mobileNumber"] = username

       userViewModel.validateOtpMobileEmailData(map).observe(this) {
           val resp = it as RegistrationSocialData
           // The sheet is opened before the SMS consent request so pvOTP already points at its
           // PinView when a code arrives.
           if (Constant.isNumeric(resp.response)) {
                codeString =  resp.response
                openMobileOTPVerificationBS(username)
                startSmsUserConsent()
            } else {
                Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a non-cancelable sheet in which the typed PIN must equal codeString; only then is the
     * verified state posted for the job seeker id.
     */
    @SuppressLint("InflateParams", "SetTextI18n", "CommitPrefEdits")
    private fun openMobileOTPVerificationBS(login_UserName: String) {
        val mView = layoutInflater.inflate(R.layout.mobile_login_otp_bottom_sheet, null)
        val mBuilder = BottomSheetDialog(mView.context, R.style.SheetDialog)
        val verifyOtp: Button = mView.findViewById(R.id.cv_signIn)
        // Replaces the shared pvOTP reference so codes read from SMS fill this sheet.
        pvOTP = mView.findViewById(R.id.ed_otp_verify)
        val txtUserName: TextView = mView.findViewById(R.id.txt_body_2)
        verifyOtp.text = "Verified & Proceed"
        txtUserName.text = "OTP has been sent to your given mobile number : $login_UserName"
        verifyOtp.setOnClickListener {
            val otp = pvOTP!!.text.toString()
            // The check is a plain string comparison with the last code stored; an empty entry
            // fails unless codeString is also empty.
            if (otp != codeString) {
                Toast.makeText(this@BasicProfileActivity, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Mobile"
                map["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                // Whatever response arrives, the mobile is marked "Verified" in preferences, the
                // field and primary box are locked and the sheet closes; the response text is
                // shown as a toast.
                userViewModel.updateVerificationMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    Constant.setSharedPreferenceString(applicationContext, "mobile_verify", "Verified")
                    imgVerifyMob!!.visibility = View.VISIBLE
                    txtVerifyMob!!.visibility = View.GONE
                    edMob!!.inputType = InputType.TYPE_NULL
                    edMob!!.isEnabled = false
                    cbPrimary!!.isEnabled = false
                    mBuilder.dismiss()
                    Toast.makeText(this@BasicProfileActivity, resp.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        val imgClose = mView.findViewById<ImageView>(R.id.img_close)
        txtCountdown = mView.findViewById(R.id.txt_countdown)
        // Starts the 60-second countdown; resend works only once the label reads exactly
        // "Re-Send".
        setTimer()
        txtCountdown.setOnClickListener {
            val timeText = txtCountdown.text
            // A resend requests a new code, replaces codeString so the earlier code no longer
            // matches, restarts the countdown and listens for the SMS again.
            if (timeText == "Re-Send") {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Mobile"
                map["emailId"] = ""
                map["mobileNumber"] = login_UserName
                userViewModel.validateOtpMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    if (Constant.isNumeric(resp.response)) {
                        codeString =  resp.response
                        Toast.makeText(this@BasicProfileActivity, "OTP resend successfully!", Toast.LENGTH_SHORT).show()
                        setTimer()
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        mBuilder.setContentView(mView)
        imgClose.setOnClickListener {
            mBuilder.dismiss()
        }
        // Back and outside taps are ignored, so the sheet closes only through the close icon or a
        // successful verification.
        mBuilder.setCanceledOnTouchOutside(false)
        mBuilder.setCancelable(false)
        mBuilder.show()
    }

    /**
     * Posts the whole profile as one flat map in which only the summary fields carry values; all
     * other keys are sent as empty strings.
     */
    @SuppressLint("SetTextI18n", "CommitTransaction")
    private fun saveProfileSummaryData(fNameData: String, mobData: String, altMobData: String, emailData: String, dobData: String,
                               txtMaleData: String, txtFeMaleData: String, txtOtherData: String, mobileVerified: String, emailVerified: String) {
        // The dialog shows dd/MM/yyyy while the request needs yyyy-MM-dd, for example "05/03/2000"
        // becomes "2000-03-05".
        val dob: String = formateDateFromstring("dd/MM/yyyy", "yyyy-MM-dd", dobData)
        if (gender != null) {
            val map: HashMap<String, String> = HashMap()
            map["jobSeekerId"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
            // The action name is sent spelled exactly as it appears here.
            map["actionName"] = "ProfileSummery"
            map["firstName"] = fNameData
            map["middleName"] = ""
            map["lastName"] = ""
            map["password"] = ""
            map["mobileNumber"] = mobData
            map["mobileVerified"] = mobileVerified
            map["emailId"] = emailData
            map["emailVerified"] = emailVerified
            map["currentLocation"] = ""
            map["preferredLocation"] = ""
            map["alternateMobile"] = altMobData
            map["stateName"] = ""
            map["districtName"] = ""
            map["dob"] = dob
            map["gender"] = gender.toString()
            map["currentCompany"] = ""
            map["totalExp"] = ""
            map["workSinceMonth"] = ""
            map["workSinceYear"] = ""
            map["currentDesignation"] = ""
            map["noticePeriod"] = ""
            map["previousEmployer1"] = ""
            map["previousEmployer2"] = ""
            map["functionalArea"] = ""
            map["expectedSalaryLakhs"] = ""
            map["expectedSalaryThousands"] = ""
            map["keySkills"] = ""
            map["qualification1"] = ""
            map["specialization1"] = ""
            map["ugCourseName1"] = ""
            map["ugUniversity1"] = ""
            map["ugStudyMode1"] = ""
            map["ugPassYear1"] = ""
            map["qualification2"] = ""
            map["specialization2"] = ""
            map["ugCourseName2"] = ""
            map["ugUniversity2"] = ""
            map["ugStudyMode2"] = ""
            map["ugPassYear2"] = ""
            map["qualification3"] = ""
            map["specialization3"] = ""
            map["ugCourseName3"] = ""
            map["ugUniversity3"] = ""
            map["ugStudyMode3"] = ""
            map["ugPassYear3"] = ""
            map["annualCtcLakh"] = ""
            map["annualCtcThousand"] = ""
            map["technicalEducation"] = ""
            map["project"] = ""
            map["sector"] = ""
            map["jobRoleOrTrade"] = ""

            // The response is compared against the mobile number stored in preferences, not
            // against the number loaded from the intent.
            profileViewModel.setProfileViewData(map).observe(this) {
                val resp = it as JobApplyData
                val mp = Constant.getSharedPreferenceString(applicationContext, "mobile_number")
                // When the saved mobile differs from the stored one (for example after an
                // alternate was made primary), the Google session is ended, AuthToken is removed
                // and the task restarts at LoginActivity; none of the other preferences are
                // updated on this path.
                if (mp != mobData) {

                    mGoogleSignInClient.signOut().addOnCompleteListener {
                        Constant.removeSharedPreferenceString(applicationContext,  "AuthToken")

                        Toast.makeText(this@BasicProfileActivity, "Your credentials changed. So, Please login again!", Toast.LENGTH_SHORT).show()
                        val intent = Intent(applicationContext, LoginActivity::class.java)
                        startActivity(intent)
                        finishAffinity()

                    }
                } else {
                    // finish only schedules the close, so the preference writes below still run
                    // and later screens read the new name, numbers and flags.
                    setProfileData()
                    finish()

                    Constant.setSharedPreferenceString(applicationContext, "Email_Id", emailData)
                    Constant.setSharedPreferenceString(applicationContext, "mobile_number", mobData)
                    Constant.setSharedPreferenceString(applicationContext, "email_verify", emailVerified)
                    Constant.setSharedPreferenceString(applicationContext, "mobile_verify", mobileVerified)
                    Constant.setSharedPreferenceString(applicationContext, "full_name", fNameData)

                    Toast.makeText(applicationContext, resp.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Same request as the mobile case with msg "Email"; no SMS consent is started because the code
     * goes to the email address.
     */
    private fun openEmailOTPBS(username: String) {
        val map: HashMap<String, String> = HashMap()
        map["msg"] = "Email"
        map["emailId"] = username
        map["mobileNumber"] = ""

        userViewModel.validateOtpMobileEmailData(map).observe(this) {
            val resp = it as RegistrationSocialData
            if (Constant.isNumeric(resp.response)) {
                codeString =  resp.response
                openEmailOTPVerificationBS(username)
            } else {
                Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
            }
        }

    }
    /**
     * A null sender lets the consent prompt accept a message from any sender; the broadcast that
     * follows reaches the receiver registered in onStart.
     */
    private fun startSmsUserConsent() {
          SmsRetriever.getClient(this).also {
            //We can add sender phone number or leave it blank
            it.startSmsUserConsent(null)
              .addOnSuccessListener {
                  Toast.makeText(applicationContext,"OTP has sent to your given inputs.", Toast.LENGTH_LONG).show()
              }
                .addOnFailureListener { Toast.makeText(applicationContext,"On OnFailure", Toast.LENGTH_LONG).show()
                }
        }
    }

    /* Method to extract otp from message  */
    private fun getOtpFromMessage(message: String) {
        //This will match any 4 digit number in the message
        val pattern: Pattern = Pattern.compile("(|^)\\d{4}")
        // Takes the first run of four digits anywhere in the message, for example "Your code is
        // 4821" gives "4821" and "123456" gives "1234".
        val matcher: Matcher = pattern.matcher(message)
        // Without a match the PinView is left as it is and the user must type the code.
        if (matcher.find())
            pvOTP!!.setText(matcher.group(0))
    }


    /**
     * Same layout and flow as the mobile sheet; success marks "email_verify" as "Verified", locks
     * the email field and swaps the verify text for the check icon.
     */
    @SuppressLint("SetTextI18n")
    private fun openEmailOTPVerificationBS(username: String) {
        val mView = layoutInflater.inflate(R.layout.mobile_login_otp_bottom_sheet, null)
        val mBuilder = BottomSheetDialog(mView.context, R.style.SheetDialog)
        val verifyOtp: Button = mView.findViewById(R.id.cv_signIn)
        pvOTP = mView.findViewById(R.id.ed_otp_verify)
        val txtUserName: TextView = mView.findViewById(R.id.txt_body_2)
        verifyOtp.text = "Verified & Proceed"
        txtUserName.text = "OTP has been sent to your given email address : $username"
        verifyOtp.setOnClickListener {
            val otp = pvOTP!!.text.toString()
            // Compared with codeString, which the email request stored just before this sheet
            // opened.
            if (otp != codeString) {
                Toast.makeText(this@BasicProfileActivity, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Email"
                map["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                // The stored flag is set to "Verified" for any response that arrives, after
                // showing the response text.
                userViewModel.updateVerificationMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    Toast.makeText(this@BasicProfileActivity, resp.response, Toast.LENGTH_SHORT).show()
                    Constant.setSharedPreferenceString(this@BasicProfileActivity, "email_verify","Verified")
                    mBuilder.dismiss()
                    edEmail!!.isEnabled = false
                    imgVerifyEmail!!.visibility = View.VISIBLE
                    txtVerifyEmail!!.visibility = View.GONE

                }
            }
        }

        val imgClose = mView.findViewById<ImageView>(R.id.img_close)
        txtCountdown = mView.findViewById(R.id.txt_countdown)
        // Resending here only restarts the countdown and does not start SMS consent.
        setTimer()
        txtCountdown.setOnClickListener {
            val timeText = txtCountdown.text
            if (timeText == "Re-Send") {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Email"
                map["emailId"] = username
                map["mobileNumber"] = ""
                userViewModel.validateOtpMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    if (Constant.isNumeric(resp.response)) {
                        codeString =  resp.response
                        Toast.makeText(this@BasicProfileActivity, "OTP re-send successfully.", Toast.LENGTH_SHORT).show()
                        setTimer()
                    } else {
                        Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Back and outside taps are disabled, so only the close icon or a successful match closes
        // the sheet.
        mBuilder.setCanceledOnTouchOutside(false)
        mBuilder.setCancelable(false)
        mBuilder.setContentView(mView)
        imgClose.setOnClickListener {
            mBuilder.dismiss()
        }
        mBuilder.show()
    }
    /**
     * Unlike the main number, the alternate number asks for its code through
     * preOtpMobileEmailData; a numeric response is treated as the code.
     */
    @SuppressLint("SetTextI18n", "InflateParams", "CommitPrefEdits")
    private fun openAltMobileOTPBS(username: String) {
        val map: HashMap<String, String> = HashMap()
        map["msg"] = "Mobile"
        map["emailId"] = ""
        map["mobileNumber"] = username

        // On success the sheet opens first so pvOTP points at it, then SMS consent starts.
        userViewModel.preOtpMobileEmailData(map).observe(this) {
            val resp = it as RegistrationSocialData
            if (Constant.isNumeric(resp.response)) {
                codeString =  resp.response
                openAltMobileOTPVerificationBS(username)
                startSmsUserConsent()
            } else {
                Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Verification sheet for the alternate number; on a match it posts msg "Mobile" with the job
     * seeker id and updates the alternate number's views.
     */
    @SuppressLint("InflateParams", "SetTextI18n", "CommitPrefEdits")
    private fun openAltMobileOTPVerificationBS(login_UserName: String) {
        val mView = layoutInflater.inflate(R.layout.mobile_login_otp_bottom_sheet, null)
        val mBuilder = BottomSheetDialog(mView.context, R.style.SheetDialog)
        val verifyOtp: Button = mView.findViewById(R.id.cv_signIn)
        pvOTP = mView.findViewById(R.id.ed_otp_verify)
        val txtUserName: TextView = mView.findViewById(R.id.txt_body_2)
        verifyOtp.text = "Verified & Proceed"
        txtUserName.text = "OTP has been sent to your given mobile number : $login_UserName"
        verifyOtp.setOnClickListener {
            val otp = pvOTP!!.text.toString()
            if (otp != codeString) {
                Toast.makeText(this@BasicProfileActivity, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Mobile"
                map["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel.updateVerificationMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    // Success writes the same "mobile_verify" key as the main number, then locks
                    // the alternate field and the primary box so the verified number cannot
                    // change.
                    Constant.setSharedPreferenceString(applicationContext, "mobile_verify", "Verified")
                    imgVerifyAMob!!.visibility = View.VISIBLE
                    txtVerifyAMob!!.visibility = View.GONE
                    // TYPE_NULL removes the soft keyboard and disabling stops edits.
                    edAltMob!!.inputType = InputType.TYPE_NULL
                    edAltMob!!.isEnabled = false
                    cbPrimary!!.isEnabled = false
                    mBuilder.dismiss()
                    Toast.makeText(this@BasicProfileActivity, resp.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        val imgClose = mView.findViewById<ImageView>(R.id.img_close)
        txtCountdown = mView.findViewById(R.id.txt_countdown)
        setTimer()
        txtCountdown.setOnClickListener {
            val timeText = txtCountdown.text
            if (timeText == "Re-Send") {
                val map: HashMap<String, String> = HashMap()
                map["msg"] = "Mobile"
                map["emailId"] = ""
                map["mobileNumber"] = login_UserName

                userViewModel.preOtpMobileEmailData(map).observe(this) {
                    val resp = it as RegistrationSocialData
                    if (Constant.isNumeric(resp.response)) {
                        codeString =  resp.response
                        Toast.makeText(this@BasicProfileActivity, "OTP resend successfully!", Toast.LENGTH_SHORT).show()
                        setTimer()
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this@BasicProfileActivity, resp.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        mBuilder.setContentView(mView)
        imgClose.setOnClickListener {
            mBuilder.dismiss()
        }
        mBuilder.setCanceledOnTouchOutside(false)
        mBuilder.setCancelable(false)
        mBuilder.show()
    }

    /**
     * Counts down 60 seconds in 1-second ticks; with 45,300 ms left the label reads "Resend OTP in
     * 45", and onFinish sets the exact text the resend handlers compare against.
     */
    @SuppressLint("SetTextI18n")
    private fun setTimer() {
        // Each call starts a separate timer, and every running timer writes to whichever view
        // txtCountdown currently points at.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text = "Resend OTP in " + millisUntilFinished / 1000
            }
            override fun onFinish() {
                txtCountdown.text = "Re-Send"
            }
        }.start()
    }

    /**
     * Opens a date dialog limited to today or earlier and writes the pick into txtDOB as
     * dd/MM/yyyy.
     */
    @SuppressLint("SetTextI18n")
    private fun openDOBBS() {
        val c = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        // Month from the dialog is zero-based, so month is monthOfYear + 1, and the branches
        // zero-pad day and month to two digits.
        val datePickerDialog = DatePickerDialog(this, R.style.SpinnerDatePickerDialogTheme,
            { datePickerView, year, monthOfYear, dayOfMonth ->

                datepicker = DatePicker(this)
                // The pick is kept with the month one higher, so reopening the dialog starts from
                // the last pick.
                datepicker!!.init(year, monthOfYear + 1, dayOfMonth, null)
                val month = monthOfYear + 1
                // Example: 5 March 2000 gives dayOfMonth 5 and monthOfYear 2, so month is 3 and
                // the padded branch writes "05/03/2000"; 15 December 1995 reaches the last branch
                // and writes "15/12/1995".
                if (dayOfMonth < 10 && monthOfYear >= 10) {
                    txtDOB!!.text = "0$dayOfMonth/$month/$year"
                } else if (month == 10 && dayOfMonth < 10) {
                    txtDOB!!.text = "0$dayOfMonth/$month/$year"
                } else if (month == 10 && dayOfMonth >= 10) {
                    txtDOB!!.text = "$dayOfMonth/$month/$year"
                } else if (monthOfYear < 10 && dayOfMonth >= 10) {
                    txtDOB!!.text = "$dayOfMonth/0$month/$year"
                } else if (dayOfMonth < 10 && monthOfYear < 9) {
                    txtDOB!!.text = "0$dayOfMonth/0$month/$year"
                } else {
                    txtDOB!!.text = "$dayOfMonth/$month/$year"
                }
            }, mDay!!, mMonth!!, mYear!!)
        // Future dates cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // Start date priority: the last date picked in this screen, then the stored birth date,
        // then today.
        if (datepicker != null) {
            datePickerDialog.updateDate(
                datepicker!!.year,
                datepicker!!.month - 1,
                datepicker!!.dayOfMonth
            )
        } else {
            // dob is in display form, so it is converted to yyyy-MM-dd, parsed, and split into
            // day, month and year, with one subtracted from the month for the dialog.
            if (!dob.isNullOrEmpty()) {
                val dates: String = formateDateFromstring("dd/MM/yyyy", "yyyy-MM-dd", dob)
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val date = sdf.parse(dates)
                var day: String? = null
                var month: String? = null
                var year: String? = null
                day = DateFormat.format("dd", date) as String
                month = DateFormat.format("MM", date) as String
                year = DateFormat.format("yyyy", date) as String
                datePickerDialog.updateDate(year.toInt(), month.toInt() - 1, day.toInt())
            } else {
                datePickerDialog.datePicker.init(mYear!!, mMonth!!+1, mDay!!, null)
            }
        }
        datePickerDialog.show()
    }

    /**
     * Reparses a date string from one pattern to another using the device locale; a ParseException
     * is swallowed and leaves the result as an empty string.
     */
    private fun formateDateFromstring(
        inputFormat: String,
        outputFormat: String,
        inputDate: String?
    ): String {
        var parsed: Date? = null
        var outputDate = ""
        val df_input = SimpleDateFormat(inputFormat, Locale.getDefault())
        val df_output = SimpleDateFormat(outputFormat, Locale.getDefault())
        try {
            // Example: inputFormat "dd/MM/yyyy", outputFormat "yyyy-MM-dd" and "03/11/1992" give
            // "1992-11-03"; text that does not fit the input pattern gives "".
            parsed = df_input.parse(inputDate)
            outputDate = df_output.format(parsed)
        } catch (e: ParseException) {

        }
        return outputDate
    }

    /**
     * Reports only whether Android has an active network, not whether the server can be reached.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager: ConnectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return  connectivityManager.activeNetworkInfo != null
    }

    /**
     * Shows a sheet with camera and gallery choices, both launching ImagePicker with request code
     * pickImage; dialog is kept so onActivityResult can dismiss it.
     */
    private fun openProfilePicBS() {
        val mView = LayoutInflater.from(this@BasicProfileActivity).inflate(R.layout.image_picker_bs, null)
        dialog = BottomSheetDialog(this@BasicProfileActivity, R.style.SheetDialog)
        img_close = mView.findViewById(R.id.img_close)
        ll_camera = mView.findViewById(R.id.ll_camera)
        ll_gallery = mView.findViewById(R.id.ll_gallery)

        img_close.setOnClickListener { dialog.dismiss() }

        // Camera images are cropped, compressed to about 500 KB and capped at 620 by 620 pixels,
        // so they normally pass the 500 KB check in onActivityResult.
        ll_camera.setOnClickListener {
            ImagePicker.with(this)
                .crop()
                .cameraOnly()
                .compress(500)
                .maxResultSize(620, 620)
                .start(pickImage)

        }

        // Gallery images are cropped but not compressed, so a large gallery file can still be
        // rejected by the size check.
        ll_gallery.setOnClickListener {
            ImagePicker.with(this)
                .crop()
                .galleryOnly()
                .start(pickImage)

        }
        dialog.setContentView(mView)
        dialog.show()
    }
    /**
     * Creates the three view models through their factories and binds every view field; all later
     * methods assume these are set.
     */
    private fun initView() {
        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this))
            .get(JobsViewModel::class.java)
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(this))
            .get(ProfileViewModel::class.java)
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this))
            .get(RegistrationViewModel::class.java)
        btn_cancel = findViewById(R.id.btn_cancel)
        cbPrimary = findViewById(R.id.checkBox2)
        edFN = findViewById(R.id.ed_full_name)
        edMob = findViewById(R.id.ed_mobile_)
        cvProfile = findViewById(R.id.civ_profile)
        clPhotoUpload = findViewById(R.id.cl_photo_upload)
        edAltMob = findViewById(R.id.editText)
        edEmail = findViewById(R.id.editText2)
        txtDOB = findViewById(R.id.txt_input_dob)
        txtMale = findViewById(R.id.txt_male)
        txtFemale = findViewById(R.id.txt_female)
        txtOther = findViewById(R.id.txt_other)
        btnSave = findViewById(R.id.button5)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        txtVerifyMob = findViewById(R.id.textView230)
        txtVerifyAMob = findViewById(R.id.textView30)
        imgVerifyMob = findViewById(R.id.img_check_verify1)
        imgVerifyAMob = findViewById(R.id.img_check_verify2)
        txtVerifyEmail = findViewById(R.id.txt_email_verify_)
        imgVerifyEmail = findViewById(R.id.img_check_verify)
    }
    /**
     * Handles two results: a picked image for pickImage and an SMS consent reply for
     * REQ_USER_CONSENT.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful image pick is processed; a cancelled pick leaves the picker sheet
        // open.
        if (resultCode == RESULT_OK && requestCode == pickImage) {
            imageUri = data!!.data
            val contentResolver: ContentResolver = applicationContext.contentResolver
            val assetFileDescriptor = contentResolver.openAssetFileDescriptor(imageUri!!, "r")
            // Size is measured in whole kilobytes, for example 614,400 bytes gives 600 and is
            // rejected while 512,000 bytes gives exactly 500 and passes.
            val fileSize = assetFileDescriptor!!.use { it.length } / 1024
            dialog.dismiss()
            // The picker sheet is closed before the check, so a rejected file only leaves the
            // toast.
            if (imageUri != null && fileSize <= 500) {
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                    // The bitmap and the raw bytes are both read from the same URI; the raw bytes
                    // are what gets uploaded.
                    inputStr = this.contentResolver.openInputStream(data.data!!);
                    val imgBytes = inputStr!!.use { getBytes(it) }
                    uploadProfileImage(imgBytes, bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this,"Failed!",Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(this, "file should be less than 500 KB", Toast.LENGTH_SHORT).show()
            }

        }
        // The consent activity returns the full SMS text in EXTRA_SMS_MESSAGE; only a successful
        // reply with data is parsed for a code.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && data != null) {
                //That gives all message to us. We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message!!)
            }
        }

    }
    /**
     * Copies the whole stream into memory in 1 KB chunks until read returns -1; a 2,500-byte
     * stream is read as 1,024, 1,024 and 452 bytes.
     */
    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray
    {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1)
        {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }
    /**
     * Sends three multipart parts: the image bytes as the file part named "ProfileImage" with the
     * file name image.jpg, the job seeker id as text, and the literal text "profileImage".
     */
    private  fun uploadProfileImage(imgArray:ByteArray, imgBitmap: Bitmap) {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val requestFile = imgArray.toRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("ProfileImage", "image.jpg", requestFile)
        // jobSeekerId comes from preferences in bindData; toString turns a missing id into the
        // text "null".
        val sid = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), jobSeekerId.toString())
        val headers = "multipart/form-data".toMediaTypeOrNull()?.let {
            RequestBody.create(
                it, "profileImage"
            )
        }
        // The server response text is shown as a toast; the displayed photo is not reloaded here.
        profileViewModel.saveProfilePic(body, sid, headers!!).observe(this) {
            val resp = it as RegistrationSocialData
            Toast.makeText(applicationContext, resp.response,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Fetches the profile by the stored job seeker id and shows its photograph; the photo URL is
     * also stored as PHOTO_URL in preferences.
     */
    private fun setProfileData() {
        val map: HashMap<String, String> = HashMap()
        map["id"] = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id").toString()
        jobsViewModel.getProfileViewData(map).observe(this) {
            this.profileViewList = it as ProfileViewData.ObjList
            Glide.with(applicationContext)
                .load(profileViewList!!.photograph)
                .placeholder(R.drawable.user)
                .fitCenter()
                .into(cvProfile)

            Constant.setSharedPreferenceString(
                applicationContext,
                "PHOTO_URL",
                profileViewList!!.photograph
            )

        }
    }

    /**
     * The receiver forwards the consent intent it gets to startActivityForResult, and the user's
     * answer returns to onActivityResult under REQ_USER_CONSENT.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                startActivityForResult(intent!!, REQ_USER_CONSENT)
            }
            override fun onFailure() {
            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Android 13 and later require an explicit export flag; in both cases SEND_PERMISSION
        // limits which senders the receiver accepts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }
    /**
     * Balances the registration made in onStart so a receiver is registered only while the screen
     * is started.
     */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

}
