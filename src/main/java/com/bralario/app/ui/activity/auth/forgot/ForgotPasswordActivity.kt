/*
 * Lets a user request a password by email or mobile number, then sign in from a bottom sheet using
 * the value the server returns. onCreate forces light mode, inflates the layout, binds views and
 * the view model in initView, then wires listeners in setViewClick. The radio group chooses which
 * input is shown and clears the other, so the non-empty field later tells which identifier was
 * used. A validated request goes through forgotPassword to the view model, and a non-empty
 * responce opens the sheet, where typing a password equal to that value enables the button that
 * calls getLogin. A successful login saves the user's details in shared preferences, opens the
 * dashboard and finishes this screen.
 */
package com.bralario.app.ui.activity.auth.forgot

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bralario.app.R
import com.bralario.app.data.ForgotPasswordData
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility

class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * Nullable and set in initView. forgotPassword calls it through ?. so a null model silently
     * sends nothing, while getLogin uses !!.
     */
    private var authViewModel: AuthViewModel? = null
    private lateinit var imgBack: ImageView
    private lateinit var cvLogin: CardView
    private lateinit var edMobile: EditText
    private lateinit var edEmailId: EditText
    private lateinit var rbMobile: RadioButton
    private lateinit var rbEmail: RadioButton
    private lateinit var rgSelect: RadioGroup
    private lateinit var textField1: TextInputLayout
    private lateinit var textField2: TextInputLayout
    /**
     * Kept so getLogin can dismiss the sheet after login; it holds only the most recently opened
     * sheet.
     */
    private var successDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the first layout already inflates in light mode;
        // setDefaultNightMode applies to the whole app process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // initView must run before setViewClick, because the listeners use lateinit views, which
        // throw UninitializedPropertyAccessException if read before assignment.
        initView()
        setViewClick()
    }

    private fun setViewClick() {
        imgBack.setOnClickListener {
            finish()
        }
        cvLogin.setOnClickListener {
            // Both fields are read; the hidden one was emptied by the radio listener, so only the
            // selected field normally has text.
            val emailId = edEmailId.text.toString().trim()
            val mobileNum = edMobile.text.toString().trim()
            // If neither radio button is checked, a click does nothing.
            if (rbEmail.isChecked) {
                if (!Constant.isEmailValid(emailId)) {
                    Toast.makeText(this, "Enter your valid email id.", Toast.LENGTH_SHORT).show()
                    edEmailId.error = "Enter your valid email id."
                } else {
                    forgotPassword(emailId, mobileNum)
                }
            } else if (rbMobile.isChecked) {
                if (!Utility.isValid(mobileNum.toString())) {
                    Toast.makeText(this, "Enter your valid mobile number.", Toast.LENGTH_SHORT).show()
                    edMobile.error = "Enter your valid mobile number."
                } else {
                    forgotPassword(emailId, mobileNum)
                }
            }
        }
        // Clearing the hidden field matters: openForgotSuccessBS and the sheet's sign-in button
        // pick the identifier by whichever field is non-empty, checking email first.
        rgSelect.setOnCheckedChangeListener { _, _ ->
            if (rbEmail.isChecked) {
                textField1.visibility = View.VISIBLE
                textField2.visibility = View.GONE
                edMobile.setText("")
            } else if (rbMobile.isChecked) {
                textField1.visibility = View.GONE
                textField2.visibility = View.VISIBLE
                edEmailId.setText("")
            }
        }
    }
    /**
     * Picks the mode again from the radio state rather than from the arguments, and always sends
     * both keys with the unused one as an empty string. Each call observes a fresh LiveData from
     * the view model, bound to this activity's lifecycle.
     */
    private fun forgotPassword(emailId: String, mobileNum: String) {
        if (rbEmail.isChecked) {
            val param = java.util.HashMap<String,String>()
            param["emailId"] = emailId
            param["mobileNumber"] = ""
            authViewModel?.getForgotPassword(param)?.observe(this) { response ->
                if (!response.res.responce.isNullOrEmpty()) {
                    openForgotSuccessBS(response)
                } else {
                    Toast.makeText(this, "Please check your credentials.", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (rbMobile.isChecked) {
            val param = java.util.HashMap<String,String>()
            param["emailId"] = ""
            param["mobileNumber"] = mobileNum
            authViewModel?.getForgotPassword(param)?.observe(this) { response ->
                if (!response.res.responce.isNullOrEmpty()) {
                    openForgotSuccessBS(response)
                } else {
                    Toast.makeText(this, "Please check your credentials.", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

    }

    /**
     * response is force-unwrapped below, so it must be non-null; forgotPassword only calls this
     * with an observed response. The sheet is built fresh on each call.
     */
    private fun openForgotSuccessBS(response: ForgotPasswordData?) {
        val contactView = LayoutInflater.from(this)
            .inflate(R.layout.forgot_success_bottom_sheet, null)
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        successDialog = dialog
        val edUserName = contactView.findViewById<TextView>(R.id.txt_body_2)
        val cvSignIn = contactView.findViewById<Button>(R.id.cv_signIn)
        val edPass = contactView.findViewById<TextInputEditText>(R.id.ed_pass)
        val imgDialog = contactView.findViewById<ImageView>(R.id.img_close)
        // Reads the raw fields rather than the trimmed values sent earlier; email wins when both
        // have text.
        val emailId = edEmailId.text.toString()
        val mobileNum = edMobile.text.toString()
        // Mask every character except the last four
        if (emailId.isNotEmpty()) {
            edUserName.text =
                response!!.res.msg + " : " + edEmailId.text.toString().trim().replace(
                    "\\w(?=\\w{4})".toRegex(),
                    "*"
                )
        } else if (mobileNum.isNotEmpty()) {
            edUserName.text =
                response!!.res.msg + " : " + edMobile.text.toString().trim().replace(
                    "\\w(?=\\w{4})".toRegex(),
                    "*"
                )
        }
        // Starts disabled; only the text watcher below enables it.
        cvSignIn.isEnabled = false
        edPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Exact, case-sensitive comparison with the server's responce, so any extra space
                // keeps the button disabled and labelled "Click to Login".
                if (charSequence.toString() == response!!.res.responce) {
                    cvSignIn.isEnabled = true
                    cvSignIn.text = "Continue"
                } else {
                    cvSignIn.isEnabled = false
                    cvSignIn.text = "Click to Login"
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        cvSignIn.setOnClickListener {
            if (edPass.text.toString().isEmpty()) {
                Toast.makeText(this@ForgotPasswordActivity, "Enter Password", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Uses the first non-blank field as username, untrimmed, while the password is
                // trimmed, although the match check above used the untrimmed text.
                if (!edEmailId.text.toString().isBlank()) {
                    getLogin(edEmailId.text.toString(), edPass.text.toString().trim())
                } else if (!edMobile.text.toString().isBlank()) {
                    getLogin(edMobile.text.toString(), edPass.text.toString().trim())
                }
            }
        }
        // With both flags off, tapping outside or pressing back cannot close the sheet; only the
        // close icon or a successful login dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(contactView)
        imgDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Sends the identifier and password as a map and treats a non-zero jobSeekerId as success; the
     * observer is tied to this activity's lifecycle.
     */
    private fun getLogin(username: String, password: String) {
        val param = java.util.HashMap<String,String>()
        param["username"] = username
        param["password"] = password
        authViewModel!!.getLogin(param).observe(this) { response ->
            if (response.jobseekerdetails.jobSeekerId != 0) {
                // Nine values are saved under fixed keys through
                // Constant.setSharedPreferenceString; the numeric id is stored as text.
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "AuthToken",
                    response.jobseekerdetails.token
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "job_seeker_id",
                    response.jobseekerdetails.jobSeekerId.toString()
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "PHOTO_URL",
                    response.jobseekerdetails.photograph
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "full_name",
                    response.jobseekerdetails.fullName
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "Email_Id",
                    response.jobseekerdetails.emailId
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "mobile_number",
                    response.jobseekerdetails.mobileNumber
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "email_verify",
                    response.jobseekerdetails.emailVerified
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "mobile_verify",
                    response.jobseekerdetails.mobileVerified
                )
                Constant.setSharedPreferenceString(
                    applicationContext,
                    "qualification",
                    response.jobseekerdetails.qualification
                )

                val intent =
                    Intent(applicationContext, UserDashboardActivity::class.java)
                startActivity(intent)
                Toast.makeText(
                    applicationContext,
                    "Successfully Logged In.",
                    Toast.LENGTH_SHORT
                ).show()
                // The sheet is dismissed before finish so its window does not outlive the
                // finishing activity.
                successDialog?.dismiss()
                finish()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Your credential is looking wrong, Please check again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initView() {
        // The factory receives this activity; ViewModelProvider returns the same AuthViewModel
        // across configuration changes of this activity.
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(this)).get(
            AuthViewModel::class.java
        )
        imgBack = findViewById(R.id.img_back)
        cvLogin = findViewById(R.id.cv_login)
        edMobile = findViewById(R.id.ed_mobile)
        edEmailId = findViewById(R.id.edt_email)
        rbMobile = findViewById(R.id.rb_mobile)
        rbEmail = findViewById(R.id.rb_email)
        rgSelect = findViewById(R.id.rg_select)
        // textField1 is the email input's layout and textField2 the mobile one, as the radio
        // listener's visibility toggling shows.
        textField1 = findViewById(R.id.textField1)
        textField2 = findViewById(R.id.textField2)
    }
}
