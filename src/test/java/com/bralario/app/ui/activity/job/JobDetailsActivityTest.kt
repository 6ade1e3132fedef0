/*
 * Tests the job lists opened from the first chip of the home's industry list and of its city list.
 * open taps the chip and waits for JobDetailsActivity to fill in its count. It then returns the
 * title, job count, openings total and number of rows shown.
 */
package com.bralario.app.ui.activity.job

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.job.JobDetailsActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobDetailsActivityTest {
    @Test
    fun industryAndCityChipsListTheirJobsWithCountAndOpenings() {
        val home = Host.guestHome()
        // Lays the chip lists out so the view holder at position 0 exists.
        Host.settle()
        fun open(chips: Int): List<String> {
            home.findViewById<RecyclerView>(chips).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val details = Host.next(home, JobDetailsActivity::class.java)
            val count = details.findViewById<TextView>(R.id.txtJobCount)
            // The count text starts empty and is filled once the jobs arrive, so it marks the end
            // of loading.
            Host.waitUntil("the jobs") { count.text.isNotEmpty() }
            // The row count is read after the wait, so it covers the loaded jobs and should equal
            // the job count.
            val rows = details.findViewById<RecyclerView>(R.id.rvJobDetails).adapter!!.itemCount
            return listOf(details.findViewById<TextView>(R.id.textView154).text.toString(), count.text.toString(),
                details.findViewById<TextView>(R.id.txtNoOpenings).text.toString(), "$rows rows")
        }
        // In the data file, IT / Telecom has 3 jobs with 10 openings; Noida 7 jobs with 79.
        assertEquals(listOf("Telecom", "Job Role Count: 3", "No of Openings: 10", "3 rows"), open(R.id.rvCategory))
        assertEquals(listOf("Noida", "Job Role Count: 7", "No of Openings: 79", "7 rows"), open(R.id.rvLocation))
    }
}
