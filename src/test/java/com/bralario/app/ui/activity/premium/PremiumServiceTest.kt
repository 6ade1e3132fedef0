/*
 * Tests the premium screens with a Robolectric shadow over PayUCheckoutPro. Checkout.outcome
 * decides whether the checkout is cancelled, answered as paid, or left to the class's own code.
 * The drawer's premium item waits for the premium check and then opens the free or the paid
 * details screen. Prices on the free screen depend on the candidate's qualification, and paying
 * goes through a plan link and the dialog's pay button. Each test then asks Premium/CheckPremium
 * directly for the recorded status. The last test records a payment and a resume on the server,
 * then uses the paid screen's service buttons.
 */
package com.bralario.app.ui.activity.premium

import android.app.Activity
import android.widget.Button
import com.bralario.app.R
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.dashboard.candidate
import com.bralario.app.ui.activity.profile.update_section.ViewResumeFileActivity
import com.bralario.app.util.Constant
import com.google.android.material.navigation.NavigationView
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PremiumServiceTest.Checkout::class])
class PremiumServiceTest {
    /** The checkout as the stand-in answers it, or (test only) paid, or backed out of by the person. */
    @Implements(PayUCheckoutPro::class)
    class Checkout {
        @ForType(PayUCheckoutPro::class)
        interface StandIn {
            @Static @Direct fun open(activity: Activity, params: PayUPaymentParams, config: PayUCheckoutProConfig, listener: PayUCheckoutProListener)
            @Static @Direct fun answersPaid(params: PayUPaymentParams, hash: String): Boolean
        }

        companion object {
            /**
             * "" leaves both methods to the class's own code, "paid" and "cancel" change them; the
             * value is static and lives across tests, so setUp resets it.
             */
            var outcome = ""

            /**
             * With "cancel", the listener hears the cancel at once and nothing is opened;
             * otherwise the class's own open runs.
             */
            @JvmStatic @Implementation
            fun open(activity: Activity, params: PayUPaymentParams, config: PayUCheckoutProConfig, listener: PayUCheckoutProListener) =
                if (outcome == "cancel") listener.onPaymentCancel(false) else reflector(StandIn::class.java).open(activity, params, config, listener)

            /**
             * With "paid" the answer is always true; otherwise the class's own check decides.
             */
            @JvmStatic @Implementation
            fun answersPaid(params: PayUPaymentParams, hash: String) =
                if (outcome == "paid") true else reflector(StandIn::class.java).answersPaid(params, hash)
        }
    }

    @Before
    fun setUp() {
        // Keeps one test's outcome from reaching the next.
        Checkout.outcome = ""
    }

