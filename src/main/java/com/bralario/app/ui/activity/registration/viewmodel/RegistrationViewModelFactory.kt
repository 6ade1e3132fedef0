/*
 * Lets a ViewModelProvider build RegistrationViewModel, which needs a Context, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.bralario.app.ui.activity.registration.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes RegistrationViewModel with the given context.
 */
class RegistrationViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when the requested class is a supertype of
        // RegistrationViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            return RegistrationViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
