/*
 * Each method pairs one apiService call with a lambda and returns the MutableLiveData that fetch
 * gives back. The lambda turns the parsed body into that LiveData's value: list calls copy one
 * list field into a new ArrayList, and the others pass the body through unchanged. getStateList
 * and createCommonRegistration are the only calls sent without a token.
 */
package com.bralario.app.ui.activity.registration.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.util.ApiBaseCall
import com.bralario.app.util.ApiBaseCall.bearer
import com.bralario.app.util.ApiBaseCall.fetch

/**
 * Registration, OTP and the registration drop-down lists, in AuthRepo's pattern (ApiBaseCall.fetch).
 * Calls whose ApiCallback signature takes a key send the stored token, which is empty before login.
 */
class RegistrationRepo {

    /**
     * Needs neither a token nor a body; the lambda copies stateList into a new ArrayList.
     */
    fun getMutableStateLiveData(context: Context): MutableLiveData<ArrayList<StateData.State>> =
        fetch(context, ApiBaseCall.apiService.getStateList()) { ArrayList(it.stateList) }

    fun getMutableEducationLiveData(context: Context): MutableLiveData<ArrayList<HQualificationListData.Qualification>> =
        fetch(context, ApiBaseCall.apiService.getHQData(bearer(context))) { ArrayList(it.qualificationList) }

    /**
     * As with every body map in this class, the map is sent as given; nothing here adds or checks
     * its keys.
     */
    fun getMutableDistrictLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<DistrictListData.District>> =
        fetch(context, ApiBaseCall.apiService.getDistrictData(bearer(context), body)) { ArrayList(it.district) }

    fun getMutableSpecializationLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<SpecializationListData.Specilization>> =
        fetch(context, ApiBaseCall.apiService.getSpecializationList(bearer(context), body)) { ArrayList(it.specilizationList) }

    fun getMutableCourseLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<CourseListData.Course>> =
        fetch(context, ApiBaseCall.apiService.getCourseList(bearer(context), body)) { ArrayList(it.courseList) }

    /**
     * Sends no token, unlike the calls around it, and passes the whole SocialLoginData on.
     */
    fun registerData(context: Context, body: Map<String, Any?>): MutableLiveData<SocialLoginData> =
        fetch(context, ApiBaseCall.apiService.createCommonRegistration(body)) { it }

    // OTP for a mobile number or email that is not registered yet.
    fun otpPreMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.getOTPVerifyMobileEmail(bearer(context), body)) { it }

    /**
     * The result of the duplicate check is left inside the returned RegistrationSocialData for the
     * caller to read.
     */
    fun checkDuplicacyPreMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.checkDuplicacyMobileEmail(bearer(context), body)) { it }

    // OTP for a mobile number or email of a registered user.
    fun otpValidateMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.getAfterRegOTPMobileEmail(bearer(context), body)) { it }

    /**
     * Like the two OTP calls above, it passes the whole response through.
     */
    fun updateVerifyMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updateVerifyOTPMobileEmail(bearer(context), body)) { it }
}
