/*
 * Builds JobsViewModel around the context held here, for ViewModelProvider. A request for any
 * class that cannot hold a JobsViewModel throws IllegalArgumentException.
 */
package com.bralario.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes JobsViewModel with the given context.
 */
class JobsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JobsViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom just proved T accepts this type.
            return JobsViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
