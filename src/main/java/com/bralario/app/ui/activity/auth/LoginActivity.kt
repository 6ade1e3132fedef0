/*
 * Runs the sign-in screen: password login with an email or mobile, OTP login by mobile, and Google
 * sign-in, which may first need an extra-details sheet (verified mobile, state, education) before
 * the dashboard. Clicks build HashMaps for AuthViewModel or RegistrationViewModel, and their
 * LiveData observers store the returned jobseeker details in SharedPreferences through Constant,
 * then start UserDashboardActivity. OTP codes come back from the server as the response string and
 * are kept in codeString; the PIN field is compared against it, and the SMS User Consent flow can
 * fill the field automatically. The bottom sheets share txtCountdown, pvOTP and one
 * CountDownTimer, so the sheet opened last owns them. The state and education pickers report taps
 * back through selectedItem.
 */
package com.bralario.app.ui.activity.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.LinkedinLoginActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.auth.forgot.ForgotPasswordActivity
import com.bralario.app.ui.activity.registration.activity.CommonRegistrationActivity
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * selectedItem tells its callers apart by the type string, either stateName or hq, and this
 * activity is passed into both list adapters.
 */
class LoginActivity : AppCompatActivity(), SelectedItemCallBack {
    private lateinit var back: ImageView
    private lateinit var edEmailMobLayout: TextInputLayout
    private lateinit var forgotPwd :TextView
    /**
     * Switches between password login and OTP login; every login click reads its state again.
     */
    private var cbLoginOTP: CheckBox? = null
    private lateinit var txtEdForgotLayout :TextInputLayout
    private lateinit var clLinkedinLogin:ConstraintLayout
    /**
     * Set in gotoProfile from the last signed-in Google account.
     */
    private  var account: GoogleSignInAccount? = null
    private lateinit var clGoogleLogin:ConstraintLayout
    private  var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * One field takes both email and mobile; its hint and input type follow cbLoginOTP.
     */
    private var emailMob: TextInputEditText? = null
    /**
     * edNumber, tvState, tvEducation, tvVerify and cvCreateAccount are assigned only in
     * openSocialRegistrationDialog. selectedItem and the mobile-verification callback write to
     * them, so those paths must run after that sheet has been built.
     */
    private lateinit var edNumber:EditText
    private lateinit var tvState:EditText
    private lateinit var tvEducation:EditText
    /**
     * Rebound to the countdown label of whichever OTP sheet opened last. setTimer writes to it, so
     * it must be assigned before setTimer runs.
     */
    private lateinit var txtCountdown: TextView
    private var mobileOTPDialog: BottomSheetDialog? = null
    /**
     * Taken from the launching Intent's "mobile" extra and prefilled into emailMob by initView.
     */
    private var mobileData: String? = null
    private lateinit var cvCreateAccount:Button
    private lateinit var tvNewTo:TextView
    private lateinit var cvLogin:CardView
    private lateinit var tvVerify:TextView
    /**
     * Both view models are created in initView; every later use force-unwraps them.
     */
    private var authViewModel: AuthViewModel? = null
    private var password: TextInputEditText? = null
    private var userViewModel: RegistrationViewModel? = null

