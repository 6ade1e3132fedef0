/*
 * Collects an email address, asks RegistrationViewModel to send a one-time code to it, and opens
 * OTPCommonActivity when the reply counts as success. onCreate reads the "emailVal" extra, then
 * initView binds the views and the view model, and only then does setViewClick fill the field and
 * attach the listeners. The submit listener builds a request map with msg "Email" and an empty
 * mobileNumber. It observes the LiveData the view model returns, and on a non-numeric reply it
 * shows the reply as a toast.
 */
package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.util.Constant

class VerificationEmailCommonActivity : AppCompatActivity() {

    private lateinit var userViewModel: RegistrationViewModel
    // Declare all variables
    private var emailIdValue: String? = null
    private lateinit var edEmail: TextView
    private lateinit var cvSubmit: CardView
    private lateinit var tvSkip: TextView
    private lateinit var imvBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_verification_email)
        // Data
        emailIdValue = intent.getStringExtra("emailVal")

        // initView must run before setViewClick, because setViewClick reads the lateinit views and
        // userViewModel; the other order throws UninitializedPropertyAccessException.
        initView()
        setViewClick()
    }

    private fun setViewClick() {
        edEmail.setText(emailIdValue)

        // Register Click Listeners
        imvBack.setOnClickListener {
            finish()
        }

        cvSubmit.setOnClickListener {
            // Only an empty field is rejected, so a value made of spaces is still sent.
            if (edEmail.text.toString().isEmpty())
                Toast.makeText(this@VerificationEmailCommonActivity, "Please enter your email.", Toast.LENGTH_SHORT).show()
            else {
                val param = HashMap<String, String>()
                param["msg"] = "Email"
                param["emailId"] = edEmail.text.toString()
                param["mobileNumber"] = ""
                // The observer is tied to this activity's lifecycle, so the reply is delivered
                // only while the screen is started.
                userViewModel.validateOtpMobileEmailData(param).observe(this@VerificationEmailCommonActivity) {
                    // A reply that Constant.isNumeric accepts is treated as success and forwarded
                    // unchanged as responseBody; any other reply is shown as the error message.
                    if(Constant.isNumeric(it.response)) {
                        val intent = Intent(this@VerificationEmailCommonActivity, OTPCommonActivity::class.java)
                        intent.putExtra("type", "Email")
                        intent.putExtra("mobValue", "")
                        // The email comes from param rather than re-reading the field, so the OTP
                        // screen gets exactly the address that was validated.
                        intent.putExtra("emailValue", param["emailId"])
                        intent.putExtra("responseBody", it.response)
                        // This screen is not finished, so back from the OTP screen returns here.
                        startActivity(intent)
                    }
                    else{
                        Toast.makeText(this@VerificationEmailCommonActivity, it.response, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        tvSkip.setOnClickListener {
            startActivity(Intent(this@VerificationEmailCommonActivity, UserDashboardActivity::class.java))
            // Finishing drops this screen from the back stack, so back from the dashboard does not
            // return to it.
            finish()
        }
    }

    private fun initView() {
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this))[RegistrationViewModel::class.java]

        imvBack = findViewById(R.id.imageView23)
        cvSubmit = findViewById(R.id.cv_continue)
        tvSkip = findViewById(R.id.textView67)
        edEmail = findViewById(R.id.editText3)
    }
}
