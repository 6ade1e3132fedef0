package com.bralario.app.ui.activity.registration.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver

import java.util.regex.Pattern

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {

    private lateinit var cvCreateAccount: Button
    private lateinit var edNumber: EditText
    private lateinit var tvVerify: TextView
    private var posState: Int = -1;


    private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null
    private var mobileOTPDialog: BottomSheetDialog? = null
    private lateinit var stateDialog: BottomSheetDialog
    private var rvState: RecyclerView? = null
    private lateinit var stateAdapter: StateListAdapter


    private var timer: CountDownTimer? = null
    private var userViewModel: RegistrationViewModel? = null

    private var codeString: String? = null


    private var pvOTP: PinView? = null
    private lateinit var txtCountdown: TextView


    private var isShowingOTPDialog = false
    private lateinit var listStates: MutableList<StateData.State>


    //Search List is Here
    private var stateNameFilterList: ArrayList<StateData.State> = ArrayList()


    private fun openStateSocialDialog() {
        stateNameFilterList.clear()
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.choose_category_bottom_sheet, null)
        stateDialog = BottomSheetDialog(this, R.style.SheetDialog)
        rvState = view.findViewById(R.id.rvCatList)
        stateAdapter = StateListAdapter(this, listStates)
        rvState!!.layoutManager = LinearLayoutManager(this)
        rvState!!.adapter = stateAdapter
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val imgHeader = view.findViewById<ImageView>(R.id.img_back_bs)
        val searchView = view.findViewById<SearchView>(R.id.edtSearchJob)
        searchView.queryHint = "Search State Name"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }
        })
        txtHeader.text = "Select State Name"

        imgHeader.setOnClickListener {
            stateDialog.dismiss()
        }
        if (stateNameFilterList.isNotEmpty()) {
            for (i in 0 until stateNameFilterList.size) {
                if (posState != -1) {
                    stateNameFilterList[posState].selectState = true
                } else {
                    stateNameFilterList[i].selectState = false
                }

            }
        } else {
            for (i in 0 until listStates.size) {
                if (i == posState) {
                    listStates[posState].selectState = true
                } else {
                    listStates[i].selectState = false
                }
            }
        }
        stateDialog.setContentView(view)
        stateDialog.show()
    }


    private fun openOTPBS(userName: String) {
        val hashMap = HashMap<String, String>()
        hashMap["msg"] = "Mobile"
        hashMap["emailId"] = ""
        hashMap["mobileNumber"] = userName
        userViewModel!!.preOtpMobileEmailData(hashMap)
            .observe(this@CommonRegistrationActivity) { registrationSocialData ->
                if (Constant.isNumeric(registrationSocialData.response)) {
                    codeString = registrationSocialData.response
                    if (!isShowingOTPDialog) {
                        openMobileOTPDialog(userName)
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this, "Already Clicked!", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, registrationSocialData.response, Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun openMobileOTPDialog(userName: String) {
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.custom_otp_verification_dialog, null)
        mobileOTPDialog = BottomSheetDialog(this, R.style.SheetDialog)
        mobileOTPDialog!!.setContentView(view)
        val txtTermsAndCondition = view.findViewById<TextView>(R.id.txt_terms_)
        val btnProceed = view.findViewById<Button>(R.id.btnProceed)
        pvOTP = view.findViewById(R.id.ed_otp_verify)
        val txtTitleData = view.findViewById<TextView>(R.id.txtTitleData)
        txtTitleData.text = "An OTP will be sent to your mobile number"

        txtTermsAndCondition.text =
            Html.fromHtml(" By Verifying, I agree to the <a href='https://www.jobportal.example/termsandconditions.aspx#PremiumCandidates' >Terms of Service</a> and <a href='https://www.jobportal.example/privacypolicy.aspx' >Privacy Policy.</a>")
        txtTermsAndCondition.movementMethod = LinkMovementMethod.getInstance()
        mobileOTPDialog!!.setCanceledOnTouchOutside(false)
        mobileOTPDialog!!.setCancelable(false)
        btnProceed.setOnClickListener {
            if (String.format("%s", pvOTP!!.text) != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {


                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel!!.updateVerificationMobileEmailData(hashMap).observe(this) {
                    Constant.setSharedPreferenceString(applicationContext, "mobile_verify", "Verified")

                    mobileOTPDialog!!.dismiss()
                    cvCreateAccount.isEnabled = true
                    tvVerify.text = "Verified"
                    edNumber.isEnabled = false
                    Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        txtCountdown = view.findViewById(R.id.txt_countdown)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        isShowingOTPDialog = true
        setTimer()
        txtCountdown.setOnClickListener {
            if (txtCountdown.text == "Re-Send") {
                val hashMap = HashMap<String, String>()
                hashMap["msg"] = "Mobile"
                hashMap["emailId"] = ""
                hashMap["mobileNumber"] = userName
                userViewModel!!.preOtpMobileEmailData(hashMap)
                    .observe(this@CommonRegistrationActivity) { registrationSocialData ->
                        if (Constant.isNumeric(registrationSocialData.response)) {
                            codeString = registrationSocialData.response
                            Toast.makeText(
                                this, "OTP re-send successfully.", Toast.LENGTH_SHORT
                            ).show()
                            setTimer()
                            startSmsUserConsent()
                        } else {
                            Toast.makeText(
                                this, registrationSocialData.response.toString(), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
        }
        imgClose.setOnClickListener {
            mobileOTPDialog!!.dismiss()
            isShowingOTPDialog = false
            timer!!.cancel()
        }
        mobileOTPDialog!!.show()
    }

    private fun setTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text = getString(R.string.resend_otp_in) + millisUntilFinished / 1000
            }

            override fun onFinish() {
                txtCountdown.text = getString(R.string.re_send)
            }
        }
        (timer as CountDownTimer).start()
    }


    private fun startSmsUserConsent() {
        SmsRetriever.getClient(this).also {
            //We can add sender phone number or leave it blank
            // I'm adding null here
            it.startSmsUserConsent(null).addOnSuccessListener {
                Toast.makeText(applicationContext, "OTP has sent to your number.", Toast.LENGTH_LONG)
                    .show()
            }.addOnFailureListener {
                Toast.makeText(applicationContext, "On OnFailure", Toast.LENGTH_LONG).show()
            }
        }
    }


    private fun isSignedIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(this) != null
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 4 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            pvOTP!!.setText(matcher.group(0))
        }
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                smsReceiver.launch(intent)
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else registerReceiver(smsBroadcastReceiver, intentFilter)
    }


}
