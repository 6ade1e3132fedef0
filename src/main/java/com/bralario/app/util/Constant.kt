package com.bralario.app.util

import android.content.Context

/**
 * Preferences and small checks shared by the screens. Every value lives in one private
 * SharedPreferences file; a key that was never stored reads as "".
 */
object Constant {

    private const val PREF_NAME = "bralario_pref"
    private const val TUTORIAL_STATUS = "tutorial_status"

    fun getSharedPreferenceString(ctx: Context, key: String): String? {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "")
    }

    fun setSharedPreferenceString(ctx: Context, key: String, value: String?) {
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun removeSharedPreferenceString(ctx: Context, key: String) {
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    // The server answers an OTP request with the code itself and anything else with a message.
    fun isNumeric(value: String?): Boolean {
        return value != null && value.matches(Regex("-?\\d+(\\.\\d+)?"))
    }

    fun isEmailValid(email: String?): Boolean {
        return !email.isNullOrEmpty() && Utility.isEmailValid(email)
    }

    // The exit tutorial shows until the user taps its target once.
    fun getTutorialStatus(ctx: Context?): Boolean {
        return ctx?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            ?.getBoolean(TUTORIAL_STATUS, true) ?: false
    }

    fun storeTutorialStatus(ctx: Context?, status: Boolean) {
        ctx?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)?.edit()
            ?.putBoolean(TUTORIAL_STATUS, status)?.apply()
    }
}
