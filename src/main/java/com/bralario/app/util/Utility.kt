/*
 * A singleton of helpers called from screens: an exit confirmation dialog with a one-time
 * tap-target hint, checks of phone and email formats, queries on connectivity and the SIM, a
 * progress overlay across the whole window, clearing the favourites database, opening notification
 * settings, and reading device identifiers. The only shared state is the progress bar field.
 * showProgressBar and hideProgressBar both go through that field, so only the latest overlay they
 * add is tracked. The other helpers hold no state between calls.
 */
package com.bralario.app.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.room.Room

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.messaging.FirebaseMessaging
import com.bralario.app.R
import com.bralario.app.favourite.FavoriteDatabase

import java.util.regex.Pattern

import kotlin.NotImplementedError

object Utility {

    /**
     * Holds the bar made by the last showProgressBar call. Its parent RelativeLayout is the
     * overlay that hideProgressBar removes. It is null when no overlay is tracked.
     */
    private var progressBar: ProgressBar? = null


    /**
     * Builds a Yes/No dialog that can't be cancelled from outside. Yes passes the dialog and the
     * button index to positiveClick, and No only dismisses, so the caller decides what exiting
     * means.
     */
    fun showExitAlert(ctx: Context?, positiveClick: (dialog: DialogInterface, which: Int) -> Unit) {
        var alertDialog = ctx?.let {
            AlertDialog.Builder(ctx)
        }
        // Throws when ctx is null, because the builder is only created for a non-null context.
        alertDialog!!
            .setIcon(R.drawable.app_logo)
            .setTitle(R.string.app_name)
            .setMessage("Are you sure want to exit the application")
            .setCancelable(false)
            .setPositiveButton("Yes") { di: DialogInterface, i: Int -> positiveClick(di, i) }
            .setNegativeButton("No") { dialog: DialogInterface, i: Int -> dialog.dismiss() }


        val dialog = alertDialog.create()
        // The button colours are set in the show listener because getButton gives the buttons only
        // once the dialog has been shown.
        dialog.setOnShowListener {
            val nbutton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            nbutton.setTextColor(Color.BLACK)
            val pbutton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            pbutton.setTextColor(Color.BLACK)
        }
        dialog.show()

        // The hint needs the positive button, so it runs after show(). It appears only while the
        // stored tutorial flag is true.
        if (Constant.getTutorialStatus(ctx)) {
            TapTargetView.showFor(dialog,
                TapTarget.forView(
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                    "Exit app!",
                    "You are about to exit the app,Tap Yes to exit or Tap No to stay"
                ) // All options below are optional
                    .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                    .tintTarget(false) // Whether to tint the target view's color
                    .transparentTarget(true) // Whether the target is drawn transparently
                    .targetRadius(40),  // Specify the target radius (in dp)
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        view.dismiss(true)
                        // Clearing the flag means later exit dialogs skip the hint. Tapping the
                        // target only dismisses the hint, so the user still has to press Yes or
                        // No.
                        Constant.storeTutorialStatus(ctx, false)
                    }
                })
        }

    }


    /**
     * Accepts a ten-digit number starting with 6 to 9, with an optional prefix of 0 or 91. find()
     * can match part of the input, so the match is compared with the whole string. "919876543210"
     * passes, while "+919876543210" fails because the match leaves out the plus sign.
     */
    fun isValid(s: String): Boolean {
        val p = Pattern.compile("(0|91)?[6-9][0-9]{9}")
        val m = p.matcher(s)
        return m.find() && m.group() == s
    }

    fun isEmailValid(email: String?): Boolean {
        val regex = ("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }


    /**
     * Gives true only for SIM_STATE_READY. Absent, network-locked, PIN-required, PUK-required,
     * unknown and unlisted states give false.
     */
    private fun isSimAvailable(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return when (telephonyManager.simState) {
            TelephonyManager.SIM_STATE_ABSENT -> false
            TelephonyManager.SIM_STATE_READY -> true
            TelephonyManager.SIM_STATE_NOT_READY -> throw NotImplementedError()
            TelephonyManager.SIM_STATE_PERM_DISABLED -> throw NotImplementedError()
            TelephonyManager.SIM_STATE_CARD_IO_ERROR -> throw NotImplementedError()
            TelephonyManager.SIM_STATE_CARD_RESTRICTED -> throw NotImplementedError()
            TelephonyManager.SIM_STATE_NETWORK_LOCKED, TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyManager.SIM_STATE_PUK_REQUIRED, TelephonyManager.SIM_STATE_UNKNOWN -> false
            else -> false
        }
    }


    /**
     * True when any network is active, whether or not it reaches the internet. activeNetworkInfo
     * is null when no network is up.
     */
    fun isNetworkAvailable(ctx: Context): Boolean {
        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val channelInfo = connectivityManager.activeNetworkInfo
        return (channelInfo != null)
    }


    /**
     * Shows a long toast with white centred text on a red band across the top. If the toast has no
     * view, the !! throws, the exception is printed, and no message appears.
     */
    private fun showErrorToast(message: String, ctx: Context?) {
        try {
            val toast = Toast.makeText(ctx, message, Toast.LENGTH_LONG)
            val view = toast.view
            val text = view!!.findViewById<View>(android.R.id.message) as? TextView
            text?.setTextColor(Color.WHITE)
            text?.gravity = Gravity.CENTER
            toast.view!!.setBackgroundColor(Color.RED)
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The overlay is attached only when ctx is an Activity. Otherwise root is null, nothing is
     * added, and the new bar is still stored, so a later hideProgressBar finds no overlay to
     * remove. The bar is tinted with header_color and centred in a RelativeLayout that fills the
     * window.
     */
    fun showProgressBar(ctx: Context) {
        try {
            val root = (ctx as? Activity)?.findViewById<View>(android.R.id.content)?.rootView
            val rootWindow = root as? ViewGroup
            val pg = ProgressBar(ctx, null, android.R.attr.progressBarStyle)
            pg.indeterminateDrawable
                .colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    pg.context,
                    R.color.header_color
                ), PorterDuff.Mode.MULTIPLY
            )
            // Any earlier bar and its overlay are removed before the new bar is stored.
            hideProgressBar()
            progressBar = pg
            pg.isIndeterminate = true
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            val layout = RelativeLayout(ctx)
            layout.gravity = Gravity.CENTER
            layout.addView(pg)
            // The root view of the content view is the window's top view, so the overlay spans the
            // whole window and not only the content area.
            rootWindow?.addView(layout, params)

            pg.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Does nothing when no bar is tracked, so it can run before any show call or more than once.
     */
    fun hideProgressBar() {
        try {
            if (progressBar != null) {
                // The bar is hidden and its RelativeLayout is removed from the root.
                progressBar?.visibility = View.GONE
                // The bar's parent is the overlay layout made in showProgressBar. Removing that
                // layout from its own parent takes both off the screen.
                val layout = progressBar?.parent as? ViewGroup
                (layout?.parent as? ViewGroup)?.removeView(layout)
                progressBar = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the "myfavdb" Room database and empties every table on a new thread, because Room
     * rejects clearAllTables on the main thread. The method returns before the clearing ends. With
     * destructive migration, a schema mismatch drops and rebuilds the tables instead of failing.
     */
    fun clearAppData(ctx:Context){
        val db = Room.databaseBuilder(ctx, FavoriteDatabase::class.java,"myfavdb")
            .fallbackToDestructiveMigration()
            .build()
        Thread {
            db.clearAllTables()
            db.close()
        }.start()
    }

    /**
     * Picks the settings screen by API level. API 26 and above open the app's notification page,
     * API 21 to 25 open it through the older action string with package and uid extras, and lower
     * levels open the app details page.
     */
    fun openAppNotificationSettings(context: Context) {
        val intent = Intent()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                //for Android 8 and above
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                //for Android 5-7
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            else -> {
                //for versions below Android 5
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:${context.packageName}")
            }
        }

        context.startActivity(intent)
    }

    /**
     * Returns the MAC address of the current Wi-Fi connection in upper case.
     */
    fun getMac(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var wInfo = wifiManager.connectionInfo
        val macAddress = wInfo.macAddress
        return macAddress.uppercase()
    }

    /**
     * Reads the Settings.Secure ANDROID_ID value for this device.
     */
    fun getAndroidId(context: Context): String {
        val deviceId: String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return deviceId
    }

    // Returns the task's description; the token itself is only printed once it arrives
    fun getFirebaseToken(context: Context):String{
        // The token arrives later in the success listener, which prints it only when it isn't
        // null.
        return FirebaseMessaging.getInstance().token.addOnSuccessListener { result->
            if (result!=null){
                println("Token --> ${result}")
            }

        }.toString()
    }
}
