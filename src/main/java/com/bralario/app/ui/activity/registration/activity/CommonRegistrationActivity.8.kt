package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {

    private var userViewModel: RegistrationViewModel? = null
    private var regType: String? = null
    private var authViewModel: AuthViewModel? = null
    private var account: GoogleSignInAccount? = null
    private lateinit var edNumber: EditText
    private lateinit var tvState: EditText
    private lateinit var tvEducation: EditText
    private lateinit var cvCreateAccount: Button
    private lateinit var tvVerify: TextView
    private lateinit var listStates: MutableList<StateData.State>
    private var listEducation: MutableList<HQualificationListData.Qualification> = ArrayList()

    private fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            gotoProfile()
        } else {
            Toast.makeText(applicationContext, "Sign in cancel", Toast.LENGTH_LONG).show()
        }
    }

    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        val data = result.data
        if (requestCode != 1) {
            // SMS retriever result carrying the OTP message
            if (requestCode == 200 && result.resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                getOtpFromMessage(message!!)
            }
        } else {
            val task = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
            handleSignInResult(task)
        }
    }

    private fun gotoProfile() {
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
        userViewModel!!.getData().observe(this) {
            listStates.clear()
            if (it != null) {
                listStates.addAll(it)
                openStateSocialDialog()
            }
        }
    }
}
