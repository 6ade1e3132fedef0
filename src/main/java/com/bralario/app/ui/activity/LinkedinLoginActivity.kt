/*
 * Signs a job seeker in through LinkedIn inside a WebView, then finishes registration when the
 * account has no mobile number. The WebView's redirect yields an authorization code;
 * getAccessToken trades it for an email, and goToProfile trades that email for account details
 * saved to shared preferences. Accounts with a stored mobile number go straight to the dashboard.
 * Other accounts get a bottom sheet asking for mobile, state and education, and the mobile number
 * must pass an SMS OTP check whose code the SMS User Consent flow can fill in. The state and
 * education pickers are bottom sheets whose adapters report taps back through selectedItem.
 */
package com.bralario.app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility

import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Receives list taps from the state and education adapters through selectedItem, keyed by a type
 * string. Apart from the view models, the WebView and the back button, the lateinit view fields
 * are assigned only when their dialog is built, so any handler touching them depends on that
 * dialog having been opened first.
 */
class LinkedinLoginActivity : AppCompatActivity(), SelectedItemCallBack {

    private lateinit var authViewModel: AuthViewModel
    private lateinit var wvLinkedin: WebView
    private lateinit var stateAdapter: StateListAdapter
    private lateinit var educationAdapter: EducationListAdapter
    private lateinit var edNumber: EditText
    private lateinit var tvState: EditText
    private lateinit var tvEducation: EditText
    private lateinit var tvVerify: TextView
    private lateinit var cvCreateAccount: Button
    private lateinit var txtHeader: TextView
    private lateinit var rvState: RecyclerView
    private lateinit var rvEducation: RecyclerView
    private lateinit var educationDialog: BottomSheetDialog
    private lateinit var stateDialog: BottomSheetDialog
    private lateinit var ivBack: ImageView
    private lateinit var userViewModel: RegistrationViewModel
    /**
     * Index into listStates of the chosen state. The value -1 means nothing is chosen yet, so no
     * row is marked selected when the picker opens.
     */
    private var posState = -1
    private var listStates: MutableList<StateData.State> = ArrayList()
    /**
     * Holds the search matches while the user is filtering. When it is non-empty, selectedItem
     * reads tapped positions from it instead of from listStates.
     */
    private var stateNameFilterList: ArrayList<StateData.State> = arrayListOf()
    private var stateNameItem: String? = null
    private var stateID: String? = null
    /**
     * Index into listEducation of the chosen qualification, -1 until one is tapped.
     */
    private var posEducation = -1
    private var listEducation: MutableList<HQualificationListData.Qualification> = arrayListOf()
    private var educationNameItem: String? = null
    private var educationID: String? = null
    /**
     * The OTP returned by the server. The Proceed button compares the typed PIN against it, and
     * each resend replaces it.
     */
    private var codeString: String? = null
    private lateinit var mobileOTPDialog: BottomSheetDialog
    private lateinit var pvOTP: PinView
    private var timer: CountDownTimer? = null
    private lateinit var txtCountdown: TextView
    /**
     * Set when the OTP sheet opens and cleared only by its close icon. While it is set, another
     * Verify tap shows a toast instead of stacking a second sheet.
     */
    private var isShowingOTPDialog = false
    private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null

