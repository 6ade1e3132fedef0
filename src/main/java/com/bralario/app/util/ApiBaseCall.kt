package com.bralario.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bralario.app.callback.ApiCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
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

    /** The Authorization value of the calls that send the stored token. */
    fun bearer(context: Context) = "Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}"

    /**
     * One call in AuthRepo's pattern, for JobsRepo, ProfileRepo and RegistrationRepo: shows the
     * progress bar, enqueues [call] and returns a fresh MutableLiveData at once, set to [pick] of
     * the body when a 200 carries one; other answers show a toast.
     */
    fun <R, T> fetch(context: Context, call: Call<R>, pick: (R) -> T): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        Utility.showProgressBar(context)
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                Utility.hideProgressBar()
                val body = response.body()
                if (response.code() == 200 && response.isSuccessful && body != null) {
                    data.value = pick(body)
                } else {
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()
            }
        })
        return data
    }
}
