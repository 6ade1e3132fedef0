/*
 * Robolectric tests of the logged-in candidate's dashboard against the test backend. One test
 * registers a fresh candidate with a photo and checks several things: the greeting, the header's
 * completeness and photo, and the Firebase token stored for both the device and the candidate. It
 * also pages the recommended jobs by scrolling and resets them with a pull-to-refresh. Another
 * test checks which activity or link each drawer item starts. The last one stores a token the
 * server rejects and expects a return to HomeActivity with the stored token emptied.
 */
package com.bralario.app.ui.activity.dashboard

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.job.SearchJobsActivity
import com.bralario.app.ui.activity.auth.job.ViewSavedJobsActivity
import com.bralario.app.ui.activity.premium.PremiumServiceFreeDetailsActivity
import com.bralario.app.ui.activity.profile.EditProfileActivity
import com.bralario.app.util.Constant
import com.google.android.material.navigation.NavigationView
import host.Host
import host.HostTokenService
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserDashboardActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the token the backend holds under key; runCatching turns a failed request into null,
     * so waitUntil keeps polling instead of throwing before the token is registered.
     */
    private fun firebaseId(key: String) = runCatching { URL(Host.backendUrl + "firebase/" + key).readText() }.getOrNull()

    @Test
    fun candidateSeesNamePhotoCompletenessAndRecommendedJobsPageByPage() {
        Host.guestHome()
        // The guest home's start-up registers the device token; waiting here keeps that request
        // apart from the later candidate registration.
        Host.waitUntil("Welcome's SaveFirebase") { firebaseId("device/${Host.androidId()}") == HostTokenService.token }

        // photo = true uploads the 48x48 PNG that the header check below waits for.
        val account = candidate("Graduate", photo = true)
        val dash = Host.login(account)
        // The job seeker id that the login stored, used both for the completeness request and the
        // Firebase key.
        val me = Constant.getSharedPreferenceString(app, "job_seeker_id")
        val jobs = dash.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        // findViewHolderForAdapterPosition needs a laid-out list, so each call comes after
        // Host.settle.
        fun firstJob() = jobs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_job_id).text.toString()
        Host.waitUntil("the first page") { jobs.adapter?.itemCount == 10 }
        Host.settle()
        assertEquals("5039", firstJob())
        assertEquals("Hi, ${account.name}", dash.findViewById<TextView>(R.id.tvUsername).text.toString())
        val header = dash.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        // The expected percentage is asked from the server with the same stored token, so the
        // check holds whatever the profile scores; the header shows it as e.g. "40 %".
        val percent = Host.post("UpdateProfile/ProfilePercentage", mapOf("jobSeekerId" to me), Constant.getSharedPreferenceString(app, "AuthToken"))
        Host.waitUntil("the completeness") { header.findViewById<TextView>(R.id.txt_profile_percentage_count).text == "${percent["response"].asString} %" }
        // The bitmap width matches the 48-pixel PNG uploaded in candidate, so a placeholder image
        // does not pass.
        Host.waitUntil("the photo") { (header.findViewById<ImageView>(R.id.profile_image).drawable as? BitmapDrawable)?.bitmap?.width == 48 }
        // After login the same device token must also be stored under the candidate's id.
        Host.waitUntil("UpdateFirebase") { firebaseId("candidate/$me") == HostTokenService.token }

        val scroll = dash.findViewById<NestedScrollView>(R.id.nestedScrollView)
        // Reaching the bottom of the scroll view asks for the next page of 10.
        Host.scrollToBottom(scroll)
        Host.waitUntil("the second page") { jobs.adapter?.itemCount == 20 }
        do { // on past the list's end, until a page comes back empty
            // shown is declared inside the loop body, and Kotlin lets the while condition read it;
            // the loop ends on the first scroll that adds no rows.
            val shown = jobs.adapter!!.itemCount
            Host.scrollToBottom(scroll)
            Host.quiet()
            Host.settle()
        } while (jobs.adapter!!.itemCount > shown)
        // Back at the top first, so the pull gesture refreshes instead of scrolling the content.
        scroll.scrollTo(0, 0)
        Host.pullToRefresh(dash.findViewById(R.id.swipeRefresh))
        // The refresh replaces every loaded page with the first one again, so the count drops back
        // to exactly 10 with the same first job.
        Host.waitUntil("the first page again") { jobs.adapter?.itemCount == 10 }
        Host.settle()
        assertEquals("5039", firstJob())
    }

    @Test
    fun drawerItemsOpenWhatTheyName() {
        val dash = Host.login()
        val nav = dash.findViewById<NavigationView>(R.id.navigation_view)
        // Taps a drawer item, waits for a started activity (the dashboard item starts none), and
        // consumes and returns that intent, or null.
        fun opened(item: Int): Intent? {
            nav.menu.performIdentifierAction(item, 0)
            if (item != R.id.nav_dashboard) Host.waitUntil("the drawer item") { shadowOf(dash).peekNextStartedActivity() != null }
            return shadowOf(dash).nextStartedActivity
        }
        assertNull(opened(R.id.nav_dashboard))
        // Choosing the dashboard item starts nothing but leaves it checked in the drawer.
        assertEquals(R.id.nav_dashboard, nav.checkedItem!!.itemId)
        for ((item, screen) in listOf(R.id.nav_view_profile to EditProfileActivity::class.java, R.id.nav_saved_job to ViewSavedJobsActivity::class.java,
                R.id.nav_search_job to SearchJobsActivity::class.java, R.id.nav_premium to PremiumServiceFreeDetailsActivity::class.java)) {
            assertEquals(screen.name, opened(item)!!.component!!.className)
        }
        // The header's edit icon starts the same profile screen as the view-profile item, without
        // going through opened.
        nav.getHeaderView(0).findViewById<View>(R.id.img_edit_).performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        // Deactivation starts a view intent on the web portal with the job seeker id as authId,
        // and finishes the dashboard.
        val deactivate = opened(R.id.nav_deactivate)!!
        assertEquals("https://www.portal.example/jobseeker/jobseeker_login?authId=${Constant.getSharedPreferenceString(app, "job_seeker_id")}", deactivate.dataString)
        assertTrue(dash.isFinishing)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsTheCandidateOut() {
        Host.login()
        // A token value the server does not know, written over the one the login stored.
        Constant.setSharedPreferenceString(app, "AuthToken", "revoked")
        val dash = Host.start(UserDashboardActivity::class.java)
        // The wait's label names the profile call the dashboard makes on start; the rejection is
        // seen as a started activity.
        Host.waitUntil("Profile/authProfile") { shadowOf(dash).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        // The stored token is emptied, not removed, so it reads back as an empty string.
        assertEquals("", Constant.getSharedPreferenceString(app, "AuthToken"))
    }
}
