/*
 * Tests the call-back request sheet opened from the guest home's floating button. The sheet
 * refuses a missing name, a short mobile number and a missing email, each with a toast and without
 * sending mail. A complete request is mailed through a GreenMail SMTP server on this machine. The
 * test then checks the recipients, subject and body of what the server received. Once the server
 * is stopped, the same request ends in a failure toast. The mail settings reach the app as JVM
 * system properties, which the finally block clears.
 */
package com.bralario.app.ui.activity.home

import android.view.View
import android.widget.EditText
import com.bralario.app.R
import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CallBackRequestTest {
    @Test
    fun fabSheetRefusesEachMissingFieldThenMailsTheRequestToTheLocalSmtpServer() {
        // A plain SMTP server on this machine that logs in the sender; the app's mail settings point at it.
        val smtp = GreenMail(ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@company.example", "Orchard#7"))
        // The server must be running before its port is read for the properties below.
        smtp.start()
        System.setProperty("mail.smtp.host", "localhost")
        // The app gets the port the started server reports, not a fixed one.
        System.setProperty("mail.smtp.port", smtp.smtp.port.toString())
        // Plain sockets from the default javax.net factory, matching the server, which speaks SMTP
        // without TLS.
        System.setProperty("mail.smtp.socketFactory.class", "javax.net.SocketFactory")
        // The same password the GreenMail user was set up with, so the sender's login succeeds.
        System.setProperty("mail.smtp.password", "Orchard#7")
        try {
            val home = Host.guestHome()
            home.findViewById<View>(R.id.fab).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            // Clicks submit and returns the newest toast; the field checks run on the click, so
            // their toast is already there.
            fun submit(): String = sheet.findViewById<View>(R.id.btn_submit).performClick().let { ShadowToast.getTextOfLatestToast() }
            assertEquals("Enter your name", submit())
            sheet.findViewById<EditText>(R.id.ed_name).setText("Asha Rao")
            sheet.findViewById<EditText>(R.id.ed_mobile).setText("98765")
            // Five digits are refused as a mobile number; the ten-digit one below passes.
            assertEquals("Enter valid mobile number", submit())
            sheet.findViewById<EditText>(R.id.ed_mobile).setText("9876543210")
            assertEquals("Enter valid email id", submit())
            // None of the three refused submits reached the server.
            assertEquals(0, smtp.receivedMessages.size)

            sheet.findViewById<EditText>(R.id.ed_email).setText("asha@example.com")
            sheet.findViewById<View>(R.id.btn_submit).performClick()
            // Sending runs in the background, so the test waits for the thank-you toast before
            // reading the server's messages.
            Host.waitUntil("the mail and its answer") { ShadowToast.getTextOfLatestToast().startsWith("Thanks") }
            val mails = smtp.receivedMessages
            // One copy for each recipient: the address the app names and the copy address.
            assertEquals(2, mails.size)
            assertEquals(listOf("contact@careerhub.example", "desk@company.example"), mails[0].allRecipients.map { it.toString() })
            assertEquals("Query / Call back Request From Career Hub", mails[0].subject)
            // The body puts each field on its own CRLF-ended line, with two spaces after each
            // colon.
            assertTrue((mails[0].content as String).contains("Name:  Asha Rao\r\nMobile:  9876543210\r\nEmail:  asha@example.com"))

            // With the mail server gone, the answer says the request was not sent.
            smtp.stop()
            // A new sheet is opened, since the first one's state is not reused.
            home.findViewById<View>(R.id.fab).performClick()
            val again = ShadowDialog.getLatestDialog()
            mapOf(R.id.ed_name to "Asha Rao", R.id.ed_mobile to "9876543210", R.id.ed_email to "asha@example.com")
                .forEach { (id, text) -> again.findViewById<EditText>(id).setText(text) }
            again.findViewById<View>(R.id.btn_submit).performClick()
            Host.waitUntil("the failure answer") { ShadowToast.getTextOfLatestToast() == "Your request could not be sent. Please try again." }
        } finally {
            // Other tests in the same JVM would otherwise inherit the mail settings.
            listOf("mail.smtp.host", "mail.smtp.port", "mail.smtp.socketFactory.class", "mail.smtp.password").forEach { System.clearProperty(it) }
            // Also runs when an assertion fails before the stop inside the try block.
            smtp.stop()
        }
    }
}
