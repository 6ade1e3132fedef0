/*
 * Holds one MutableLiveData per authentication request and hands it to the screens that observe
 * it. Each request method first checks for a network connection. When one is present, it replaces
 * its field with the LiveData AuthRepo returns for that call, passing along the stored context and
 * the request body. Without a connection, it returns whatever LiveData the field already holds: an
 * empty one on first use, or the one from the previous request, whose last value LiveData replays
 * to a new observer.
 */
package com.bralario.app.ui.activity.auth.authviewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralario.app.data.ForgotPasswordData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.LinkedinLoginData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.UpdateSocialUserData
import com.bralario.app.ui.activity.auth.aurhrepo.AuthRepo
import com.bralario.app.util.Utility

class AuthViewModel(private val context: Context) : ViewModel() {

    // responses

    private var loginData = MutableLiveData<SocialLoginData>()
    /**
     * Each field starts as an empty LiveData and is swapped for a new instance on every networked
     * call, so observers of an earlier instance do not see later results.
     */
    private var linkedInLoginData = MutableLiveData<LinkedinLoginData>()
    private var loginDataWithMobile = MutableLiveData<SocialLoginData>()
    private var loginDataWithEmail = MutableLiveData<SocialLoginData>()
    private var socialLoginData = MutableLiveData<SocialLoginData>()
    private var forgotPwdData = MutableLiveData<ForgotPasswordData>()
    private var updateForgotPassword = MutableLiveData<JobApplyData>()
    private var authProfileData = MutableLiveData<RegistrationSocialData>()
    private var saveFirebaseData = MutableLiveData<RegistrationSocialData>()
    private var updateFirebaseToken = MutableLiveData<RegistrationSocialData>()
    private var updateDetailsGmailData = MutableLiveData<UpdateSocialUserData>()

    /**
     * Created once in init, when the view model is constructed.
     */
    private lateinit var authRepo: AuthRepo

    // initializing data
    init {
        if (!this::authRepo.isInitialized) {
            authRepo = AuthRepo()
        }
    }

    // initializing login data with given params
    fun getLogin(body: HashMap<String, String>): MutableLiveData<SocialLoginData> {

        // Offline, no request is made and the caller gets the field's current LiveData. Unlike the
        // other methods, this one takes a HashMap of strings.
        if (Utility.isNetworkAvailable(context)) {
            loginData = authRepo.fetchLoginData(context, body)
        }
        return loginData
    }

    // initializing linkedin account login data
    fun getLinkedinLogin(body: HashMap<String, String>): MutableLiveData<LinkedinLoginData> {

        if (Utility.isNetworkAvailable(context)) {
            linkedInLoginData = authRepo.fetchLinkedInLoginData(context, body)
        }
        return linkedInLoginData
    }

    // initializing social login data
    fun getSocialLogin(body: Map<String, Any?>): MutableLiveData<SocialLoginData> {

        if (Utility.isNetworkAvailable(context)) {
            socialLoginData = authRepo.fetchSocialLoginData(context, body)
        }
        return socialLoginData
    }

    // initializing login data params with phone number and other all params data.
    fun getLoginWithMobile(body: Map<String, Any?>): MutableLiveData<SocialLoginData> {

        if (Utility.isNetworkAvailable(context)) {
            loginDataWithMobile = authRepo.fetchLoginDataWithMobileOTP(context, body)
        }
        return loginDataWithMobile
    }

    // initializing login data params with email
    fun getLoginWithEmail(body: Map<String, Any?>): MutableLiveData<SocialLoginData> {

        if (Utility.isNetworkAvailable(context)) {
            loginDataWithEmail = authRepo.fetchLoginDataWithEmail(context, body)
        }
        return loginDataWithEmail
    }

    // initializing update password data
    // params - jobSeeker Id, action name password and mobile number etc.
    fun getUpdateForgotPassword(body: Map<String, Any?>): MutableLiveData<JobApplyData> {

        if (Utility.isNetworkAvailable(context)) {
            // ChangePasswordActivity calls this with actionName ChangePassword, and the reply
            // arrives as JobApplyData, whose response text that screen may show.
            updateForgotPassword = authRepo.fetchChangePassword(context, body)
        }

        return updateForgotPassword
    }

    // initializing forgot password data
    fun getForgotPassword(body: Map<String, Any?>): MutableLiveData<ForgotPasswordData> {

        if (Utility.isNetworkAvailable(context)) {
            forgotPwdData = authRepo.fetchForgotPasswordData(context, body)
        }
        return forgotPwdData
    }

    /**
     * Same network-gated pattern, returning RegistrationSocialData from the auth profile call.
     */
    fun checkAuthProfile(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {

        if (Utility.isNetworkAvailable(context)) {
            authProfileData = authRepo.fetchMutableAuthProfile(context,body)
        }
        return authProfileData
    }

    /**
     * Sends the Gmail user-details update and keeps its reply in its own field.
     */
    fun updateDetailsGmail(body: Map<String, Any?>): MutableLiveData<UpdateSocialUserData> {

        if (Utility.isNetworkAvailable(context)) {
            updateDetailsGmailData = authRepo.fetchMutableUpdateDetailsGmail(context, body)
        }
        return updateDetailsGmailData
    }

    /**
     * Saving and updating Firebase notification data use separate fields, so each call keeps its
     * own LiveData.
     */
    fun saveFirebaseNotificationData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {

        if (Utility.isNetworkAvailable(context)) {
            saveFirebaseData = authRepo.fetchMutableSaveFirebase(context,body)
        }
        return saveFirebaseData
    }

    /**
     * Offline, this returns the previous token-update LiveData rather than sending the new body.
     */
    fun updateFirebaseNotificationToken(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {

        if (Utility.isNetworkAvailable(context)) {
            updateFirebaseToken = authRepo.fetchMutableUpdateFirebase(context,body)
        }
        return updateFirebaseToken
    }
}
