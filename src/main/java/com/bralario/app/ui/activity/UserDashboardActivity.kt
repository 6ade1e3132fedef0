/*
 * Runs the job seeker's home dashboard: a navigation drawer with a profile header, a paged list of
 * recommended jobs, a notification badge, mobile OTP verification and in-app updates. onCreate
 * binds views and creates the view models, the Room database, the Google sign-in client and the
 * update manager. onStart then rebuilds the drawer, checks the stored session, fills the header
 * and reloads page one; onStop unregisters the SMS receiver that onStart registered. Job pages
 * arrive as JobsViewModel LiveData, are appended to jobViewPaginationList, shown through
 * JobListHomePaginationAdapter and stored in Room, and the next page is requested when the scroll
 * view reaches its bottom. Session state lives in shared-preference keys such as Token, AuthToken,
 * job_seeker_id and badge_count, and when a required key is missing the user is sent back to
 * HomeActivity.
 */
package com.bralario.app.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.chaos.view.PinView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.bralario.app.R
import com.bralario.app.data.HomeJobViewPaginationData
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.activity.auth.ChangePasswordActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.auth.job.SearchJobsActivity
import com.bralario.app.ui.activity.auth.job.ViewAppliedJobsActivity
import com.bralario.app.ui.activity.auth.job.ViewSavedJobsActivity
import com.bralario.app.ui.activity.notification.NotificationActivity
import com.bralario.app.ui.activity.premium.PremiumServiceFreeDetailsActivity
import com.bralario.app.ui.activity.premium.PremiumServicePaidDetailsActivity
import com.bralario.app.ui.activity.profile.EditProfileActivity
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.MySMSBroadcastReceiver
import com.bralario.app.util.Utility

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

import ru.nikartm.support.ImageBadgeView

import timber.log.Timber

/**
 * Implementing InstallStateUpdatedListener lets appUpdateManager call onStateUpdate with download
 * progress once onResume registers this activity; onDestroy removes it again.
 */
class UserDashboardActivity : AppCompatActivity(), InstallStateUpdatedListener {

    lateinit var swipeRefresh: SwipeRefreshLayout
    private var userViewModel: RegistrationViewModel? = null
    var contentView: ConstraintLayout? = null
    private lateinit var profileImg: CircleImageView
    private lateinit var dialog: BottomSheetDialog
    private lateinit var userName: TextView
    private lateinit var email: TextView
    var drawerLayout: DrawerLayout? = null
    private lateinit var editImg: ImageView
    private lateinit var txtCountdown: TextView
    private lateinit var authViewModel: AuthViewModel
    private var codeString: String? = null
    private var mobileOTPDialog: BottomSheetDialog? = null
    var pvOTP: PinView? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    var menuIcon: ImageView? = null
    /**
     * Stored notification count read from the badge_count preference; getImageBadgeVal adds 0 to 2
     * pending verifications on top of it.
     */
    private var badgeCount = 0
    var smsBroadcastReceiver: MySMSBroadcastReceiver? = null

    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase
    private var mobileVerificationDialog: BottomSheetDialog? = null
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    private lateinit var jobsViewModel: JobsViewModel
    var navigationView: NavigationView? = null
    var appUpdateManager: AppUpdateManager? = null

    private lateinit var tvUsername: TextView
    private lateinit var profilePercentageCount: TextView
    private lateinit var progressProfile: ProgressBar
    private lateinit var ivNotification: ImageBadgeView
    private lateinit var rvRecentJobs: RecyclerView
    private lateinit var tvSearchView: TextView
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var nestedScrollView: NestedScrollView

    /**
     * Smallest scale factor of the content view when the drawer is fully open;
     * animateNavigationDrawer interpolates from 1 down to this value.
     */
    val END_SCALE = 0.7f
    /**
     * Request code passed with every startUpdateFlowForResult call; onActivityResult does not
     * check it.
     */
    val APP_UPDATE_REQUEST_CODE = 1612