    /**
     * Registered in a property initializer, which meets the rule that registerForActivityResult be
     * called before the activity starts. The result is forwarded with tag 1, so onActivityResult
     * sends it to the Google branch.
     */
    private val googleSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(
            1,
            result
        )
    }
    /**
     * Launched by the SMS broadcast listener with the consent Intent. Tag 200 selects the SMS
     * branch, which reads the message only when the user allowed sharing.
     */
    val smsReceiver = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // Here we receive Intent which triggered by SMS Retriever API
        // SMS-Message
        onActivityResult(
            200,
            result
        )
    }
    // for broadcast receiver
    private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pins the app-wide night mode to light before super.onCreate runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Must be read before initView, which copies a non-null value into the email/mobile field.
        mobileData = intent.getStringExtra("mobile")
        // Binds every view and view model that setViewClick and the later flows rely on, so it has
        // to come first.
        initView()
        setViewClick()
        // Builds the Google client that signIn force-unwraps.
        getGoogleSignIn()

    }

    /**
     * The full state list. The state adapter is built on this same list object, so refilling it
     * and notifying the adapter shows new data without creating a new adapter.
     */
    private val listStates: MutableList<StateData.State> = java.util.ArrayList()
    private lateinit var stateAdapter: StateListAdapter
    /**
     * Index into listStates of the chosen state, or -1 when none is chosen. It restores the
     * highlight when the picker reopens.
     */
    private var posState = -1

    /**
     * Observes the states LiveData and opens the picker right away. The observer replaces the
     * contents of listStates, leaving it empty when the value is null, and refreshes the adapter
     * that openStateDialog created.
     */
    private fun bindStateData() {
        userViewModel!!.getData().observe(this) {
            listStates.clear()
            if (it != null) {
                listStates.addAll(it)
            }
            stateAdapter.notifyDataSetChanged()
        }
        openStateDialog()
    }
    /**
     * Id of the picked state; stateNameItem holds the name written into tvState.
     */
    private var stateID: String? = null
    private var stateNameItem: String? = null
    /**
     * Rebuilt on each openStateDialog call; selectedItem dismisses it after a pick.
     */
    private lateinit var stateDialog: BottomSheetDialog
    private var rvState: RecyclerView? = null

    private fun openStateDialog() {
        // Emptying the filter list makes selectedItem index listStates directly until a new search
        // fills it again.
        stateNameFilterList?.clear()
        val inflater = LayoutInflater.from(this)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.choose_category_bottom_sheet, null)
        stateDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvState = view.findViewById(R.id.rvCatList)
        // A new adapter over listStates each time, so a filtered list left on the previous adapter
        // is dropped.
        stateAdapter = StateListAdapter(this, listStates)
        rvState!!.layoutManager = LinearLayoutManager(this)
        rvState!!.adapter = stateAdapter
        val txtChooseCategory = view.findViewById<TextView>(R.id.txt_choose_category)
        val searchEditText = view.findViewById<SearchView>(R.id.edtSearchJob)
        searchEditText.queryHint = "Search State Name"
        // Both submitting and every keystroke refilter. Returning false leaves SearchView's
        // default handling in place.
        searchEditText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }
        })
        txtChooseCategory.text = "Select State Name"
        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            stateDialog.dismiss()
        }
        if (!stateNameFilterList.isNullOrEmpty()) {
            for (i in 0 until stateNameFilterList?.size!!) {
                if (posState != -1) {
                    stateNameFilterList!![posState].isSelectState = true
                } else {
                    stateNameFilterList!![i].isSelectState = false
                }
            }
        } else {
            // Marks only index posState as selected and clears the rest; when posState is -1,
            // every flag ends up false. For example, with posState 2 over five states, only index
            // 2 is marked.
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
    private fun getGoogleSignIn() {
        // Adds the email scope to the default sign-in. gotoProfile later reads displayName, email
        // and id from the account.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

    }
    private fun signIn() {
        // Launches the Google chooser through googleSignIn; the result comes back to
        // onActivityResult with tag 1.
        val signInIntent = mGoogleSignInClient!!.signInIntent
        googleSignIn.launch(signInIntent)
    }

    private fun setViewClick() {
        forgotPwd.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        // When checked, the password row is hidden, the keypad becomes numeric and the typed text
        // is cleared. When unchecked, the email keyboard and password row come back but the typed
        // text is kept.
        cbLoginOTP!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                txtEdForgotLayout.visibility = View.GONE
                edEmailMobLayout.hint = getString(R.string.mobile_number)
                emailMob!!.inputType = InputType.TYPE_CLASS_NUMBER
                emailMob!!.text!!.clear()
            } else {
                txtEdForgotLayout.visibility = View.VISIBLE
                edEmailMobLayout.hint = getString(R.string.enter_email_id_mobile_)
                emailMob!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
        clLinkedinLogin.setOnClickListener {
            startActivity(Intent(this, LinkedinLoginActivity::class.java))
        }
        back.setOnClickListener {
            finish()
        }
        tvNewTo.setOnClickListener {
            // Registration replaces this screen; finishing removes login from the back stack.
            startActivity(Intent(this, CommonRegistrationActivity::class.java))
            finish()
        }
        // Inputs are trimmed before validation. In OTP mode only a valid mobile passes, and it
        // opens the OTP login sheet instead of calling the login endpoint.
        cvLogin.setOnClickListener {
            val mobnum = emailMob!!.text.toString().trim()
            val pwd = password!!.text.toString().trim()
            if (cbLoginOTP!!.isChecked){
                if (!Utility.isValid(mobnum)){
                    emailMob!!.error = "Please enter valid mobile number."
                    Toast.makeText(this, "Please enter valid mobile number.", Toast.LENGTH_SHORT).show()

                }else{
                    openMobileWithOTPBS(mobnum)
                }
            }else{
                // Checked in order: the identifier must pass the email check or the mobile check,
                // then the password must be non-empty. The first failure shows its message and
                // stops.
                when {
                    (!Utility.isEmailValid(mobnum)) && (!Utility.isValid(mobnum)) -> {
                        emailMob!!.error = getString(R.string.please_enter_valid_)
                        Toast.makeText(this, getString(R.string.please_enter_valid_), Toast.LENGTH_SHORT).show()
                    }
                    pwd.isEmpty() -> {
                        Toast.makeText(this, "Please enter your password", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // The username key carries the field's text whether it holds an email or a
                        // mobile.
                        val hashM = HashMap<String, String>()
                        hashM["username"] = mobnum
                        hashM["password"] = pwd
                        authViewModel!!.getLogin(hashM).observe(this){
                            // A jobSeekerId of 0 is read as rejected credentials; any other value
                            // is treated as a session to store.
                            if (it.jobseekerdetails.jobSeekerId!=0){
                                // job_seeker_id stored here is what the social-registration and
                                // verification requests read back later.
                                Constant.setSharedPreferenceString(applicationContext,"AuthToken", it.jobseekerdetails.token)
                                Constant.setSharedPreferenceString(applicationContext,"job_seeker_id", it.jobseekerdetails.jobSeekerId.toString())
                                Constant.setSharedPreferenceString(applicationContext,"PHOTO_URL", it.jobseekerdetails.photograph)
                                Constant.setSharedPreferenceString(applicationContext,"full_name", it.jobseekerdetails.fullName)
                                Constant.setSharedPreferenceString(applicationContext,"Email_Id", it.jobseekerdetails.emailId)
                                Constant.setSharedPreferenceString(applicationContext,"mobile_number", it.jobseekerdetails.mobileNumber)
                                Constant.setSharedPreferenceString(applicationContext,"email_verify", it.jobseekerdetails.emailVerified)
                                Constant.setSharedPreferenceString(applicationContext,"mobile_verify", it.jobseekerdetails.mobileVerified)
                                Constant.setSharedPreferenceString(applicationContext,"qualification", it.jobseekerdetails.qualification)
                                startActivity(Intent(applicationContext, UserDashboardActivity::class.java))
                                Toast.makeText(applicationContext, "Successfully Logged In.", Toast.LENGTH_SHORT).show()
                                // Finishing makes back from the dashboard skip this screen.
                                finish()

                            }
                            else{
                                Toast.makeText(applicationContext, "Your credential is looking wrong, Please check again!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        clGoogleLogin.setOnClickListener {
            signIn()
        }
    }



    /**
     * One handler serves both launchers and routes by the tag each passes: 1 for Google, 200 for
     * SMS consent. A Google result without an Intent is ignored. The SMS result is used only with
     * RESULT_OK.
     */
    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        val data = result.data
        if (requestCode == 1 && data != null) {
            // Parses the account or error status out of the returned Intent.
            val task = Auth.GoogleSignInApi.getSignInResultFromIntent(
                data!!
            )
            handleSignInResult(task!!)
        }else if (requestCode == 200) {
            // Get SMS message content
            if (result.resultCode == RESULT_OK && data != null) {
                // The consented SMS body arrives under EXTRA_SMS_MESSAGE.
                val message =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!

                getOtpFromMessage(message)
            }
        }

    }

    /**
     * The last OTP string the server returned. Both PIN sheets compare against it, and a resend
     * overwrites it, so an older code stops matching.
     */
    private var codeString: String? = null


    /**
     * Asks the server to send an OTP to the mobile and treats a numeric response as the code. The
     * sheet is opened before setTimer because setTimer writes txtCountdown, which the sheet
     * assigns. Consent listening starts last.
     */
    private fun openMobileWithOTPBS(userName: String) {
        val hashMap = HashMap<String, String>()
        hashMap["msg"] = "Mobile"
        hashMap["emailId"] = ""
        hashMap["mobileNumber"] = userName
        userViewModel!!.validateOtpMobileEmailData(hashMap).observe(this){
            if (Constant.isNumeric(it.response)) {
                codeString = it.response
                openMobileOTPLoginBS(userName)
                setTimer()
                startSmsUserConsent()
            }
            else{
                // A non-numeric response is shown to the user as the server's message.
                Toast.makeText(
                    this,
                    it.response,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * Passing null as the sender lets a message from any number be offered for consent. Success
     * only means listening has started; the SMS itself arrives through the receiver registered in
     * onStart.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this /* context */)

        //We can add sender phone number or leave it blank
        // null is passed here
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
                Toast.makeText(
                    applicationContext, "OTP has sent to your number.",
                    Toast.LENGTH_LONG
                ).show()
            }
            .addOnFailureListener {
                Toast.makeText(
                    applicationContext, "On OnFailure",
                    Toast.LENGTH_LONG
                ).show()
            }
    }
    /**
     * PIN field of the OTP sheet opened last; getOtpFromMessage writes into it.
     */
    private var pvOTP: PinView? = null

    /**
     * Takes the first run of four digits in the message. For example, "Code 4821 valid" gives
     * 4821, and "123456" gives 1234. With no such run, the field is left as it was. Setting the
     * text fires the login sheet's TextWatcher, which can enable its button.
     */
    private fun getOtpFromMessage(message: String) {
        // This will match any 4 digit number in the message
        val pattern: Pattern = Pattern.compile("(|^)\\d{4}")
        val matcher: Matcher = pattern.matcher(message)
        if (matcher.find()) {
            pvOTP!!.setText(matcher.group(0))// 4 digit number
        }
    }

    private fun registerBroadcastReceiver() {
        // A new receiver on every onStart; onStop unregisters it, so only the current one stays
        // registered.
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener = object : MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The receiver hands over the consent Intent; launching it shows the system
                // prompt, and the answer comes back to smsReceiver.
                smsReceiver.launch(intent!!)
            }
            override fun onFailure() {
            }

        }
        // Only SMS-retrieved broadcasts reach the receiver, and the permission argument limits
        // deliveries to senders holding SmsRetriever.SEND_PERMISSION.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From Android 13, a runtime-registered receiver needs an explicit export flag; older
        // versions use the four-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
        } else registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

    }

    /**
     * Sheet for logging in by OTP. Its button stays disabled until the PIN exactly equals
     * codeString.
     */
    private fun  openMobileOTPLoginBS(userName: String) {
        val bottomSheetView = layoutInflater.inflate(
            R.layout.mobile_login_otp_bottom_sheet,
            findViewById<ViewGroup>(android.R.id.content), false
        )

        val mobileOTPLoginBS = BottomSheetDialog(this, R.style.SheetDialog)
        val cvSignIn = bottomSheetView.findViewById<Button>(R.id.cv_signIn)
        pvOTP =  bottomSheetView.findViewById(R.id.ed_otp_verify)
        val text = bottomSheetView.findViewById<TextView>(R.id.txt_body_2)
        cvSignIn.isEnabled = false
        // Masks every word character that has at least four more after it, so 1234567890 is shown
        // as ******7890.
        text.text =getString(R.string.otp_has_been_sent_to_)+ userName.replace("\\w(?=\\w{4})".toRegex(), "*")

        pvOTP!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // An exact match enables the button and relabels it. Any other text, including a
            // partly typed code, disables it and restores the login label.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == codeString) {
                    cvSignIn.isEnabled = true
                    cvSignIn.text = getString(R.string.cb_dialog_continue)
                } else {
                    cvSignIn.isEnabled = false
                    cvSignIn.text = getString(R.string.click_to_login)
                }
            }

        })
        cvSignIn.setOnClickListener {
            // Compares the code again on click before the login request is sent.
            if (pvOTP!!.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()

            } else {
                // The sheet is closed right after the request is made; the result is handled by
                // getLoginWithMobileOTP's observer.
                getLoginWithMobileOTP(userName)
                mobileOTPLoginBS.dismiss()
            }
        }
        val imgClose = bottomSheetView.findViewById<ImageView>(R.id.img_close)
        txtCountdown = bottomSheetView.findViewById(R.id.txt_countdown)
        txtCountdown.setOnClickListener {
            // Resend acts only when the label is the literal Re-Send, so taps during the countdown
            // do nothing.
            if (txtCountdown.text == "Re-Send") {
                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["emailId"] = ""
                hashMap["mobileNumber"] = userName
                // Same request as openMobileWithOTPBS. A numeric response replaces codeString and
                // restarts the timer and consent listening, while the sheet stays open.
                userViewModel!!.validateOtpMobileEmailData(hashMap).observe(this){
                    if (Constant.isNumeric(it.response)) {
                        codeString = it.response
                        Toast.makeText(
                            this,
                            "OTP resend successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        setTimer()
                        startSmsUserConsent()
                    }
                    else{
                        Toast.makeText(
                            this,
                            it.response,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

            }
        }

        mobileOTPLoginBS.setContentView(bottomSheetView)
        imgClose.setOnClickListener {
            mobileOTPLoginBS.dismiss()
        }
        // Outside taps and back cannot close it; only the close icon or a successful code does.
        mobileOTPLoginBS.setCanceledOnTouchOutside(false)
        mobileOTPLoginBS.setCancelable(false)
        mobileOTPLoginBS.show()

    }

    /**
     * One countdown shared by both OTP sheets.
     */
    private var timer: CountDownTimer? = null

    private fun setTimer() {
        // Cancelling first stops an older countdown from overwriting the label alongside the new
        // one.
        timer?.cancel()
        // 6_0000 is 60000 ms, ticking every 1000 ms. Integer division turns millisUntilFinished
        // into whole seconds, so 45300 ms shows 45.
        timer = object : CountDownTimer(6_0000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text = getString(R.string.resend_otp_in) + millisUntilFinished / 1000

            }

            override fun onFinish() {
                // The resend handlers compare the label with Re-Send, so this resource text
                // decides whether resend becomes clickable.
                txtCountdown.text = getString(R.string.re_send)
            }
        }
        timer!!.start()
    }

    /**
     * The request sends only the mobile, under the key mobile. Success follows the same
     * jobSeekerId rule as password login, and here the verify flags are stored through toString.
     */
    private  fun getLoginWithMobileOTP(userName: String) {
        val hashMap = HashMap<String, String>()
        hashMap["mobile"] = userName
        authViewModel!!.getLoginWithMobile(hashMap).observe(this){
            if (it.jobseekerdetails.jobSeekerId!=0){
                Constant.setSharedPreferenceString(applicationContext,"AuthToken", it.jobseekerdetails.token)
                Constant.setSharedPreferenceString(applicationContext,"job_seeker_id", it.jobseekerdetails.jobSeekerId.toString())
                Constant.setSharedPreferenceString(applicationContext,"PHOTO_URL", it.jobseekerdetails.photograph)
                Constant.setSharedPreferenceString(applicationContext,"full_name", it.jobseekerdetails.fullName)
                Constant.setSharedPreferenceString(applicationContext,"Email_Id", it.jobseekerdetails.emailId)
                Constant.setSharedPreferenceString(applicationContext,"qualification", it.jobseekerdetails.qualification)
                Constant.setSharedPreferenceString(applicationContext,"mobile_number", it.jobseekerdetails.mobileNumber)
                Constant.setSharedPreferenceString(applicationContext,"email_verify", it.jobseekerdetails.emailVerified.toString())
                Constant.setSharedPreferenceString(applicationContext,"mobile_verify", it.jobseekerdetails.mobileVerified.toString())
                startActivity(Intent(applicationContext, UserDashboardActivity::class.java))
                Toast.makeText(applicationContext, "Successfully Logged In.", Toast.LENGTH_SHORT).show()
                finish()
            }
            else{
                Toast.makeText(applicationContext, "Your credential is looking wrong, Please check again!", Toast.LENGTH_SHORT).show()
            }

        }

    }

    private fun initView() {
        // Both factories receive this activity. ViewModelProvider hands back the existing instance
        // for the same owner across configuration changes.
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(this))[AuthViewModel::class.java]
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this))[RegistrationViewModel::class.java]
        back = findViewById(R.id.img_back)
        cvLogin = findViewById(R.id.cv_login)
        tvNewTo = findViewById(R.id.txt_new_to_)
        password = findViewById(R.id.ed_password)
        emailMob = findViewById(R.id.ed_email_mob_)
        cbLoginOTP = findViewById(R.id.cb_login_otp)
        forgotPwd = findViewById(R.id.txt_forgot_pwd)
        edEmailMobLayout = findViewById(R.id.textField)
        clGoogleLogin = findViewById(R.id.clGoogleLogin)
        txtEdForgotLayout = findViewById(R.id.textField2)
        clLinkedinLogin = findViewById(R.id.clLinkedinLogin)
        // Prefills the mobile passed in by the launching screen.
        if (mobileData != null) {
            emailMob!!.setText(mobileData)
        }

    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        // Success continues to gotoProfile; a failure or a cancel only shows a toast.
        if (result.isSuccess) {
            gotoProfile()
        } else {
            Toast.makeText(applicationContext,"Sign in cancel",Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Set true when the verification dialog opens and cleared only by its close icon. openOTPBS
     * checks it so a second dialog is not stacked.
     */
    private var isShowingOTPDialog = false

    /**
     * Extra-details sheet for a Google user with no stored mobile. It collects a mobile verified
     * by OTP, a state and an education before registration completes.
     */
    private fun openSocialRegistrationDialog() {
        val bottomSheetView = layoutInflater.inflate(
            R.layout.social_reg_bottom_sheet,
            findViewById<ViewGroup>(android.R.id.content), false
        )

        val regAccountBS = BottomSheetDialog(this, R.style.SheetDialog)
        edNumber = bottomSheetView.findViewById(R.id.editText3)
        tvState = bottomSheetView.findViewById(R.id.textView59)
        tvEducation = bottomSheetView.findViewById(R.id.txt_education)
        tvVerify = bottomSheetView.findViewById(R.id.tv_verify_num)
        cvCreateAccount = bottomSheetView.findViewById(R.id.cv_continue)

        tvVerify.setOnClickListener {
            // The label doubles as state: "Verify" starts the OTP flow, and any other text, such
            // as Verified after a success, only shows a message.
            if (tvVerify.text.toString() =="Verify"){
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
            }
            else{
                Toast.makeText(
                    this,
                    "Already verified.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }



        // Loads states from the server on first use; later openings reuse the cached listStates.
        tvState.setOnClickListener {
            if (listStates.isNotEmpty()) {
                openStateDialog()
            } else {
                bindStateData()
            }
        }
        // Same lazy pattern for the education list.
        tvEducation.setOnClickListener {
            if (listEducation.isNotEmpty()) {
                openHQBS()
            } else {
                bindHQData()
            }
        }

        // Checks run in order: mobile present, mobile valid, state chosen, education chosen. Only
        // then is the details update sent.
        cvCreateAccount.setOnClickListener {

            if (edNumber.text.toString().isBlank()) {
                Toast.makeText(
                    this,
                    "Please enter your mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!Utility.isValid(edNumber.text.toString())) {
                Toast.makeText(this, "Please enter valid mobile number.", Toast.LENGTH_SHORT)
                    .show()
            }
            else if (tvState.text.toString().isEmpty()) {
                Toast.makeText(this, "Please select your state name.", Toast.LENGTH_SHORT).show()
            }
             else if (tvEducation.text.toString().isEmpty()) {
                 Toast.makeText(this, "Please select your education name.", Toast.LENGTH_SHORT)
                     .show()
             }
            else {
                val hashMap = HashMap<String, String>()
                // job_seeker_id was stored by gotoProfile just before this sheet opened.
                hashMap["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                hashMap["actionName"] = "BralaRioApp"
                hashMap["mobileNumber"] = edNumber.text.toString()
                hashMap["stateName"] = tvState.text.toString()
                hashMap["qualification"] = tvEducation.text.toString()
                // Any response is taken as completion. click_value GoogleSignInDone is what
                // gotoProfile checks next time to skip this sheet.
                authViewModel!!.updateDetailsGmail(hashMap).observe(this) {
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

                    startActivity(Intent(this, UserDashboardActivity::class.java))
                    finish()
                    regAccountBS.dismiss()
                }

            }

        }
        regAccountBS.setCanceledOnTouchOutside(false)
        regAccountBS.setCancelable(false)
        regAccountBS.setContentView(bottomSheetView)
        regAccountBS.show()

    }
    private lateinit var educationDialog: BottomSheetDialog
    private lateinit var rvEducation: RecyclerView

    /**
     * Uses preOtpMobileEmailData, not the login path's request. A numeric response updates
     * codeString even while the dialog is already open, so that dialog accepts the new code.
     */
    private fun openOTPBS(number: String) {
        val hashMap = HashMap<String, String>()
        hashMap["msg"] = "Mobile"
        hashMap["emailId"] = ""
        hashMap["mobileNumber"] = number
        userViewModel!!.preOtpMobileEmailData(hashMap).observe(this){
            if (Constant.isNumeric(it.response)) {
                codeString = it.response
                if (!isShowingOTPDialog) {
                    openMobileOTPDialog(number)
                    startSmsUserConsent()
                }else{
                    Toast.makeText(
                        this,
                        "Already Clicked!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else{
                Toast.makeText(
                    this,
                    it.response,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * Verification dialog. A correct code makes the server mark the mobile as verified for the
     * stored job_seeker_id.
     */
    private fun openMobileOTPDialog(number: String) {
        val li = LayoutInflater.from(this)
        val promptsView: View = li.inflate(R.layout.custom_otp_verification_dialog, null)
        mobileOTPDialog = BottomSheetDialog(this, R.style.SheetDialog)
        mobileOTPDialog!!.setContentView(promptsView)
        val termsTvP = promptsView.findViewById<TextView>(R.id.txt_terms_)
        val btnProceed = promptsView.findViewById<Button>(R.id.btnProceed)
        pvOTP = promptsView.findViewById(R.id.ed_otp_verify)
        promptsView.findViewById<TextView>(R.id.txtTitleData).apply {
            text = "An OTP will be sent to your mobile number"
        }

        // Two anchors; LinkMovementMethod below makes them tappable inside the TextView.
        termsTvP.text = Html.fromHtml(
            " By Verifying, I agree to the <a href='https://www.careerportal.example/termsandconditions.aspx#PremiumCandidates' >Terms of Service</a>" +
                    " and <a href='https://www.careerportal.example/privacypolicy.aspx' >Privacy Policy.</a>"
        )
        termsTvP.movementMethod = LinkMovementMethod.getInstance()

        mobileOTPDialog!!.setCanceledOnTouchOutside(false)
        mobileOTPDialog!!.setCancelable(false)

        btnProceed.setOnClickListener {
            if (pvOTP!!.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            }
            else {
                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                // On a response, the mobile is stored as verified, create is enabled, the Verified
                // label blocks the verify path and the number field is locked so it cannot change.
                userViewModel!!.updateVerificationMobileEmailData(hashMap).observe(this){
                    Constant.setSharedPreferenceString(applicationContext,
                        "mobile_verify","Verified")
                    mobileOTPDialog!!.dismiss()
                    cvCreateAccount.isEnabled = true
                    tvVerify.text ="Verified"
                    edNumber.isEnabled = false
                    Toast.makeText(
                        this,
                        it.response,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
        // Assigned before setTimer below, because setTimer writes to this label.
        txtCountdown = promptsView.findViewById(R.id.txt_countdown)
        val imgClose = promptsView.findViewById<ImageView>(R.id.img_close)
        isShowingOTPDialog = true
        setTimer()
        txtCountdown.setOnClickListener {
            if (txtCountdown.text == "Re-Send") {
                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["emailId"] = ""
                hashMap["mobileNumber"] = number
                userViewModel!!.preOtpMobileEmailData(hashMap).observe(this){
                    if (Constant.isNumeric(it.response)) {
                        codeString = it.response
                        Toast.makeText(
                            this,
                            "OTP re-send successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        setTimer()
                        startSmsUserConsent()
                    } else{
                        Toast.makeText(this, it.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

        // Clears the guard and stops the countdown. timer is non-null here because setTimer ran
        // when the dialog opened.
        imgClose.setOnClickListener {
            isShowingOTPDialog = false
            timer!!.cancel()
            mobileOTPDialog!!.dismiss()
        }
        mobileOTPDialog!!.show()

    }

    /**
     * Education list, handled the same way as listStates: the adapter shares this list object.
     */
    private val listEducation: MutableList<HQualificationListData.Qualification> = ArrayList()
    private lateinit var educationAdapter: EducationListAdapter
    /**
     * Index into listEducation of the chosen item, or -1 when none is chosen.
     */
    private var posEducation = -1
    /**
     * Observes the education LiveData, replaces the list contents and refreshes the adapter, then
     * opens the picker straight away.
     */
    private fun bindHQData() {
        userViewModel!!.getEducationData().observe(this) {
            listEducation.clear()
            if (it != null) {
                listEducation.addAll(it)
            }

            educationAdapter.notifyDataSetChanged()
        }
        openHQBS()
    }
    private var educationID: String? = null
    private var educationNameItem: String? = null

    /**
     * Reuses the state picker layout with the search row hidden. The selection flags are reset so
     * only posEducation stays marked.
     */
    private fun openHQBS() {
        val bottomSheetView = layoutInflater.inflate(
            R.layout.choose_category_bottom_sheet,
            findViewById<ViewGroup>(android.R.id.content), false
        )
        educationDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvEducation = bottomSheetView.findViewById(R.id.rvCatList)
        val searchLayout = bottomSheetView.findViewById<ConstraintLayout>(R.id.cl_search_)
        val text = bottomSheetView.findViewById<TextView>(R.id.txt_choose_category)
        val imgBack = bottomSheetView.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener {
            educationDialog.dismiss()
        }
        text.text = "Select Education"
        searchLayout.visibility = View.GONE
        educationAdapter = EducationListAdapter(this, listEducation)
        rvEducation.adapter = educationAdapter
        rvEducation.layoutManager = LinearLayoutManager(this)
        // posEducation of -1 clears every flag.
        for (i in listEducation.indices) {
            if (i == posEducation) {
                listEducation[posEducation].isSelected = true
            } else {
                listEducation[i].isSelected = false
            }
        }
        educationDialog.setContentView(bottomSheetView)
        educationDialog.show()
    }

    private fun gotoProfile() {
        // Runs only when the Google client still reports a signed-in account. toString turns a
        // missing name, email or id into the text null.
        if(isSignedIn()){
            account = GoogleSignIn.getLastSignedInAccount(this)!!
            val hashmap = HashMap<String,String>()
            hashmap["fullName"] = account!!.displayName.toString()
            hashmap["emailId"] = account!!.email.toString()
            // The account id is sent under tokenId.
            hashmap["tokenId"] = account!!.id.toString()
            authViewModel!!.getSocialLogin(hashmap).observe(this){
                // Same success rule as the other logins: a jobSeekerId of 0 means failure.
                if (it.jobseekerdetails.jobSeekerId!=0) {
                    Constant.setSharedPreferenceString(
                        this,
                        "AuthToken",
                        it.jobseekerdetails.token
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "job_seeker_id",
                        it.jobseekerdetails.jobSeekerId.toString()
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "PHOTO_URL",
                        it.jobseekerdetails.photograph
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "full_name",
                        it.jobseekerdetails.fullName
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "Email_Id",
                        it.jobseekerdetails.emailId
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "mobile_number",
                        it.jobseekerdetails.mobileNumber
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "email_verify",
                        it.jobseekerdetails.emailVerified
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "mobile_verify",
                        it.jobseekerdetails.mobileVerified
                    )
                    Constant.setSharedPreferenceString(
                        this,
                        "qualification",
                        it.jobseekerdetails.qualification
                    )
                    // The extra-details sheet is shown only when neither the social registration
                    // was completed nor a mobile number is stored
                    if (Constant.getSharedPreferenceString(applicationContext, "click_value")!!
                            .isNotEmpty() || (Constant.getSharedPreferenceString(
                            applicationContext,
                            "mobile_number"
                        ) != "")
                    ) {
                        startActivity(Intent(this, UserDashboardActivity::class.java))
                        finish()
                    } else {
                        openSocialRegistrationDialog()

                    }
                }
                else{
                    Toast.makeText(this,"Something went wrong!",Toast.LENGTH_SHORT).show()

                }
            }

        }
    }
    private fun isSignedIn(): Boolean {
        // Non-null last account means signed in.
        return GoogleSignIn.getLastSignedInAccount(this) != null
    }

    override fun onStart() {
        // Registered on each start and unregistered in onStop, so SMS broadcasts are handled only
        // while the screen is visible.
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)

    }

    /**
     * For stateName, position refers to the filtered list when it is non-empty and to listStates
     * otherwise. For hq, it always indexes listEducation.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        if (type =="stateName"){
            if (stateNameFilterList != null && stateNameFilterList!!.size != 0) {
                if (stateNameFilterList != null || stateNameFilterList?.size != 0) {
                    // The picked item comes from the filtered list. posState is recovered by
                    // matching the name in listStates, and with duplicate names the last match
                    // wins.
                    stateNameItem = stateNameFilterList!![position].stateName
                    tvState.setText(stateNameItem)
                    stateID = stateNameFilterList!![position].stateId.toString()
                    for (i in listStates.indices) {
                        if (listStates[i].stateName == stateNameFilterList!![position].stateName) {
                            posState = i

                        }
                    }
                    stateDialog.dismiss()
                }
            }

            else {
                // No active filter, so position is already an index into listStates.
                stateNameItem = listStates[position].stateName
                tvState.setText(stateNameItem)
                stateID = listStates[position].stateId.toString()
                posState = position
                stateAdapter.notifyItemChanged(posState)
                stateAdapter.notifyDataSetChanged()
                stateDialog.dismiss()
            }
        }
        else if (type =="hq"){
            // The description text is what the details request later sends as qualification.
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
     * Starts empty, so picks index listStates until a search runs.
     */
    private var stateNameFilterList: ArrayList<StateData.State>? = ArrayList()

    /**
     * Builds a new list of states whose name contains the text, ignoring case. For example, "an"
     * matches names containing "an" or "AN". An empty query matches every state. A null query
     * leaves the list empty and skips the refresh.
     */
    private fun searchState(text: String?) {
        stateNameFilterList = ArrayList()
        if (text != null) {
            for (item in listStates) {
                if (item.stateName.contains(text, true)) {
                    stateNameFilterList!!.add(item)
                }
            }
            updateStateRecyclerView()
        }
    }

    private fun updateStateRecyclerView() {
        // Only the adapter's list is swapped; listStates is untouched, so every search filters the
        // full list.
        stateAdapter.stateList = stateNameFilterList!!
        stateAdapter.notifyDataSetChanged()
    }
}
