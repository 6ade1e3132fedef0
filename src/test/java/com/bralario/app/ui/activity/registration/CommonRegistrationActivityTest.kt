/*
 * Exercises registration from the guest home. The form takes name, mobile, email, state, district,
 * qualification, course, specialisation, gender and birth date. It then continues through mobile
 * verification, a code screen, email verification and a second code screen to the dashboard, after
 * which the stored profile must hold every value. A second test checks the form's refusals in
 * order, and checks that an already registered mobile turns the submit button into a sign-in link
 * that passes the number on.
 */
package com.bralario.app.ui.activity.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.registration.activity.CommonRegistrationActivity
import com.bralario.app.ui.activity.registration.activity.OTPCommonActivity
import com.bralario.app.ui.activity.registration.activity.VerificationEmailCommonActivity
import com.bralario.app.ui.activity.registration.activity.VerificationMobileCommonActivity
import com.bralario.app.util.Constant
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonRegistrationActivityTest {
    private fun form(): CommonRegistrationActivity {
        val home = Host.guestHome()
        home.findViewById<View>(R.id.tv_register_now).performClick()
        return Host.next(home, CommonRegistrationActivity::class.java)
    }

    /**
     * These extensions keep typing and tapping short on each of the chained activities.
     */
    private fun android.app.Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun android.app.Activity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun registersThenVerifiesMobileAndEmailByCodeAndOpensTheDashboard() {
        // Microseconds modulo 10^9, padded to nine digits, give a fresh ten-digit mobile starting
        // with 8 and a matching email on each run; for example, 123456789 gives 8123456789.
        val n = "%09d".format(System.nanoTime() / 1000 % 1_000_000_000)
        val (mobile, email) = "8$n" to "asha$n@example.com"
        val form = form()
        form.type(R.id.editText3, "Asha Verma")
        form.type(R.id.editText4, mobile)
        form.type(R.id.ed_email, email)
        // Each field opens its list, and the pairs are in dependency order: state before district,
        // qualification before course before specialisation.
        for ((field, row) in listOf(R.id.textView59 to "Delhi", R.id.textView60 to "New Delhi", R.id.textView61 to "Graduate",
                R.id.textView63 to "B.Sc", R.id.textView62 to "Physics")) {
            form.tap(field)
            Host.pick(row)
        }
        form.tap(R.id.tv_female)
        form.tap(R.id.txtDoB)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        form.tap(R.id.cv_continue)
        val verifyMobile = Host.awaitNext(form, VerificationMobileCommonActivity::class.java)
        verifyMobile.tap(R.id.cv_continue)
        val mobileCode = Host.awaitNext(verifyMobile, OTPCommonActivity::class.java)
        // Supplies the code sent to the mobile to the code screen.
        Host.sms(mobileCode, mobile)
        mobileCode.tap(R.id.cv_continue)
        val verifyEmail = Host.awaitNext(mobileCode, VerificationEmailCommonActivity::class.java)
        // The person corrects the address there; a resent code goes to the corrected one.
        val corrected = "asha.verma$n@example.com"
        // The address typed here replaces the one entered on the form.
        verifyEmail.type(R.id.editText3, corrected)
        verifyEmail.tap(R.id.cv_continue)
        val emailCode = Host.awaitNext(verifyEmail, OTPCommonActivity::class.java)
        emailCode.tap(R.id.textView74)
        Host.waitUntil("the resent code") { ShadowToast.getTextOfLatestToast() == "OTP resend successfully!" }
        // Enters the code sent to the corrected address after the resend.
        emailCode.type(R.id.pin_view, Host.code(corrected))
        emailCode.tap(R.id.cv_continue)
        Host.awaitNext(emailCode, UserDashboardActivity::class.java)

        // The id and token saved by registration are read and used to fetch the stored profile.
        val (id, token) = listOf("job_seeker_id", "AuthToken").map { Constant.getSharedPreferenceString(form, it) }
        val stored = Host.post("Profile/ViewProfile", mapOf("id" to id), token).getAsJsonObject("objList")
        assertEquals(listOf("Asha Verma", mobile, email, "Verified", "Verified", "Delhi", "New Delhi", "Graduate", "B.Sc", "Physics", "Female"),
            listOf("fullName", "mobileNumber", "emailId", "mobileVerified", "emailVerified", "stateName1", "districtName1",
                "qualification", "ugCourseName", "specialization", "gender").map { stored.get(it).asString })
    }

    @Test
    fun refusesWhatItsChecksRefuseAndATakenMobileTurnsSubmitIntoSignIn() {
        val taken = Host.newAccount()
        val form = form()
        // Each check is triggered by tapping continue and read back from the latest toast.
        fun refusal(): String? { form.tap(R.id.cv_continue); return ShadowToast.getTextOfLatestToast() }
        assertEquals("Please enter your name.", refusal())
        form.type(R.id.editText3, "Ravi")
        form.type(R.id.editText4, "12345")
        // Five digits fail the mobile check.
        assertEquals("Please enter valid mobile number.", refusal())
        form.type(R.id.editText4, "7000000001")
        form.type(R.id.ed_email, "ravi@")
        assertEquals("Please enter valid email id.", refusal())
        form.type(R.id.ed_email, "")
        // Clearing the email moves past the email check to the state check, so an empty email
        // passes.
        assertEquals("Please select your state.", refusal())
        // None of the refused taps started an activity.
        assertEquals(null, shadowOf(form).peekNextStartedActivity()?.component)

        form.type(R.id.editText4, taken.mobile)
        val submit = form.findViewById<TextView>(R.id.tvSubmit)
        // The duplicate check follows typing the mobile, and the wait ends when the button text
        // changes.
        Host.waitUntil("the duplicate check") { submit.text != "Submit" }
        assertEquals("Already Registered! Click to SignIn", submit.text.toString())
        form.tap(R.id.cv_continue)
        // Tapping now starts sign-in with the taken mobile in the mobile extra.
        assertEquals(taken.mobile, shadowOf(form).nextStartedActivity.getStringExtra("mobile"))
    }
}
