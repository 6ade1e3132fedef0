/*
 * Tests the guest home's recent jobs list. The first page holds 10 jobs from the server. Scrolling
 * to the bottom adds a second page of 10, and all 20 jobs also end up in the Room database named
 * "myHomeJobData". A tap on a row from the second page starts JobDescriptionActivity with that
 * row's job id as the "jobId" extra.
 */
package com.bralario.app.ui.activity.home

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bralario.app.R
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun candidateFromWelcomeSeesTheFirstPageOfJobsFromTheServer() {
        val home = Host.guestHome()
        val jobs = home.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        // Waits for any rows, then asserts exactly 10, so a wrong page size fails with a clear
        // count rather than as a timeout.
        Host.waitUntil("the first page") { (jobs.adapter?.itemCount ?: 0) > 0 }
        assertEquals(10, jobs.adapter!!.itemCount)
    }

    @Test
    fun scrollingToTheBottomLoadsTheNextPageCachesItAndATapOpensThatJob() {
        val home = Host.guestHome()
        val jobs = home.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        Host.waitUntil("the first page") { (jobs.adapter?.itemCount ?: 0) == 10 }
        Host.scrollToBottom(home.findViewById<NestedScrollView>(R.id.nestedScrollView))
        Host.waitUntil("the second page") { jobs.adapter!!.itemCount == 20 }
        // Opens the same database file the app writes; main-thread queries are allowed because the
        // test reads it synchronously.
        val cache = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JobHomePaginationDatabase::class.java, "myHomeJobData")
            .allowMainThreadQueries().build()
        assertEquals(20, cache.jobHomeDao().getAllJobs().size)
        // Lays the list out so that the view holder at position 12, on the second page, exists.
        Host.settle()
        val row = jobs.findViewHolderForAdapterPosition(12)!!.itemView
        row.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(JobDescriptionActivity::class.java.name, opened.component!!.className)
        assertEquals(row.findViewById<TextView>(R.id.txt_job_id).text.toString(), opened.getStringExtra("jobId"))
    }
}
