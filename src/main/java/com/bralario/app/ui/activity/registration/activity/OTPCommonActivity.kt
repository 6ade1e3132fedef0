/*
 * Lets the user confirm an email address or mobile number with a one-time code. onCreate reads the
 * target and the expected code from the launching intent, binds the views, starts a 30-second
 * countdown and asks the SMS Retriever for consent to read one incoming SMS. A receiver registered
 * between onStart and onStop passes on the consent intent, and the consent result is searched for
 * a four-digit code that fills the pin view. Submit compares the entered pin with the stored code
 * and, on a match, reports verification through the view model, records it in shared preferences
 * and moves on. Resend asks for a new code and replaces the stored one.
 */
package com.bralario.app.ui.activity.registration.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPCommonActivity : AppCompatActivity() {

    /**
     * Either "Email" or "Mobile" chooses the branch that submit and resend take; any other value
     * makes both buttons do nothing.
     */
    var type: String? = null
    private var emailVal: String? = null
    private var mobVal: String? = null
    /**
     * Expected code from the caller; it is copied into codeString when the click handlers are set
     * up.
     */
    private var responseBody: String? = null

    private lateinit var pvOTP: PinView
    private lateinit var tvMsg: TextView
    private lateinit var tvTimer: TextView
    private lateinit var imvBack: ImageView
    private lateinit var cvSubmit: CardView
    private lateinit var tvResend: TextView
    /**
     * Code the entered pin must equal; it starts as responseBody and is replaced each time a
     * resend returns a numeric response.
     */
    private var codeString: String? = null

    private var userViewModel: RegistrationViewModel? = null


    var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
    /**
     * Request code that links the consent screen, launched from the receiver listener, to its
     * result in onActivityResult.
     */
    private val REQ_USER_CONSENT = 200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp_fragment)

        // The extras are read before initView, because initView checks type to choose the message
        // text.
        type = intent.getStringExtra("type")
        mobVal = intent.getStringExtra("mobValue")
        emailVal = intent.getStringExtra("emailValue")
        responseBody = intent.getStringExtra("responseBody")

        // initView must run before setViewClick, which attaches listeners to the lateinit views
        // that initView binds.
        initView()
        setViewClick()
        setTimer()

        startSmsUserConsent()

    }

    private fun setTimer() {

        // Counts down 30 seconds in 1-second ticks; with 29,500 ms left the label reads "00:29".
        // The timer only changes text and does not disable submit or resend.
        var aTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTimer.text = "OTP valid in: 00:" + (millisUntilFinished / 1000)
            }
            override fun onFinish() {
                tvTimer.text = "Click on Request Again!"

            }
        }
        aTimer.start()

    }

    private fun setViewClick() {
        codeString = responseBody

        imvBack.setOnClickListener {
            finish()
        }
        cvSubmit.setOnClickListener {
            if (type == "Email") {
                // A null or empty stored code never matches, because the pin must be non-empty and
                // equal to it.
                if (pvOTP.text.toString().isNotEmpty() && pvOTP.text.toString().equals(codeString)) {
                    val map = HashMap<String, String>()
                    map["msg"] = "Email"
                    map["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                    // The server response is only shown; the verified flag and the move to the
                    // dashboard follow whatever text comes back.
                    userViewModel!!.updateVerificationMobileEmailData(map)
                        .observe(this@OTPCommonActivity) {
                            Toast.makeText(
                                this@OTPCommonActivity,
                                it.response,
                                Toast.LENGTH_SHORT
                            ).show()
                            Constant.setSharedPreferenceString(this, "email_verify", "Verified")
                            startActivity(
                                Intent(
                                    this@OTPCommonActivity,
                                    UserDashboardActivity::class.java
                                )
                            )
                            finish()
                        }
                } else {
                    Toast.makeText(
                        this,
                        "Please enter valid otp!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (type == "Mobile") {

                // Same check as the email branch, against the same stored code.
                if (pvOTP.text.toString().isNotEmpty() && pvOTP.text.toString()
                        .equals(codeString)
                ) {
                    val map = HashMap<String, String>()
                    map["msg"] = "Mobile"
                    map["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                    userViewModel!!.updateVerificationMobileEmailData(map)
                        .observe(this@OTPCommonActivity) {
                            Toast.makeText(
                                this@OTPCommonActivity,
                                it.response,
                                Toast.LENGTH_SHORT
                            ).show()
                            Constant.setSharedPreferenceString(this, "mobile_verify", "Verified")
                            // When the caller passed an email, verification continues on the email
                            // screen instead of the dashboard.
                            if (!emailVal.isNullOrEmpty()) {
                                var intent = Intent(
                                    this@OTPCommonActivity,
                                    VerificationEmailCommonActivity::class.java
                                )
                                intent.putExtra("emailVal", emailVal)
                                startActivity(intent)
                                finish()
                            } else {
                                startActivity(
                                    Intent(
                                        this@OTPCommonActivity,
                                        UserDashboardActivity::class.java
                                    )
                                )
                                finish()
                            }
                        }
                } else {
                    Toast.makeText(
                        this,
                        "Please enter valid otp!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        tvResend.setOnClickListener {
            if (type == "Mobile") {
                val map = HashMap<String, String>()
                map["msg"] = "Mobile"
                // The unused channel is sent as an empty string, so the request always carries
                // both keys.
                map["emailId"] = ""
                map["mobileNumber"] = mobVal.toString()
                userViewModel!!.validateOtpMobileEmailData(map)
                    .observe(this@OTPCommonActivity) {
                        // A numeric response is taken as the new code; any other text is shown as
                        // an error and the earlier code stays the one to match.
                        if (Constant.isNumeric(it.response)) {
                            codeString = it.response
                            Toast.makeText(
                                this@OTPCommonActivity,
                                "OTP resend successfully!",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Consent is requested again so that the SMS carrying the new code can
                            // be captured.
                            startSmsUserConsent()
                        } else {
                            Toast.makeText(
                                this@OTPCommonActivity,
                                it.response.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            } else if (type == "Email") {

                val map = HashMap<String, String>()
                map["msg"] = "Email"
                map["emailId"] = emailVal.toString()
                map["mobileNumber"] = ""
                userViewModel!!.validateOtpMobileEmailData(map)
                    .observe(this@OTPCommonActivity) {
                        // Same handling as the mobile resend: numeric means a new code, anything
                        // else is shown as an error.
                        if (Constant.isNumeric(it.response)) {
                            codeString = it.response
                            Toast.makeText(
                                this@OTPCommonActivity,
                                "OTP resend successfully!",
                                Toast.LENGTH_SHORT
                            ).show()
                            startSmsUserConsent()
                        } else {
                            Toast.makeText(
                                this@OTPCommonActivity,
                                it.response.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }

        }

    }

    private fun initView() {
        pvOTP = findViewById(R.id.pin_view)
        tvMsg = findViewById(R.id.textView64)
        tvTimer = findViewById(R.id.textView75)
        tvResend = findViewById(R.id.textView74)
        imvBack = findViewById(R.id.imageView23)
        cvSubmit = findViewById(R.id.cv_continue)

        // Only Email changes the message; for Mobile the layout's own text stays.
        if (type == "Email") {
            tvMsg.text = "An OTP will be sent to your email ID"
        }

        // The factory receives this activity; ViewModelProvider keeps the same view model instance
        // for this activity across configuration changes.
        userViewModel = ViewModelProvider(
            this,
            RegistrationViewModelFactory(this)
        ).get(RegistrationViewModel::class.java)


    }

    private fun startSmsUserConsent() {
        // A null sender accepts a matching SMS from any number; success only means listening has
        // started, not that an SMS has arrived.
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        //We can add sender phone number or leave it blank
        //I'm adding null here
        client.startSmsUserConsent(null)
            .addOnSuccessListener(
                OnSuccessListener<Void?> {

                    Toast.makeText(
                        applicationContext,
                        "OTP has sent to your given inputs.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
            .addOnFailureListener(
                OnFailureListener {
                    Toast.makeText(applicationContext, "On OnFailure", Toast.LENGTH_LONG)
                        .show()
                }
            )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent screen's result is handled, and only when the user allowed reading; a
        // denial leaves the pin for manual entry.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                val message: String = data
                    .getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                getOtpFromMessage(message)
            }
        }
    }

    // Fills the pin view with the first 4-digit code found in the SMS
    private fun getOtpFromMessage(message: String) {
        // The empty alternative lets a match start at any position, so the first run of four
        // digits is taken: for "Code 123456" the pin gets "1234".
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{4}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            pvOTP.setText(matcher.group(0))
        }
    }


    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The receiver's intent opens the system consent screen, whose answer returns to
                // onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent!!, REQ_USER_CONSENT)
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33, a receiver for broadcasts sent by other apps must be registered with an
        // export flag; SEND_PERMISSION accepts only senders that hold that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsBroadcastReceiver,
                intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsBroadcastReceiver,
                intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * The receiver is registered on every start and unregistered on every stop, so SMS results
     * arrive only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

}
