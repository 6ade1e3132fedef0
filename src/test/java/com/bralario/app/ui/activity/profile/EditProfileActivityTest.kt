/*
 * Checks the profile screen reached from the dashboard drawer. For a fresh account it must show
 * the name, mobile, email and a completeness of 15 %. After the details are changed through the
 * update endpoint while the screen stays open, a pull on its swipe-refresh layout must reload
 * them, showing the new name, birth date, gender and 25 %.
 */
package com.bralario.app.ui.activity.profile

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bralario.app.R
import com.bralario.app.util.Constant
import host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    @Test
    fun theDrawerShowsTheProfileWithItsCompletenessAndAPullReloadsIt() {
        val account = Host.newAccount()
        val profile = Host.profile(Host.login(account)).get()
        // The completeness text appears only once loading is done, so it is awaited before the
        // field checks.
        Host.waitUntil("the completeness") { Host.texts(profile).contains("15 %") }
        assertTrue(Host.texts(profile).containsAll(listOf(account.name, account.mobile, account.email)))
        // The details change elsewhere while the screen is open.
        Host.post("UpdateProfile/UpdateDetails", mapOf("jobSeekerId" to Constant.getSharedPreferenceString(profile, "job_seeker_id"),
            "actionName" to "ProfileSummery", "firstName" to "Asha Verma", "mobileNumber" to account.mobile, "emailId" to account.email,
            "dob" to "1995-04-12", "gender" to "Female"), Constant.getSharedPreferenceString(profile, "AuthToken"))
        // The activity is not restarted here, so only this pull can bring in the values posted
        // above.
        Host.pullToRefresh(profile.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
        Host.waitUntil("the reload") { Host.texts(profile).containsAll(listOf("Asha Verma", "1995-04-12", "Female", "25 %")) }
    }
}
