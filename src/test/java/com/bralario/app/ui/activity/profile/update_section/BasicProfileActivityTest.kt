/*
 * Drives the basic-details form opened from the profile screen and checks the results both on
 * screen and in the profile the endpoint returns. Each test logs in a fresh account through
 * open(), which can first seed data using the stored id and token, then taps the profile's edit
 * icon to reach BasicProfileActivity. Helpers fill fields, verify an address or number through the
 * code sheet and pick a birth date. Saving either finishes the form and returns to the profile,
 * or, when an alternate number is made primary, signs out to the login screen. Wrong codes,
 * unverified or repeated primary numbers and photos over 500 KB are refused with toasts.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.profile.EditProfileActivity
import com.bralario.app.util.Constant
import host.Host
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BasicProfileActivityTest {
    /**
     * Kept as a controller so returnTo can bring the profile back once the form finishes; set by
     * open().
     */
    private lateinit var profile: ActivityController<EditProfileActivity>
    private lateinit var basic: BasicProfileActivity
    /**
     * One fresh account per test instance. Its mobile, email and password serve both as inputs and
     * as expected values.
     */
    private val account = Host.newAccount()

    /** Dashboard drawer -> profile -> its basic details, after [before] with the id and token. */
    private fun open(before: (id: String, token: String) -> Unit = { _, _ -> }) {
        val dashboard = Host.login(account)
        // The id and token are read from preferences after login, so before() acts as the
        // logged-in user before the profile is opened.
        before(Constant.getSharedPreferenceString(dashboard, "job_seeker_id")!!, Constant.getSharedPreferenceString(dashboard, "AuthToken")!!)
        profile = Host.profile(dashboard)
        profile.get().findViewById<View>(R.id.imageView59).performClick()
        basic = Host.next(profile.get(), BasicProfileActivity::class.java)
    }

    /**
     * Reads the saved profile from the endpoint, so assertions see what was stored rather than
     * what the form shows.
     */
    private fun stored() = Host.post("Profile/ViewProfile", mapOf("id" to Constant.getSharedPreferenceString(basic, "job_seeker_id")),
        Constant.getSharedPreferenceString(basic, "AuthToken")).getAsJsonObject("objList")

    private fun text(id: Int, text: String) = basic.findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = basic.findViewById<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Taps [verify] and types into the sheet the code the server sent to [address] (or [code]). */
    private fun verifyByCode(verify: Int, address: String, code: String = "") {
        tap(verify)
        // The sheet opens only after a code is requested, so the wait looks for its code field
        // being shown, not just any dialog.
        Host.waitUntil("the code sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ed_otp_verify)?.isShown == true }
        val sheet = ShadowDialog.getLatestDialog()
        // An empty code means the one sent to address is used. The wrong-code test passes its own
        // code instead.
        sheet.findViewById<EditText>(R.id.ed_otp_verify).setText(code.ifEmpty { Host.code(address) })
        sheet.findViewById<View>(R.id.cv_signIn).performClick()
        // Ends either when the sheet closes after a right code or when the invalid-code toast
        // appears, so one helper serves both outcomes.
        Host.waitUntil("the verification") { !sheet.isShowing || toast() == "Please enter valid OTP." }
    }

    private fun pickBirthDate(shows: (DatePickerDialog) -> Unit = {}) {
        tap(R.id.txt_input_dob)
        val date = (ShadowDialog.getLatestDialog() as DatePickerDialog).also(shows)
        // DatePickerDialog months are zero-based, so 1995, 3, 12 is 12 April 1995, which is later
        // shown as 1995-04-12.
        date.updateDate(1995, 3, 12)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settles so the date callback has updated the form before the next step.
        Host.settle()
    }

    @Test
    fun detailsVerifiedByCodeAreSavedAndShown() {
        open()
        text(R.id.ed_full_name, "Asha Verma")
        // Replaces the first digit of the account's mobile with 8, giving a different number of
        // the same length. The asserts below expect exactly this string.
        text(R.id.editText, "8" + account.mobile.drop(1))
        pickBirthDate()
        tap(R.id.txt_female)
        // The email and the account mobile are both verified by code before saving, and the stored
        // flags are then expected to read Verified.
        verifyByCode(R.id.txt_email_verify_, account.email)
        verifyByCode(R.id.textView230, account.mobile)
        tap(R.id.button5)
        Host.waitUntil("the save") { basic.isFinishing }
        Host.returnTo(profile)
        Host.waitUntil("the saved details") { Host.texts(profile.get()).containsAll(listOf("Asha Verma", "25 %")) }
        assertTrue(Host.texts(profile.get()).containsAll(listOf("8" + account.mobile.drop(1), "1995-04-12", "Female")))
        assertEquals(listOf("Verified", "Verified"), listOf("emailVerified", "mobileVerified").map { stored()[it].asString })
    }

    @Test
    fun anAlternateMobileMadePrimarySignsOutAndKeepsTheBirthDate() {
        // Seeds a saved birth date, so the test can check that the picker opens on it and that the
        // save keeps it.
        open { id, token -> // details saved earlier
            Host.post("UpdateProfile/UpdateDetails", mapOf("jobSeekerId" to id, "actionName" to "ProfileSummery", "firstName" to account.name,
                "mobileNumber" to account.mobile, "emailId" to account.email, "dob" to "1995-04-12", "gender" to "Female"), token)
        }
        val mobile = "7" + account.mobile.drop(1)
        text(R.id.editText, mobile)
        // Marking the alternate number primary is what makes this save sign out instead of
        // returning to the profile.
        basic.findViewById<CheckBox>(R.id.checkBox2).isChecked = true
        // Verifies the alternate number typed into editText. The refusal test shows that the save
        // needs this verification.
        verifyByCode(R.id.textView30, mobile)
        // Month 3 is April, which matches the seeded 1995-04-12.
        pickBirthDate { assertEquals(listOf(1995, 3, 12), listOf(it.datePicker.year, it.datePicker.month, it.datePicker.dayOfMonth)) }
        tap(R.id.button5)
        // The sign-out starts another activity, so the test waits for it before inspecting it.
        Host.waitUntil("the sign-out") { shadowOf(basic).peekNextStartedActivity() != null }
        Host.next(basic, LoginActivity::class.java)
        // The stored token is emptied on sign-out.
        assertEquals("", Constant.getSharedPreferenceString(basic, "AuthToken"))
        // Logging in with the new number and the old password shows that the numbers swapped
        // places: the alternate is now mobileNumber and the old primary is residencePhone.
        val stored = Host.post("Token/auth", mapOf("username" to mobile, "password" to account.password)).getAsJsonObject("jobseekerdetails")
        assertEquals(listOf(mobile, account.mobile, "1995-04-12T00:00:00"), listOf("mobileNumber", "residencePhone", "birthDate").map { stored[it].asString })
    }

    @Test
    fun aWrongCodeAnUnverifiedOrRepeatedPrimaryAreRefused() {
        open()
        // 0000 is not the sent code, so the sheet stays open and the invalid-code toast ends the
        // wait.
        verifyByCode(R.id.txt_email_verify_, account.email, code = "0000")
        assertEquals("Please enter valid OTP.", toast())
        // Closes the sheet that stayed open after the wrong code.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_close).performClick()
        val primary = basic.findViewById<CheckBox>(R.id.checkBox2)
        text(R.id.editText, account.mobile)
        primary.isChecked = true
        // The account's own mobile, typed as the alternate and checked as primary, is refused and
        // the box is unchecked again.
        assertEquals("This number is already registered as primary" to false, toast() to primary.isChecked)
        text(R.id.editText, "7" + account.mobile.drop(1))
        primary.isChecked = true
        pickBirthDate()
        tap(R.id.txt_male)
        tap(R.id.button5)
        // The alternate number is unverified, so the save is refused. The next assert shows
        // nothing was stored: email is still Pending and the birth date is empty.
        assertEquals("Please verify your alternate number.", toast())
        assertEquals(listOf("Pending", ""), listOf("emailVerified", "birthDate").map { stored()[it].asString })
    }

    @Test
    fun aPickedPhotoIsUploadedAndShownAndOneOver500KbIsRefused() {
        open()
        // Taps the photo area, chooses gallery, and answers the gallery request with RESULT_OK and
        // the file's Uri.
        fun pick(photo: File) {
            tap(R.id.cl_photo_upload)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_gallery).performClick()
            val asked = shadowOf(basic).nextStartedActivityForResult
            shadowOf(basic).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        // 501 KB is just over the 500 KB limit, so this pick is refused before any upload.
        pick(File(basic.cacheDir, "big.jpg").apply { writeBytes(ByteArray(501 * 1024)) })
        assertEquals("file should be less than 500 KB", toast())
        val photo = File(basic.cacheDir, "me.png")
        val red = Color.rgb(0xE5, 0x39, 0x35) // unlike the grey placeholder; 48 px, the size Glide loads into, so it is shown unscaled
        photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(red) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(photo)
        Host.waitUntil("the upload") { toast() == "Profile image updated successfully." }
        tap(R.id.btn_cancel)
        Host.returnTo(profile)
        // Compares the centre pixel with the colour written into the file, which shows that the
        // uploaded photo, not the placeholder, is drawn.
        Host.waitUntil("the new photo") { // loaded once frames have run
            Host.settle()
            (profile.get().findViewById<ImageView>(R.id.img_profile).drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == red
        }
        // The stored photograph URL must return the same bytes as the file that was picked.
        assertArrayEquals(photo.readBytes(), URL(stored()["photograph"].asString).readBytes())
    }
}
