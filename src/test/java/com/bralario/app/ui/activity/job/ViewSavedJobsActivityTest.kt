/*
 * Tests saving a job with the star on its description screen. The drawer's saved-jobs screen lists
 * the saved job's id, title, company and city. The saved row reopens the job with its star on. A
 * second tap unsaves it, and the saved list then shows no rows and its no-data image.
 */
package com.bralario.app.ui.activity.job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.auth.job.JobDescriptionActivity
import com.bralario.app.ui.activity.auth.job.ViewSavedJobsActivity
import com.google.android.material.navigation.NavigationView
import com.like.LikeButton
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewSavedJobsActivityTest {
    @Test
    fun theStarSavesAJobTheDrawerListsItAndTheStarUnsavesIt() {
        val home = Host.guestHome()
        val job = Host.openFirstJob(home)
        // The star click shows "Job Saved" at once, as checked right after.
        job.findViewById<LikeButton>(R.id.star_button).performClick()
        assertTrue(Host.texts(job).contains("Job Saved"))

        val saved = openSaved(home)
        assertTrue(Host.texts(saved).containsAll(listOf("5040", "Automobile Mechanic", "Pearl Motors WLL", "Doha")))

        // The saved row opens the job with its star on; a tap unsaves it and the list comes back empty.
        saved.findViewById<RecyclerView>(R.id.rvSaveJobList).getChildAt(0).performClick()
        // The row starts JobDescriptionActivity from the saved list.
        val again = Host.next(saved, JobDescriptionActivity::class.java)
        val star = again.findViewById<LikeButton>(R.id.star_button)
        assertTrue(star.isLiked)
        star.performClick()
        // The list is opened again from the home screen, so it is loaded anew after the unsave.
        val empty = openSaved(home)
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.rvSaveJobList).adapter!!.itemCount)
        assertTrue(empty.findViewById<View>(R.id.imgNoData).isShown)
    }

    /**
     * Chooses the drawer's saved-jobs item and returns the screen it starts.
     */
    private fun openSaved(home: HomeActivity): ViewSavedJobsActivity {
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_job_saved, 0)
        return Host.next(home, ViewSavedJobsActivity::class.java)
    }
}
