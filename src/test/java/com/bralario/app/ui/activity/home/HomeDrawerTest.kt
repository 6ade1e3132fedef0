/*
 * Tests that each item of the guest home's drawer, its header and the home's register link start
 * what they name. started consumes the next started intent. It gives the class name for a screen,
 * or "action data" for a link. The eight paid-service items start hidden, and the services item
 * shows all of them. Each one then opens its page on the site with ACTION_VIEW.
 */
package com.bralario.app.ui.activity.home

import android.content.Intent
import android.view.View
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.auth.job.SearchJobsActivity
import com.bralario.app.ui.activity.auth.job.ViewSavedJobsActivity
import com.bralario.app.ui.activity.registration.activity.CommonRegistrationActivity
import com.google.android.material.navigation.NavigationView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    @Test
    fun eachDrawerAndHeaderItemOpensTheScreenOrLinkItNames() {
        val home = Host.guestHome()
        val nav = home.findViewById<NavigationView>(R.id.nav_view)
        fun started(): String {
            val intent = shadowOf(home).nextStartedActivity
            return intent.component?.className ?: "${intent.action} ${intent.dataString}"
        }
        // performIdentifierAction runs first; let only puts the intent read after it.
        fun item(id: Int): String = nav.menu.performIdentifierAction(id, 0).let { started() }
        fun view(v: View): String = v.performClick().let { started() }

        val services = listOf(R.id.service_1, R.id.service_2, R.id.service_3, R.id.service_4, R.id.service_5, R.id.service_6,
            R.id.service_7, R.id.service_8).map { nav.menu.findItem(it) }
        // none and all check every one of the eight items, so a single item left out of the toggle
        // fails.
        assertTrue(services.none { it.isVisible })
        nav.menu.performIdentifierAction(R.id.nav_services, 0)
        assertTrue(services.all { it.isVisible })
        val site = "https://www.careerhub.example/"
        assertEquals(listOf("ResumeBuilder_PaidService.aspx", "ProfileHighlter_PaidService.aspx", "CareerCoach_PaidService.aspx",
            "MockInterview_PaidService.aspx", "VideoCVBuilder_PaidService.aspx", "ComboOffer_PaidService.aspx",
            "PaymentGateway/OnBoardingRegdFee.aspx", "PartnersRegistration.aspx").map { "${Intent.ACTION_VIEW} $site$it" },
            services.map { item(it.itemId) })
        // Saved jobs and government jobs open screens; job fair and employer open links on the
        // same site.
        assertEquals(listOf(ViewSavedJobsActivity::class.java.name, "${Intent.ACTION_VIEW} ${site}JobFair",
            "${Intent.ACTION_VIEW} ${site}EmployerLogin.aspx", SearchJobsActivity::class.java.name),
            listOf(R.id.nav_job_saved, R.id.nav_job_fair, R.id.nav_employer, R.id.nav_govtJobs).map { item(it) })

        val header = nav.getHeaderView(0)
        // Login and both register links are checked in that order, the last one sitting on the
        // home screen rather than in the header.
        assertEquals(listOf(LoginActivity::class.java.name, CommonRegistrationActivity::class.java.name, CommonRegistrationActivity::class.java.name),
            listOf(header.findViewById(R.id.txt_login), header.findViewById(R.id.txt_register), home.findViewById<View>(R.id.tv_register_now)).map { view(it) })
    }
}
