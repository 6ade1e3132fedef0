/*
 * Gives screens one entry point per job, location, notification, profile and premium-payment
 * request, each with its own LiveData field. Every public method takes the same path: if
 * Utility.isNetworkAvailable reports a connection, it replaces its field with the LiveData that
 * JobsRepo returns for the request, and then it returns that field. With no connection it returns
 * whatever the field last held. That is the value-less LiveData made at construction if no earlier
 * call reached the repo. Because a call can swap the field for a new object, callers should
 * observe the object returned by that call and not one kept from an earlier call.
 */
package com.bralario.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
import com.bralario.app.ui.repo.JobsRepo
import com.bralario.app.util.Utility

import java.util.ArrayList
import java.util.HashMap

/**
 * The Context is kept so that each method can use it both for the network check and as the first
 * argument of every repo call.
 */
class JobsViewModel(private val context: Context) : ViewModel() {

    /**
     * Each field starts as a MutableLiveData with no value and is a var so that an online call can
     * overwrite it with the repo's LiveData.
     */
    private var viewAllJobsList = MutableLiveData<ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>>()
    private var searchJobsList = MutableLiveData<ArrayList<JobFilterData.PagedReponse.Data>>()
    private var recommendedJobsList = MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>>()
    /**
     * Industry and location results share an element type but use separate fields, so fetching one
     * never replaces what observers of the other are watching.
     */
    private var jobsByIndustryList = MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>>()
    private var jobsByLocationList = MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>>()
    private var recentJobPaginationList = MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>>()
    private var appliedJobsList = MutableLiveData<ArrayList<AppliedJobsData.Obj>>()
    private var notificationViewList = MutableLiveData<ArrayList<NotificationViewData.Result>>()
    private var locationList = MutableLiveData<ArrayList<LocationListData.Course>>()
    /**
     * Both this and jobApplyById hold JobApplyData, but the check and the actual apply keep
     * separate fields.
     */
    private var checkApplyJobList = MutableLiveData<JobApplyData>()
    private var jobViewListById = MutableLiveData<JobViewByIdData.Data>()
    private var jobApplyById = MutableLiveData<JobApplyData>()
    private var profilePercentageData = MutableLiveData<ProfilePercentageData>()
    /**
     * The premium-status, activation and payment outcome fields all carry RegistrationSocialData
     * and are kept apart so that each request's result stays separate.
     */
    private var checkPremiumStatusData = MutableLiveData<RegistrationSocialData>()
    private var getPremiumActivateServices = MutableLiveData<RegistrationSocialData>()
    private var failurePaymentData = MutableLiveData<RegistrationSocialData>()
    private var successPaymentData = MutableLiveData<RegistrationSocialData>()
    /**
     * Assigned in init, before any fetch method can run, so the methods below can use it without a
     * null check.
     */
    private lateinit var jobsRepo: JobsRepo
    private var profilePremiumDataList = MutableLiveData<ViewProfilePremiumData.ObjModel>()
	private var profileViewDataList = MutableLiveData<ProfileViewData.ObjList>()

    init {
        // At construction nothing has assigned the field yet, so this guard always passes and
        // exactly one JobsRepo is created per ViewModel.
        if (!::jobsRepo.isInitialized) {
            jobsRepo = JobsRepo()
        }
    }

