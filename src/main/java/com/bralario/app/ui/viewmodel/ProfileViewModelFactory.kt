/*
 * Builds ProfileViewModel around the context held here, for ViewModelProvider. A request for any
 * class that cannot hold a ProfileViewModel throws IllegalArgumentException.
 */
package com.bralario.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes ProfileViewModel with the given context.
 */
class ProfileViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom just proved T accepts this type.
            return ProfileViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
