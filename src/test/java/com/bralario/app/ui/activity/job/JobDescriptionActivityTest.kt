/*
 * Tests a guest opening the first job from the home screen. The header and the default tab show
 * that job's details, and the about button switches to the company tab. The share icon starts a
 * chooser that wraps a text intent. Download JD hands the backend's JD link for that job to
 * DownloadManager as exactly one request.
 */
package com.bralario.app.ui.activity.job

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bralario.app.R
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobDescriptionActivityTest {
    @Test
    fun guestOpensAJobSeesBothTabsSharesItAndDownloadsTheJd() {
        val job = Host.openFirstJob(Host.guestHome())
        // The id the home list passed in, used to build the expected share text and download URL.
        val jobId = job.intent.getStringExtra("jobId")
        // Header and the default tab (the newest job of the backend's data file).
        assertEquals(listOf("5040", "Automobile Mechanic", "Pearl Motors WLL"),
            listOf(R.id.textView124, R.id.textView127, R.id.textView130).map { job.findViewById<TextView>(it).text.toString() })
        assertTrue(Host.texts(job).contains("Salary :  QAR 2200-2800 / month"))
        // The company details are only checked after this tap, and the wait covers their loading.
        job.findViewById<View>(R.id.btnAbout_).performClick()
        Host.waitUntil("the company tab") { Host.texts(job).contains("Contact Person :  Overseas Desk") }

        job.findViewById<View>(R.id.imageView29).performClick()
        // The share starts a chooser; the real share intent sits in its EXTRA_INTENT extra.
        val share = shadowOf(job).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Job Id: $jobId , Company Name:  Pearl Motors WLL"))

        // Download JD needs no storage permission from Android 13 on: the JD link goes straight to DownloadManager.
        job.findViewById<View>(R.id.txt_download_jd).performClick()
        val downloads = shadowOf(job.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request, so a second download started by the same tap would fail here.
        assertEquals(1, downloads.requestCount)
        assertEquals(Host.backendUrl + "jd/$jobId.txt", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
