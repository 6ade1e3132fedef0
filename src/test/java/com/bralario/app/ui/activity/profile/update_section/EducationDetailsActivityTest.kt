/*
 * Drives the education form opened from the profile screen. Each slot is filled from chained pick
 * lists (qualification, then course, then specialisation), a university, a study mode from a sheet
 * and a searched pass year, then saved, after which the profile must show it. One test adds three
 * slots, edits the second and checks both the profile text and the stored fields. The other checks
 * that the form refuses a field tapped before the one it depends on, and a slot without its
 * specialisation.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.view.View
import android.widget.SearchView
import com.bralario.app.R
import com.bralario.app.util.Constant
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EducationDetailsActivityTest {
    /** Fills the open education form from its lists: qualification -> course -> specialisation, university, mode, year. */
    private fun fill(edu: EducationDetailsActivity, slot: List<String>) {
        val (qualification, course, specialisation, university, year) = slot
        edu.findViewById<View>(R.id.textView211).performClick()
        // One tap on the qualification field opens the three lists one after another, each pick
        // leading to the next, so they are picked in order.
        listOf(qualification, course, specialisation).forEach(Host::pick)
        edu.findViewById<View>(R.id.txtUI).performClick()
        Host.pick(university)
        edu.findViewById<View>(R.id.txtCT).performClick()
        // The edit check later shows that this row of the mode sheet gives Part Time.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_body_2).performClick()
        edu.findViewById<View>(R.id.txtPY).performClick()
        // The year list fills in after the sheet opens, so the test waits for it before searching.
        Host.waitUntil("the years") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvCatList) != null }
        // Filters the year list by the wanted year, without submitting, before picking it.
        ShadowDialog.getLatestDialog().findViewById<SearchView>(R.id.edtSearchJob).setQuery(year, false)
        Host.pick(year)
    }

    @Test
    fun threeSlotsAreAddedFromTheListsAndOneIsEdited() {
        val profile = Host.profile(Host.login())
        // A form counts as ready once its save button is enabled, and the test waits for that
        // after opening.
        fun open(tap: Int) = Host.next(profile.get().apply { findViewById<View>(tap).performClick() }, EducationDetailsActivity::class.java)
            .also { edu -> Host.waitUntil("the form") { edu.findViewById<View>(R.id.button5).isEnabled } }
        fun save(edu: EducationDetailsActivity, shown: String) {
            edu.findViewById<View>(R.id.button5).performClick()
            Host.waitUntil("the save") { edu.isFinishing }
            Host.returnTo(profile)
            Host.waitUntil("the saved slot") { Host.texts(profile.get()).contains(shown) }
        }
        // Each slot is added through textView207 and saved before the next one, so the profile
        // gains one slot at a time.
        for (slot in listOf(
            listOf("Graduate", "B.Sc", "Physics", "University of Mumbai", "2016"),
            listOf("Post Graduate", "M.Sc", "Chemistry", "University of Delhi", "2018"),
            listOf("Doctorate", "PhD", "Science", "Bangalore University", "2022"))) {
            val edu = open(R.id.textView207)
            fill(edu, slot)
            save(edu, slot[0])
        }
        // edit_edu_2 opens the second slot, prefilled with what was saved for it.
        val edu = open(R.id.edit_edu_2)
        // The form's first six texts are the five picked values plus the chosen mode.
        assertEquals(listOf("Post Graduate", "M.Sc", "Chemistry", "University of Delhi", "Part Time", "2018"), Host.texts(edu).take(6))
        edu.findViewById<View>(R.id.txtSp).performClick()
        Host.pick("Mathematics")
        save(edu, "Post Graduate")
        val shown = Host.texts(profile.get())
        // The first slot is shown with its specialisation wording, and all three qualifications
        // are listed.
        assertTrue(shown.containsAll(listOf("Graduate with specialized in Physics", "Graduate", "Post Graduate", "Doctorate")))
        // After three slots, the profile no longer shows Add new.
        assertFalse(shown.contains("Add new"))
        val stored = Host.post("Profile/ViewProfile", mapOf("id" to Constant.getSharedPreferenceString(edu, "job_seeker_id")),
            Constant.getSharedPreferenceString(edu, "AuthToken")).getAsJsonObject("objList")
        // The stored keys follow the assert: suffix 1 holds the edited Post Graduate slot, now
        // with Mathematics, and suffix 2 holds the Doctorate slot.
        assertEquals(listOf("M.Sc", "Mathematics", "2018", "PhD", "Bangalore University"),
            listOf("ugCourseName1", "specialization1", "ugPassYear1", "ugCourseName2", "ugUniversity2").map { stored[it].asString })
    }

    @Test
    fun aFieldIsRefusedBeforeWhatItDependsOnAndAnIncompleteSlotIsNotSaved() {
        val profile = Host.profile(Host.login())
        profile.get().findViewById<View>(R.id.textView207).performClick()
        val edu = Host.next(profile.get(), EducationDetailsActivity::class.java)
        // Taps, settles and returns the latest toast, so each refusal can be compared on one line.
        fun tap(id: Int): String? { edu.findViewById<View>(id).performClick(); Host.settle(); return ShadowToast.getTextOfLatestToast() }
        // Save, course and specialisation are each refused until what they depend on has been
        // chosen.
        assertEquals("Please select highest education", tap(R.id.button5))
        assertEquals("Please Select your highest education!", tap(R.id.txtCN))
        assertEquals("Please Select Course Name!", tap(R.id.txtSp))
        tap(R.id.textView211)
        Host.pick("Graduate")
        Host.pick("B.Com")
        // Closes the specialisation list without a pick, which leaves the slot incomplete.
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("Please select specialization.", tap(R.id.button5))
        // The refused save leaves the form open.
        assertFalse(edu.isFinishing)
    }
}
