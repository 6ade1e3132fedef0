package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.SocialLoginData
import com.bralario.app.ui.activity.LinkedinLoginActivity
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility
import java.util.HashMap

/**
 * Registration form for a job seeker. It checks the fields in a fixed order, shows a toast for the
 * first problem found, and sends everything as one map through RegistrationViewModel.
 */
class CommonRegistrationActivity() :
    AppCompatActivity(),
    SelectedItemCallBack {

    lateinit var tvSubmit: TextView

    private lateinit var edFN: EditText
    lateinit var edEmailId: EditText
    lateinit var edMobile: EditText

    private lateinit var tvChooseState: EditText
    private lateinit var tvChooseDistrict: EditText
    private lateinit var tvChooseEducation: EditText
    private lateinit var tvChooseCourse: EditText
    private lateinit var tvChooseSpec: EditText
    private lateinit var txtDoB: EditText
    private var userViewModel: RegistrationViewModel? = null
    private var genderItem: String? = null
    private lateinit var tvMsg: TextView
    private lateinit var btnLogin: TextView

    private fun onSignInClicked(view: View?) {
        signIn()
    }

    /**
     * Opens the LinkedIn sign-in screen. This activity stays on the back stack.
     */
    private fun onLinkedinClicked(view: View?) {
        startActivity(
            Intent(
                this@CommonRegistrationActivity,
                LinkedinLoginActivity::class.java
            )
        )
    }

    private fun onSubmitClicked(view: View?) {
        // The button label picks the mode: "Submit" registers, and any other label sends the user
        // to login with the typed mobile number or email.
        if (tvSubmit.text.toString() == "Submit") {
            // isBlank rejects a name made only of spaces. The name is trimmed again when the
            // request is built.
            if (edFN.text.toString().isBlank()) {
                Toast.makeText(this@CommonRegistrationActivity, "Please enter your name.", Toast.LENGTH_SHORT).show()
            } else if ((edMobile.text.toString().length == 0) || !Utility.isValid(edMobile.text.toString())) {
                Toast.makeText(
                    this@CommonRegistrationActivity,
                    "Please enter valid mobile number.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (edEmailId.text.toString().length > 0) {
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
                    val map: HashMap<String, String> = HashMap()
                    map["firstName"] = edFN.text.toString().trim()
                    // The mobile number is sent as typed, while the name and email are trimmed.
                    map["mobileNumber"] = edMobile.text.toString()
                    map["emailId"] = edEmailId.text.toString().trim()
                    map["dob"] = txtDoB.text.toString()
                    map["stateName"] = tvChooseState.text.toString()
                    map["districtName"] = tvChooseDistrict.text.toString()
                    // genderItem was checked for null just above, so this !! cannot throw here.
                    map["gender"] = genderItem!!
                    map["qualification"] = tvChooseEducation.text.toString()
                    map["courseName"] = tvChooseCourse.text.toString()
                    map["specialization"] = tvChooseSpec.text.toString()
                    // No referral code is collected on this screen, so the key is always sent
                    // empty.
                    map["referCode"] = ""
                    // This throws if userViewModel was never assigned before Submit is tapped.
                    userViewModel!!.regData(map).observe(
                        this@CommonRegistrationActivity
                    ) { data: SocialLoginData ->
                        handleRegisterResult(data)
                    }
                }
            } else {
                // This is the same check chain without an email, but the result goes to
                // handleRegisterResultAlt instead of handleRegisterResult.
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
                    // genderItem was checked for null just above, so this !! cannot throw here.
                    map["gender"] = genderItem!!
                    map["qualification"] = tvChooseEducation.text.toString()
                    map["courseName"] = tvChooseCourse.text.toString()
                    map["specialization"] = tvChooseSpec.text.toString()
                    map["referCode"] = ""
                    userViewModel!!.regData(map).observe(
                        this@CommonRegistrationActivity
                    ) { data: SocialLoginData ->
                        handleRegisterResultAlt(data)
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
                // The email is passed under the same "mobile" extra key, so the login screen
                // always gets a single key whichever field was filled.
                intent.putExtra("mobile", edEmailId.text.toString())
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Handles a registration response. A non-zero jobSeekerId means success: the session fields
     * are saved and the mobile verification screen opens. Zero means failure.
     */
    private fun handleRegisterResult(data: SocialLoginData) {
        // A jobSeekerId of 0 is treated as a failed registration.
        if (data.jobseekerdetails.jobSeekerId != 0) {
            // The token and profile fields are saved under these keys before leaving, so later
            // screens can read the session.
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

            // The verification screen gets the values typed in the form, not the ones returned by
            // the server.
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
            // After a failure, the login button and message are shown so the user can switch to
            // signing in.
            btnLogin.visibility = View.VISIBLE
            tvMsg.visibility = View.VISIBLE
            tvMsg.text = data.jobseekerdetails.token
        }
    }

}
