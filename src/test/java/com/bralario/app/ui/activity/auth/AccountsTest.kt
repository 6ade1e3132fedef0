/*
 * Robolectric tests that drive the account screens by real clicks. They check the toasts and
 * screens that follow, and also what preferences and the server hold afterwards. Most tests start
 * from a fresh account made by Host.newAccount, so their outcomes don't depend on one another.
 * Host is also used to reach started activities and dialogs, deliver SMS, read the code sent to an
 * address, and post to the server directly. The private helpers open login from the guest drawer,
 * set field text, read preference strings in the order asked and fire drawer items. Constant reads
 * a missing or removed key as an empty string, so the sign-out checks compare the token with that.
 */
package com.bralario.app.ui.activity.auth

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.forgot.ForgotPasswordActivity
import com.bralario.app.ui.activity.notification.NotificationActivity
import com.bralario.app.ui.activity.welcome.WelcomeActivity
import com.bralario.app.util.Constant
import com.google.android.material.navigation.NavigationView
import host.Host
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by password, by mobile code and by a temporary password; change of password, later verification, sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * Takes the path a guest takes: the login entry in the home drawer's header, then the
     * LoginActivity that the click started.
     */
    private fun login(): LoginActivity {
        val home = Host.guestHome()
        home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.txt_login).performClick()
        return Host.next(home, LoginActivity::class.java)
    }

    private fun android.app.Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    /**
     * Reads the keys in the order given, so a destructuring such as val (id, token) follows the
     * order of the arguments.
     */
    private fun android.app.Activity.stored(vararg keys: String) = keys.map { Constant.getSharedPreferenceString(this, it) }
    private fun menu(dashboard: UserDashboardActivity, item: Int) =
        dashboard.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)

    @Test
    fun passwordLoginRefusesAMalformedUserAnEmptyAndAWrongPasswordAndStays() {
        val account = Host.newAccount()
        val login = login()
        fun answer(user: String, password: String): String? {
            login.type(R.id.ed_email_mob_, user)
            login.type(R.id.ed_password, password)
            // The toast record is cleared before each attempt, so the wait below only ends on this
            // attempt's answer and not on the previous one.
            ShadowToast.reset()
            login.findViewById<View>(R.id.cv_login).performClick()
            Host.waitUntil("the answer") { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        // Three refusals in turn: a malformed user, then an empty password, then a wrong password
        // with the mobile number as user. Only the first message comes from a string resource.
        assertEquals(login.getString(R.string.please_enter_valid_), answer("candidate@", "x"))
        assertEquals("Please enter your password", answer(account.email, ""))
        assertEquals("Your credential is looking wrong, Please check again!", answer(account.mobile, account.password + "x"))
        // After all three refusals the screen must still be open and no token may be stored.
        assertEquals(listOf(false, ""), listOf(login.isFinishing, login.stored("AuthToken")[0]))
    }

    @Test
    fun mobileLoginTakesTheCodeFromItsSms() {
        val account = Host.newAccount()
        val login = login()
        // Ticking the code box makes the login button ask for a code for the mobile instead of
        // checking a password.
        login.findViewById<CheckBox>(R.id.cb_login_otp).isChecked = true
        login.type(R.id.ed_email_mob_, account.mobile)
        login.findViewById<View>(R.id.cv_login).performClick()
        val sheet = Host.dialogWith(R.id.cv_signIn)
        val signIn = sheet.findViewById<TextView>(R.id.cv_signIn)
        // A code typed by hand leaves Sign In disabled. It enables only once Host.sms delivers the
        // message, which shows that the code is taken from the SMS.
        sheet.findViewById<TextView>(R.id.ed_otp_verify).text = "0000"
        assertEquals(false, signIn.isEnabled)
        Host.sms(login, account.mobile)
        assertEquals(true, signIn.isEnabled)
        signIn.performClick()
        Host.awaitNext(login, UserDashboardActivity::class.java)
        assertEquals(listOf(account.name, account.mobile), login.stored("full_name", "mobile_number"))
    }

    @Test
    fun theTemporaryPasswordSentToTheMobileEnablesContinueWhichLogsIn() {
        val account = Host.newAccount()
        val login = login()
        login.findViewById<View>(R.id.txt_forgot_pwd).performClick()
        val forgot = Host.next(login, ForgotPasswordActivity::class.java)
        forgot.findViewById<View>(R.id.cv_login).performClick()
        // Continue with nothing entered is refused with the email message. This shows that email
        // is the mode in use until rb_mobile is chosen.
        assertEquals("Enter your valid email id.", ShadowToast.getTextOfLatestToast())
        forgot.findViewById<View>(R.id.rb_mobile).performClick()
        forgot.type(R.id.ed_mobile, account.mobile)
        forgot.findViewById<View>(R.id.cv_login).performClick()
        val sheet = Host.dialogWith(R.id.cv_signIn)
        val signIn = sheet.findViewById<TextView>(R.id.cv_signIn)
        // The account's own password keeps the button disabled. Only the code sent to the mobile
        // enables it and relabels it Continue.
        sheet.findViewById<TextView>(R.id.ed_pass).text = account.password
        assertEquals(false, signIn.isEnabled)
        sheet.findViewById<TextView>(R.id.ed_pass).text = Host.code(account.mobile)
        assertEquals(listOf(true, "Continue"), listOf(signIn.isEnabled, signIn.text.toString()))
        signIn.performClick()
        Host.awaitNext(forgot, UserDashboardActivity::class.java)
        assertEquals(account.email, forgot.stored("Email_Id")[0])
    }

    @Test
    fun changingThePasswordStoresItOnTheServerAndSignsOut() {
        val account = Host.newAccount()
        val dashboard = Host.login(account)
        menu(dashboard, R.id.nav_change_pwd)
        val change = Host.next(dashboard, ChangePasswordActivity::class.java)
        change.type(R.id.edtPwd, "Garden#42")
        change.type(R.id.edtConfirmPass, "Garden#24")
        change.findViewById<View>(R.id.cv_login).performClick()
        assertEquals("Password doesn't match, Please check your inputs.", ShadowToast.getTextOfLatestToast())
        change.type(R.id.edtConfirmPass, "Garden#42")
        change.findViewById<View>(R.id.cv_login).performClick()
        // A successful change signs out: the app lands on HomeActivity and the stored token is
        // cleared.
        Host.awaitNext(change, HomeActivity::class.java)
        assertEquals("", change.stored("AuthToken")[0])
        // Logs in against the server directly. An answer whose jobSeekerId is 0 counts as refused,
        // so the new password must work and the old one must not.
        fun logsIn(password: String) = Host.post("Token/auth", mapOf("username" to account.email, "password" to password))
            .getAsJsonObject("jobseekerdetails").get("jobSeekerId").asInt != 0
        assertEquals(listOf(true, false), listOf(logsIn("Garden#42"), logsIn(account.password)))
    }

    @Test
    fun theNotificationBannersVerifyThePendingMobileAndEmailByCode() {
        val account = Host.newAccount()
        val dashboard = Host.login(account)
        // Each call opens a fresh NotificationActivity from imageView26, so its banners show the
        // state at the moment it opened.
        fun notes(): NotificationActivity {
            dashboard.findViewById<View>(R.id.imageView26).performClick()
            return Host.next(dashboard, NotificationActivity::class.java)
        }
        fun NotificationActivity.banners() = listOf(R.id.cl_mobile_verification, R.id.cl_email_verification).map { findViewById<View>(it).isShown }
        // Taps the banner and asks for a code on the VerificationActivity it opens. It enters the
        // code Host holds for the address, submits, and waits until the done view for that channel
        // is shown.
        fun verify(notes: NotificationActivity, banner: Int, ask: Int, address: String, done: Int) {
            notes.findViewById<View>(banner).performClick()
            val verification = Host.next(notes, VerificationActivity::class.java)
            verification.findViewById<View>(ask).performClick()
            val sheet = Host.dialogWith(R.id.cv_signIn)
            sheet.findViewById<TextView>(R.id.ed_otp_verify).text = Host.code(address)
            sheet.findViewById<View>(R.id.cv_signIn).performClick()
            Host.waitUntil("the verification") { verification.findViewById<View>(done).isShown }
        }
        val first = notes()
        // A new account shows both banners. Verifying the mobile hides only the first banner, and
        // verifying the email then hides the second.
        assertEquals(listOf(true, true), first.banners())
        verify(first, R.id.cl_mobile_verification, R.id.txt_verify_mobile, account.mobile, R.id.ivCheckMob)
        val later = notes()
        assertEquals(listOf(false, true), later.banners())
        verify(later, R.id.cl_email_verification, R.id.txt_verify_email, account.email, R.id.ivCheckEmail)
        assertEquals(listOf(false, false), notes().banners())
        // Reads the profile from the server with the stored id and token, to confirm that both
        // flags are Verified there too.
        val (id, token) = dashboard.stored("job_seeker_id", "AuthToken")
        val stored = Host.post("Profile/ViewProfile", mapOf("id" to id), token).getAsJsonObject("objList")
        assertEquals(listOf("Verified", "Verified"), listOf("mobileVerified", "emailVerified").map { stored.get(it).asString })
    }

    @Test
    fun signingOutClearsTheTokenAndALaterStartShowsWelcomeNotTheDashboard() {
        // Starts from the splash screen and advances the main looper by four seconds, so the
        // splash's delayed work runs before the next started activity is taken.
        fun startsAt(type: Class<out android.app.Activity>) {
            val splash = Host.launch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            Host.next(splash, type)
        }
        val dashboard = Host.login()
        // With a token stored, a fresh start reaches the dashboard. This is the baseline for the
        // check at the end of the test.
        startsAt(UserDashboardActivity::class.java)
        menu(dashboard, R.id.nav_sign_out)
        // Signing out goes through a confirmation dialog whose txt_logout view must be clicked.
        Host.dialogWith(R.id.txt_logout).findViewById<View>(R.id.txt_logout).performClick()
        Host.awaitNext(dashboard, HomeActivity::class.java)
        assertEquals("", dashboard.stored("AuthToken")[0])
        startsAt(WelcomeActivity::class.java)
    }
}
