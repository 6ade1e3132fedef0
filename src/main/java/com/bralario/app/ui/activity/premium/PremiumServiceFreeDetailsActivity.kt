/*
 * Shows premium plan offers whose prices and wording depend on the user's stored qualification,
 * and takes payment for the chosen plan through PayU Checkout Pro. onCreate binds the views and
 * the JobsViewModel, then setViewClick picks a price tier and wires each plan button to a
 * confirmation dialog whose pay button calls startPay with that plan's amount. startPay debounces
 * taps, preparePayUBizParams builds the request with hashes computed in the app, and initUiSdk
 * opens checkout with a listener that also computes hashes when the SDK asks for them. A success
 * or failure is reported through the view model, and a reported success moves on to
 * PremiumServicePaidDetailsActivity.
 */
package com.bralario.app.ui.activity.premium

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.bralario.app.R
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.HashGenerationUtils
import com.payu.base.models.CustomNote
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener

class PremiumServiceFreeDetailsActivity : AppCompatActivity() {

    /**
     * Created in initView and used only after checkout returns, to post the payment outcome as a
     * LiveData request.
     */
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var userName: TextView
    private lateinit var skipPay: TextView
    private lateinit var goldPayBtn: TextView
    private lateinit var silverPayBtn: TextView
    private lateinit var txt_pay_1: TextView
    private lateinit var txt_pay_2: TextView
    /**
     * SystemClock.elapsedRealtime() of the last startPay call that got through the debounce; 0
     * until the first one.
     */
    private var mLastClickTime: Long = 0
    /**
     * Sent as the payer email and also built into the user credential and the second request hash,
     * so all three uses stay consistent when this changes.
     */
    private val EMAIL = "payments@merchant.example"

    private val PHONE = "9999999999"
    private val PRODUCT = "Just Job"

    /**
     * Passed to the SDK as the success and failure return URLs (surl and furl) in
     * preparePayUBizParams.
     */
    private val SUCCESS_URL = "https://payu.herokuapp.com/success"
    private val FAILURE_URL = "https://api.payu.in/checkoutx/backPress?paymentId=95122f4cde2f5d8f455ef1e4d4b2d0db&broker=PAYU"
    private val PAYMENT_AMOUNT = "1.0"

    // TESTING KEY AND SALT
    private val MERCHANT_KEY = "<TEST_MERCHANT_KEY>"
    private val MERCHANT_SALT = "<TEST_MERCHANT_SALT>"
    private val MERCHANT_ACCESS_KEY = "<Please_add_your_merchant_access_key>"
    /**
     * Read only by generateHash, as the extra argument when the SDK asks for a hash named
     * lookup_api_hash.
     */
    private val MERCHANT_SECRET_KEY = "<MERCHANT_SECRET_KEY>"

    // PRODUCTION KEY AND SALT
    private val PROD_MERCHANT_KEY = "<PROD_MERCHANT_KEY>"
    /**
     * This key and salt are what preparePayUBizParams and generateHash actually use, so every hash
     * is salted with the salt paired with the key placed in the request; change them together.
     */
    private val MERCHANT_PROD_SALT = "<PROD_MERCHANT_SALT>"


