/*
 * Wraps the profile endpoints of ApiBaseCall.apiService for the profile screens. Each method
 * builds one Retrofit call and hands it to ApiBaseCall.fetch. All but one pass the token stored at
 * call time as the Authorization value. fetch shows the progress bar, enqueues the call and at
 * once returns a new MutableLiveData. That LiveData gets a value only on a 200 with a body; other
 * answers and failures show a toast and leave it unset, so callers must observe the instance they
 * get back. The list methods turn one list field of the response into an ArrayList, and the update
 * methods pass the whole response through.
 */
package com.bralario.app.ui.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bralario.app.data.CTCListData
import com.bralario.app.data.FunctionAreaListData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.PassYearListData
import com.bralario.app.data.ProjectListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.UniversityListData
import com.bralario.app.util.ApiBaseCall
import com.bralario.app.util.ApiBaseCall.bearer
import com.bralario.app.util.ApiBaseCall.fetch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Profile updates, uploads and the profile drop-down lists, in AuthRepo's pattern (ApiBaseCall.fetch).
 */
class ProfileRepo {

    /**
     * The map goes to updateEditProfile unchanged, so its keys must already be the names the
     * endpoint expects. The answer is typed as JobApplyData, not RegistrationSocialData like the
     * other updates.
     */
    fun getMutableProfileViewData(context: Context, body: Map<String, Any?>): MutableLiveData<JobApplyData> =
        fetch(context, ApiBaseCall.apiService.updateEditProfile(bearer(context), body)) { it }

    fun getMutableUpdateCoverHeadData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updateCoverHead(bearer(context), body)) { it }

    /**
     * The file travels as a MultipartBody.Part and each text field as a RequestBody that the
     * caller builds. They are passed after the token in the order shown, and nothing here checks
     * them.
     */
    fun getMutableUpdateResumeData(
        context: Context,
        resumeAttachment: MultipartBody.Part,
        resumeHeadline: RequestBody,
        coverLetter: RequestBody,
        jobSeekerId: RequestBody,
        actionName: RequestBody
    ): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updateResume(bearer(context), resumeAttachment, resumeHeadline, coverLetter, jobSeekerId, actionName)) { it }

    /**
     * ArrayList(...) copies the parsed list, so a screen that edits the list in the LiveData
     * leaves the response object unchanged. The four list methods below work the same way.
     */
    fun getMutableProjectData(context: Context): MutableLiveData<ArrayList<ProjectListData.TrainingProject>> =
        fetch(context, ApiBaseCall.apiService.getProjectData(bearer(context))) { ArrayList(it.trainingProjectList) }

    fun getMutableCTCData(context: Context): MutableLiveData<ArrayList<CTCListData.Ctc>> =
        fetch(context, ApiBaseCall.apiService.getCTCData(bearer(context))) { ArrayList(it.ctcList) }

    fun getMutableYearData(context: Context): MutableLiveData<ArrayList<PassYearListData.PassingYear>> =
        fetch(context, ApiBaseCall.apiService.getYearData(bearer(context))) { ArrayList(it.passingYearList) }

    /**
     * This is the only call in this class that sends no token. The context is still needed for the
     * progress bar and the toasts.
     */
    fun getMutableUniversityData(context: Context): MutableLiveData<ArrayList<UniversityListData.University>> =
        fetch(context, ApiBaseCall.apiService.getUniversityList()) { ArrayList(it.universityList) }

    fun getMutableFnAreaData(context: Context): MutableLiveData<ArrayList<FunctionAreaListData.FunctionalArea>> =
        fetch(context, ApiBaseCall.apiService.getFuncAreaData(bearer(context))) { ArrayList(it.functionalAreaList) }

    /**
     * This has the same shape as the resume upload: the photo part, then the job seeker id and
     * action name as RequestBody parts.
     */
    fun getMutableUpdateProfilePic(
        context: Context,
        profilePhoto: MultipartBody.Part,
        jobSeekerId: RequestBody,
        actionName: RequestBody
    ): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updateProfilePhoto(bearer(context), profilePhoto, jobSeekerId, actionName)) { it }
}
