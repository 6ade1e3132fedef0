package com.bralario.app.util

import android.os.Handler
import android.os.Looper
import com.bralario.app.callback.ApiCallback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit client for the whole app. The server address is a setting: the system property
 * api.base.url, read on first use (it must end in a slash).
 */
object ApiBaseCall {

    private val baseUrl: String = System.getProperty("api.base.url", "http://localhost:8080/")

    val apiService: ApiCallback by lazy {
        val mainHandler = Handler(Looper.getMainLooper())
        Retrofit.Builder()
            .baseUrl(baseUrl)
            // Callbacks set LiveData values, so they run on the main thread.
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiCallback::class.java)
    }
}
