/*
 * Collects a mobile number, asks RegistrationViewModel to send a one-time code to it, and moves to
 * OTPCommonActivity on success. onCreate reads the "mobile" and "emailId" extras, then initView
 * binds the views and the view model before setViewClick fills the field and attaches the
 * listeners. The submit listener sends msg "Mobile" with an empty emailId and observes the
 * returned LiveData. A numeric reply opens the OTP screen and finishes this one, and any other
 * reply is shown as a toast. The other link clears the stored "AuthToken" and goes to
 * HomeActivity.
 */
package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant

class VerificationMobileCommonActivity : AppCompatActivity() {

    private lateinit var userViewModel: RegistrationViewModel
    // Declare all variable
    private var emailValue:String?=null
    private var mobValue:String?=null

    private lateinit var edMobile :EditText
    private lateinit var cvSubmit  :CardView
    private lateinit var imvBack :ImageView
    private lateinit var tvClick :TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verification_mobile_fragment)
        // Data
        mobValue = intent.getStringExtra("mobile")
        // emailValue is never shown or edited here; it is only passed on to the OTP screen as
        // "emailValue".
        emailValue = intent.getStringExtra("emailId")

        initView()
        setViewClick()
    }

    private fun setViewClick() {
        edMobile.setText(mobValue)

        imvBack.setOnClickListener {
            finish()
        }

        cvSubmit.setOnClickListener{
            // Only an empty field is blocked, so spaces or non-digit text still reach the view
            // model.
            if (edMobile.text.toString().isEmpty())
                Toast.makeText(this, "Please enter your mobile number", Toast.LENGTH_SHORT).show()
            else {
                val param = HashMap<String, String>()
                param["msg"] = "Mobile"
                param["emailId"] = ""
                param["mobileNumber"] = edMobile.text.toString()
                // The observer is bound to this activity's lifecycle, so results arrive only while
                // the screen is started.
                userViewModel.validateOtpMobileEmailData(param).observe(this@VerificationMobileCommonActivity) {
                    if(Constant.isNumeric(it.response)) {
                        val intent = Intent(this@VerificationMobileCommonActivity, OTPCommonActivity::class.java)
                        intent.putExtra("type", "Mobile")
                        // The number is read from the field again when the reply arrives, not from
                        // param.
                        intent.putExtra("mobValue", edMobile.text.toString())
                        intent.putExtra("emailValue", emailValue)
                        intent.putExtra("responseBody", it.response)
                        startActivity(intent)
                        // Finishing after starting the OTP screen means back from there skips this
                        // screen.
                        finish()
                    } else{
                        Toast.makeText(this@VerificationMobileCommonActivity, it.response, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        tvClick.setOnClickListener {
            // The "AuthToken" preference is removed before leaving for HomeActivity, so the next
            // screen starts without that stored value.
            Constant.removeSharedPreferenceString(this@VerificationMobileCommonActivity, "AuthToken")
            val intent = Intent(this@VerificationMobileCommonActivity, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun initView() {
        imvBack = findViewById(R.id.imageView23)
        cvSubmit = findViewById(R.id.cv_continue)
        tvClick = findViewById(R.id.textView66)
        edMobile = findViewById(R.id.editText3)
        // The view model is created here and reused by the submit listener; ViewModelProvider
        // returns the same instance after configuration changes.
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this))[RegistrationViewModel::class.java]
    }
}