    /**
     * setContentView has to run before initView because initView looks views up in this layout,
     * and initView has to run before setViewClick because the click setup reads lateinit fields
     * that would otherwise throw on access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_service_free_details)
        initView()
        setViewClick()
    }

    /**
     * Reads the stored qualification and compares it case-sensitively against fixed strings. Any
     * value that matches no branch, including a missing one, leaves the silver and gold buttons
     * without listeners, so only skip does anything.
     */
    private fun setViewClick() {
        // In the Post Graduate and Doctorate branch the layout is replaced, so this listener stays
        // on the discarded view and a second one is set on that layout's skip view.
        skipPay.setOnClickListener(View.OnClickListener {
            finish()
        })

        // School-level tier: silver costs 699 and gold costs 999, and the feature texts from the
        // layout are kept unchanged.
        if(Constant.getSharedPreferenceString(applicationContext,"qualification").equals("12th Pass") || Constant.getSharedPreferenceString(applicationContext,"qualification").equals("Below 10th Pass") || Constant.getSharedPreferenceString(applicationContext,"qualification").equals("10th Pass")) {
            txt_pay_1.text = "SILVER ₹ 699 / Month"
            txt_pay_2.text = "GOLD ₹ 999 / Month"

            // Each tap inflates and shows a new dialog. Close only dismisses it, while the
            // dialog's pay button starts checkout for this plan's amount and then dismisses it.
            silverPayBtn.setOnClickListener(View.OnClickListener {

                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                // For example, silver here leads to startPay(699), which builds a request whose
                // amount string is "699".
                btnPayNow.setOnClickListener{
                    startPay(699)
                    d.dismiss()
                }
            })

            goldPayBtn.setOnClickListener(View.OnClickListener {
                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                btnPayNow.setOnClickListener{
                    startPay(999)
                    d.dismiss()
                }
            })
        }
        else if(Constant.getSharedPreferenceString(applicationContext,"qualification").equals("ITI") || Constant.getSharedPreferenceString(applicationContext,"qualification").equals("Diploma")) {

            // ITI and Diploma tier: 2199 and 2999, and the ten feature labels in the first layout
            // are rewritten.
            txt_pay_1.text = "SILVER ₹ 2199 / Month"
            txt_pay_2.text = "GOLD ₹ 2999 / Month"
            findViewById<TextView>(R.id.txt_resume_wr_).text = "Resume writing"
            findViewById<TextView>(R.id.txt_resume_high_).text = "Your resume highlight for recruiters with an Icon"
            findViewById<TextView>(R.id.txt_display_).text = "Display your last visit/update status to recruiters"
            findViewById<TextView>(R.id.txt_share_your_).text = "We share your resume with Top 2 Recruiters for the role"
            findViewById<TextView>(R.id.txt_email_alert_).text = "Free e-mail alerts : Job fairs/ walk-in interviews"
            findViewById<TextView>(R.id.txt_priority_).text = "You get Jobs Notification 24 hours before others"
            findViewById<TextView>(R.id.txt_mock_).text = "Mock Interview training by our expert"
            findViewById<TextView>(R.id.txt_job_offers_).text = "Profile top visibility assured to recruiter"
            findViewById<TextView>(R.id.txt_one_to_one_).text = "One to One career counselling by our expert"
            findViewById<TextView>(R.id.txt_cashback_).text = "Cashback if no employment* in 6 months from purchase"

            silverPayBtn.setOnClickListener(View.OnClickListener {
                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                btnPayNow.setOnClickListener{
                    startPay(2199)
                    d.dismiss()
                }
            })

            goldPayBtn.setOnClickListener(View.OnClickListener {
                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                btnPayNow.setOnClickListener{
                    // Dismissing before or after startPay makes no difference to the payment,
                    // because startPay only builds parameters and opens checkout.
                    d.dismiss()
                    startPay(2999)
                }
            })
        }

        else if(Constant.getSharedPreferenceString(applicationContext,"qualification").equals("Graduate") ) {

            // Graduate tier: 1299 and 1999, with the same feature-label rewrite as the ITI tier.
            txt_pay_1.text = "SILVER ₹ 1299 / Month"
            txt_pay_2.text = "GOLD ₹ 1999 / Month"
            findViewById<TextView>(R.id.txt_resume_wr_).text = "Resume writing"
            findViewById<TextView>(R.id.txt_resume_high_).text = "Your resume highlight for recruiters with an Icon"
            findViewById<TextView>(R.id.txt_display_).text = "Display your last visit/update status to recruiters"
            findViewById<TextView>(R.id.txt_share_your_).text = "We share your resume with Top 2 Recruiters for the role"
            findViewById<TextView>(R.id.txt_email_alert_).text = "Free e-mail alerts : Job fairs/ walk-in interviews"
            findViewById<TextView>(R.id.txt_priority_).text = "You get Jobs Notification 24 hours before others"
            findViewById<TextView>(R.id.txt_mock_).text = "Mock Interview training by our expert"
            findViewById<TextView>(R.id.txt_job_offers_).text = "Profile top visibility assured to recruiter"
            findViewById<TextView>(R.id.txt_one_to_one_).text = "One to One career counselling by our expert"
            findViewById<TextView>(R.id.txt_cashback_).text = "Cashback if no employment* in 6 months from purchase"

            silverPayBtn.setOnClickListener(View.OnClickListener {

                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                btnPayNow.setOnClickListener{
                    d.dismiss()
                    startPay(1299)
                }
            })

            goldPayBtn.setOnClickListener(View.OnClickListener {

                val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                mAlert.setView(mView)
                val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                val d: AlertDialog = mAlert.create()
                d.show()
                btnPayNow.setOnClickListener{
                    d.dismiss()
                    startPay(1999)
                }
            })
        }

        else if(Constant.getSharedPreferenceString(applicationContext,"qualification").equals("Post Graduate") || Constant.getSharedPreferenceString(applicationContext,"qualification").equals("Doctorate")) {
            // Replaces the whole content view. Every view bound in initView, including the
            // greeting, the plan buttons and skip, now belongs to the old hierarchy, so this
            // branch sets the greeting, the single gold plan at 4999 and skip again using the new
            // layout's ids.
            setContentView(R.layout.premium_service_free_details_two)

            val textView: TextView = findViewById(R.id.txtPay2)
            textView.text="GOLD ₹ 4999 / Month"
            findViewById<TextView>(R.id.txt_resume_wr_1).text = "Resume writing"
            findViewById<TextView>(R.id.txt_resume_high_1).text = "Your resume highlight for recruiters with an Icon"
            findViewById<TextView>(R.id.txt_display_1).text = "Display your last visit/update status to recruiters"
            findViewById<TextView>(R.id.txt_share_your_1).text = "We share your resume with Top 2 Recruiters for the role"
            findViewById<TextView>(R.id.txt_email_alert_1).text = "Free e-mail alerts : Job fairs/ walk-in interviews"
            findViewById<TextView>(R.id.txt_priority_1).text = "You get Jobs Notification 24 hours before others"
            findViewById<TextView>(R.id.txt_mock_1).text = "Mock Interview training by our expert"
            findViewById<TextView>(R.id.txt_job_offers_1).text = "Profile top visibility assured to recruiter"
            findViewById<TextView>(R.id.txt_one_to_one_1).text = "One to One career counselling by our expert"
            findViewById<TextView>(R.id.txt_cashback_1).text = "Cashback if no employment* in 6 months from purchase"

            // Repeats the greeting from initView, because the TextView filled there is no longer
            // on screen.
            findViewById<TextView>(R.id.txtUser_).text =
                    "Hello !  " + Constant.getSharedPreferenceString(
                this,
                "full_name"
            )

            // This layout offers only the gold plan, and its dialog flow matches the other tiers.
            findViewById<TextView>(R.id.txtGoldPay).setOnClickListener(View.OnClickListener {

                    val mAlert = AlertDialog.Builder(this@PremiumServiceFreeDetailsActivity)
                    val mView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                    mAlert.setView(mView)
                    val btnPayNow = mView.findViewById<Button>(R.id.btn_pay_now)
                    mAlert.setNegativeButton("Close") { di, id -> di.dismiss() }
                    val d: AlertDialog = mAlert.create()
                    d.show()
                    btnPayNow.setOnClickListener {
                        d.dismiss()
                        startPay(4999)
                    }
            })

            // Skip for the second layout, needed because the listener set at the top of this
            // method is on the replaced view.
            findViewById<TextView>(R.id.txtSkipPay).setOnClickListener(View.OnClickListener {
                finish()
            })
        }


    }

