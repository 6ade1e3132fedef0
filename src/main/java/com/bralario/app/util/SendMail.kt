/*
 * Sends one plain-text email over SMTP with JavaMail as an AsyncTask, so it must be started with
 * execute() from the main thread. onPreExecute shows a non-cancelable progress dialog.
 * doInBackground builds an authenticated session from system properties and sends the message off
 * the main thread. onPostExecute then dismisses the dialog and picks a toast from the result,
 * which is the caught MessagingException or null on success.
 */
package com.bralario.app.util

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.widget.Toast
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

/**
 * context serves both the progress dialog and the toasts; ProgressDialog.show needs a window,
 * which an Activity context provides.
 */
class SendMail(
    val context: Context?,
    val email: String?,
    val subject: String?,
    val message: String?
) : AsyncTask<String?, String?, Any?>() {
    private var session: Session? = null
    private var progressDialog: ProgressDialog? = null

    override fun onPreExecute() {
        super.onPreExecute()

        progressDialog = ProgressDialog(context)
        progressDialog = ProgressDialog.show(
            context,
            "Sending request",
            "Please wait...",
            false,
            false
        )
    }

    /**
     * Runs whether or not the send succeeded, because doInBackground catches mail failures and
     * returns the exception, or null on success.
     */
    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result)
        // The !! relies on onPreExecute having run first, which AsyncTask guarantees for
        // execute().
        progressDialog!!.dismiss()
        // Only a MessagingException counts as failure; null, the success result, falls through to
        // the thank-you toast.
        if (result is MessagingException) {
            Toast.makeText(context, "Your request could not be sent. Please try again.", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Thanks for Visiting the Just Job. Our team will shortly call you back !", Toast.LENGTH_LONG).show()
        }
    }

    override fun doInBackground( vararg params: String?): Any? {

        val props = Properties()
        // Settings (system properties): the mail host, its port, the socket factory class
        // (javax.net.SocketFactory for a plain SMTP server) and the sender's password.
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"))
        props.put("mail.smtp.socketFactory.port", System.getProperty("mail.smtp.port", "587"))
        props.put("mail.smtp.socketFactory.class", System.getProperty("mail.smtp.socketFactory.class", "javax.net.SocketFactory"))
        // With auth on, the session asks the Authenticator below for credentials when it connects.
        props.put("mail.smtp.auth", "true")
        // STARTTLS upgrades the plain connection on port 587 to TLS before logging in.
        props.put("mail.smtp.starttls.enable", "true")
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"))
        session = Session.getInstance(props,
            object : Authenticator() {
                override fun getPasswordAuthentication(): PasswordAuthentication {
                    return PasswordAuthentication("sender@company.example", System.getProperty("mail.smtp.password", "YOUR_SMTP_PASSWORD"))
                }
            })

        try {
            val mm = MimeMessage(session)
            mm.setFrom(InternetAddress("sender@company.example"))
            // A malformed or null address makes InternetAddress throw AddressException, a
            // MessagingException, so it is caught and reported as failure.
            mm.addRecipient(Message.RecipientType.TO, InternetAddress(email))
            mm.addRecipient(Message.RecipientType.CC, InternetAddress("desk@company.example"))
            mm.subject = subject
            mm.setText(message)
            // Transport.send connects, authenticates, sends and closes in one call, throwing
            // MessagingException on any failure.
            Transport.send(mm)
        } catch (e: MessagingException) {
            e.printStackTrace()
            return e
        }
        return null
    }




}