    /**
     * The body map goes to the repo unchanged; offline, a first call returns the empty initial
     * LiveData and a later one returns the previous results.
     */
    fun getAllJobs(body: Map<String, Any?>): MutableLiveData<ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            viewAllJobsList =
                jobsRepo.getMutableViewAllJobsListData(context, body)
        }
        return viewAllJobsList
    }

    fun fetchSearchJobs(body: Map<String, Any?>): MutableLiveData<ArrayList<JobFilterData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            searchJobsList = jobsRepo.getMutableSearchJobsListData(context, body)
        }
        return searchJobsList
    }

    fun fetchRecommendedJobs(body: Map<String, Any?>): MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            recommendedJobsList =
                jobsRepo.getMutableRecommendedJobsListData(context, body)
        }
        return recommendedJobsList
    }

    /**
     * Takes no body, so the repo receives only the Context.
     */
    fun getLocation(): MutableLiveData<ArrayList<LocationListData.Course>> {
        if (Utility.isNetworkAvailable(context)) {
            locationList = jobsRepo.getMutableLocationData(context)
        }
        return locationList
    }
	
	/**
	 * Only asks about an application; jobApplyByID performs one, and each writes its own field.
	 */
	fun checkJobApply(body: Map<String, Any?>): MutableLiveData<JobApplyData> {
        if (Utility.isNetworkAvailable(context)) {
            checkApplyJobList = jobsRepo.getMutableCheckApplyJobData(context, body)
        }
        return checkApplyJobList
    }

    fun jobViewByID(body: Map<String, Any?>): MutableLiveData<JobViewByIdData.Data> {
        if (Utility.isNetworkAvailable(context)) {
            jobViewListById = jobsRepo.getMutableJobViewList(context, body)
        }
        return jobViewListById
    }

    fun jobApplyByID(body: Map<String, Any?>): MutableLiveData<JobApplyData> {
        if (Utility.isNetworkAvailable(context)) {
            jobApplyById = jobsRepo.getMutableJobApply(context, body)
        }
        return jobApplyById
    }

    fun jobProfilePercentageData(body: Map<String, Any?>): MutableLiveData<ProfilePercentageData> {
        if (Utility.isNetworkAvailable(context)) {
            profilePercentageData = jobsRepo.getMutableProfilePercentage(context, body)
        }
        return profilePercentageData
    }

    /**
     * The method shares its name with a field; the assignment inside writes the field, and outside
     * callers reach only the method.
     */
    fun checkPremiumStatusData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            checkPremiumStatusData = jobsRepo.getPremiumStatus(context, body)
        }
        return checkPremiumStatusData
    }

    fun getPremiumActivateService(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            getPremiumActivateServices =
                jobsRepo.getClickToActivateServices(context, body)
        }
        return getPremiumActivateServices
    }

    /**
     * Failure and success reports use separate fields, so observing one outcome never delivers the
     * other.
     */
    fun getFailurePaymentStatus(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            failurePaymentData = jobsRepo.getFailurePaymentData(context, body)
        }
        return failurePaymentData
    }

    fun getSuccessPaymentStatus(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            successPaymentData = jobsRepo.getSuccessPaymentData(context, body)
        }
        return successPaymentData
    }

    /**
     * Recent jobs use the same element type as recommended jobs but a different repo call and
     * field.
     */
    fun getRecentPaginationJobView(body: Map<String, Any?>): MutableLiveData<ArrayList<HomeJobViewPaginationData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            recentJobPaginationList =
                jobsRepo.getMutableRecentJobPaginationData(context, body)
        }
        return recentJobPaginationList
    }

    fun getJobsByIndustryView(body: Map<String, Any?>): MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            jobsByIndustryList =
                jobsRepo.getMutableJobsByIndustryListData(context, body)
        }
        return jobsByIndustryList
    }

    fun getJobsByLocationView(body: Map<String, Any?>): MutableLiveData<ArrayList<JobByCategoryPaginationData.PagedReponse.Data>> {
        if (Utility.isNetworkAvailable(context)) {
            jobsByLocationList = jobsRepo.getMutableJobsByLocationListData(context, body)
        }
        return jobsByLocationList
    }

    fun getAppliedJobs(body: Map<String, Any?>): MutableLiveData<ArrayList<AppliedJobsData.Obj>> {
        if (Utility.isNetworkAvailable(context)) {
            appliedJobsList = jobsRepo.getMutableAppliedJobsListData(context, body)
        }
        return appliedJobsList
    }

    /**
     * Like getLocation, this needs no request body.
     */
    fun getViewNotification(): MutableLiveData<ArrayList<NotificationViewData.Result>> {
        if (Utility.isNetworkAvailable(context)) {
            notificationViewList = jobsRepo.getMutableNotificationViewData(context)
        }
        return notificationViewList
    }

    fun getProfilePremiumData(body: Map<String, Any?>): MutableLiveData<ViewProfilePremiumData.ObjModel> {
        if (Utility.isNetworkAvailable(context)) {
            profilePremiumDataList = jobsRepo.getMutableProfilePremiumData(context, body)
        }
        return profilePremiumDataList
    }
	
	/**
	 * Offline, this returns the last profile view LiveData, which has no value if no online call
	 * has been made.
	 */
	fun getProfileViewData(body: Map<String, Any?>): MutableLiveData<ProfileViewData.ObjList> {
        if (Utility.isNetworkAvailable(context)) {
            profileViewDataList = jobsRepo.getProfileViewData(context, body)
        }
        return profileViewDataList
    }
     
}