    /**
     * Guards against repeated checkout launches. elapsedRealtime is monotonic, so changing the
     * wall clock cannot bypass the one-second window.
     */
    private fun startPay(amount: Int) {

        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        // Parameters are rebuilt on each accepted tap, so each attempt gets a fresh timestamp
        // transaction id.
        initUiSdk(preparePayUBizParams(amount))
    }

    /**
     * Builds the checkout request for an integer amount in whole rupees, which becomes the amount
     * string unchanged, e.g. 1999 becomes "1999".
     */
    fun preparePayUBizParams(amount: Int): PayUPaymentParams {

        // Hash input is the key, the command name and its argument, each ending in "|", so the
        // string has the form key|vas_for_mobile_sdk|default| and is then salted with the
        // production salt.
        val vasForMobileSdkHash = HashGenerationUtils.generateHashFromSDK(PROD_MERCHANT_KEY+"|" + "vas_for_mobile_sdk"+"|" + "default"+"|" , MERCHANT_PROD_SALT)
        // The argument here is key:email, the same string later set as the user credential, so the
        // two values stay matched.
        val paymentRelatedDetailsForMobileSdkHash = HashGenerationUtils.generateHashFromSDK(PROD_MERCHANT_KEY+"|" + "payment_related_details_for_mobile_sdk"+"|" + PROD_MERCHANT_KEY +":"+ EMAIL+"|", MERCHANT_PROD_SALT)

        // udf1 to udf5 carry their own names as values, and the two precomputed hashes travel in
        // the same map under their command names.
        val additionalParams: HashMap<String, Any?> = HashMap()
        additionalParams.put("udf1", "udf1")
        additionalParams.put("udf2", "udf2")
        additionalParams.put("udf3", "udf3")
        additionalParams.put("udf4", "udf4")
        additionalParams.put("udf5", "udf5")

        additionalParams.put("vas_for_mobile_sdk", vasForMobileSdkHash)
        additionalParams.put("payment_related_details_for_mobile_sdk", paymentRelatedDetailsForMobileSdkHash)

        // Transaction id is System.currentTimeMillis() as a string, and the name, phone, email and
        // product text are fixed values, not the signed-in user's data. The success and failure
        // callbacks later read amount and transactionId back from this object.
        return PayUPaymentParams.Builder()
        .setAmount(amount.toString())
        .setKey(PROD_MERCHANT_KEY)
            .setProductInfo("Just Job Premium Features Plan")
            .setPhone(PHONE)
            .setTransactionId(System.currentTimeMillis().toString())
            .setFirstName("BralaRio")
            .setEmail(EMAIL)
            .setSurl(SUCCESS_URL)
            .setFurl(FAILURE_URL)
        .setUserCredential(PROD_MERCHANT_KEY+ ":" + EMAIL)
            .setAdditionalParams(additionalParams)
            .setPayUSIParams(null)
        .build()
    }

