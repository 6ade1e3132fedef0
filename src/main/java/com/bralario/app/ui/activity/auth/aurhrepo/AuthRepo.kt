/*
 * Wraps each authentication and account request to the backend in a method that enqueues a
 * Retrofit call and returns a MutableLiveData that the callback fills in later. Most methods call
 * Utility.showProgressBar before enqueuing, and every callback calls Utility.hideProgressBar
 * whatever the outcome. Callers must observe the returned LiveData: the method returns before any
 * response arrives, and on error or failure no value is ever set, so the only signal is a toast on
 * the passed context. Requests tied to a signed-in user read the "AuthToken" shared preference and
 * send it as a Bearer header.
 */
package com.bralario.app.ui.activity.auth.aurhrepo

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bralario.app.data.ForgotPasswordData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.LinkedinLoginData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.UpdateSocialUserData
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.util.ApiBaseCall
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so each method is independent and may be called in any order; the token-bearing
 * calls only depend on "AuthToken" having been saved beforehand.
 */
class AuthRepo {

    /**
     * Sets a value only when the status is exactly 200 and the body parses. Retrofit counts any
     * 2xx as successful, so a 201 still takes the else branch and shows "Check your credentials".
     */
    fun fetchLoginData(context: Context, body: HashMap<String, String>): MutableLiveData<SocialLoginData> {
        // A fresh LiveData is made on every call, so each caller observes only its own request.
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // callback assigns value directly instead of using postValue.
        val data = MutableLiveData<SocialLoginData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.login(body).enqueue(object : Callback<SocialLoginData>{
            override fun onResponse(call: Call<SocialLoginData>, response: Response<SocialLoginData>) {
                if(response.code() == 200 && response.isSuccessful){
                    Utility.hideProgressBar()
                    // A 200 with an empty body sets nothing and shows no toast, so the observer
                    // simply never fires.
                    response.body()?.let {
                        data.value = it
                    }

                } else {
                    Utility.hideProgressBar()
                    Toast.makeText(context, "Check your credentials", Toast.LENGTH_SHORT).show()
                }

            }

            // Retrofit calls onFailure for transport errors and for failures converting the
            // response body, so a malformed JSON reply also shows "Server Error".
            override fun onFailure(call: Call<SocialLoginData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Follows the same flow as fetchLoginData, with the same 200-only gate and toasts, but uses
     * the linkedInLogin endpoint and LinkedinLoginData.
     */
    fun fetchLinkedInLoginData(context: Context, body: HashMap<String, String>): MutableLiveData<LinkedinLoginData> {
        val data = MutableLiveData<LinkedinLoginData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.linkedInLogin(body).enqueue(object : Callback<LinkedinLoginData>{
            override fun onResponse(call: Call<LinkedinLoginData>, response: Response<LinkedinLoginData>) {
                if(response.code() == 200 && response.isSuccessful){
                    Utility.hideProgressBar()
                    response.body()?.let {
                        data.value = it
                    }

                } else {
                    Utility.hideProgressBar()
                    Toast.makeText(context, "Check your credentials", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailure(call: Call<LinkedinLoginData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }


    /**
     * Accepts a map with nullable values for the socialReg endpoint. A result is published only on
     * status 200, the same gate the login methods use.
     */
    fun fetchSocialLoginData(context: Context, body: Map<String, Any?>): MutableLiveData<SocialLoginData> {
        val data = MutableLiveData<SocialLoginData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.socialReg(body).enqueue(object : Callback<SocialLoginData>{
            override fun onResponse(call: Call<SocialLoginData>, response: Response<SocialLoginData>) {
                if(response.code() == 200 && response.isSuccessful) {
                    Utility.hideProgressBar()
                    response.body()?.let {
                        data.value = it
                    }

                } else {
                    Utility.hideProgressBar()
                    Toast.makeText(context, "Check your credentials", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailure(call: Call<SocialLoginData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Has no status check. For a non-2xx reply Retrofit leaves body() null, so nothing is set and,
     * unlike the login methods, no toast appears.
     */
    fun fetchLoginDataWithMobileOTP(context: Context, body: Map<String, Any?>): MutableLiveData<SocialLoginData> {
        val data = MutableLiveData<SocialLoginData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.getMobileAuth(body).enqueue(object : Callback<SocialLoginData>{
            override fun onResponse(call: Call<SocialLoginData>, response: Response<SocialLoginData>) {
                Utility.hideProgressBar()
                response.body()?.let {
                    data.value = it
                }

            }

            override fun onFailure(call: Call<SocialLoginData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Same shape as the mobile OTP variant, sent to getEmailAuth. Error statuses stay silent
     * because body() is null for them.
     */
    fun fetchLoginDataWithEmail(context: Context, body: Map<String, Any?>): MutableLiveData<SocialLoginData> {
        val data = MutableLiveData<SocialLoginData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.getEmailAuth(body).enqueue(object : Callback<SocialLoginData>{
            override fun onResponse(call: Call<SocialLoginData>, response: Response<SocialLoginData>) {
                Utility.hideProgressBar()
                response.body()?.let {
                    data.value = it
                }

            }

            override fun onFailure(call: Call<SocialLoginData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Sends the map through the updateProfile call with the stored token as a Bearer header and
     * publishes the reply typed as JobApplyData. Error statuses leave the LiveData empty with no
     * message.
     */
    fun fetchChangePassword(context: Context, body: Map<String, Any?>): MutableLiveData<JobApplyData> {
        val data = MutableLiveData<JobApplyData>();
        Utility.showProgressBar(context)
        // The token is read when this method runs, not when the request is sent, so a token saved
        // afterwards is not used by this call.
        ApiBaseCall.apiService.updateProfile("Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}", body).enqueue(object : Callback<JobApplyData>{
            override fun onResponse(call: Call<JobApplyData>, response: Response<JobApplyData>) {
                Utility.hideProgressBar()
                response.body()?.let {
                    data.value = it
                }

            }

            override fun onFailure(call: Call<JobApplyData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }


    /**
     * Needs no token. As in the OTP and email methods, only a parsable success body reaches the
     * observer.
     */
    fun fetchForgotPasswordData(context: Context, body: Map<String, Any?>): MutableLiveData<ForgotPasswordData> {
        val data = MutableLiveData<ForgotPasswordData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.forgotPassword(body).enqueue(object : Callback<ForgotPasswordData>{
            override fun onResponse(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                Utility.hideProgressBar()
                response.body()?.let {
                    data.value = it
                }

            }

            override fun onFailure(call: Call<ForgotPasswordData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Never calls showProgressBar, yet both callbacks still call hideProgressBar. Outcomes by
     * status: 200 publishes the body, 401 takes the sign-out path, and any other status, for
     * example 500, sets nothing and shows no toast.
     */
    fun fetchMutableAuthProfile(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        val data = MutableLiveData<RegistrationSocialData>();
        ApiBaseCall.apiService.authProfile("Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}", body).enqueue(object : Callback<RegistrationSocialData>{
            override fun onResponse(call: Call<RegistrationSocialData>, response: Response<RegistrationSocialData>) {
                Utility.hideProgressBar()
                // This local shadows the request parameter named body, so inside the callback body
                // means the response payload.
                val body = response.body()
                // Only a 401 status, meaning the token was rejected, drops the stored token.
                if(response.code() == 200 && response.isSuccessful){
                    body?.let {
                        data.value = it
                    }
                } else if (response.code() == 401) {
                    // Token rejected: drop it and go back to the home screen
                    Constant.removeSharedPreferenceString(context, "AuthToken")
                    // The token is removed before this activity starts, so the home screen opens
                    // with no stored token. The LiveData is left without a value.
                    val intent = Intent(context, HomeActivity::class.java)
                    context.startActivity(intent)

                }

            }

            override fun onFailure(call: Call<RegistrationSocialData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Sends the user's details with the Bearer token. Only status 200 publishes a value; any other
     * status shows "Something went wrong!" rather than the credentials message.
     */
    fun fetchMutableUpdateDetailsGmail(context: Context, body: Map<String, Any?>): MutableLiveData<UpdateSocialUserData> {
        val data = MutableLiveData<UpdateSocialUserData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.updateSocialUserDetails("Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}",body)
            .enqueue(object : Callback<UpdateSocialUserData>{
                override fun onResponse(call: Call<UpdateSocialUserData>, response: Response<UpdateSocialUserData>) {
                    // The progress bar is hidden in both branches rather than once above them,
                    // with the same effect as the other methods.
                    if(response.code() == 200 && response.isSuccessful) {
                        Utility.hideProgressBar()
                        response.body()?.let {
                            data.value = it
                        }
                    } else {
                        Utility.hideProgressBar()
                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()


                    }
                }

                override fun onFailure(call: Call<UpdateSocialUserData>, t: Throwable) {
                    Utility.hideProgressBar()
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

                }

            })
        return data
    }

    /**
     * Posts the Firebase token without an auth header. Any non-200 status shows the "check your
     * internet connection." toast even though a response did arrive; only a transport error
     * reaches onFailure and shows "Server Error".
     */
    fun fetchMutableSaveFirebase(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        val data = MutableLiveData<RegistrationSocialData>();
        Utility.showProgressBar(context)
        ApiBaseCall.apiService.saveFirebaseToken(body).enqueue(object : Callback<RegistrationSocialData>{
            override fun onResponse(call: Call<RegistrationSocialData>, response: Response<RegistrationSocialData>) {
                Utility.hideProgressBar()
                // This local also shadows the request body parameter.
                val body = response.body()
                if(response.code() == 200 && response.isSuccessful) {
                    body?.let {
                        data.value = it
                    }
                } else {
                    Toast.makeText(context, "check your internet connection.", Toast.LENGTH_SHORT).show()

                }

            }

            override fun onFailure(call: Call<RegistrationSocialData>, t: Throwable) {
                Utility.hideProgressBar()
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

            }

        })
        return data
    }

    /**
     * Same handling as fetchMutableSaveFirebase, but sends the stored Bearer token to
     * updateFirebaseToken. It does not call showProgressBar before enqueuing.
     */
    fun fetchMutableUpdateFirebase(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        val data = MutableLiveData<RegistrationSocialData>()
        ApiBaseCall.apiService.updateFirebaseToken("Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}", body)
            .enqueue(object : Callback<RegistrationSocialData>{
                override fun onResponse(call: Call<RegistrationSocialData>, response: Response<RegistrationSocialData>) {
                    Utility.hideProgressBar()
                    val body = response.body()
                    if(response.code() == 200 && response.isSuccessful) {
                        body?.let {
                            data.value = it
                        }
                    } else {
                        Toast.makeText(context, "check your internet connection.", Toast.LENGTH_SHORT).show()

                    }

                }

                override fun onFailure(call: Call<RegistrationSocialData>, t: Throwable) {
                    Utility.hideProgressBar()
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()

                }

            })
        // Returned while the request is still pending, so the value appears later only through the
        // callback.
        return data
    }
}
