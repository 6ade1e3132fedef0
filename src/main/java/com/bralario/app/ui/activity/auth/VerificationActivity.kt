/*
 * Runs a contact verification screen. It reads the email and mobile flags from the launching
 * intent and shows the input row for whichever one is "Pending". It then asks the registration
 * view model for an OTP and opens a bottom sheet where the user types the code. The server's code
 * is kept in codeString and compared locally with the PinView input. A match sends a verification
 * update, stores a "Verified" flag and, for email, runs a follow-up profile update through the
 * auth view model. onCreate must call initView before setViewClick, because the click setup reads
 * the lateinit views and the view models.
 */
package com.bralario.app.ui.activity.auth

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.bralario.app.R
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility

class VerificationActivity : AppCompatActivity() {
    /**
     * Nullable but set in initView. Every OTP request, resend and verification update goes through
     * it, so its !! calls depend on initView having run first.
     */
    private var userViewModel: RegistrationViewModel? = null
    /**
     * Used only by updateProfileData, which calls getUpdateForgotPassword to push the verified
     * email into the profile.
     */
    private lateinit var authViewModel: AuthViewModel
    lateinit var imvBack: ImageView
    // OTP code returned by the server, compared against the entered code
    private var codeString: String? = null
    lateinit var edtMob: TextInputEditText
    lateinit var edtEmail: TextInputEditText
    lateinit var tvVerifyMobile: TextView
    lateinit var tvVerifyEmail: TextView
    /**
     * Not bound in initView. Each OTP sheet reassigns it to that sheet's countdown text before
     * calling setTimer.
     */
    lateinit var txtCountdown: TextView
    lateinit var tvVerificationMsg: TextView
    /**
     * Nullable layouts that setViewClick toggles so that only the row being verified is shown.
     */
    private var llMobile: LinearLayout? = null
    private var llEmail: LinearLayout? = null
    lateinit var ivCheckMob: ImageView
    lateinit var ivCheckEmail: ImageView
    /**
     * Raw intent extras. Only the exact value "Pending" selects a flow; null or any other value
     * leaves that flow off.
     */
    private var emailVerify: String? = null
    private var mobVerify: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        initView()
        setViewClick()

    }

    private fun setViewClick() {
        // Email is checked first, so when both extras are "Pending" only the email row and its
        // listener are set up. If neither is "Pending", no verify listener is attached and both
        // rows keep their layout visibility.
        emailVerify = intent.getStringExtra("emailVerify")
        mobVerify = intent.getStringExtra("mobileVerify")

        // Prefills both fields from shared preferences so the user can confirm or edit them before
        // asking for a code.
        edtMob.setText(Constant.getSharedPreferenceString(applicationContext, "mobile_number"))
        edtEmail.setText(Constant.getSharedPreferenceString(applicationContext, "Email_Id"))

        if (emailVerify == "Pending") {
            tvVerificationMsg.text = getString(R.string.verify_your_email_address_)
            llMobile!!.visibility = View.GONE
            llEmail!!.visibility = View.VISIBLE
            tvVerifyEmail.setOnClickListener {
                // Checks run in order: blank first, then Utility.isEmailValid. Only trimmed input
                // that passes both reaches openEmailOTPBS.
                if (edtEmail.text.toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter your email id.", Toast.LENGTH_SHORT)
                        .show()
                } else if (!Utility.isEmailValid(edtEmail.text.toString().trim())) {
                    Toast.makeText(this, "Please enter valid email id.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    openEmailOTPBS(edtEmail.text.toString().trim())
                }
            }
        } else if (mobVerify == "Pending") {
            tvVerificationMsg.text = getString(R.string.verify_your_mobile_to_)
            llMobile!!.visibility = View.VISIBLE
            llEmail!!.visibility = View.GONE
            tvVerifyMobile.setOnClickListener {
                // Same order as the email checks: blank first, then Utility.isValid. Only a
                // trimmed number that passes both reaches openMobileOTPBS.
                if (edtMob.text.toString().trim()
                        .isEmpty()
                ) {
                    Toast.makeText(this, "Please enter your mobile number.", Toast.LENGTH_SHORT)
                        .show()
                } else if (!Utility.isValid(edtMob.text.toString().trim())) {
                    Toast.makeText(this, "Please enter valid mobile number.", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    openMobileOTPBS(edtMob.text.toString().trim())
                }
            }
        }
        // Back only closes the activity. Any verified flags already written to preferences stay.
        imvBack.setOnClickListener {
            finish()
        }

    }

    /**
     * The same validateOtpMobileEmailData call serves both channels. Here msg is "Email" and
     * mobileNumber is sent blank.
     */
    private fun openEmailOTPBS(emailData: String) {
        val map = HashMap<String, String>()
        map["msg"] = "Email"
        map["emailId"] = emailData
        map["mobileNumber"] = ""
        userViewModel!!.validateOtpMobileEmailData(map)
            .observe(this, Observer { response ->
                val data = response as RegistrationSocialData
                // The response is either a code or an error. A numeric string, e.g. "4821", is
                // stored as codeString and opens the code sheet. Any non-numeric text is shown as
                // a toast and no sheet opens.
                if (Constant.isNumeric(data.response)) {
                    codeString = data.response
                    openEmailOTPVerificationBS(emailData)
                } else {
                    Toast.makeText(this, data.response.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Builds the email code sheet from the same layout the mobile flow uses.
     */
    private fun openEmailOTPVerificationBS(emailData: String) {
        val mDialogView = LayoutInflater.from(this)
            .inflate(R.layout.mobile_login_otp_bottom_sheet, null)
        val mBottomSheetDialog =
            BottomSheetDialog(this, R.style.SheetDialog)
        val cvSignIn = mDialogView.findViewById<Button>(R.id.cv_signIn)
        val edVerify = mDialogView.findViewById<PinView>(R.id.ed_otp_verify)
        val txtBody2 = mDialogView.findViewById<TextView>(R.id.txt_body_2)
        // The shared layout's button and body text are overwritten per channel, and the body names
        // the address the code was sent to.
        cvSignIn.text = "Verified & Proceed"
        txtBody2.text = "OTP has been sent to your given email address : $emailData"
        cvSignIn.setOnClickListener {
            // Verification is a plain string comparison with the last code received. After a
            // resend only the new code matches, because codeString was overwritten.
            if (edVerify.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {

                val map = HashMap<String, String>()
                map["msg"] = "Email"
                // The job seeker id saved in preferences identifies whose email is marked
                // verified.
                map["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel!!.updateVerificationMobileEmailData(map)
                    .observe(this, Observer { response ->
                        val data = response as RegistrationSocialData
                        Toast.makeText(this, data.response, Toast.LENGTH_SHORT).show()
                        // The local flag is written as soon as the verification update responds,
                        // whatever its response text says, and before updateProfileData starts.
                        Constant.setSharedPreferenceString(
                            this,
                            "email_verify",
                            "Verified"
                        )
                        // Only the email and a fixed dob value are passed; every other profile
                        // argument goes out blank.
                        updateProfileData(
                            "",
                            emailData,
                            "",
                            "",
                            "",
                            "2022-05-27",
                            "",
                            "",
                            ""
                        )
                        // The sheet closes here. The email checkmark appears only later, if
                        // updateProfileData's observer finds a non-empty AuthToken.
                        mBottomSheetDialog.dismiss()


                    })
            }
        }
        // Back press and outside taps are disabled, so the sheet closes only through the close
        // icon or a successful verification.
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        val imgClose = mDialogView.findViewById<ImageView>(R.id.img_close)
        txtCountdown = mDialogView.findViewById(R.id.txt_countdown)
        // Starts the 60-second countdown as soon as the sheet is built. Until it finishes, the
        // text never reads "Re-Send" and taps do nothing.
        setTimer()

        txtCountdown.setOnClickListener {
            // This comparison with the exact text written by onFinish is the resend gate. During
            // the countdown the text starts with "Resend OTP in" and never matches.
            if (txtCountdown.text == "Re-Send") {
                val map = HashMap<String, String>()
                map["msg"] = "Email"
                map["emailId"] = emailData
                map["mobileNumber"] = ""
                userViewModel!!.validateOtpMobileEmailData(map)
                    .observe(this, Observer { response ->
                        val data = response as RegistrationSocialData
                        // A numeric reply replaces codeString, so the earlier code stops matching,
                        // and restarts the countdown. Otherwise the message is shown and the text
                        // stays "Re-Send" so the user can try again.
                        if (Constant.isNumeric(data.response)) {
                            codeString = data.response
                            Toast.makeText(
                                this,
                                "OTP re-send successfully.",
                                Toast.LENGTH_SHORT
                            ).show()
                            setTimer()
                        } else {
                            Toast.makeText(this, data.response.toString(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    })
            }
        }
        mBottomSheetDialog.setContentView(mDialogView)
        imgClose.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.show()
    }

    /**
     * Each call starts a new 60-second timer with one-second ticks. No reference to the timer is
     * kept, and each tick writes to whatever txtCountdown refers to at that moment.
     */
    private fun setTimer() {

        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds, e.g. 42500 ms left gives "Resend OTP in
                // 42".
                txtCountdown.text = "Resend OTP in " + millisUntilFinished / 1000
            }

            override fun onFinish() {
                // Both sheets' countdown listeners test for this exact text before allowing a
                // resend.
                txtCountdown.text = "Re-Send"
            }
        }.start()
    }

    /**
     * The view models come from ViewModelProvider with this activity as owner, so they survive
     * configuration changes. The views are bound by id from activity_verification.
     */
    private fun initView() {
        userViewModel = ViewModelProvider(
            this,
            RegistrationViewModelFactory(this)
        ).get(RegistrationViewModel::class.java)

        authViewModel = ViewModelProvider(
            this,
            AuthViewModelFactory(this)
        ).get(AuthViewModel::class.java)
        tvVerifyMobile = findViewById(R.id.txt_verify_mobile)
        tvVerifyEmail = findViewById(R.id.txt_verify_email)
        tvVerificationMsg = findViewById(R.id.textView149)
        imvBack = findViewById(R.id.img_back)
        edtMob = findViewById(R.id.edtMob)
        edtEmail = findViewById(R.id.edtEmail)
        llMobile = findViewById(R.id.ll_mobile)
        llEmail = findViewById(R.id.ll_email)
        ivCheckMob = findViewById(R.id.ivCheckMob)
        ivCheckEmail = findViewById(R.id.ivCheckEmail)
    }

    /**
     * Mobile counterpart of openEmailOTPBS: msg is "Mobile", emailId is blank and the trimmed
     * number arrives as username.
     */
    private fun openMobileOTPBS(username: String) {
        val map = HashMap<String, String>()
        map["msg"] = "Mobile"
        map["emailId"] = ""
        map["mobileNumber"] = username
        userViewModel!!.validateOtpMobileEmailData(map)
            .observe(this, Observer { response ->
                val data = response as RegistrationSocialData
                // Same rule as the email flow: a numeric reply becomes codeString and opens the
                // mobile sheet, and anything else is shown as a toast.
                if (Constant.isNumeric(data.response)) {
                    codeString = data.response
                    openMobileOTPVerificationBS(username)
                } else {
                    Toast.makeText(this, data.response.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Mirrors the email sheet except on success, where it updates the screen itself instead of
     * calling updateProfileData.
     */
    private fun openMobileOTPVerificationBS(username: String) {
        val mDialogView = LayoutInflater.from(this)
            .inflate(R.layout.mobile_login_otp_bottom_sheet, null)
        val mBottomSheetDialog =
            BottomSheetDialog(this, R.style.SheetDialog)
        val cvSignIn = mDialogView.findViewById<Button>(R.id.cv_signIn)
        val edVerify = mDialogView.findViewById<PinView>(R.id.ed_otp_verify)
        val txtBody2 = mDialogView.findViewById<TextView>(R.id.txt_body_2)
        cvSignIn.text = "Verified & Proceed"
        txtBody2.text = "OTP has been sent to your given mobile number : $username"
        cvSignIn.setOnClickListener {
            if (edVerify.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {

                val map = HashMap<String, String>()
                map["msg"] = "Mobile"
                map["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel!!.updateVerificationMobileEmailData(map)
                    .observe(this, Observer { response ->
                        val data = response as RegistrationSocialData
                        // Unlike the email path, the flag, the checkmark and the hidden verify
                        // link are applied right after the verification update responds, with no
                        // second profile call.
                        Constant.setSharedPreferenceString(
                            applicationContext,
                            "mobile_verify",
                            "Verified"
                        )
                        ivCheckMob.visibility = View.VISIBLE
                        tvVerifyMobile.visibility = View.GONE
                        mBottomSheetDialog.dismiss()
                        Toast.makeText(this, data.response, Toast.LENGTH_SHORT).show()
                    })
            }
        }
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        val imgClose = mDialogView.findViewById<ImageView>(R.id.img_close)
        // Reassigned to this sheet's countdown so that setTimer and the resend check act on it.
        txtCountdown = mDialogView.findViewById(R.id.txt_countdown)
        setTimer()

        txtCountdown.setOnClickListener {
            // Same resend gate as the email sheet: taps before the countdown ends do nothing.
            if (txtCountdown.text == "Re-Send") {
                val map = HashMap<String, String>()
                map["msg"] = "Mobile"
                map["emailId"] = ""
                map["mobileNumber"] = username
                userViewModel!!.validateOtpMobileEmailData(map)
                    .observe(this, Observer { response ->
                        val data = response as RegistrationSocialData
                        if (Constant.isNumeric(data.response)) {
                            codeString = data.response
                            Toast.makeText(
                                this,
                                "OTP resend successfully!",
                                Toast.LENGTH_SHORT
                            ).show()
                            setTimer()
                        } else {
                            Toast.makeText(this, data.response.toString(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    })
            }
        }
        mBottomSheetDialog.setContentView(mDialogView)
        imgClose.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.show()

    }


    /**
     * Sends a full profile map to authViewModel.getUpdateForgotPassword with actionName
     * "UpdateEmail". Apart from the arguments, the stored mobile_verify value and emailVerified
     * fixed to "Verified", every field is blank. It is called only from the email verification
     * observer.
     */
    private fun updateProfileData(
        mobileData: String,
        emialData: String,
        districtNameData: String,
        prefLocData: String,
        genderData: String,
        dobData: String,
        stateData: String,
        curLocationData: String,
        altNumberData: String
    ) {
        val map = HashMap<String, String>()
        map["jobSeekerId"] =
            Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
                .toString()

        map["actionName"] = "UpdateEmail"
        map["firstName"] = ""
        map["middleName"] = ""
        map["lastName"] = ""
        map["password"] = ""
        map["mobileNumber"] = mobileData
        // Reads the current mobile_verify preference so one request carries both flags.
        // emailVerified is fixed because this runs only after a matching email code.
        map["mobileVerified"] =
            Constant.getSharedPreferenceString(applicationContext, "mobile_verify")
                .toString()
        map["emailId"] = emialData
        map["emailVerified"] = "Verified"
        map["currentLocation"] = curLocationData
        map["preferredLocation"] = prefLocData
        map["alternateMobile"] = altNumberData
        map["stateName"] = stateData
        map["districtName"] = districtNameData
        map["dob"] = dobData
        map["gender"] = genderData
        map["currentCompany"] = ""
        map["totalExp"] = ""
        map["workSinceMonth"] = ""
        map["workSinceYear"] = ""
        map["currentDesignation"] = ""
        map["noticePeriod"] = ""
        map["previousEmployer1"] = ""
        map["previousEmployer2"] = ""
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
        authViewModel.getUpdateForgotPassword(map)
            .observe(this, Observer { response ->
                val data = response as JobApplyData
                // The response is cast but not inspected. Success is judged only by a non-empty
                // stored AuthToken, and only then are the preferences saved and the email
                // checkmark shown.
                val authToken =
                    Constant.getSharedPreferenceString(applicationContext, "AuthToken")
                if (authToken!!.isNotEmpty()) {
                    Constant.setSharedPreferenceString(
                        applicationContext,
                        "email_verify",
                        "Verified"
                    )
                    // Storing the entered address as Email_Id means the next launch prefills the
                    // verified email.
                    Constant.setSharedPreferenceString(
                        applicationContext,
                        "Email_Id",
                        emialData
                    )
                    tvVerifyEmail.visibility = View.GONE
                    ivCheckEmail.visibility = View.VISIBLE
                    Toast.makeText(
                        applicationContext,
                        "Congratulations!!, Your email has been verified and updated successfully.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })


    }
}