    /**
     * Chooses the premium item, waits for the premium check to start an activity, and requires it
     * to be of the given type.
     */
    private fun <T : Activity> premium(dashboard: UserDashboardActivity, type: Class<T>): T {
        dashboard.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_premium, 0)
        Host.waitUntil("CheckPremium") { shadowOf(dashboard).peekNextStartedActivity() != null }
        return Host.next(dashboard, type)
    }

    /**
     * Taps the plan's pay link, then the pay button of the dialog that link opens.
     */
    private fun pay(free: Activity, button: Int) {
        free.findViewById<android.view.View>(button).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_pay_now).performClick()
    }

    /**
     * Asks the server for the candidate's premium status with the stored id and token; the tests
     * expect "Not Paid" or "Already Paid".
     */
    private fun checkPremium(activity: Activity) = Host.post("Premium/CheckPremium",
        mapOf("id" to Constant.getSharedPreferenceString(activity, "job_seeker_id")),
        Constant.getSharedPreferenceString(activity, "AuthToken")).get("response").asString

    @Test
    fun notPaidSeesTheQualificationsPricesAndTheRefusedPaymentIsRecordedAsFailed() {
        val free = premium(Host.login(candidate("Graduate")), PremiumServiceFreeDetailsActivity::class.java)
        // A Graduate sees SILVER at 1299 and GOLD at 1999.
        assertTrue(Host.texts(free).containsAll(listOf("SILVER ₹ 1299 / Month", "GOLD ₹ 1999 / Month", "Resume writing")))
        pay(free, R.id.txt_silver_pay)
        // With the outcome left empty, the payment is refused and the screen reports the silver
        // amount.
        Host.waitUntil("the failure shown") { Host.texts(free).any { it.startsWith("Payment Failed with amount: 1299") } }
        assertEquals("Not Paid", checkPremium(free))
    }

    @Test
    fun aPaidCheckoutIsRecordedAsPaidAndOpensThePaidScreen() {
        Checkout.outcome = "paid"
        // A Post Graduate sees GOLD at 4999.
        val free = premium(Host.login(candidate("Post Graduate")), PremiumServiceFreeDetailsActivity::class.java)
        assertTrue(Host.texts(free).contains("GOLD ₹ 4999 / Month"))
        pay(free, R.id.txtGoldPay)
        // The wait ends when the paid outcome starts the next screen.
        Host.waitUntil("the paid screen") { shadowOf(free).peekNextStartedActivity() != null }
        Host.next(free, PremiumServicePaidDetailsActivity::class.java)
        assertEquals("Already Paid", checkPremium(free))
    }

    @Test
    fun aCancelledCheckoutShowsTheCancelMessage() {
        Checkout.outcome = "cancel"
        val free = premium(Host.login(candidate("ITI")), PremiumServiceFreeDetailsActivity::class.java)
        // An ITI candidate sees SILVER at 2199 and GOLD at 2999.
        assertTrue(Host.texts(free).containsAll(listOf("SILVER ₹ 2199 / Month", "GOLD ₹ 2999 / Month")))
        pay(free, R.id.txt_gold_pay)
        // The cancel reaches the listener inside open, so the toast is there without waiting.
        assertEquals("Transaction cancelled by user", ShadowToast.getTextOfLatestToast())
        // A cancelled checkout leaves the status at "Not Paid".
        assertEquals("Not Paid", checkPremium(free))
    }

    @Test
    fun alreadyPaidSeesItsServicesActivatesOneAndOpensItsResume() {
        val dashboard = Host.login()
        val id = Constant.getSharedPreferenceString(dashboard, "job_seeker_id")!!
        val token = Constant.getSharedPreferenceString(dashboard, "AuthToken")!!
        // Records a paid payment straight on the server for the logged-in candidate, so the
        // premium check opens the paid screen.
        Host.post("Payment/PaymentSuccess", mapOf("jobSeekerId" to id, "paymentAmount" to "699", "paymentStatus" to "Paid",
            "transactionId" to "1", "premiumServiceType" to "JK Premium Service"), token)
        // A small file that starts like a PDF is uploaded as the resume, so the resume service has
        // a file to open.
        val resume = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("JobSeekerId", id)
            .addFormDataPart("ResumeAttachment", "cv.pdf", "%PDF-1.4".toByteArray().toRequestBody()).build()
        OkHttpClient().newCall(Request.Builder().url(Host.backendUrl + "UpdateProfile/UpdateResume")
            .header("Authorization", "Bearer $token").post(resume).build()).execute().close()

        val paid = premium(dashboard, PremiumServicePaidDetailsActivity::class.java)
        Host.waitUntil("the services") { paid.findViewById<Button>(R.id.btn_status_1).isShown }
        // Six services show as "Activated" before any button is pressed.
        assertEquals(6, Host.texts(paid).count { it == "Activated" })
        // The sixth button activates the mock interview and answers with a message on the screen.
        paid.findViewById<Button>(R.id.btn_status_6).performClick()
        Host.waitUntil("the activation") { Host.texts(paid).contains("Mock Interview activated successfully.") }
        // The fourth button opens the resume viewer, whose intent carries the uploaded file's
        // address ending in "/cv.pdf".
        paid.findViewById<Button>(R.id.btn_status_4).performClick()
        Host.waitUntil("the profile") { shadowOf(paid).peekNextStartedActivity() != null }
        val viewer = Host.next(paid, ViewResumeFileActivity::class.java)
        assertTrue(viewer.intent.getStringExtra("resumeAttachFile")!!.endsWith("/cv.pdf"))
    }
}
