/*
 * Test fixtures that build a tiny PNG and a freshly registered candidate account on the backend
 * through HTTP calls made with Host. The candidate is registered with unique contact details and
 * the chosen qualification. Its password is then taken from the forgot-password answer. With a
 * photo, it also logs in for a token and uploads the PNG as the profile image. It returns the
 * account with its password filled in.
 */
package com.bralario.app.ui.activity.dashboard

import host.Host
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A 48x48 PNG. */
val png: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

/** A candidate who registered with [qualification] and took a password earlier (and, with [photo], put up a photo). */
fun candidate(qualification: String, photo: Boolean = false): Host.Account {
    // Nine zero-padded digits of microseconds modulo one billion, so each run gets distinct
    // contact details and "7" + n is always a ten-digit mobile; e.g. nanoTime 123456789012345
    // gives 123456789012, then "456789012".
    val n = "%09d".format(System.nanoTime() / 1000 % 1_000_000_000)
    // The password stays empty here and is filled in by the copy at the end.
    val a = Host.Account("Dash $n", "7$n", "dash$n@example.com", "")
    val id = Host.post("Registration/CommonRegistration", mapOf("firstName" to a.name, "mobileNumber" to a.mobile, "emailId" to a.email,
        "qualification" to qualification)).getAsJsonObject("jobseekerdetails").get("jobSeekerId").asString
    // The forgot-password endpoint returns the password itself under res.responce, which is what
    // the login below and the returned account use.
    val password = Host.post("Registration/ForgotPassword", mapOf("emailId" to a.email)).getAsJsonObject("res").get("responce").asString
    if (photo) {
        // The token is only needed for the Authorization header of the image upload.
        val token = Host.post("Token/auth", mapOf("username" to a.email, "password" to password)).getAsJsonObject("jobseekerdetails").get("token").asString
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("JobSeekerId", id).addFormDataPart("ActionName", "ProfileImage")
            .addFormDataPart("ProfileImage", "me.png", png.toRequestBody()).build()
        // The response is closed without being checked; the dashboard test later waits for a
        // 48-pixel-wide photo, which shows whether the upload worked.
        OkHttpClient().newCall(Request.Builder().url(Host.backendUrl + "UpdateProfile/UpdateProfileImage")
            .header("Authorization", "Bearer $token").post(body).build()).execute().close()
    }
    return a.copy(password = password)
}
