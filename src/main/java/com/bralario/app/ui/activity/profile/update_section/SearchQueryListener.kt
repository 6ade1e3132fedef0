/*
 * Forwards each change in a search field's text to UpdateWorkExpActivity.filterListTotalExp, so
 * the list is filtered while the user types.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.widget.SearchView

class SearchQueryListener(private val activity: UpdateWorkExpActivity): SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        activity.filterListTotalExp(newText!!)
        return false
    }
}
