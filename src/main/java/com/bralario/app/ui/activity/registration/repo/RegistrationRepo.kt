package com.bralario.app.ui.activity.registration.repo

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.util.ApiBaseCall
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registration, OTP and the registration drop-down lists, in AuthRepo's pattern (see JobsRepo).
 * Calls whose ApiCallback signature takes a key send the stored token, which is empty before login.
 */
class RegistrationRepo {

    private fun bearer(context: Context) = "Bearer ${Constant.getSharedPreferenceString(context, "AuthToken")}"

    private fun <R, T> fetch(context: Context, call: Call<R>, pick: (R) -> T): MutableLiveData<T> {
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

    fun getMutableStateLiveData(context: Context): MutableLiveData<ArrayList<StateData.State>> =
        fetch(context, ApiBaseCall.apiService.getStateList()) { ArrayList(it.stateList) }

    fun getMutableEducationLiveData(context: Context): MutableLiveData<ArrayList<HQualificationListData.Qualification>> =
        fetch(context, ApiBaseCall.apiService.getHQData(bearer(context))) { ArrayList(it.qualificationList) }

    fun getMutableDistrictLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<DistrictListData.District>> =
        fetch(context, ApiBaseCall.apiService.getDistrictData(bearer(context), body)) { ArrayList(it.district) }

    fun getMutableSpecializationLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<SpecializationListData.Specilization>> =
        fetch(context, ApiBaseCall.apiService.getSpecializationList(bearer(context), body)) { ArrayList(it.specilizationList) }

    fun getMutableCourseLiveData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<CourseListData.Course>> =
        fetch(context, ApiBaseCall.apiService.getCourseList(bearer(context), body)) { ArrayList(it.courseList) }

    fun registerData(context: Context, body: Map<String, Any?>): MutableLiveData<SocialLoginData> =
        fetch(context, ApiBaseCall.apiService.createCommonRegistration(body)) { it }

    // OTP for a mobile number or email that is not registered yet.
    fun otpPreMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.getOTPVerifyMobileEmail(bearer(context), body)) { it }

    fun checkDuplicacyPreMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.checkDuplicacyMobileEmail(bearer(context), body)) { it }

    // OTP for a mobile number or email of a registered user.
    fun otpValidateMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.getAfterRegOTPMobileEmail(bearer(context), body)) { it }

    fun updateVerifyMobileEmailData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updateVerifyOTPMobileEmail(bearer(context), body)) { it }
}
