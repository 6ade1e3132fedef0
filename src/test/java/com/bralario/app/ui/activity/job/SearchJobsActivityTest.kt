/*
 * Tests job search, reached from the guest home. Each job-type tab shows its own jobs, and the
 * corporate tab pages in tens. A keyword and location search opens SearchDataActivity with the
 * matches, or with a no-data view. A refresh reloads the location suggestions without adding
 * duplicates. An empty keyword is refused with a toast. answered waits until no progress bar shows
 * anywhere in an activity's window.
 */
package com.bralario.app.ui.activity.job

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.MultiAutoCompleteTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.ui.activity.auth.job.SearchDataActivity
import com.bralario.app.ui.activity.auth.job.SearchJobsActivity
import com.google.android.material.tabs.TabLayout
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchJobsActivityTest {
    private fun searchFromHome(): SearchJobsActivity {
        val home = Host.guestHome()
        // This view on the home screen opens search.
        home.findViewById<View>(R.id.textView100).performClick()
        return Host.next(home, SearchJobsActivity::class.java)
    }

    @Test
    fun jobTypeTabsEachPageTheirOwnJobs() {
        val search = searchFromHome()
        val tabs = search.findViewById<TabLayout>(R.id.tbLayout)
        val shown = (0 until tabs.tabCount).map { i ->
            tabs.getTabAt(i)!!.select()
            Host.settle()
            // The pager keeps neighbouring fragments resumed too, so the visible hint picks the
            // one behind the selected tab.
            val page = search.supportFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }.requireView()
            val jobs = page.findViewById<RecyclerView>(R.id.rv_all_jobs)
            // Each tab loads its own list, so the wait repeats per tab.
            Host.waitUntil("tab $i") { (jobs.adapter?.itemCount ?: 0) > 0 }
            if (i == 1) { // Corporate: 25 jobs, in pages of 10
                Host.scrollToBottom(page.findViewById<NestedScrollView>(R.id.nestedScrollView))
                Host.waitUntil("page 2") { jobs.adapter!!.itemCount == 20 }
            }
            "${tabs.getTabAt(i)!!.text}: ${jobs.adapter!!.itemCount}"
        }
        // The data file has 40 jobs: 25 corporate, 7 overseas, 8 government.
        assertEquals(listOf("All Jobs: 10", "Corporate Jobs: 20", "Foreign Jobs: 7", "Govt. Jobs: 8"), shown)
    }

    private fun answered(activity: Activity) = Host.waitUntil("the answer") {
        // Depth-first walk of the view tree: true as soon as one visible ProgressBar is found in
        // it.
        fun spinning(v: View): Boolean = v is ProgressBar && v.visibility == View.VISIBLE ||
            v is ViewGroup && (0 until v.childCount).any { spinning(v.getChildAt(it)) }
        // Starts at the decor view so spinners in every part of the window count.
        !spinning(activity.window.decorView)
    }

    @Test
    fun keywordAndLocationSearchListsMatchesOrShowsNoData() {
        val search = searchFromHome()
        fun find(keyword: String, places: String): SearchDataActivity {
            search.findViewById<EditText>(R.id.editText5).setText(keyword)
            search.findViewById<EditText>(R.id.editTextText).setText(places)
            search.findViewById<View>(R.id.textView106).performClick()
            // SearchDataActivity must have started, and its spinner must be gone, before any
            // result is read.
            return Host.next(search, SearchDataActivity::class.java).also { answered(it) }
        }
        // Two developer jobs in the data file; one of them is in Hyderabad, none in Dubai.
        val found = find("developer", "Hyderabad, ")
        Host.settle()
        assertEquals(1, found.findViewById<RecyclerView>(R.id.rvSearchData).adapter!!.itemCount)
        assertTrue(Host.texts(found).contains("Android Developer"))
        // With a match, the no-data view stays hidden.
        assertFalse(found.findViewById<View>(R.id.cl_no_data).isShown)

        val none = find("developer", "Dubai, ")
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rvSearchData).adapter!!.itemCount)
        assertTrue(Host.texts(none).contains("No Data Found"))
    }

    @Test
    fun locationsAreOfferedOnceAfterARefreshAndAnEmptySearchIsRefused() {
        val search = searchFromHome()
        val location = search.findViewById<MultiAutoCompleteTextView>(R.id.editTextText)
        Host.waitUntil("the locations") { location.adapter != null }
        // Reads every suggestion from the adapter, in order.
        fun places() = (0 until location.adapter.count).map { location.adapter.getItem(it) }
        val offered = places()
        assertTrue(offered.containsAll(listOf("Pune", "Dubai")))
        val before = location.adapter
        Host.pullToRefresh(search.findViewById(R.id.swipeRefresh))
        // Identity check: a refresh installs a new adapter, and only then is the list compared.
        Host.waitUntil("the locations again") { location.adapter !== before }
        // Equal to the first list in the same order, so the refresh did not append a second copy
        // of the places.
        assertEquals(offered, places())

        search.findViewById<View>(R.id.textView106).performClick()
        assertEquals("Please input any searching keyword.", ShadowToast.getTextOfLatestToast())
        // When no activity started the intent is null and the safe calls make the check pass; it
        // fails only if the search screen opened.
        assertTrue(shadowOf(search).nextStartedActivity?.component?.className != SearchDataActivity::class.java.name)
    }
}
