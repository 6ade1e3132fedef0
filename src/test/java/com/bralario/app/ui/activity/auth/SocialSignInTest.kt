/*
 * Robolectric tests for signing up and signing in with Google and LinkedIn. They run against the
 * same server the app uses. Each run takes a nine-digit suffix n from the clock and builds emails,
 * mobiles and ids from it, so repeated runs don't collide with accounts the server kept. A new
 * social account must complete the sign-up sheet (mobile code, state, qualification) before the
 * dashboard opens. After that, the profile is read back from the server to check every stored
 * field, including the registration source. The @After hook signs out of Google and settles, so no
 * signed-in Google account carries over into the next test.
 */
package com.bralario.app.ui.activity.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.LinkedinLoginActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.registration.activity.CommonRegistrationActivity
import com.bralario.app.util.Constant
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.navigation.NavigationView
import host.Host
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    /**
     * Takes microseconds modulo 10^9, zero-padded to nine digits. For example, nanoTime
     * 12_345_678_901_234 gives 12_345_678_901 µs, so n is 345678901. Prefixing a digit such as 7
     * or 6 gives a ten-digit mobile.
     */
    private val n = "%09d".format(System.nanoTime() / 1000 % 1_000_000_000)

    private fun login(): LoginActivity {
        val home = Host.guestHome()
        home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.txt_login).performClick()
        return Host.next(home, LoginActivity::class.java)
    }

    /**
     * The newest dialog Robolectric has recorded. It is null before any dialog has opened, and it
     * may be one already dismissed.
     */
    private fun sheet() = ShadowDialog.getLatestDialog()

    /**
     * Waits on isShown rather than on the view existing, so a dialog that holds the view but hides
     * it does not count.
     */
    private fun waitForSheet(with: Int, what: String) = Host.waitUntil(what) { sheet()?.findViewById<View>(with)?.isShown == true }

    /** The social sign-up sheet: [mobile], Verify, the code [enterCode] puts in the code field, Proceed, Delhi, Graduate, Continue. */
    private fun completeSocialSheet(mobile: String, enterCode: (TextView) -> Unit) {
        waitForSheet(R.id.tv_verify_num, "the social sign-up sheet")
        val social = sheet()!!
        social.findViewById<EditText>(R.id.editText3).setText(mobile)
        social.findViewById<View>(R.id.tv_verify_num).performClick()
        waitForSheet(R.id.btnProceed, "the code sheet")
        // The code sheet is a second dialog. social was saved before it opened because sheet() now
        // returns the code dialog.
        val codeSheet = sheet()!!
        enterCode(codeSheet.findViewById(R.id.ed_otp_verify))
        codeSheet.findViewById<View>(R.id.btnProceed).performClick()
        // Success shows on the first sheet, whose verify button is relabelled Verified, not on the
        // code sheet.
        Host.waitUntil("the mobile verified") { social.findViewById<TextView>(R.id.tv_verify_num).text == "Verified" }
        // textView59 and txt_education each open a choice in which Host.pick selects the named
        // entry.
        social.findViewById<View>(R.id.textView59).performClick()
        Host.pick("Delhi")
        social.findViewById<View>(R.id.txt_education).performClick()
        Host.pick("Graduate")
        social.findViewById<View>(R.id.cv_continue).performClick()
    }

    /** Waits until [from] starts a [type] (the newest start), then starts it. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // Peeks at the newest started intent without taking it, so Host.next can still consume it
        // afterwards.
        Host.waitUntil(type.simpleName) { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        return Host.next(from, type)
    }

    /** What the server keeps under [keys] for the signed-in candidate. */
    private fun stored(vararg keys: String): List<String> {
        // Uses the id and token the app stored at sign-in, so it only works once the dashboard has
        // opened.
        val app = RuntimeEnvironment.getApplication()
        val profile = Host.post("Profile/ViewProfile", mapOf("id" to Constant.getSharedPreferenceString(app, "job_seeker_id")),
            Constant.getSharedPreferenceString(app, "AuthToken")).getAsJsonObject("objList")
        return keys.map { profile.get(it).asString }
    }

    @After
    fun signOutOfGoogle() {
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        Host.settle()
    }

    @Test
    fun googleNewAccountFromRegistrationCompletesTheSocialSheetThenOpensTheDashboard() {
        val home = Host.guestHome()
        home.findViewById<View>(R.id.tv_register_now).performClick()
        val registration = Host.next(home, CommonRegistrationActivity::class.java)
        registration.findViewById<View>(R.id.clGoogleLogin).performClick()
        // The Google email is new, so the app shows the social sign-up sheet instead of logging
        // in.
        Host.googleSignIn(registration, "Asha Rao", "asha$n@gmail.example", "1$n")
        completeSocialSheet("7$n") { it.text = Host.code("7$n") }
        opened(registration, UserDashboardActivity::class.java)
        assertEquals(listOf("Asha Rao", "asha$n@gmail.example", "7$n", "Verified", "Delhi", "Graduate", "Google"),
            stored("fullName", "emailId", "mobileNumber", "mobileVerified", "stateName1", "qualification", "resistrationSource"))
    }

    @Test
    fun googleKnownAccountFromLoginOpensTheDashboardAndSoDoesTheNextStart() {
        // The Google email matches an existing account, so no sheet appears and the stored mobile
        // is that account's.
        val account = Host.newAccount()
        val login = login()
        login.findViewById<View>(R.id.clGoogleLogin).performClick()
        Host.googleSignIn(login, account.name, account.email, "2$n")
        opened(login, UserDashboardActivity::class.java)
        assertEquals(account.mobile, Constant.getSharedPreferenceString(login, "mobile_number"))

        // A later start from splash goes to the dashboard again, so the Google login left a
        // working session behind.
        val splash = Host.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        opened(splash, UserDashboardActivity::class.java)
    }

    @Test
    fun linkedinNewAccountCompletesTheSheetWithTheSmsCodeFilledInThenOpensTheDashboard() {
        val login = login()
        login.findViewById<View>(R.id.clLinkedinLogin).performClick()
        val linkedin = Host.next(login, LinkedinLoginActivity::class.java)
        val page = linkedin.findViewById<WebView>(R.id.wv_linkedin)
        // Hands the LinkedIn page's client a redirect that carries a code parameter, as the
        // sign-in page would load, and the app continues from there.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            "https://www.careerportal.example/jobseeker/jobseeker-linkedIn-sign?code=code$n&state=foobar")
        completeSocialSheet("6$n") { codeField ->
            Host.sms(linkedin, "6$n")
            assertEquals(Host.code("6$n"), codeField.text.toString())
        }
        opened(linkedin, UserDashboardActivity::class.java)
        assertEquals(listOf("6$n", "Verified", "Delhi", "Graduate", "LinkedIn"),
            stored("mobileNumber", "mobileVerified", "stateName1", "qualification", "resistrationSource"))
    }

    @Test
    fun googleSignInWithoutPlayServicesSaysCancelledAndAnUnfinishedSignUpIsSignedOutAtTheNextStart() {
        val login = login()
        login.findViewById<View>(R.id.clGoogleLogin).performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity // the same request, also listed among the started activities
        // Runs SignInHubActivity from the request intent and passes its result back unchanged. The
        // app must report this as cancelled and stay on the login screen.
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, asked.intent).setup().get()
        shadowOf(login).receiveResult(asked.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast())
        assertEquals(false, login.isFinishing)
        // Backing out of the account picker hands back no data; the screen stays.
        login.findViewById<View>(R.id.clGoogleLogin).performClick()
        val picker = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertEquals(false, login.isFinishing)

        // This time the account is new and the social sheet is left unfinished. A later start must
        // notice the incomplete sign-up, show its toast, clear the token and sign out of Google.
        login.findViewById<View>(R.id.clGoogleLogin).performClick()
        Host.googleSignIn(login, "Ravi Iyer", "ravi$n@gmail.example", "3$n")
        waitForSheet(R.id.tv_verify_num, "the social sign-up sheet")
        val splash = Host.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        opened(splash, HomeActivity::class.java)
        assertEquals("Looking your account creation doesn't complete. Please check again.", ShadowToast.getTextOfLatestToast())
        assertEquals("", Constant.getSharedPreferenceString(splash, "AuthToken"))
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(splash))
    }
}
