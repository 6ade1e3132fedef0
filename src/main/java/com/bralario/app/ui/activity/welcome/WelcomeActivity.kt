/*
 * Welcome screen with two choices: the candidate row opens HomeActivity inside the app, and the
 * employer row opens an external login page in a browser. On creation it fetches the Firebase
 * messaging token and sends it with the Android ID through AuthViewModel, and on Android 13 and
 * later it asks for notification permission. It also drives Play in-app updates. onStart checks
 * for an immediate update. onResume registers this activity as the install-state listener and
 * either resumes a running flow or offers a restart once the update is downloaded.
 * appUpdateManager is created in onCreate, before the lifecycle methods that dereference it with
 * !!.
 */
package com.bralario.app.ui.activity.welcome

import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.bralario.app.R
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.util.Utility
import timber.log.Timber

class WelcomeActivity : AppCompatActivity(), InstallStateUpdatedListener {

    private lateinit var llCandidate: LinearLayout
    private lateinit var llEmployer: LinearLayout
    var appUpdateManager: AppUpdateManager? = null

    private lateinit var authViewModel: AuthViewModel
    private var firebaseTokenID: String? = null
    private val APP_UPDATE_REQUEST_CODE = 1612

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * the result API requires. A denial sends the user to the app's notification settings instead
     * of asking again.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (!isGranted) {
            Utility.openAppNotificationSettings(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light theme is already in force when the activity's
        // views are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Must run before setViewClick, which uses the lateinit rows, and before getToken, whose
        // callback reaches authViewModel through saveFirebaseData.
        initView()
        setViewClick()
        appUpdateManager = AppUpdateManagerFactory.create(this@WelcomeActivity)

        getToken()
        checkNotification()
    }


    private fun getToken() {
        // Asynchronous, with a success listener only, so a failed token fetch is silently ignored
        // and nothing is sent.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                firebaseTokenID = token.toString()
                saveFirebaseData(token)
            }
        }
    }

    private fun saveFirebaseData(token: String) {
        // Pairs the messaging token with the device's Android ID under the keys the request
        // expects.
        val requestMap = HashMap<String, String>()
        requestMap["firebaseDeviceID"] = token
        requestMap["macAddress"] = Utility.getAndroidId(this@WelcomeActivity)

        // The response is not used
        authViewModel.saveFirebaseNotificationData(requestMap)
            .observe(this,
                Observer<RegistrationSocialData> {
                })

    }


    private fun checkNotification() {
        // Below API 33 notifications need no runtime grant, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this@WelcomeActivity, android.Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
                Log.e(ContentValues.TAG, "onCreate: PERMISSION GRANTED" )

            } else {
                // Permission is not granted
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the update check repeats each time.
        appUpdateNotificationChecker()

        GoogleAnalytics.getInstance(this).reportActivityStart(this)

    }

    override fun onStop() {


        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while unregistering happens only in onDestroy, so onStateUpdate
        // gets download progress while this screen is open.
        appUpdateManager!!.registerListener(this)

        // This is the private update-resume helper below, not a recursive call to onResume.
        this.resume()
    }

    private fun appUpdateNotificationChecker() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // Starts an update only when one is available and the IMMEDIATE type is allowed. In every
        // other case it just logs the availability code.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)
            ) {
                try {
                    // Can throw SendIntentException if the update intent cannot be sent. That
                    // exception is only logged, and the screen stays usable.
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@WelcomeActivity,
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.d("callInAppUpdate: ${e.message}")
                }

            } else {
                Log.e(ContentValues.TAG, "UPDATE_NOT_AVAILABLE")
                Log.e(ContentValues.TAG, appUpdateInfo.updateAvailability().toString())
            }

        }

    }

    private fun resume() {
        // Handles two states. A finished download shows the restart snackbar. An immediate flow
        // left running, for example after the user switched away, is relaunched, and a progress
        // snackbar is shown. Any other state does nothing.
        appUpdateManager!!.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.e(ContentValues.TAG, "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")

                    // If an in-app update is already running, resume the update.
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@WelcomeActivity,
                        APP_UPDATE_REQUEST_CODE
                    )
                    popupSnackbarForUpdateStatus()

                }
            }
    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy so the manager stops calling back into a destroyed
        // activity.
        appUpdateManager!!.unregisterListener(this)
        super.onDestroy()
    }

    private fun setViewClick() {
        llEmployer.setOnClickListener {
            val url = "https://www.employer-portal.example/EmployerLogin.aspx"
            // Only http and https addresses are handed to ACTION_VIEW. Anything else gets a toast
            // and the click ends.
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this@WelcomeActivity, "Invalid Url", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val uri = Uri.parse(url)
            // Leaves the app. The system picks whichever app handles the URI, usually a browser.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        llCandidate.setOnClickListener {
            startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))
        }
    }

    private fun initView() {
        authViewModel = ViewModelProvider(this,
            AuthViewModelFactory(this)).get(AuthViewModel::class.java)
        llCandidate = findViewById(R.id.ll_candidate)
        llEmployer = findViewById(R.id.ll_employer)
    }

    /**
     * LENGTH_INDEFINITE keeps the message up until the user acts. RESTART calls completeUpdate,
     * which installs the downloaded update and restarts the app.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbarForCompleteUpdate = Snackbar.make(findViewById( /* view = */android.R.id.content),
            /* text = */"An update has just been downloaded.",
            /* duration = */Snackbar.LENGTH_INDEFINITE)

        snackbarForCompleteUpdate.setAction( /* text = */"RESTART") {
            if (appUpdateManager != null) {
                appUpdateManager!!.completeUpdate()
            }
        }

        snackbarForCompleteUpdate.setActionTextColor( /* color = */resources.getColor(R.color.purple_500))

        snackbarForCompleteUpdate.show()
    }

    /**
     * Listener callback from Play Core. Only the DOWNLOADED state is acted on, so this screen can
     * prompt for a restart without waiting for the next resume check.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.e(ContentValues.TAG, "DOWNLOADED")
            popupSnackbarForCompleteUpdate()
        }
    }

    private fun popupSnackbarForUpdateStatus() {
        // Anchored on the view with id R.id.content, unlike the restart snackbar, which uses
        // android.R.id.content. Close only dismisses the message and does not affect the running
        // update.
        val snackbarForCompleteUpdate = Snackbar
            .make(
                findViewById(R.id.content),
                "Downloading in progress",
                Snackbar.LENGTH_INDEFINITE)
        snackbarForCompleteUpdate.setAction("Close") {
            snackbarForCompleteUpdate.dismiss()
        }
        snackbarForCompleteUpdate.setActionTextColor(resources.getColor(R.color.black))
        snackbarForCompleteUpdate.show()
    }
}