    /**
     * Opens the checkout UI with the request, the config from getCheckoutProConfig, and a listener
     * whose callbacks run this activity's follow-up. The same payUPaymentParams instance is
     * captured, so the outcome reports use the requested amount and id, not fields from the SDK
     * response.
     */
    private fun initUiSdk(payUPaymentParams: PayUPaymentParams) {

        PayUCheckoutPro.open(this,payUPaymentParams, getCheckoutProConfig(),object : PayUCheckoutProListener {
            // The response object is ignored here, and success is reported using the amount and
            // transaction id from the request.
            override fun onPaymentSuccess(response : Any ) {
                processSuccessPaymentData(payUPaymentParams)
            }

            override fun onPaymentFailure(response : Any ) {
                processFailurePaymentData(payUPaymentParams)
            }

            // A cancel only shows a short message, and nothing is sent to the view model.
            override fun onPaymentCancel(isTxnInitiated: Boolean) {
                showSnackBar(resources.getString(R.string.transaction_cancelled_by_user))
            }

            override fun onError(errorResponse : ErrorResponse) {
                var errorMessage = ""
                // Uses the SDK's message when it is non-null and non-empty, otherwise the generic
                // string resource.
                errorMessage = if (errorResponse.errorMessage != null && errorResponse.errorMessage?.length!! > 0) errorResponse.errorMessage!! else resources.getString(R.string.some_error_occurred)
                showSnackBar(errorMessage)
            }

            // The SDK asks for a named hash and supplies the string to sign. The request is
            // skipped silently unless both hashString and hashName are present, and the SDK gets
            // no reply in that case.
            override fun generateHash(valueMap: HashMap<String, String?>, hashGenerationListener: PayUHashGenerationListener) {
                if (valueMap.containsKey("hashString") && valueMap.containsKey(
                        "hashName")) {

                    val hashData: String? = valueMap["hashString"]
                    // An optional postSalt is appended to the salt, e.g. salt "S" with postSalt
                    // "P" signs with "SP", and without postSalt "S" alone is used.
                    var postSalt: String = MERCHANT_PROD_SALT
                    if (valueMap.containsKey("postSalt")) {
                        postSalt = postSalt + valueMap["postSalt"]
                    }

                    var hashName: String? = valueMap["hashName"]

                    val hash : String?

                    //Below hash is just a sample, It is recommeneded to generate hash from your backend for security reasons
                    if (hashName.equals("lookup_api_hash", ignoreCase = true)) {
                        // Only lookup_api_hash, matched case-insensitively, uses the
                        // three-argument form that also takes MERCHANT_SECRET_KEY.
                        hash = HashGenerationUtils.generateHashFromSDK(
                            hashData!!,
                            postSalt,
                            MERCHANT_SECRET_KEY
                        )
                    } else {
                        // Every other hash name is signed with the hash string and the possibly
                        // extended salt.
                        hash = HashGenerationUtils.generateHashFromSDK(hashData!!, postSalt)
                    }

                    // An empty or null hash is never passed back, so the SDK receives no callback
                    // for that name.
                    if (!TextUtils.isEmpty(hash)) {
                        val dataMap = HashMap<String, String?>()
                        dataMap.put(hashName!!, hash)
                        // The reply maps the requested hash name to its value, which is the shape
                        // the SDK looks up by name.
                        hashGenerationListener.onHashGenerated(dataMap)
                    }
                }
            }

            // Left empty, so the payment WebView keeps the SDK's own settings.
            override fun setWebViewProperties(webView: WebView?, bank: Any?) {}

        })
    }

