/*
 * Groups the job, application, payment, profile and notification requests. Each method pairs one
 * apiService call with a lambda that picks what the caller needs from the parsed body. Paged lists
 * keep only pagedReponse.data, copied into an ArrayList. Single-item calls unwrap one field, such
 * as data, objModel or objList, and the rest return the body whole. viewNotification is the only
 * call sent without a token.
 */
package com.bralario.app.ui.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bralario.app.data.AppliedJobsData
import com.bralario.app.data.HomeJobViewPaginationData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.JobByCategoryPaginationData
import com.bralario.app.data.JobFilterData
import com.bralario.app.data.JobViewByIdData
import com.bralario.app.data.LocationListData
import com.bralario.app.data.NotificationViewData
import com.bralario.app.data.ProfilePercentageData
import com.bralario.app.data.ProfileViewData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.ViewAllJobsByTypesData
import com.bralario.app.data.ViewProfilePremiumData
import com.bralario.app.util.ApiBaseCall
import com.bralario.app.util.ApiBaseCall.bearer
import com.bralario.app.util.ApiBaseCall.fetch

/**
 * Job, application, premium and notification calls, in AuthRepo's pattern: each method shows the
 * progress bar, enqueues one call and returns a fresh MutableLiveData at once. The value is set
 * only when a 200 carries a body; other answers show a toast.
 */
class JobsRepo {

    /**
     * The pagedReponse wrapper is dropped here, so callers receive a plain ArrayList of jobs.
     */
    fun getMutableViewAllJobsListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.viewAllJobsByTypes(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    /**
     * Search results use JobFilterData, a separate type whose Data has the same fields as
     * ViewAllJobsByTypesData.Data.
     */
    fun getMutableSearchJobsListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<JobFilterData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.jobFilterData(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    /**
     * Recommended jobs and recent jobs both come back as
     * HomeJobViewPaginationData.PagedReponse.Data, so callers get the same element type from
     * either.
     */
    fun getMutableRecommendedJobsListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.jobRecommendedData(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    /**
     * Takes no body; the lambda copies courseList into a new ArrayList.
     */
    fun getMutableLocationData(context: Context): MutableLiveData<ArrayList<LocationListData.Course>> =
        fetch(context, ApiBaseCall.apiService.getLocationListData(bearer(context))) { ArrayList(it.courseList) }

    /**
     * checkApplyJobs and applyJobs answer with the same JobApplyData type, and both return it
     * whole.
     */
    fun getMutableCheckApplyJobData(context: Context, body: Map<String, Any?>): MutableLiveData<JobApplyData> =
        fetch(context, ApiBaseCall.apiService.checkApplyJobs(bearer(context), body)) { it }

    /**
     * Returns only the data field of JobViewByIdData.
     */
    fun getMutableJobViewList(context: Context, body: Map<String, Any?>): MutableLiveData<JobViewByIdData.Data> =
        fetch(context, ApiBaseCall.apiService.jobViewById(bearer(context), body)) { it.data }

    fun getMutableJobApply(context: Context, body: Map<String, Any?>): MutableLiveData<JobApplyData> =
        fetch(context, ApiBaseCall.apiService.applyJobs(bearer(context), body)) { it }

    fun getMutableProfilePercentage(context: Context, body: Map<String, Any?>): MutableLiveData<ProfilePercentageData> =
        fetch(context, ApiBaseCall.apiService.getProfilePercentage(bearer(context), body)) { it }

    fun getPremiumStatus(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.checkPremium(bearer(context), body)) { it }

    fun getClickToActivateServices(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.clickToActivateService(bearer(context), body)) { it }

    // Failed and successful payments go to the same endpoint; the body's paymentStatus tells them apart.
    fun getFailurePaymentData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updatePaymentStatus(bearer(context), body)) { it }

    /**
     * Sends the same request as getFailurePaymentData; nothing in this method marks the payment as
     * a success.
     */
    fun getSuccessPaymentData(context: Context, body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> =
        fetch(context, ApiBaseCall.apiService.updatePaymentStatus(bearer(context), body)) { it }

    fun getMutableRecentJobPaginationData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.getHomeJobViewPagination(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    /**
     * Jobs by industry and jobs by location share JobByCategoryPaginationData and differ only in
     * endpoint.
     */
    fun getMutableJobsByIndustryListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.jobsByIndustry(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    fun getMutableJobsByLocationListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>> =
        fetch(context, ApiBaseCall.apiService.jobsByLocation(bearer(context), body)) { ArrayList(it.pagedReponse.data) }

    /**
     * Applied jobs are read from objList, not from a pagedReponse wrapper.
     */
    fun getMutableAppliedJobsListData(context: Context, body: Map<String, Any?>): MutableLiveData<ArrayList<AppliedJobsData.Obj>> =
        fetch(context, ApiBaseCall.apiService.getAppliedJobs(bearer(context), body)) { ArrayList(it.objList) }

    /**
     * Sends neither a token nor a body.
     */
    fun getMutableNotificationViewData(context: Context): MutableLiveData<ArrayList<NotificationViewData.Result>> =
        fetch(context, ApiBaseCall.apiService.viewNotification()) { ArrayList(it.result) }

    /**
     * Returns only objModel; the rest of the response is dropped.
     */
    fun getMutableProfilePremiumData(context: Context, body: Map<String, Any?>): MutableLiveData<ViewProfilePremiumData.ObjModel> =
        fetch(context, ApiBaseCall.apiService.viewProfilePremium(bearer(context), body)) { it.objModel }

    /**
     * Returns only objList of ProfileViewData.
     */
    fun getProfileViewData(context: Context, body: Map<String, Any?>): MutableLiveData<ProfileViewData.ObjList> =
        fetch(context, ApiBaseCall.apiService.getProfileView(bearer(context), body)) { it.objList }
}
