/*
 * Lets a ViewModelProvider build AuthViewModel, which needs a Context, and rejects any other
 * requested class with IllegalArgumentException.
 */
package com.bralario.app.ui.activity.auth.authviewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes AuthViewModel with the given context.
 */
class AuthViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of AuthViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            return AuthViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
