package com.bralario.app.ui.activity.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.welcome.WelcomeActivity
import host.Host
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun candidateFromWelcomeSeesTheFirstPageOfJobsFromTheServer() {
        val splash = Host.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val welcome = Host.next(splash, WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.ll_candidate).performClick()
        val home = Host.next(welcome, HomeActivity::class.java)
        val jobs = home.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        Host.waitUntil("the first page") { (jobs.adapter?.itemCount ?: 0) > 0 }
        assertEquals(10, jobs.adapter!!.itemCount)
    }
}