    /**
     * Reports a failed payment with the stored job seeker id, the requested amount and the
     * transaction id, and shows a long snackbar whenever the returned LiveData emits.
     */
    private fun processFailurePaymentData(payUPaymentParams: PayUPaymentParams) {

        val params = HashMap<String, String>()
        params["jobSeekerId"] = Constant.getSharedPreferenceString(this,"job_seeker_id").toString()
        params["paymentAmount"] = payUPaymentParams.amount.toString()
        params["paymentStatus"] = "Failed"
        params["transactionId"] = payUPaymentParams.transactionId.toString()
        params["premiumServiceType"] = "JK Premium Service"

        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        jobsViewModel.getFailurePaymentStatus(params).observe(this@PremiumServiceFreeDetailsActivity) {

            val snackbar = Snackbar.make(findViewById(android.R.id.content), "Payment Failed with amount: "+payUPaymentParams.amount+" and  this TxnId:"+payUPaymentParams.transactionId, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    /**
     * Same report as the failure path but with status Paid. Each emission shows a snackbar, opens
     * the paid details screen and finishes this one.
     */
    private fun processSuccessPaymentData(payUPaymentParams: PayUPaymentParams) {

        val params = HashMap<String, String>()
        params["jobSeekerId"] = Constant.getSharedPreferenceString(this,"job_seeker_id").toString()
        params["paymentAmount"] = payUPaymentParams.amount.toString()
        params["paymentStatus"] = "Paid"
        params["transactionId"] = payUPaymentParams.transactionId.toString()
        params["premiumServiceType"] = "JK Premium Service"

        jobsViewModel.getSuccessPaymentStatus(params).observe(this@PremiumServiceFreeDetailsActivity) {

            val snackbar = Snackbar.make(findViewById(android.R.id.content), "Transaction Successfully Done with amount: "+payUPaymentParams.amount+" and  this TxnId:"+payUPaymentParams.transactionId, Snackbar.LENGTH_LONG)
            snackbar.show()
            // finish() after startActivity removes the offer screen from the back stack, so Back
            // from the paid screen does not return to it.
            val intent = Intent(this,PremiumServicePaidDetailsActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Assembles the checkout UI options. Payment mode order and custom notes are empty lists,
     * offers come from getOfferDetailsList, and both the waiting time and the merchant response
     * timeout are 3000.
     */
    private fun getCheckoutProConfig(): PayUCheckoutProConfig {

        val checkoutProConfig = PayUCheckoutProConfig()

        checkoutProConfig.paymentModesOrder = getCheckoutOrderList()

        checkoutProConfig.offerDetails = getOfferDetailsList()

        checkoutProConfig.merchantLogo = R.drawable.app_logo
        checkoutProConfig.waitingTime = 3000
        checkoutProConfig.merchantResponseTimeout = 3000

        checkoutProConfig.customNoteDetails = getCustomNoteDetails()

        return checkoutProConfig
    }

    /**
     * Returns two display offers, one limited to card payments and one to PaymentType.NB. Each
     * offer is identified by its offerKey string.
     */
    private fun getOfferDetailsList(): ArrayList<PayUOfferDetails> {

        val offerDetailsList = ArrayList<PayUOfferDetails>()
        val offerDetails = PayUOfferDetails()
        offerDetails.offerTitle =" Instant discount of Rs.2"
        offerDetails.offerDescription = "Get Instant dicount of Rs.2 on all Credit and Debit card transactions"
        offerDetails.offerKey = "OfferKey@9227"

        val paymentTypes = ArrayList<PaymentType>()
        // The offer applies only to the payment types in this list.
        paymentTypes.add(PaymentType.CARD)

        offerDetails.offerPaymentTypes = paymentTypes

        offerDetailsList.add(offerDetails)

        val offerDetails2 = PayUOfferDetails()
        offerDetails2.offerTitle =" Instant discount of Rs.2"
        offerDetails2.offerDescription = "Get Instant dicount of Rs.2 on all NetBanking transactions"
        offerDetails2.offerKey = "TestOffer100@9229"

        val paymentTypes2 = ArrayList<PaymentType>()
        paymentTypes2.add(PaymentType.NB)

        offerDetails2.offerPaymentTypes = paymentTypes2

        offerDetailsList.add(offerDetails2)
        return offerDetailsList
    }

    /**
     * Returns an empty list, so no payment mode order is set.
     */
    private fun getCheckoutOrderList(): ArrayList<PaymentMode> {

        val paymentMode = ArrayList<PaymentMode>()


        return paymentMode
    }

    /**
     * Returns an empty list, so checkout shows no custom notes.
     */
    private fun getCustomNoteDetails(): ArrayList<CustomNote> {

        val customNotes = ArrayList<CustomNote>()

        return customNotes
    }

    /**
     * Despite the name, this shows a short Toast, not a Snackbar.
     */
    private fun showSnackBar(message: String) {

        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    // Logs the PayU and merchant responses
    @Suppress("UNCHECKED_CAST")
    private fun processResponse(response: Any?) {

        // A response that is null or not a HashMap makes this cast throw before anything is
        // logged.
        val rsp: HashMap<String, Any?> = response as HashMap<String, Any?>

        val responseMap: Map<*, *> = response as Map<*, *>
        // Logs both sub-responses under tag UiSdk; a missing key prints as null.
        Log.d("UiSdk", "payuResponse ; > " +responseMap["payuResponse"]+", merchantResponse : > "+responseMap["merchantResponse"])

        // The string is built and then discarded, so the method's only effect is the log line.
        responseMap["payuResponse"].toString()
    }

    /**
     * Binds views from the first layout, creates the view model and fills the greeting. The
     * bindings stay on the old views if setViewClick later switches layouts.
     */
    private fun initView() {


        // The factory receives this activity, and ViewModelProvider keeps the same JobsViewModel
        // across configuration changes.
        jobsViewModel =
                ViewModelProvider(this, JobsViewModelFactory(this)).get(JobsViewModel::class.java)

        userName = findViewById(R.id.textView33)
        skipPay = findViewById(R.id.txt_skip_pay_)
        goldPayBtn = findViewById(R.id.txt_gold_pay)
        silverPayBtn = findViewById(R.id.txt_silver_pay)

        txt_pay_1 = findViewById(R.id.txt_pay_1)
        txt_pay_2 = findViewById(R.id.txt_pay_2)

        // The greeting uses the stored full_name value exactly as returned, concatenated without
        // any check.
        userName.text = "Hello !  " + Constant.getSharedPreferenceString(this, "full_name")
    }
}
