/*
 * Checks the profile's update sections: technical education, work experience, skills and
 * functional area, job locations and resume. Each test opens a section from the profile, fills it
 * through typed fields and searchable bottom-sheet lists, saves, and reads the values back from
 * the profile screen and the stored profile. The profile activity is created on first use and
 * reused for later sections. After a section finishes, save calls onStart on the profile itself so
 * it reads the profile again, then waits for an expected text. The resume tests also check the
 * upload limits, the URL the viewer loads and the download request.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.SearchView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.bralario.app.R
import com.bralario.app.ui.activity.profile.EditProfileActivity
import com.bralario.app.util.Constant
import host.Host
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {
    /**
     * Set by the first section call and reused, so a second section in the same test opens from
     * the same profile.
     */
    private lateinit var profile: EditProfileActivity

    /** Logged in, drawer -> profile -> the section [edit] opens, once it has its data. */
    private fun <T : Activity> section(edit: Int, type: Class<T>): T {
        // The isInitialized check avoids a second login when a test opens a section again.
        if (!::profile.isInitialized) profile = Host.profile(Host.login()).get()
        profile.findViewById<View>(edit).performClick()
        val section = Host.next(profile, type)
        Host.quiet()
        return section
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    /** Taps [id] and waits for the bottom sheet it opens. */
    private fun sheet(a: Activity, id: Int) {
        // The previous dialog is remembered so the wait ends only on a new dialog that is showing,
        // not on one left by an earlier sheet.
        val before = ShadowDialog.getLatestDialog()
        a.findViewById<View>(id).performClick()
        Host.waitUntil("the sheet") { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
    }

    /** Searches the sheet showing; answers the rows it then shows. */
    private fun search(query: String): List<String> {
        val sheet = ShadowDialog.getLatestDialog()
        // Passing false filters without submitting. The rows shown after settling are returned.
        sheet.findViewById<SearchView>(R.id.edtSearchJob).setQuery(query, false)
        Host.settle()
        return Host.texts(sheet.findViewById<View>(R.id.rvCatList))
    }

    /** Saves [section]; back on the profile, whose onStart reads it again, until it shows [shown]. */
    private fun save(section: Activity, shown: String) {
        section.findViewById<View>(R.id.button5).performClick()
        Host.waitUntil("the save") { section.isFinishing }
        // callActivityOnStart has to run on the main thread, hence runOnMainSync.
        getInstrumentation().runOnMainSync { getInstrumentation().callActivityOnStart(profile) }
        Host.waitUntil("the saved section") { Host.texts(profile).contains(shown) }
    }

    /**
     * Reads one key of the stored profile as a string, using the profile's id and token.
     */
    private fun stored(key: String): String = Host.post("Profile/ViewProfile", mapOf("id" to Constant.getSharedPreferenceString(profile, "job_seeker_id")),
        Constant.getSharedPreferenceString(profile, "AuthToken")).getAsJsonObject("objList").get(key).asString

    @Test
    fun technicalEducationWithItsProjectIsSavedAndShown() {
        val tech = section(R.id.imv_2, UpdateTechnicalEducationActivity::class.java)
        sheet(tech, R.id.textView217)
        // Picks the row that the profile later shows as Skill India. Choosing it reveals the
        // course field checked next.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_body_3).performClick()
        assertTrue(tech.findViewById<View>(R.id.editTextTextPersonName6).isShown)
        sheet(tech, R.id.textView218)
        // The profile later shows this pick in tv181.
        Host.pick("PMKVY")
        type(tech, R.id.editTextTextPersonName6, "Automotive")
        type(tech, R.id.editTextTextPersonName7, "Service Technician")
        save(tech, "PMKVY")
        assertEquals(listOf("Skill India", "PMKVY", "Automotive", "Service Technician"),
            listOf(R.id.tv_edu_val_, R.id.tv181, R.id.tv183, R.id.tv185).map { text(profile, it) })
    }

    @Test
    fun workExperienceAndSalaryPickedFromSearchedListsAreSavedAndShown() {
        val work = section(R.id.cl_work_exp_view, UpdateWorkExpActivity::class.java)
        type(work, R.id.editTextTextPersonName2, "Acme Motors")
        type(work, R.id.editTextTextPersonName3, "Technician")
        sheet(work, R.id.txt_max_exp_year)
        // Searching 2.5 lists every value that contains it: 2.5, 12.5 and 22.5.
        assertEquals(listOf("2.5", "12.5", "22.5"), search("2.5"))
        Host.pick("12.5")
        sheet(work, R.id.txt_work_since_month_)
        Host.pick("Mar")
        sheet(work, R.id.txt_work_since_year_)
        // Filters the years to those containing 201, so 2019 can be picked.
        search("201")
        Host.pick("2019")
        sheet(work, R.id.txt_current_ctc_lack_)
        Host.pick("4")
        sheet(work, R.id.txt_expected_ctc_lack_)
        // Searching 5 narrows the expected-salary list, and 15 is among the remaining rows.
        search("5")
        Host.pick("15")
        type(work, R.id.ed_notice_period_, "30")
        type(work, R.id.ed_previous_company_1, "Zenith Auto")
        save(work, "Technician at Acme Motors")
        // The profile adds Days to the notice period and shows each salary as lakhs and thousands,
        // so 4 and 15 become 4 Lacs 0 Thousands and 15 Lacs 0 Thousands.
        assertEquals(listOf("30 Days", "Zenith Auto", "4 Lacs 0 Thousands", "15 Lacs 0 Thousands"),
            listOf(R.id.textView181, R.id.textView183, R.id.textView187, R.id.textView189).map { text(profile, it) })
        // The picked experience, month and year are checked as stored.
        assertEquals(listOf("12.5", "Mar", "2019"), listOf("totalExperience", "currentEmployerWorkingSinceMonthName",
            "currentEmployerWorkingSinceYear").map { stored(it) })
    }

    @Test
    fun keySkillsAndASearchedFunctionalAreaAreSavedAndShown() {
        val skills = section(R.id.imageView72, UpdateSkillsFuncActivity::class.java)
        type(skills, R.id.editTextTextPersonName5, "Engine repair, Diagnostics")
        sheet(skills, R.id.txtFuncArea_)
        // Filters the functional areas by maint before the full name is picked.
        search("maint")
        Host.pick("Production / Maintenance / Quality")
        save(skills, "Engine repair, Diagnostics")
        assertEquals("Production / Maintenance / Quality", text(profile, R.id.txt_fn_area))
    }

    @Test
    fun locationsStateAndDistrictAreSavedAndShown() {
        val loc = section(R.id.edit_job_location_, UpdateJobLocationActivity::class.java)
        sheet(loc, R.id.textView203)
        search("pu")
        Host.pick("Pune")
        type(loc, R.id.textView205, "Noida, Gurgaon")
        sheet(loc, R.id.textView213)
        // The state pick leads straight to that state's districts, so the next pick chooses
        // Ghaziabad.
        Host.pick("Uttar Pradesh")
        Host.pick("Ghaziabad")
        // The profile joins district and state with a comma and no space.
        save(loc, "Ghaziabad,Uttar Pradesh")
        assertEquals(listOf("Pune", "Noida, Gurgaon", "Uttar Pradesh", "Ghaziabad"),
            listOf(R.id.textView198, R.id.textView201, R.id.tv201, R.id.tv_201).map { text(profile, it) })
    }

    @Test
    fun aPickedResumeIsUploadedShownViewedAndDownloaded() {
        val upload = section(R.id.imageView71, UploadResumeActivity::class.java)
        type(upload, R.id.editTextTextPersonName4, "Automobile technician")
        type(upload, R.id.editTextTextPersonName5, "I would like to join your workshop.")
        upload.findViewById<View>(R.id.textView170).performClick()
        val resume = "%PDF-1.4 resume".toByteArray()
        Host.pickDocument(upload, "My CV.pdf", resume)
        assertEquals("My CV.pdf", text(upload, R.id.textView169))
        // The saved name has its space replaced by an underscore: My CV.pdf is shown as My_CV.pdf.
        save(upload, "My_CV.pdf")
        profile.findViewById<View>(R.id.textView173).performClick()
        val viewer = Host.next(profile, ViewResumeFileActivity::class.java)
        // The viewer's WebView URL ends with the URL-encoded stored attachment, so it is loading
        // the stored file.
        assertTrue(shadowOf(viewer.findViewById<WebView>(R.id.wv_doc)).lastLoadedUrl.endsWith(Uri.encode(stored("resumeAttachment"))))
        viewer.findViewById<View>(R.id.button5).performClick()
        // The viewer's button queues a DownloadManager request, and its URI must serve the
        // uploaded bytes.
        val download = shadowOf(viewer.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertArrayEquals(resume, URL(shadowOf(download).uri.toString()).readBytes())
    }

    @Test
    fun resumeRefusesAMissingOrOversizeFileAndSavesTheHeadlineAlone() {
        var upload = section(R.id.imageView71, UploadResumeActivity::class.java)
        type(upload, R.id.editTextTextPersonName4, "Automobile technician")
        type(upload, R.id.editTextTextPersonName5, "Cover letter")
        // No file has been picked yet, so the save is refused.
        upload.findViewById<View>(R.id.button5).performClick()
        assertEquals("Please upload your resume file.", ShadowToast.getTextOfLatestToast())
        upload.findViewById<View>(R.id.textView170).performClick()
        Host.pickDocument(upload, "cv.pdf", ByteArray(1000))
        save(upload, "cv.pdf")
        val first = stored("resumeAttachment")
        // With a resume stored, a file over 2 MB is refused and only the headline and cover letter go.
        upload = section(R.id.imageView71, UploadResumeActivity::class.java)
        type(upload, R.id.editTextTextPersonName4, "Senior technician")
        upload.findViewById<View>(R.id.textView170).performClick()
        // 2049 KB is just over 2 MB (2048 KB), so this pick is refused.
        Host.pickDocument(upload, "big.pdf", ByteArray(2049 * 1024))
        assertEquals("file should be less than 2MB.", ShadowToast.getTextOfLatestToast())
        // With a resume already stored, the save goes ahead without a new file.
        upload.findViewById<View>(R.id.button5).performClick()
        Host.waitUntil("the save") { upload.isFinishing }
        // Only the headline changed; the attachment is still the one from the first save.
        assertEquals(listOf("Senior technician", first), listOf(stored("resumeHeadline"), stored("resumeAttachment")))
    }
}
