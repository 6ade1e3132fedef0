/*
 * Robolectric tests for applying to jobs: from the dashboard's recommended list, as a guest, and
 * through the applied-jobs list. open finds a dashboard row by the job id it shows, retrying until
 * the row is bound. It then waits until the description screen shows the same id. The tests also
 * post to the server directly, for example to create an application without the UI, and then check
 * how the app lists it.
 */
package com.bralario.app.ui.activity.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity
import com.bralario.app.ui.activity.auth.job.ViewAppliedJobsActivity
import com.bralario.app.util.Constant
import com.google.android.material.navigation.NavigationView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApplyJobTest {
    /** Opens the recommended job [id] from the dashboard, once its details are there. */
    private fun open(dash: UserDashboardActivity, id: String): JobDescriptionActivity {
        val jobs = dash.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        // Only attached children are searched, so a row outside the RecyclerView's laid-out range
        // is not found. Each wait pass settles first so that pending binds can finish.
        fun row() = (0 until jobs.childCount).map { jobs.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt_job_id).text == id }
        Host.waitUntil("the job $id on the dashboard") { Host.settle(); row() != null }
        row()!!.performClick()
        // The description loads asynchronously, and textView124 showing the id marks it as loaded.
        return Host.next(dash, JobDescriptionActivity::class.java).also { job ->
            Host.waitUntil("the job $id") { job.findViewById<TextView>(R.id.textView124).text == id }
        }
    }

    @Test
    fun candidateAppliesOnceAndOutsideLinkJobsOpenTheirPage() {
        val dash = Host.login(candidate("Post Graduate"))
        // Job 5030 has an outside link, so Apply starts a view of that page instead of applying in
        // the app.
        val govt = open(dash, "5030")
        govt.findViewById<View>(R.id.cv_apply_).performClick()
        assertEquals("https://jobportal.example/Mofpi/mofpiRegistration.aspx", shadowOf(govt).nextStartedActivity.data.toString())

        var job = open(dash, "5001")
        job.findViewById<View>(R.id.cv_apply_).performClick()
        // An in-app apply answers with a dialog, and closing that dialog must finish the
        // description screen.
        Host.waitUntil("the answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val answer = ShadowDialog.getLatestDialog()
        assertEquals("You have successfully applied for this job.", answer.findViewById<TextView>(R.id.textView38).text.toString())
        answer.findViewById<ImageView>(R.id.imgClose).performClick()
        assertEquals(true, job.isFinishing)

        // Reopening the same job must show Applied, set by the already-applied check.
        job = open(dash, "5001")
        Host.waitUntil("CheckAlreadyApplied") { job.findViewById<TextView>(R.id.textView147).text == "Applied" }
    }

    @Test
    fun guestIsSentToLogin() {
        // As a guest, Apply sends the user to LoginActivity with a refusal toast.
        val job = Host.openFirstJob(Host.guestHome())
        job.findViewById<View>(R.id.cv_apply_).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(job).nextStartedActivity.component!!.className)
        assertEquals("You are not authorized person. Please do login.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun appliedJobsListEachWithItsStatusOrTheNoDataView() {
        val dash = Host.login(candidate("Graduate"))
        val menu = dash.findViewById<NavigationView>(R.id.navigation_view).menu
        fun applied(): ViewAppliedJobsActivity {
            menu.performIdentifierAction(R.id.nav_applied_job, 0)
            return Host.next(dash, ViewAppliedJobsActivity::class.java).also { Host.settle() }
        }
        var list = applied()
        // With no applications the adapter is still set, and the no-data image shows.
        Host.waitUntil("AppliedJobs") { list.findViewById<RecyclerView>(R.id.rVViewJobsList).adapter != null }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.imgNoData).visibility)
        list.finish()

        val app = RuntimeEnvironment.getApplication()
        // Applies to job 5002 straight through the server with the app's stored id and token, then
        // reopens the list to see it.
        Host.post("Profile/ApplyJobs", mapOf("jobSeekerId" to Constant.getSharedPreferenceString(app, "job_seeker_id"), "jobId" to "5002"),
            Constant.getSharedPreferenceString(app, "AuthToken"))
        list = applied()
        val rows = list.findViewById<RecyclerView>(R.id.rVViewJobsList)
        Host.waitUntil("AppliedJobs") { Host.settle(); rows.childCount == 1 }
        assertEquals(View.GONE, list.findViewById<View>(R.id.imgNoData).visibility)
        // Checks the first three texts of the single row, in layout order.
        assertEquals(listOf("In Process", "Not Viewed", "Clearwave Telecom Ltd"), Host.texts(rows.getChildAt(0)).take(3))
    }
}
