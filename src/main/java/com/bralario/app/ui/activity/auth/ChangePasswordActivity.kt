/*
 * Screen where a job seeker enters a new password twice and, once the entries pass the checks,
 * sends a change-password request through AuthViewModel and observes the LiveData it returns. The
 * request body is a map keyed like a full profile update, with only the stored job seeker id, the
 * action name and the password filled in. When a reply arrives and an auth token is stored, the
 * token is removed and the user is sent to HomeActivity. If a Google account is signed in, it is
 * signed out first. onCreate must bind the views and view model before any click handler or
 * observer can use them.
 */
package com.bralario.app.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.util.Constant

class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var edtPwd: EditText
    private lateinit var back: ImageView
    private lateinit var cvLogin: CardView
    private lateinit var edtConfirmPass: EditText
    private lateinit var authViewModel: AuthViewModel
    /**
     * Set up in initGoogleSignIn and used only to sign out a Google account after a password
     * change.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // initView has to run first, because setViewClick touches the lateinit views and the
        // submit path later reads authViewModel.
        initView()
        setViewClick()
        initGoogleSignIn()
    }

    private fun setViewClick() {

        back.setOnClickListener {
            finish()
        }

        cvLogin.setOnClickListener {

            // Both entries are trimmed, so " abc1 " and "abc1" count as the same password, and the
            // trimmed value is the one sent.
            val pwd = edtPwd.text.toString().trim()
            val confirmPwd = edtConfirmPass.text.toString().trim()
            // Checks run in this order and only the first failing one shows a toast, so an empty
            // new password is reported even when the confirmation is empty too.
            when {
                pwd.isEmpty() -> {
                    Toast.makeText(
                        this,
                        "Please enter your new password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                confirmPwd.isEmpty() -> {
                    Toast.makeText(
                        this,
                        "Please enter your confirm password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                pwd != confirmPwd -> {
                    Toast.makeText(
                        this,
                        "Password doesn't match, Please check your inputs.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                   changePasswordData(pwd=pwd, confirmPwd = confirmPwd)
                }
            }
        }

    }

    private fun changePasswordData(pwd : String, confirmPwd: String) {

        // Read from shared preferences on every submit and sent as text under jobSeekerId.
        val jobSeekerId = Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")
        val actionName = "ChangePassword"

        // Every profile field besides the id, action name and password is sent as an empty string;
        // actionName tells the request which operation to perform.
        val map = HashMap<String, Any>()
        map["jobSeekerId"] = jobSeekerId.toString()
        map["actionName"] = actionName
        map["firstName"] = ""
        map["middleName"] = ""
        map["lastName"] = ""
        map["password"] = pwd
        map["mobileNumber"] = ""
        map["emailId"] = ""
        map["currentLocation"] = ""
        map["preferredLocation"] = ""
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

        // The observer runs for each value the returned LiveData delivers while this activity is
        // at least started.
        authViewModel.getUpdateForgotPassword(map).observe(this, { data ->

            val retrieveData = Constant.getSharedPreferenceString(applicationContext, "AuthToken")!!

            // a logged-in user is logged out after the change and sent back home
            if (retrieveData.isNotEmpty()) {

                // If the stored token is empty, nothing below runs: no toast, and the screen stays
                // open. With a Google account signed in, sign-out is asynchronous, so token
                // removal, the fixed toast and navigation wait for its completion. Otherwise they
                // run at once and the toast shows the server's response text.
                if (isSignedIn()) {
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this) {

                            // A completion listener fires whether or not sign-out succeeded, so
                            // the token is removed in either case.
                            Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                            Toast.makeText(
                                applicationContext,
                                "password changed successfully.",
                                Toast.LENGTH_SHORT
                            ).show()
                            val intent = Intent(applicationContext, HomeActivity::class.java)
                            startActivity(intent)
                            // finish takes this screen off the back stack once HomeActivity has
                            // been started.
                            finish()
                        }
                } else {
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)
                    Toast.makeText(
                        applicationContext,
                        data.response,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }


        })

    }

    private fun initView() {
        // The factory receives this activity, which AuthViewModel keeps as the context for its
        // network checks and repository calls.
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(this))[AuthViewModel::class.java]
        edtPwd = findViewById(R.id.edtPwd)
        back = findViewById(R.id.img_back)
        cvLogin = findViewById(R.id.cv_login)
        edtConfirmPass = findViewById(R.id.edtConfirmPass)
    }

    private fun isSignedIn():Boolean {
        // Counts as signed in when Google has a cached last account for this app; this decides
        // which sign-out branch runs after the change.
        return GoogleSignIn.getLastSignedInAccount(this)!= null
        }

    private fun initGoogleSignIn(){

        // Default sign-in options with email requested; here the client only serves to call
        // signOut.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this,gso)
    }
}
