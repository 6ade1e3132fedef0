/*
 * Supplies a placeholder string in a LiveData; JobDescriptionFragment observes it only to trigger
 * filling its views.
 */
package com.bralario.app.ui.fragment.jobDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class JobDescriptionViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
