/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a single custom-layout system notification. onMessageReceived pulls a job id out of the
 * title into the shared jobId field and bumps the per-instance count. showNotification then reads
 * those fields, picks a PendingIntent that opens JobDescriptionActivity, loads the optional image
 * with Glide and posts the notification. handleIntent intercepts incoming intents first and, when
 * they have extras, rebuilds them as a RemoteMessage passed straight to onMessageReceived.
 */
package com.bralario.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity
import com.bralario.app.util.Constant.getSharedPreferenceString
import com.bralario.app.util.Constant.setSharedPreferenceString

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "FirebaseMessagingService"
    /**
     * Set by onMessageReceived just before showNotification reads it; it holds only digits, and is
     * an empty string when the title has none.
     */
    var jobId: String? = null
    /**
     * Counts notification-bearing messages handled by this service instance and is saved as
     * badge_count; it starts again from zero whenever the instance is recreated.
     */
    var count =0
    /**
     * The tap action, overwritten on each showNotification call and then handed to
     * setContentIntent.
     */
    var pendingIntent: PendingIntent?=null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "PS: " + remoteMessage.getFrom())



        // Data-only messages carry no notification payload,
        // so nothing is shown for them.
        if (remoteMessage.getNotification() != null) {
            count++

            // The job id is made of the digits after the first '-' in the title
            var jobName =remoteMessage.notification!!.title!!.substring(
                remoteMessage.notification!!.title!!.indexOf("-") + 1 )

                // Example: the title "Job-A12 B3" leaves "A12 B3" after the dash and gives jobId
                // "123"; with no dash, indexOf returns -1, so the whole title is scanned.
                jobId = jobName.filter { it.isDigit() }

                // The message must carry a title, otherwise the !! calls throw.
                showNotification(
                    remoteMessage.notification!!.title,
                    remoteMessage.notification!!.body,
                    remoteMessage.notification!!.imageUrl)

        }
    }

    private fun showNotification(title: String?,body: String?,imgURL: Uri?) {

        // A non-empty AuthToken is taken as a signed-in user; the !! throws if the helper returns
        // null.
        val token = getSharedPreferenceString(applicationContext, "AuthToken")!!
        var setfragment = false

        if (token.length>0){
            val click_value = getSharedPreferenceString(applicationContext, "click_value")!!
            // setfragment becomes true only for a signed-in user with an empty click_value and a
            // stored mobile number; in every other case the fallback block below builds the
            // PendingIntent, in the same way.
            if (click_value.length == 0) {
                val mobile = getSharedPreferenceString(applicationContext, "mobile_number")
                if (mobile != "") {
                    setfragment = true
                    if (jobId!=null){
                        val intent = Intent(this, JobDescriptionActivity::class.java)
                        intent.putExtra("jobId", jobId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        setSharedPreferenceString(this, "badge_count", count.toString())
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                        // replaces its jobId extra each time; FLAG_MUTABLE states the mutability
                        // that Android 12 and newer require.
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                    }else{
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        setSharedPreferenceString(this, "badge_count", count.toString())
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                    }
                }
            }
        }

        if (setfragment == false) {
           if (jobId!=null){
               val intent = Intent(this, JobDescriptionActivity::class.java)
               intent.putExtra("jobId", jobId)
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               setSharedPreferenceString(this, "badge_count", count.toString())
               pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
           }else{
               val intent = Intent()
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               setSharedPreferenceString(this, "badge_count", count.toString())
               pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
           }
        }

        val channelId=getString(R.string.channel_id)
        val channelName=getString(R.string.channel_name)

        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val remoteViewsSmall = RemoteViews(packageName, R.layout.notifiaction_small)
        val remoteViewsLarge = RemoteViews(packageName, R.layout.notification_large)

        val futureTarget = Glide.with(this)
            .asBitmap()
            .load(imgURL)
            .submit()

        // get() blocks until the image loads; with no image or a failed load, no bitmap is shown.
        val bitmap = try {
            futureTarget.get()
        } catch (e: Exception) {
            null
        }
        Glide.with(this).clear(futureTarget)


        // The Notification is built here, while the title, body and image are written into the two
        // RemoteViews afterwards, before notify posts it.
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setCustomContentView(remoteViewsSmall)
                .setContent(remoteViewsSmall)

                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomBigContentView(remoteViewsLarge)
                .setContentIntent(pendingIntent)
                .setSound(sound)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL).build()

        // On O and newer a notification sent to a channel that does not exist is not shown, so the
        // channel is created before notify; creating an existing id again leaves its importance
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels(channelId, channelName, notificationManager)
        }

        remoteViewsSmall.setTextViewText(R.id.notification_title,title)
        remoteViewsSmall.setTextViewText(R.id.notification_body,body)
        remoteViewsLarge.setTextViewText(R.id.notification_title,title)
        remoteViewsLarge.setTextViewText(R.id.notification_body,body)
        if (bitmap != null) {
            remoteViewsSmall.setImageViewBitmap(R.id.notification_icon,bitmap)
            remoteViewsLarge.setImageViewBitmap(R.id.notification_icon,bitmap)
        }

       // The fixed id 666 makes each new message replace the notification already shown, while
       // count keeps growing.
       notificationManager.notify(666, notificationBuilder)

    }




    /**
     * IMPORTANCE_HIGH lets the notification appear as a heads-up; the light and vibration settings
     * take effect only when the channel is first created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupNotificationChannels(channel: String, channelName: String, notificationManager: NotificationManager) {
        val adminChannel: NotificationChannel?
        adminChannel = NotificationChannel(channel,channelName, NotificationManager.IMPORTANCE_HIGH)
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.GREEN
        adminChannel.enableVibration(true)
        notificationManager.createNotificationChannel(adminChannel)
    }

    // Turns the intent extras into a data message and passes it to onMessageReceived
    override fun handleIntent(intent: Intent) {
        // Any exception while copying the extras falls back to the default
        // FirebaseMessagingService handling.
        try {
            if (intent.getExtras() != null) {
                val builder: RemoteMessage.Builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.getExtras()!!.keySet()) {
                    // Each extra value becomes a string, and a null value turns into "null".
                    builder.addData(key, "" + intent.getExtras()!!.get(key))
                }
                // This path skips super.handleIntent, so the rebuilt message reaches
                // onMessageReceived only through this direct call.
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            super.handleIntent(intent)
        }
    }
}
