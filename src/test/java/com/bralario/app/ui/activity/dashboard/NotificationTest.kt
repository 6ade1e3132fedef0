/*
 * Robolectric tests of the candidate's notifications against the test backend. The dashboard
 * bell's badge count and the list it opens are loaded from the server. A push sent through
 * Host.push shows one system notification on the app's channel, and its content intent opens the
 * pushed job. That push also raises the badge by one. The NotificationManager shadow holds exactly
 * one notification after each push, so a later push takes the place of the earlier one.
 */
package com.bralario.app.ui.activity.dashboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity
import com.bralario.app.ui.activity.notification.NotificationActivity
import host.Host
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.nikartm.support.ImageBadgeView

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun bellWithItsBadgeOpensTheNotificationsFromTheServer() {
        val dash = Host.login()
        val bell = dash.findViewById<ImageBadgeView>(R.id.imageView26)
        assertEquals(2, bell.badgeValue) // email and mobile wait for verification
        bell.performClick()
        val list = Host.next(dash, NotificationActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_notification_list)
        // The list loads asynchronously; settling afterwards lays the rows out so that
        // getChildAt(0) exists.
        Host.waitUntil("the notifications") { rows.adapter?.itemCount == 6 }
        Host.settle()
        assertEquals(listOf("Automobile Mechanic - 5040", "Pearl Motors WLL has 15 openings in Doha."), Host.texts(rows.getChildAt(0)))
    }

    @Test
    fun pushMessageShowsANotificationOnTheAppsChannelThatOpensItsJob() {
        Host.login()
        Host.push("Java Developer - 5001", "Nimbus Softech Pvt Ltd is hiring in Noida.", "data:image/png;base64," + Base64.getEncoder().encodeToString(png))
        // single() fails on zero notifications and on more than one, so this also proves that only
        // one was posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.channel_id), shown.channelId)
        shown.contentIntent.send()
        // contentIntent.send only records the started intent on the application shadow; building
        // the activity from that intent shows the job id really travels through it.
        val job = Robolectric.buildActivity(JobDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Host.waitUntil("the job") { job.findViewById<TextView>(R.id.textView124).text == "5001" }
        assertTrue(Host.texts(job).contains("Java Developer"))

        val dash = Host.start(UserDashboardActivity::class.java)
        // One unread push added to the two verification entries counted at login.
        assertEquals(1 + 2, dash.findViewById<ImageBadgeView>(R.id.imageView26).badgeValue)

        // A message without an image is shown too, in place of the one before.
        Host.push("Driver - 5002", "Swift Haulage is hiring in Pune.", null)
        // single() again: the image-less message is the only notification left.
        val plain = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The title is the first argument given to Host.push.
        assertEquals("Driver - 5002", plain.extras.getString(Notification.EXTRA_TITLE))
    }
}