    /**
     * Request code for the SMS consent screen; onActivityResult reads the message text only for
     * this code and RESULT_OK.
     */
    private val REQ_USER_CONSENT = 200
    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires; checkNotification launches it.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // A refused notification permission opens the system notification settings for this
            // app, so the user can still turn notifications on by hand.
            Utility.openAppNotificationSettings(this)
        }
    }

    /**
     * One-based page index sent to fetchRecommendedJobs; it is reset to 1 on start and on swipe
     * refresh and increased by the scroll listener.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 10
    /**
     * isLoading is true while a page request is outstanding, and isLastPage turns true when a page
     * comes back as an empty, non-null list; while either is set, the scroll listener requests
     * nothing.
     */
    private var isLoading = false
    private var isLastPage = false

    /**
     * Accumulates rows from every page loaded since the last reset and backs the adapter that
     * getData builds; it is cleared in onStart and on refresh.
     */
    private var jobViewPaginationList: ArrayList<JobHomePaginationData> = ArrayList()
    /**
     * Holds only the most recent page returned by the view model; it is cleared at each callback
     * before that page is copied into jobViewPaginationList.
     */
    private val jobViewList: ArrayList<HomeJobViewPaginationData.PagedReponse.Data>
            = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is forced before super.onCreate so that the theme is settled before any view
        // is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.user_dashboard_activity)
        // initView must run first: setViewClick and the later lifecycle methods use the views, the
        // view models and the database it creates.
        initView()
        setViewClick()
        // The Google client has to exist before onStart, because checkAuthVerification and
        // checkAuthData may call signOut on it.
        initGoogleSignIn()
        // Created here because onStart, onResume and onDestroy all dereference appUpdateManager
        // with !!.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        getToken()
        checkNotification()
    }

    /**
     * The POST_NOTIFICATIONS runtime permission exists only on Android 13 (TIRAMISU) and later, so
     * on older versions nothing is requested.
     */
    private fun checkNotification() {
        // check notification request permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // FCM SDK (and your app) can post notifications.
                Log.e(ContentValues.TAG, "onCreate: PERMISSION GRANTED")
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    /**
     * Fetches the current FCM registration token asynchronously; a null token or a failed task
     * sends nothing to the server.
     */
    private fun getToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                if (token != null) {
                    updateFirebaseData(token)
                }
            }
    }

    /**
     * Sends the FCM token together with the job seeker id and the device's Android id. The
     * response is observed with an empty callback, so its content is ignored.
     */
    private fun updateFirebaseData(firebaseTokenID: String) {
        val map = HashMap<String, Any?>()
        map["jobSeekerId"] = Constant.getSharedPreferenceString(
            this,
            "job_seeker_id"
        ).toString()
        map["actionName"] = "FirebaseTokenUpdate"
        map["firebaseDeviceID"] = firebaseTokenID
        map["macAddress"] = Utility.getAndroidId(this)
        authViewModel.updateFirebaseNotificationToken(map).observe(this) {
        }
    }
    /**
     * Signs out any session whose stored mobile_number is empty. A Token session is cleared
     * locally and at once. Otherwise, an AuthToken session first waits for Google sign-out and is
     * then cleared. Both cases end by returning to HomeActivity. The !! calls throw if a
     * preference lookup returns null.
     */
    private fun checkAuthVerification() {
        if (Constant.getSharedPreferenceString(applicationContext, "mobile_number")!!
                .isNullOrEmpty()
        ) {
            val newToken = Constant.getSharedPreferenceString(applicationContext, "Token")
            // The Token branch removes both Token and AuthToken without any Google call; the else
            // branch covers sessions that exist only as AuthToken.
            if (newToken!!.isNotEmpty()) {
                Constant.removeSharedPreferenceString(applicationContext, "Token")
                Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                Toast.makeText(this, "user does not allow without mobile number!", Toast.LENGTH_SHORT).show()
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            } else {
                val authToken = Constant.getSharedPreferenceString(applicationContext, "AuthToken")
                if (authToken!!.isNotEmpty()) {
                    mGoogleSignInClient.signOut().addOnCompleteListener(this) {
                        Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                        Toast.makeText(this, "user does not allow without mobile number!", Toast.LENGTH_SHORT).show()
                        startActivity(Intent(applicationContext, HomeActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Requests a mobile OTP for the stored number. A purely numeric response is taken as the code
     * itself: it is kept in codeString, the entry sheet is opened and SMS consent listening
     * starts. Any other response text is shown as a toast.
     */
    private fun openOTPBS() {
        val map = HashMap<String, Any?>()
        map["msg"] = "Mobile"
        map["emailId"] = ""
        map["mobileNumber"] =
            Constant.getSharedPreferenceString(applicationContext, "mobile_number")
                .toString()
        userViewModel!!.validateOtpMobileEmailData(map).observe(this) {
            if (Constant.isNumeric(it.response!!)) {
                codeString = it.response
                openMobileOTPDialog()
                startSmsUserConsent()
            } else {
                Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
            }
        }
        // This runs right after observe is attached, not inside the callback, so the verification
        // sheet closes before the OTP response arrives.
        mobileVerificationDialog!!.dismiss()
    }

    /**
     * Builds the non-cancellable OTP sheet. Proceed compares the PinView text with codeString, and
     * only on a match does it mark the number verified on the server and store mobile_verify as
     * Verified, which changes the badge arithmetic in getImageBadgeVal.
     */
    private fun openMobileOTPDialog() {
        val mLayoutInflater = LayoutInflater.from(this)
        val sheetView = mLayoutInflater.inflate(R.layout.custom_otp_verification_dialog, null)
        mobileOTPDialog = BottomSheetDialog(this, R.style.SheetDialog)
        mobileOTPDialog!!.setContentView(sheetView)
        val txtTermsData = sheetView.findViewById<TextView>(R.id.txt_terms_)
        val btnOTP = sheetView.findViewById<Button>(R.id.btnProceed)
        pvOTP = sheetView.findViewById(R.id.ed_otp_verify)
        val txtTitle = sheetView.findViewById<TextView>(R.id.txtTitleData)
        txtTitle.text = "An OTP will be sent to your mobile number"
        txtTermsData.text =
            Html.fromHtml(" By Verifying, I agree to the <a href='https://www.portal.example/termsandconditions.aspx#PremiumCandidates' >Terms of Service</a> and <a href='https://www.portal.example/privacypolicy.aspx' >Privacy Policy.</a>")
        txtTermsData.movementMethod = LinkMovementMethod.getInstance()
        // Since the sheet cannot be dismissed by touch or back, the only exits are a successful
        // verification or the close icon.
        mobileOTPDialog!!.setCanceledOnTouchOutside(false)
        mobileOTPDialog!!.setCancelable(false)
        btnOTP.setOnClickListener {
            if (pvOTP!!.text.toString() != codeString) {
                Toast.makeText(this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            } else {
                val map = HashMap<String, Any?>()
                map["msg"] = "Mobile"
                map["jobSeekerId"] =
                    Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
                userViewModel!!.updateVerificationMobileEmailData(map).observe(this) {
                    Constant.setSharedPreferenceString(
                        applicationContext,
                        "mobile_verify",
                        "Verified"
                    )
                    mobileOTPDialog!!.dismiss()
                    Toast.makeText(this, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // txtCountdown must be bound before setTimer, which writes to it on every tick.
        txtCountdown = sheetView.findViewById(R.id.txt_countdown)
        val imgClose = sheetView.findViewById<ImageView>(R.id.img_close)
        setTimer()
        txtCountdown.setOnClickListener {
            // Resending is allowed only once the timer's onFinish has set the text to exactly
            // Re-Send; during the countdown the text reads Resend OTP in N, so taps do nothing.
            if (txtCountdown.text == "Re-Send") {
                val map = HashMap<String, Any?>()
                map["msg"] = "Mobile"
                map["emailId"] = ""
                map["mobileNumber"] =
                    Constant.getSharedPreferenceString(applicationContext, "mobile_number")
                        .toString()
                // A resend replaces codeString with the new numeric response, restarts the
                // 60-second countdown and listens for SMS consent again.
                userViewModel!!.validateOtpMobileEmailData(map).observe(this) {
                    if (Constant.isNumeric(it.response!!)) {
                        codeString = it.response
                        Toast.makeText(
                            this,
                            "OTP re-send successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        setTimer()
                        startSmsUserConsent()
                    } else {
                        Toast.makeText(this, "${it.response}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Close does something only for a Google (AuthToken) session: it signs out, clears
        // AuthToken and returns to HomeActivity. With no AuthToken the sheet stays open.
        imgClose.setOnClickListener {
            val authToken = Constant.getSharedPreferenceString(
                applicationContext,
                "AuthToken"
            )
            if (authToken!!.isNotEmpty()) {
                mGoogleSignInClient.signOut().addOnCompleteListener(this) {
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                }
            }
        }
        mobileOTPDialog!!.show()
    }

    /**
     * Starts a new 60-second countdown with 1-second ticks. For example, 42500 ms remaining shows
     * Resend OTP in 42 (integer division), and onFinish switches the label to Re-Send.
     */
    private fun setTimer() {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txtCountdown.text = "Resend OTP in " + millisUntilFinished / 1000
            }

            override fun onFinish() {
                txtCountdown.text = "Re-Send"
            }
        }.start()
    }

    /**
     * A null sender allows a consent prompt for a one-time-code SMS from any number. The message
     * reaches MySMSBroadcastReceiver, whose onSuccess launches the consent intent;
     * onActivityResult then passes the SMS text to getOtpFromMessage.
     */
    private fun startSmsUserConsent() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
                Toast.makeText(applicationContext, "OTP has sent to your given inputs.", Toast.LENGTH_LONG)
                    .show()
            }
            .addOnFailureListener {
                Toast.makeText(
                    applicationContext,
                    "On OnFailure",
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Copies the first run of four consecutive digits in the SMS into the PinView. The empty
     * alternative in (|^) matches at any position, so for "Code 5821 is valid" the match is 5821;
     * with no four-digit run, the PinView is left unchanged.
     */
    private fun getOtpFromMessage(message: String) {
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{4}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            pvOTP!!.setText(matcher.group(0))
        }
    }

    /**
     * Called from every onStart, with a matching unregisterReceiver in onStop, so one receiver is
     * registered while the activity is started.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            MySMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The intent from the receiver is the system consent screen; its result comes back
                // in onActivityResult with REQ_USER_CONSENT.
                startActivityForResult(intent!!, REQ_USER_CONSENT)
            }

            override fun onFailure() {

            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Android 13 and later require an explicit exported flag. RECEIVER_EXPORTED is used
        // because the SMS broadcast comes from outside the app, and SEND_PERMISSION limits senders
        // to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        }else{
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }


    }

    /**
     * Shows the shimmer and requests one page of recommended jobs, using the job seeker id as the
     * search value. Each response replaces jobViewList, appends its rows to jobViewPaginationList
     * and inserts the accumulated list into Room.
     */
    private fun getRecentJobsAdapter(pageNumber: Int, pageSize: Int) {

        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()

        val map = HashMap<String, Any?>()
        map["pageNumber"] = pageNumber
        map["pageSize"]=pageSize
        map["search"] =  Constant.getSharedPreferenceString(
            applicationContext,
            "job_seeker_id"
        ).toString()

        // Setting isLoading before the request blocks the scroll listener from asking for the same
        // page twice; the callback clears it.
        isLoading = true
        jobsViewModel.fetchRecommendedJobs(map)
            .observe(this) {
                    isLoading = false
                    // A null response leaves isLastPage false; only an empty, non-null list stops
                    // further paging.
                    isLastPage = it != null && it.isEmpty()
                    jobViewList.clear()
                    if (it != null) {
                        jobViewList.addAll(it)
                        // This notifies whichever adapter getData most recently built. That
                        // adapter wraps jobViewPaginationList, which is filled on the following
                        // lines.
                        jobListAdapter.notifyDataSetChanged()
                        mFrameLayout.visibility = View.GONE
                        rvRecentJobs.visibility = View.VISIBLE
                        mFrameLayout.stopShimmer()

                    }

                    jobViewList?.forEach {
                        jobViewPaginationList.add(
                            JobHomePaginationData(
                                it.id,
                                it.address,
                                it.companyName,
                                it.contactPerson,
                                it.createdOn,
                                it.email,
                                it.empId,
                                it.employerID,
                                it.functional_Area_Name.toString(),
                                it.aboutCompany,
                                it.industry,
                                it.jobDetails,
                                it.jobExperience,
                                it.jobTitle,
                                it.jobType,
                                it.joblocation,
                                it.noofopening,
                                it.phoneNo,
                                it.profileImage,
                                it.requiredQualification,
                                it.saleryExpact,
                                it.status,
                                it.testLink,
                                it.typeofIndustry.toString(),
                            )
                        )
                    }
                    // The insert runs on the main thread inside the observer, which Room permits
                    // only because initView built the database with allowMainThreadQueries.
                    jobHomePaginationDatabase.jobHomeDao()!!.insert(jobViewPaginationList)

            }
        // This runs synchronously, before the LiveData callback above, so the RecyclerView is
        // rebound to the shared list (showing the rows already loaded) and the shimmer hides
        // before the new page arrives.
        getData(jobViewPaginationList)
    }

    /**
     * Builds a new adapter and vertical layout manager on each call. The adapter wraps the list
     * passed in, so later additions to that list appear after a notify.
     */
    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvRecentJobs.layoutManager = mLinearLayoutManager
        rvRecentJobs.itemAnimator = DefaultItemAnimator()
        rvRecentJobs.adapter = jobListAdapter
        mFrameLayout.visibility = View.GONE
        mFrameLayout.stopShimmer()
    }

    /**
     * Only the email scope is requested; this client is used only for signOut in the session
     * checks, the OTP close icon, sign-out and deactivation.
     */
    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    // Adds pending email/mobile verifications to the notification badge
    private fun getImageBadgeVal(ibv: ImageBadgeView) {
        // !! throws if the preference returns null; an empty Email_Id short-circuits to the plain
        // stored badge count.
        val email = Constant.getSharedPreferenceString(applicationContext, "Email_Id")!!
        if (email.isNullOrEmpty()) {
            ibv.setBadgeValue(badgeCount)
        } else {
            val checkEmailVerify =
                Constant.getSharedPreferenceString(applicationContext, "email_verify")
            val checkMobileVerify =
                Constant.getSharedPreferenceString(applicationContext, "mobile_verify")
            // Worked cases, with badgeCount 3: both Pending gives 5; email blank and mobile
            // Pending gives 5; exactly one Pending gives 4; neither Pending with a blank email
            // gives 4; neither Pending with any other email value gives 3.
            if (checkEmailVerify == "Pending" && checkMobileVerify == "Pending") {
                ibv.setBadgeValue(badgeCount + 2)
            } else if (checkEmailVerify == "" && checkMobileVerify == "Pending") {
                ibv.setBadgeValue(badgeCount + 2)
            } else {
                if (checkEmailVerify != "Pending") {
                    if (checkMobileVerify != "Pending") {
                        if (checkEmailVerify == "") {
                            ibv.setBadgeValue(badgeCount + 1)
                        } else {
                            ibv.setBadgeValue(badgeCount)
                        }
                    } else {
                        ibv.setBadgeValue(badgeCount + 1)
                    }
                } else {
                    ibv.setBadgeValue(badgeCount + 1)
                }
            }
        }
        ibv.setOnClickListener {
            // badge_count is removed before NotificationActivity opens, so the next onStart or
            // refresh reads it as absent.
            Constant.removeSharedPreferenceString(this, "badge_count")
            startActivity(
                Intent(this, NotificationActivity::class.java)
            )
        }
    }

    private fun setViewClick() {
        tvSearchView.setOnClickListener {
            startActivity(
                Intent(this, SearchJobsActivity::class.java)
            )
        }

        // The Home entry is hidden because the drawer is already on this dashboard.
        navigationView!!.menu.findItem(R.id.nav_home).isVisible = false
        swipeRefresh.setOnRefreshListener {
            // The spinner is dismissed at once; progress afterwards is shown only by the shimmer
            // that getRecentJobsAdapter starts.
            swipeRefresh.isRefreshing = false
            if (Utility.isNetworkAvailable(this)) {
                // Both lists are cleared and the page number is reset, so paging restarts from
                // page 1 with an empty adapter list.
                jobViewPaginationList.clear()
                jobViewList.clear()
                pageNumber = 1
                getRecentJobsAdapter(pageNumber, pageSize)
                val checkBadgeCount =
                    Constant.getSharedPreferenceString(applicationContext, "badge_count")
                // An empty preference gives 0, while "4" gives 4; a null value fails the != ""
                // check and throws at !!, and non-numeric text throws NumberFormatException.
                badgeCount = if (checkBadgeCount != "") checkBadgeCount!!.toInt() else 0
                ivNotification.badgeValue = badgeCount
                getProfilePercentageData()
                setData()
            } else {
                Toast.makeText(this, "check your network connection.", Toast.LENGTH_SHORT).show()
            }
            swipeRefresh.setColorSchemeColors(Color.BLUE)
        }
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // Fires only when the scroll position is exactly at the bottom. For example, with
                // content 3000 px tall in a 1800 px viewport, it fires at scrollY 1200, when no
                // load is running and the last page has not been seen.
                if (!isLoading && !isLastPage && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    pageNumber++
                    getRecentJobsAdapter(pageNumber, pageSize)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        val checkBadgeCount =
            Constant.getSharedPreferenceString(applicationContext, "badge_count")
        // badgeCount has to be read before getImageBadgeVal, which adds pending verifications on
        // top of it.
        badgeCount = if (checkBadgeCount != "") checkBadgeCount!!.toInt() else 0
        // navigationDrawer binds the header views that setData and getProfilePercentageData write
        // to. Calling those first would hit uninitialized lateinit fields.
        navigationDrawer()
        appUpdateNotificationChecker()
        registerBroadcastReceiver()
        // checkAuthVerification and checkAuthData may start sign-out and finish the activity. The
        // calls after them still run in this same pass.
        checkAuthVerification()
        checkAuthData()
        getImageBadgeVal(ivNotification)
        setData()
        getProfilePercentageData()

        // Only jobViewPaginationList is cleared here; jobViewList is cleared inside the page
        // callback.
        jobViewPaginationList.clear()
        pageNumber = 1
        getRecentJobsAdapter(pageNumber, pageSize)
    }
    /**
     * A missing job_seeker_id ends a Google session and returns to HomeActivity. Otherwise, the id
     * is sent to checkAuthProfile and the response is ignored by the empty observer.
     */
    private fun checkAuthData() {
        if (Constant.getSharedPreferenceString(this, "job_seeker_id").toString().isEmpty()) {
            val authToken = Constant.getSharedPreferenceString(
                applicationContext,
                "AuthToken"
            )
            if (authToken!!.isNotEmpty()) {
                mGoogleSignInClient.signOut().addOnCompleteListener(this) {
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                }
            }
        } else {
            val map = HashMap<String, Any?>()
            map["id"] = Constant.getSharedPreferenceString(
                this,
                "job_seeker_id"
            ).toString()
            authViewModel.checkAuthProfile(map).observe(this) {
            }
        }
    }

    private fun setData() {
        // This start is paired with reportActivityStop in onStop; setData also runs on every swipe
        // refresh.
        GoogleAnalytics.getInstance(this).reportActivityStart(this)
        val newToken = Constant.getSharedPreferenceString(applicationContext, "AuthToken")
        // Name, email and photo are filled only for a Google (AuthToken) session. A Token-only
        // session keeps whatever the layout or an earlier call left there.
        if (newToken!!.isNotEmpty()) {
            tvUsername.text =
                "Hi, ${
                    Constant.getSharedPreferenceString(
                        applicationContext,
                        "full_name"
                    )
                }"

            email.text =
                Constant.getSharedPreferenceString(
                    applicationContext, "Email_Id"
                )
            // Glide shows the user drawable until PHOTO_URL loads, and the placeholder stays if
            // the URL is empty or fails.
            Glide.with(this)
                .load(
                    Constant.getSharedPreferenceString(
                        applicationContext,
                        "PHOTO_URL"
                    )
                )
                .placeholder(R.drawable.user)
                .fitCenter()
                .into(profileImg)
        }
        // The same parsing rule as the swipe-refresh handler: empty becomes 0 and any other value
        // must parse as an Int.
        badgeCount =
            if (Constant.getSharedPreferenceString(applicationContext, "badge_count") != "") Constant.getSharedPreferenceString(
                applicationContext, "badge_count"
            )!!.toInt() else 0
    }

    // Get App Details in PlayStore
    private fun appUpdateNotificationChecker() {
        // Asks Play for update information once per onStart. If an update is available and an
        // immediate update is allowed, it starts the full-screen flow; any other state is only
        // logged.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // Request the update.
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, this,
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.tag("TAG").d("callInAppUpdate: ${e.message}")
                }
            } else {
                Log.e(ContentValues.TAG, "UPDATE_NOT_AVAILABLE")
                Log.e(ContentValues.TAG, appUpdateInfo.updateAvailability().toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == RESULT_OK && data != null) {
                // The consent result carries the full SMS text under EXTRA_SMS_MESSAGE, and
                // getOtpFromMessage extracts the digits from it.
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message!!)
            }
        }
    }

    /**
     * The indefinite snackbar stays until the user taps RESTART. completeUpdate then installs the
     * downloaded update and restarts the app.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar =
            Snackbar.make(
                findViewById(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.purple_500))
        snackbar.show()
    }

    /**
     * Asks the server for profile completion, using the stored qualification as serviceName, or
     * Diploma when none is stored. A response such as "72.5" shows "72.5 %" and sets the bar to
     * 72; text that is not a number throws NumberFormatException.
     */
    private fun getProfilePercentageData() {
        val qualification = Constant.getSharedPreferenceString(
            applicationContext,
            "qualification"
        ).toString()
        if (qualification.isEmpty()) {
            val map = HashMap<String, Any?>()
            map["jobSeekerId"] = Constant.getSharedPreferenceString(
                applicationContext,
                "job_seeker_id"
            ).toString()
            map["serviceName"] = "Diploma"
            jobsViewModel.jobProfilePercentageData(map).observe(this) {
                if (!it.response.isNullOrEmpty()) {
                    profilePercentageCount.text = "${it.response} %"
                    progressProfile.progress = it.response.toDouble().toInt()
                } else {
                    profilePercentageCount.text = "0 %"
                    progressProfile.progress = 0
                }
            }
        } else {
            val map = HashMap<String, Any?>()
            map["jobSeekerId"] = Constant.getSharedPreferenceString(
                applicationContext,
                "job_seeker_id"
            ).toString()
            map["serviceName"] = Constant.getSharedPreferenceString(
                applicationContext,
                "qualification"
            ).toString()
            jobsViewModel.jobProfilePercentageData(map).observe(this) {
                if (!it.response.isNullOrEmpty()) {
                    profilePercentageCount.text = "${it.response} %"
                    progressProfile.progress = it.response.toDouble().toInt()
                } else {
                    profilePercentageCount.text = "0 %"
                    progressProfile.progress = 0
                }
            }
        }
    }

    private fun initView() {
        userViewModel =
            ViewModelProvider(this, RegistrationViewModelFactory(this))[RegistrationViewModel::class.java]
        // The same database name is opened on every onCreate and closed in onDestroy; main-thread
        // queries are enabled for the insert in getRecentJobsAdapter.
        jobHomePaginationDatabase =
            Room.databaseBuilder(this, JobHomePaginationDatabase::class.java, "myHomeJobData")
                .allowMainThreadQueries().build()

        jobsViewModel =
            ViewModelProvider(this, JobsViewModelFactory(this))[JobsViewModel::class.java]

        authViewModel =
            ViewModelProvider(this, AuthViewModelFactory(this))[AuthViewModel::class.java]

        menuIcon = findViewById(R.id.menu_icon)
        contentView = findViewById(R.id.content)
        rvRecentJobs = findViewById(R.id.rv_recent_jobs_)
        tvUsername = findViewById(R.id.tvUsername)
        tvSearchView = findViewById(R.id.textView100)
        ivNotification = findViewById(R.id.imageView26)
        mFrameLayout = findViewById(R.id.shimmerLayout)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigation_view)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        nestedScrollView = findViewById(R.id.nestedScrollView)
    }
    /**
     * Runs in every onStart, so the click listeners and header bindings are set again each time
     * the activity becomes visible.
     */
    private fun navigationDrawer() {
        // Navigation Drawer
        navigationView!!.bringToFront()
        navigationView!!.setCheckedItem(R.id.nav_dashboard)
        menuIcon!!.setOnClickListener {
            if (drawerLayout!!.isDrawerVisible(GravityCompat.START)) drawerLayout!!.closeDrawer(
                GravityCompat.START
            ) else drawerLayout!!.openDrawer(GravityCompat.START)
        }
        animateNavigationDrawer()
        val headerView = navigationView!!.getHeaderView(0)
        profileImg = headerView.findViewById(R.id.profile_image)
        userName = headerView.findViewById(R.id.textView)
        email = headerView.findViewById(R.id.textView11)
        editImg = headerView.findViewById(R.id.img_edit_)
        profilePercentageCount = headerView.findViewById(R.id.txt_profile_percentage_count)
        progressProfile = headerView.findViewById(R.id.progressBar)

        // navigationClickItem writes to userName and editImg, so it must run after the header
        // lookups above.
        navigationClickItem()
    }

    @SuppressLint("NonConstantResourceId")
    private fun navigationClickItem() {
        userName.text = "Hello !  ${
            Constant.getSharedPreferenceString(
                this,
                "full_name"
            )
        }"

        // Each menu listener returns true to mark the tap as handled.
        navigationView!!.menu.findItem(R.id.nav_view_profile).setOnMenuItemClickListener {
            startActivity(
                Intent(this, EditProfileActivity::class.java)
            )
            true
        }

        navigationView!!.menu.findItem(R.id.nav_dashboard).setOnMenuItemClickListener {
            navigationView!!.setCheckedItem(R.id.nav_dashboard)
            true
        }

        navigationView!!.menu.findItem(R.id.nav_applied_job).setOnMenuItemClickListener {
            startActivity(
                Intent(this, ViewAppliedJobsActivity::class.java)
            )
            true
        }

        navigationView!!.menu.findItem(R.id.nav_saved_job).setOnMenuItemClickListener {
            startActivity(
                Intent(this, ViewSavedJobsActivity::class.java)
            )
            true
        }

        navigationView!!.menu.findItem(R.id.nav_search_job).setOnMenuItemClickListener {
            startActivity(
                Intent(this, SearchJobsActivity::class.java)
            )
            true
        }

        navigationView!!.menu.findItem(R.id.nav_premium).setOnMenuItemClickListener {
            checkPremiumStatus()
            true
        }

        // Builds a fresh bottom sheet on each tap. Logout clears a Token session locally and at
        // once, and a Google session after signOut completes; with neither token, the sheet simply
        // stays open.
        navigationView!!.menu.findItem(R.id.nav_sign_out).setOnMenuItemClickListener {
            val mLayoutInflater = LayoutInflater.from(this)
            val sheetView = mLayoutInflater.inflate(R.layout.signout_bottom_sheet, null)
            dialog = BottomSheetDialog(this, R.style.SheetDialog)
            val imgClose = sheetView.findViewById<TextView>(R.id.txt_cancel)
            val imgSignOut = sheetView.findViewById<TextView>(R.id.txt_logout)
            imgClose.setOnClickListener {
                dialog.dismiss()
            }
            imgSignOut.setOnClickListener {
                val newToken = Constant.getSharedPreferenceString(
                    applicationContext,
                    "Token"
                )
                if (newToken!!.isNotEmpty()) {

                    Constant.removeSharedPreferenceString(applicationContext, "Token")
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    Toast.makeText(this, "sign out Successfully done!", Toast.LENGTH_SHORT)
                        .show()
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                } else {
                    val authToken = Constant.getSharedPreferenceString(
                        applicationContext,
                        "AuthToken"
                    )
                    if (authToken!!.isNotEmpty()) {

                        mGoogleSignInClient.signOut().addOnCompleteListener(this) {
                            Constant.removeSharedPreferenceString(
                                applicationContext,
                                "AuthToken"
                            )
                            Toast.makeText(this, "Successfully sign out!", Toast.LENGTH_SHORT)
                                .show()
                            startActivity(Intent(applicationContext, HomeActivity::class.java))
                            finish()
                        }
                    }
                }
            }
            dialog.setContentView(sheetView)
            dialog.show()
            true
        }

        navigationView!!.menu.findItem(R.id.nav_change_pwd).setOnMenuItemClickListener {
            startActivity(
                Intent(this, ChangePasswordActivity::class.java)
            )
            true
        }

        // Signs out of Google, clears AuthToken, opens the portal page in a browser with the job
        // seeker id in the authId query, and finishes the dashboard.
        navigationView!!.menu.findItem(R.id.nav_deactivate).setOnMenuItemClickListener {
            val url = "https://www.portal.example/jobseeker/jobseeker_login?authId=${
                Constant.getSharedPreferenceString(
                    applicationContext,
                    "job_seeker_id"
                )
            }"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                mGoogleSignInClient.signOut().addOnCompleteListener(this) {
                    Constant.removeSharedPreferenceString(applicationContext, "AuthToken")
                    val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(openUrl)
                    finish()
                }
            }
            true
        }

        editImg.setOnClickListener {
            startActivity(
                Intent(this, EditProfileActivity::class.java)
            )
        }
    }

    /**
     * Only the exact response Already Paid opens the paid-service screen; Not Paid and any other
     * text open the free-service screen.
     */
    private fun checkPremiumStatus() {
        val map = HashMap<String, Any?>()
        map["id"] =
            Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
        jobsViewModel.checkPremiumStatusData(map).observe(this) {
            if (it.response == "Not Paid") {
                startActivity(
                    Intent(this, PremiumServiceFreeDetailsActivity::class.java)
                )
            } else if (it.response == "Already Paid") {
                startActivity(
                    Intent(this, PremiumServicePaidDetailsActivity::class.java)
                )
            } else {
                startActivity(
                    Intent(this, PremiumServiceFreeDetailsActivity::class.java)
                )
            }
        }
    }

    /**
     * At slideOffset 1, the scale is 1 - 1 × 0.3 = 0.7. With an 800 px drawer and 1080 px content,
     * the translation is 800 - 1080 × 0.3 / 2 = 638 px; the half-width correction keeps the
     * shrunken content next to the drawer edge.
     */
    private fun animateNavigationDrawer() {
        drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Scale the View based on current slide offset
                val diffScaledOffset = slideOffset * (1 - END_SCALE)
                val offsetScale = 1 - diffScaledOffset
                contentView!!.scaleX = offsetScale
                contentView!!.scaleY = offsetScale

                // Translate the View, accounting for the scaled width
                val xOffset = drawerView.width * slideOffset
                val xOffsetDiff = contentView!!.width * diffScaledOffset / 2
                val xTranslation = xOffset - xOffsetDiff
                contentView!!.translationX = xTranslation
            }
        })
    }

    /**
     * An open drawer is closed first; otherwise, confirming the exit alert calls finishAffinity,
     * which finishes every activity in this task.
     */
    override fun onBackPressed() {
        if (drawerLayout!!.isDrawerVisible(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        } else {
            Utility.showExitAlert(
                this
            ) { _: DialogInterface, _: Int -> finishAffinity() }
        }
    }

    override fun onResume() {
        // The shimmer is shown on each resume, and it hides again when a page arrives (via
        // getData) or when the activity pauses.
        mFrameLayout.startShimmer()
        mFrameLayout.visibility = View.VISIBLE
        // Registered on every resume so that onStateUpdate can show the restart snackbar once a
        // download finishes.
        appUpdateManager!!.registerListener(this)
        resume()
        super.onResume()
    }

    override fun onPause() {
        mFrameLayout.stopShimmer()
        mFrameLayout.visibility = View.GONE
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
        // This balances the registerReceiver call in onStart.
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * DOWNLOADED is the only state that triggers an action; other install states are ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.e(ContentValues.TAG, "DOWNLOADED")
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * Covers update states that persist across resumes. A finished download shows the restart
     * prompt again, and an immediate update already in progress is resumed with its full-screen
     * flow plus a status snackbar.
     */
    private fun resume() {
        appUpdateManager!!
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    Log.e(ContentValues.TAG, "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        APP_UPDATE_REQUEST_CODE
                    )
                    popupSnackbarForUpdateStatus()
                }
            }
    }

    override fun onDestroy() {
        // Unregistering the install listener and closing the database here ends the resources
        // created in onCreate.
        appUpdateManager!!.unregisterListener(this)
        jobHomePaginationDatabase.close()
        super.onDestroy()
    }

    /**
     * Unlike the restart prompt, this snackbar is attached to R.id.content and can be dismissed
     * with Close.
     */
    private fun popupSnackbarForUpdateStatus() {
        val snackbar =
            Snackbar.make(
                findViewById(R.id.content),
                "Downloading in progress",
                Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction("Close") { snackbar.dismiss() }
        snackbar.setActionTextColor(resources.getColor(R.color.black))
        snackbar.show()
    }

}
