/*
 * Serves the registration screens: every public method checks connectivity through Utility and,
 * only when a network is available, asks RegistrationRepo for a LiveData, stores it in the
 * matching field and returns that field. Offline, a method returns whatever LiveData the field
 * already holds. Before any online call that is an empty MutableLiveData with no value, so
 * observers see nothing emitted. One repository serves all calls, and two methods write the same
 * OTP field.
 */
package com.bralario.app.ui.activity.registration.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.registration.repo.RegistrationRepo
import com.bralario.app.util.Utility

class RegistrationViewModel(private val context: Context) : ViewModel() {

    /**
     * Each field is replaced by the repository's LiveData on an online call rather than being
     * given a posted value, so callers should observe the object each call returns.
     */
    private var registrationData = MutableLiveData<SocialLoginData>()
    private var listStateData = MutableLiveData<ArrayList<StateData.State>>()
    private var preOtpMobileEmailData = MutableLiveData<RegistrationSocialData>()
    private var preDuplicacyCheckMobileEmailData = MutableLiveData<RegistrationSocialData>()

    private var listCourseData = MutableLiveData<ArrayList<CourseListData.Course>>()
    private var listDistrictData = MutableLiveData<ArrayList<DistrictListData.District>>()
    private var updateVerificationMobileEmailData = MutableLiveData<RegistrationSocialData>()
    private var listEducationData = MutableLiveData<ArrayList<HQualificationListData.Qualification>>()
    private var listSpecializationData = MutableLiveData<ArrayList<SpecializationListData.Specilization>>()

    /**
     * Created once with the ViewModel and used by every request method below.
     */
    private val regRepo = RegistrationRepo()
    fun getData(): MutableLiveData<ArrayList<StateData.State>> {
        if (Utility.isNetworkAvailable(context)) {
            listStateData = regRepo.getMutableStateLiveData(context)
        }
        return listStateData
    }

    fun getEducationData(): MutableLiveData<ArrayList<HQualificationListData.Qualification>> {
        if (Utility.isNetworkAvailable(context)) {
            listEducationData = regRepo.getMutableEducationLiveData(context)
        }
        return listEducationData
    }

    /**
     * The request body map is passed to the repository unchanged; its keys and values are not
     * checked here.
     */
    fun getDistrictData(body: Map<String, Any?>): MutableLiveData<ArrayList<DistrictListData.District>> {
        if (Utility.isNetworkAvailable(context)) {
            listDistrictData = regRepo.getMutableDistrictLiveData(context, body)
        }
        return listDistrictData
    }

    fun getSpecializationData(body: Map<String, Any?>): MutableLiveData<ArrayList<SpecializationListData.Specilization>> {
        if (Utility.isNetworkAvailable(context)) {
            listSpecializationData = regRepo.getMutableSpecializationLiveData(context, body)
        }
        return listSpecializationData
    }

    fun getCourseData(body: Map<String, Any?>): MutableLiveData<ArrayList<CourseListData.Course>> {
        if (Utility.isNetworkAvailable(context)) {
            listCourseData = regRepo.getMutableCourseLiveData(context, body)
        }
        return listCourseData
    }

    fun regData(body: Map<String, Any?>): MutableLiveData<SocialLoginData> {
        if (Utility.isNetworkAvailable(context)) {
            registrationData = regRepo.registerData(context, body)
        }
        return registrationData
    }


    /**
     * Shares preOtpMobileEmailData with validateOtpMobileEmailData, so offline this may return the
     * LiveData last stored by an OTP validation rather than by an OTP request.
     */
    fun preOtpMobileEmailData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            preOtpMobileEmailData = regRepo.otpPreMobileEmailData(context, body)
        }
        return preOtpMobileEmailData
    }

    fun preDuplicacyMobileEmailData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            preDuplicacyCheckMobileEmailData = regRepo.checkDuplicacyPreMobileEmailData(context, body)
        }
        return preDuplicacyCheckMobileEmailData
    }

    /**
     * Writes the same field as preOtpMobileEmailData; after an online validation, an offline call
     * to either method returns the validation's LiveData.
     */
    fun validateOtpMobileEmailData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            preOtpMobileEmailData = regRepo.otpValidateMobileEmailData(context, body)
        }
        return preOtpMobileEmailData
    }

    /**
     * Only this method uses updateVerificationMobileEmailData, so its offline fallback is the last
     * verification-update result or an empty LiveData.
     */
    fun updateVerificationMobileEmailData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            updateVerificationMobileEmailData = regRepo.updateVerifyMobileEmailData(context, body)
        }
        return updateVerificationMobileEmailData
    }
}