    /**
     * Launches the SMS consent screen handed over by the receiver. The result goes to the private
     * onActivityResult with request code 200, the only code that method acts on. It is registered
     * in a property initializer so registration happens before the activity is started, as the
     * Activity Result API requires.
     */
    val smsReceiver: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(
                200,
                result
            )
        }

    /**
     * onCreate must call initView first, because it assigns the view models, the WebView and the
     * back button that setViewClick and setLinkedinLogin use. Reading a lateinit field before it
     * is assigned throws.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.linkedin_login_activity)
        // With edge-to-edge drawing, the root view takes the system bar insets as padding so
        // content is not drawn under the status and navigation bars. The insets are returned
        // unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        initView()
        setViewClick()
        setLinkedinLogin()
    }

    override fun onStart() {
        super.onStart()
        // A new BroadcastReceiver listens for SMS retriever messages that
        // contain an SMS one-time password.
        if (Build.VERSION.SDK_INT >= 26) {
            // The five-argument registerReceiver with flags used there exists from API 26. Older
            // devices therefore get no receiver, and the OTP must be typed by hand.
            registerBroadcastReceiver()
        }
    }

    private fun setViewClick() {
        ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setLinkedinLogin() {

        // History and cache are wiped before the first load; clearCache(true) also removes
        // disk-cached files, so the authorization page is fetched fresh.
        wvLinkedin.requestFocus(View.FOCUS_DOWN)
        wvLinkedin.clearHistory()
        wvLinkedin.clearCache(true)

        // Every branch returns true, so the WebView never follows a link on its own. Ordinary URLs
        // are reloaded explicitly with loadUrl, while the cancel URL and the redirect carrying the
        // code are not loaded at all.
        wvLinkedin.webViewClient = object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                authorizationUrl: String
            ): Boolean {

                wvLinkedin.settings.javaScriptEnabled = true

                // A URL containing user_cancelled_login is treated as a cancelled login: a toast
                // is shown and navigation stops on the current page.
                if (authorizationUrl.contains("user_cancelled_login")) {

                    Toast.makeText(
                        this@LinkedinLoginActivity,
                        "cancel login!",
                        Toast.LENGTH_SHORT
                    ).show()

                    return true
                } else {

                    // Logs only the part before '?'. For example, a URL ending in
                    // ?code=abc&state=x is logged without its query.
                    Timber.i("Redirecting to: ${authorizationUrl.substringBefore('?')}")

                    // The redirect back to the site carries the LinkedIn authorization code.
                    if (authorizationUrl.startsWith("https://www.careerportal.example/jobseeker/jobseeker-linkedIn-sign")) {

                        // Only URLs starting with the redirect_uri sent by getAuthorizationUrl
                        // reach this point, so the two strings must stay identical or the code is
                        // never read. getQueryParameter returns the decoded code, or null if the
                        // redirect has no code parameter.
                        val authorizationToken = Uri.parse(authorizationUrl).getQueryParameter("code")

                        // The code is stored under "Token" and read straight back. The value
                        // passed to getAccessToken is therefore whatever the preference helper
                        // returns for that key, turned into a String.
                        Constant.setSharedPreferenceString(this@LinkedinLoginActivity, "Token", authorizationToken)
                        getAccessToken(
                            Constant.getSharedPreferenceString(
                                this@LinkedinLoginActivity,
                                "Token"
                            ).toString()
                        )

                    } else {
                        Timber.i("Redirecting to: $authorizationUrl")
                        wvLinkedin.loadUrl(authorizationUrl)

                    }

                    return true
                }
            }
        }

        Timber.i("Loading Url: " + getAuthorizationUrl())
        wvLinkedin.loadUrl(getAuthorizationUrl())

    }

    /**
     * Sends the authorization code to the back end under the key "code". Only the email of the
     * observed result is used, and it starts the account lookup in goToProfile.
     */
    private fun getAccessToken(authorizationToken: String) {
        val jsonObject = HashMap<String, String>()
        jsonObject["code"] = authorizationToken
        val lifecycleOwner = this

        // The lambda runs for each value this LiveData delivers while the activity is at least
        // started.
        authViewModel.getLinkedinLogin(jsonObject).observe(lifecycleOwner) {
            goToProfile(it.email)
        }
    }

    /**
     * Looks up the job seeker by the email LinkedIn returned. A jobSeekerId of 0 means no usable
     * account, and only a toast is shown.
     */
    private fun goToProfile(email: String) {
        val jsonData = HashMap<String, String>()
        jsonData["email"] = email
        val lifecycleOwner: LifecycleOwner = this

        authViewModel.getLoginWithEmail(jsonData)
            .observe(lifecycleOwner) {
                // For a non-zero id, nine fields are copied into shared preferences, and later
                // code here reads them back. job_seeker_id feeds the registration update and the
                // OTP verification, and mobile_number decides the next screen.
                if (it.jobseekerdetails.jobSeekerId != 0) {
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "AuthToken",
                        it.jobseekerdetails.token
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity,
                        "job_seeker_id", it.jobseekerdetails.jobSeekerId.toString()
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "PHOTO_URL",
                        it.jobseekerdetails.photograph
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "full_name",
                        it.jobseekerdetails.fullName
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "Email_Id",
                        it.jobseekerdetails.emailId
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "mobile_number",
                        it.jobseekerdetails.mobileNumber
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "email_verify",
                        it.jobseekerdetails.emailVerified
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "mobile_verify",
                        it.jobseekerdetails.mobileVerified
                    )
                    Constant.setSharedPreferenceString(
                        this@LinkedinLoginActivity, "qualification",
                        it.jobseekerdetails.qualification
                    )

                    // Reads back the value just saved. Any non-empty mobile number opens the
                    // dashboard and closes this screen, while an empty string keeps the user here
                    // and opens the registration sheet.
                    if (Constant.getSharedPreferenceString(
                            applicationContext,
                            "mobile_number"
                        ) != ""
                    ) {
                        startActivity(Intent(this, UserDashboardActivity::class.java))
                        finish()
                    } else {
                        openSocialRegistrationDialog()
                    }

                } else {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()

                }

            }
    }

    /**
     * Builds the OAuth 2.0 authorization-code request. response_type=code asks for a code rather
     * than a token, and the scope asks for openid, profile and email, the email being what
     * goToProfile needs. The redirect_uri here must match the prefix checked in
     * shouldOverrideUrlLoading.
     */
    private fun getAuthorizationUrl(): String {
        return "https://www.linkedin.com/uas/oauth2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=https://www.careerportal.example/jobseeker/jobseeker-linkedIn-sign&state=foobar&scope=openid%20profile%20email"
    }

    @SuppressLint("MissingInflatedId", "ResourceType")
    private fun openSocialRegistrationDialog() {
        // The layout is inflated against the content view so its layout params resolve, but it is
        // not attached (false), because the bottom sheet takes it through setContentView.
        val view: View = layoutInflater.inflate(
            R.layout.social_reg_bottom_sheet,
            findViewById(android.R.id.content), false
        )

        // This sheet cannot be dismissed by touching outside or pressing back. It closes only when
        // the details update succeeds.
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)

        // These activity-level fields are assigned here and later used by the OTP sheet and
        // selectedItem. Those paths only work after this sheet has been created.
        edNumber = view.findViewById(R.id.editText3)
        tvState = view.findViewById(R.id.textView59)
        tvEducation = view.findViewById(R.id.txt_education)
        tvVerify = view.findViewById(R.id.tv_verify_num)
        cvCreateAccount = view.findViewById(R.id.cv_continue)
        txtHeader = view.findViewById(R.id.txtHeader)
        txtHeader.text = "Register with Linkedin"

        // The label's own text acts as the verification state. "Verify" means not yet checked;
        // after a successful OTP it reads "Verified", and further taps only show a toast.
        tvVerify.setOnClickListener {
            if (tvVerify.text.toString() == "Verify") {
                if (edNumber.text.toString().isBlank()) {
                    Toast.makeText(
                        this,
                        "Please enter your mobile number.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (!Utility.isValid(edNumber.text.toString())) {
                        Toast.makeText(
                            this,
                            "Please enter valid mobile number.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Both checks passed, so the server is asked to send an OTP to the typed
                        // number.
                        openOTPBS(edNumber.text.toString())
                    }
                }
            } else {
                Toast.makeText(this, "Already verified.", Toast.LENGTH_SHORT).show()
            }
        }

        // The first tap fetches the states and opens the picker. Once listStates has entries, the
        // cached list is reused without another request.
        tvState.setOnClickListener {
            if (listStates.isNotEmpty()) openStateDialog()
            else bindStateData()

        }

        tvEducation.setOnClickListener {
            if (listEducation.isNotEmpty()) openHQBS()
            else bindHQData()

        }

        // Validation runs in a fixed order and stops at the first failure: blank number, invalid
        // number, no state, then no education. The update request is built only when all checks
        // pass.
        cvCreateAccount.setOnClickListener {
            if (edNumber.text.toString().isBlank()) {
                Toast.makeText(
                    this,
                    "Please enter your mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (!Utility.isValid(edNumber.text.toString())) {
                    Toast.makeText(
                        this,
                        "Please enter valid mobile number.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (tvState.text.toString().isEmpty()) {
                        Toast.makeText(
                            this,
                            "Please select your state name.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (tvEducation.text.toString().isEmpty()) {
                            Toast.makeText(
                                this,
                                "Please select your education name.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            val jsonObject = HashMap<String, String>()
                            // job_seeker_id was saved by goToProfile, so the update goes to the
                            // account the LinkedIn login found.
                            jsonObject["jobSeekerId"] =
                                Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                            jsonObject["actionName"] = "BralaRioApp"
                            jsonObject["mobileNumber"] = edNumber.text.toString()
                            jsonObject["stateName"] = tvState.text.toString()
                            jsonObject["qualification"] = tvEducation.text.toString()

                            val lifecycleOwner: LifecycleOwner = this
                            // On any response, the entered number and qualification are saved
                            // locally under the same keys goToProfile uses, and the dashboard
                            // opens.
                            authViewModel.updateDetailsGmail(jsonObject)
                                .observe(lifecycleOwner) {

                                    Constant.setSharedPreferenceString(
                                        this, "mobile_number",
                                        edNumber.text.toString()
                                    )
                                    Constant.setSharedPreferenceString(
                                        this, "qualification",
                                        tvEducation.text.toString()
                                    )

                                    startActivity(
                                        Intent(
                                            this,
                                            UserDashboardActivity::class.java
                                        )
                                    )
                                    finish()
                                    dialog.dismiss()
                                }
                        }
                    }
                }
            }


        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Asks the server to send an OTP to mobileNumber, with emailId sent empty alongside msg
     * "Mobile".
     */
    @SuppressLint("MissingInflatedId")
    private fun openOTPBS(mobileNumber: String) {

        val jsonObject = HashMap<String, String>()
        jsonObject["msg"] = "Mobile"
        jsonObject["emailId"] = ""
        jsonObject["mobileNumber"] = mobileNumber

        val lifecycleOwner: LifecycleOwner = this
        userViewModel.preOtpMobileEmailData(jsonObject)
            .observe(
                lifecycleOwner
            ) {
                // A numeric response is taken as the OTP itself and saved to codeString; any other
                // text is an error message shown as a toast. For example, "4821" opens the sheet,
                // while a text reply is displayed as it is.
                if (Constant.isNumeric(it.response)) {
                    codeString = it.response
                    // The sheet opens and SMS listening starts only when no OTP sheet is already
                    // showing.
                    if (!isShowingOTPDialog) {
                        openMobileOTPDialog(mobileNumber)
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this, "Already Clicked!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
                }
            }


    }

    /**
     * Builds the OTP sheet. Outside taps and back are disabled, so the sheet closes only through
     * the close icon or a successful verification.
     */
    private fun openMobileOTPDialog(mobileNumber: String) {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.custom_otp_verification_dialog, null)

        mobileOTPDialog = BottomSheetDialog(this, R.style.SheetDialog)
        mobileOTPDialog.setContentView(view)

        val tvTermsOfService: TextView = view.findViewById(R.id.txt_terms_)
        val btnProceed: Button = view.findViewById(R.id.btnProceed)
        pvOTP = view.findViewById(R.id.ed_otp_verify)
        val tvMessage: TextView = view.findViewById(R.id.txtTitleData)
        tvMessage.text = "An OTP will be sent to your mobile number"

        // Html.fromHtml turns the anchor tags into URL spans, and LinkMovementMethod makes those
        // spans open when tapped.
        tvTermsOfService.text =
            Html.fromHtml(
                " By Verifying, I agree to the <a href='https://www.careerportal.example/termsandconditions.aspx#PremiumCandidates' >Terms of Service</a> and <a href='https://www.careerportal.example/privacypolicy.aspx' >Privacy Policy.</a>"
            )
        tvTermsOfService.movementMethod = LinkMovementMethod.getInstance()

        mobileOTPDialog.setCanceledOnTouchOutside(false)
        mobileOTPDialog.setCancelable(false)

        btnProceed.setOnClickListener {

            // The check is local: the typed PIN must equal codeString exactly, so after a resend
            // only the newest code passes.
            if (pvOTP.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {
                val jsonObject = HashMap<String, String>()
                jsonObject["msg"] = "Mobile"
                jsonObject["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()

                val lifecycleOwner: LifecycleOwner = this
                // After a local match, the server is told the mobile number is verified for the
                // stored job seeker id. The callback then locks the number field and flips the
                // Verify label, so the number cannot change after verification.
                userViewModel.updateVerificationMobileEmailData(jsonObject)
                    .observe(
                        lifecycleOwner
                    ) {
                        Constant.setSharedPreferenceString(
                            applicationContext, "mobile_verify",
                            "Verified"
                        )

                        mobileOTPDialog.dismiss()
                        cvCreateAccount.isEnabled = true
                        tvVerify.text = "Verified"
                        edNumber.isEnabled = false
                        Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
                    }
            }
        }
        txtCountdown = view.findViewById(R.id.txt_countdown)

        val ivClose: ImageView = view.findViewById(R.id.img_close)

        // The flag is raised before the timer starts. setTimer writes to txtCountdown, which is
        // assigned just above.
        isShowingOTPDialog = true
        setTimer()
        // A tap does nothing while the countdown text differs from "Re-Send". When it matches, a
        // new OTP request is sent, and a numeric reply restarts codeString, the timer and the SMS
        // listener.
        txtCountdown.setOnClickListener {
            if (txtCountdown.text == "Re-Send") {
                val jsonObject = HashMap<String, String>()
                jsonObject["msg"] = "Mobile"
                jsonObject["emailId"] = ""
                jsonObject["mobileNumber"] = mobileNumber

                val lifecycleOwner: LifecycleOwner = this
                userViewModel.preOtpMobileEmailData(jsonObject).observe(lifecycleOwner) {
                    if (Constant.isNumeric(it.response)) {
                        codeString = it.response

                        Toast.makeText(this, "OTP re-send successfully.", Toast.LENGTH_SHORT).show()
                        setTimer()
                        startSmsUserConsent()

                    } else {
                        Toast.makeText(this, it.response.toString(), Toast.LENGTH_SHORT).show()

                    }
                }


            }

        }

        ivClose.setOnClickListener {
            isShowingOTPDialog = false
            // timer is non-null here because setTimer ran when this sheet opened.
            timer!!.cancel()
            mobileOTPDialog.dismiss()
        }

        mobileOTPDialog.show()
    }

    /**
     * Cancelling first keeps only one countdown writing to txtCountdown. The timer runs for 60000
     * ms and ticks every 1000 ms. Each tick shows the prefix string plus the whole seconds left
     * (45500 ms left shows 45), and onFinish swaps in the resend text.
     */
    private fun setTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text =
                    getString(R.string.resend_otp_in).plus(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                txtCountdown.text = getString(R.string.re_send)
            }

        }

        timer!!.start()
    }


    // Starting SMS Listener
    private fun startSmsUserConsent() {
        // Starts listening for one incoming SMS containing a one-time code. The success toast
        // means listening has started, not that the message has arrived.
        val client = SmsRetriever.getClient(this)
        // Null accepts the message from any sender
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
                Toast.makeText(
                    applicationContext,
                    "OTP has sent to your number.", Toast.LENGTH_LONG
                ).show()
            }
            .addOnFailureListener {
                Toast.makeText(
                    applicationContext, "On OnFailure", Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * The pattern's empty alternative makes the start anchor optional, so find() takes the first
     * four consecutive digits anywhere in the text. "Use 4821 to verify" fills in 4821, and "code
     * 48217" fills in 4821. Text without four digits in a row leaves the PIN unchanged.
     */
    private fun getOtpFromMessage(message: String) {
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{4}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            pvOTP.setText(matcher.group(0))
        }
    }

    // Register to receive SMS broadcast with the SMS Verification API parameters
    private fun registerBroadcastReceiver() {
        // The listener's onSuccess receives the consent intent from the broadcast and launches it
        // through smsReceiver. The user's answer comes back in onActivityResult.
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                smsReceiver.launch(intent!!)
            }

            override fun onFailure() {}
        })
        // SEND_PERMISSION limits senders to holders of the SMS Retriever permission, which Google
        // Play services holds. On API 33 and above the receiver is registered as exported; below
        // that, as not exported.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Observes the qualification list and opens the picker right away. When data arrives,
     * listEducation is cleared, refilled (left empty on null) and educationAdapter is notified.
     */
    private fun bindHQData() {
        val lifecycleOwner: LifecycleOwner = this
        userViewModel.getEducationData().observe(
            lifecycleOwner
        ) {
            listEducation.clear()
            if (it != null) listEducation.addAll(it)
            educationAdapter.notifyDataSetChanged()
        }
        openHQBS()
    }

    /**
     * Each call builds a new sheet and a new adapter over listEducation. The search bar is hidden,
     * so this picker offers no filtering.
     */
    @SuppressLint("MissingInflatedId")
    private fun openHQBS() {
        var view: View = layoutInflater.inflate(
            R.layout.choose_category_bottom_sheet,
            findViewById(android.R.id.content), false
        )

        educationDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvEducation = view.findViewById(R.id.rvCatList)
        val txtChooseCategory: TextView = view.findViewById(R.id.txt_choose_category)
        val ivBack: ImageView = view.findViewById(R.id.img_back_bs)
        val clSearch: ConstraintLayout = view.findViewById(R.id.cl_search_)
        ivBack.setOnClickListener {
            educationDialog.dismiss()
        }

        txtChooseCategory.text = "Select Education"
        clSearch.visibility = View.GONE
        educationAdapter = EducationListAdapter(this, listEducation)
        rvEducation.adapter = educationAdapter
        rvEducation.layoutManager = LinearLayoutManager(this)

        // Marks only the row at posEducation as selected and clears the rest. With posEducation at
        // -1, every row is cleared.
        for (i in 0 until listEducation.size) {
            if (i == posEducation) {
                listEducation[posEducation].isSelected = true
            } else {
                listEducation[i].isSelected = false
            }
        }

        educationDialog.setContentView(view)
        educationDialog.show()
    }

    /**
     * Follows the same pattern as bindHQData for states: observe, then open the picker. The
     * callback refills listStates and notifies stateAdapter.
     */
    private fun bindStateData() {
        val lifecycleOwner: LifecycleOwner = this
        userViewModel.getData().observe(lifecycleOwner) {
            listStates.clear()
            if (it != null) listStates.addAll(it)
            stateAdapter.notifyDataSetChanged()
        }
        openStateDialog()
    }

    @SuppressLint("MissingInflatedId")
    private fun openStateDialog() {
        // The filter list is emptied each time the picker opens, so until the user types a query,
        // taps are resolved against listStates.
        stateNameFilterList.clear()
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.choose_category_bottom_sheet, null)
        stateDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvState = view.findViewById(R.id.rvCatList)
        stateAdapter = StateListAdapter(this, listStates)
        rvState.layoutManager = LinearLayoutManager(this)
        rvState.adapter = stateAdapter
        val txtChooseCategory: TextView = view.findViewById(R.id.txt_choose_category)
        val searchView: SearchView = view.findViewById(R.id.edtSearchJob)

        searchView.queryHint = "Search State Name"
        // Filtering runs both on submit and on every text change. Returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }

        })
        val ivBack: ImageView = view.findViewById(R.id.img_back_bs)
        txtChooseCategory.text = "Select State Name"

        ivBack.setOnClickListener {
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
            // With no search active, only the row at posState is marked selected, and -1 clears
            // every row.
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

    /**
     * Builds a fresh list of states whose name contains the text, ignoring case, and points the
     * adapter at it. "an" matches names containing "an" or "AN". An empty query matches every
     * state, since every string contains "". A null query changes nothing.
     */
    private fun searchState(text: String?) {
        stateNameFilterList = arrayListOf()
        text?.let {
            for (i in listStates) {
                if (i.stateName.contains(text, true)) {
                    stateNameFilterList.add(i)
                }
            }
            updateStateRecyclerView()
        }
    }

    /**
     * Swaps the adapter's list for the filtered one. notifyDataSetChanged redraws every row
     * because any position may now hold a different state.
     */
    private fun updateStateRecyclerView() {
        stateAdapter.stateList = stateNameFilterList
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Both view models are created through their factories and scoped to this activity, so
     * repeated lookups return the same instance for its lifetime.
     */
    private fun initView() {

        authViewModel =
            ViewModelProvider(this, AuthViewModelFactory(this))[AuthViewModel::class.java]
        userViewModel =
            ViewModelProvider(this, RegistrationViewModelFactory(this))[RegistrationViewModel::class.java]

        wvLinkedin = findViewById(R.id.wv_linkedin)
        ivBack = findViewById(R.id.img_back)
    }

    /**
     * type selects the list: "stateName" for the state picker and "hq" for education.
     * isItemSelected is not read.
     */
    override fun selectedItem(
        position: Int,
        type: String,
        isItemSelected: Boolean
    ) {
        if (type == "stateName") {
            // While a search is active, position indexes stateNameFilterList. The chosen name is
            // then looked up in listStates so that posState always indexes the full list. For
            // example, with two matches, tapping position 1 stores the full-list index of the
            // second match; with duplicate names, the last index wins.
            if (stateNameFilterList.isNotEmpty()) {
                if (stateNameFilterList != null || stateNameFilterList.size != 0) {

                    stateNameItem = stateNameFilterList[position].stateName
                    tvState.setText(stateNameItem)
                    stateID = stateNameFilterList[position].stateId.toString()

                    for (i in listStates.indices) {

                        if (listStates[i].stateName.equals(stateNameFilterList[position].stateName)) {
                            posState = i
                        }
                    }
                    stateDialog.dismiss()
                }
            } else {
                // With no search active, position indexes listStates directly.
                stateNameItem = listStates[position].stateName
                tvState.setText(stateNameItem)
                stateID = listStates[position].stateId.toString()
                posState = position
                stateAdapter.notifyItemChanged(posState)
                stateAdapter.notifyDataSetChanged()
                stateDialog.dismiss()
            }
        } else if (type == "hq") {

            // position indexes listEducation. The description becomes the field text, and the id
            // is kept in educationID.
            educationNameItem = listEducation[position].description
            tvEducation.setText(educationNameItem)
            educationID = listEducation[position].id.toString()
            posEducation = position
            educationAdapter.notifyItemChanged(posEducation)
            educationAdapter.notifyDataSetChanged()
            educationDialog.dismiss()
        }
    }

    /**
     * Called only by smsReceiver, with request code 200. RESULT_OK means the user allowed the
     * message to be read; a denial or missing data leaves the PIN empty for manual entry.
     */
    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        val data: Intent? = result.data
        if (requestCode == 200) {
            if (result.resultCode == RESULT_OK && data != null) {
                // The full SMS text; the code is extracted with a regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message!!)

            }
        }
    }

}
