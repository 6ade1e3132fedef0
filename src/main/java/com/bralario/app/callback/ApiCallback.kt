/*
 * Declares the app's backend HTTP endpoints for Retrofit, which builds an implementation whose
 * methods each return an unexecuted Call; the caller runs it with execute or enqueue and gets a
 * body parsed into one of the data classes. Paths are relative and resolve against the base URL
 * the Retrofit instance is built with. Login, token, registration and forgot-password calls send
 * no Authorization header; most profile, job and dropdown calls take the header value as a string
 * that Retrofit sends as given, so any scheme prefix must already be in it. JSON bodies are plain
 * maps, so callers decide which keys the server receives.
 */
package com.bralario.app.callback

import com.bralario.app.data.AppliedJobsData
import com.bralario.app.data.CTCListData
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.ForgotPasswordData
import com.bralario.app.data.FunctionAreaListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.HomeJobViewPaginationData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.JobByCategoryPaginationData
import com.bralario.app.data.JobFilterData
import com.bralario.app.data.JobViewByIdData
import com.bralario.app.data.LinkedinLoginData
import com.bralario.app.data.LocationListData
import com.bralario.app.data.NotificationViewData
import com.bralario.app.data.PassYearListData
import com.bralario.app.data.ProfilePercentageData
import com.bralario.app.data.ProfileViewData
import com.bralario.app.data.ProjectListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.data.UniversityListData
import com.bralario.app.data.UpdateSocialUserData
import com.bralario.app.data.ViewAllJobsByTypesData
import com.bralario.app.data.ViewProfilePremiumData

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * This interface used for all web api declaration.
 */
// Keeps Map<String, Any?> bodies as Map<String, Object> in bytecode; Retrofit rejects wildcards.
@JvmSuppressWildcards
interface ApiCallback {
    /**
     * Takes HashMap<String, String>, so every value must already be a string; the reply shares
     * SocialLoginData with the email, mobile, social and common registration calls, so the same
     * model parses each login path.
     */
    @POST("Token/auth")
    fun login(@Body params: HashMap<String, String>): Call<SocialLoginData>


    /**
     * Map<String, Any?> lets callers mix strings, numbers, booleans and nulls in one body, unlike
     * login's string-only map.
     */
    @POST("Token/authEmail")
    fun getEmailAuth(@Body params: Map<String, Any?>): Call<SocialLoginData>

    @POST("Token/authMobile")
    fun getMobileAuth(@Body params: Map<String, Any?>): Call<SocialLoginData>

    @POST("Registration/RegistrationSocial")
    fun socialReg(@Body params: Map<String, Any?>): Call<SocialLoginData>

    /**
     * Sent without a header, unlike updateFirebaseToken, which posts to a different path with the
     * caller's Authorization value; both parse into RegistrationSocialData.
     */
    @POST("Token/SaveFirebase")
    fun saveFirebaseToken(@Body params: Map<String, Any?>): Call<RegistrationSocialData>

    @POST("Registration/CommonRegistration")
    fun createCommonRegistration(@Body params: Map<String, Any?>): Call<SocialLoginData>

    @POST("UpdateProfile/UpdateFirebase")
    fun updateFirebaseToken(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>


    @POST("DropDown/ProjectList")
    fun getProjectData(@Header("Authorization") key: String): Call<ProjectListData>


    @POST("Registration/ForgotPassword")
    fun forgotPassword(@Body params: Map<String, Any?>): Call<ForgotPasswordData>

    /**
     * The path must match the server route character for character, so it stays exactly as written
     * even where it differs from the method name.
     */
    @POST("DropDown/SpecilizationList")
    fun getSpecializationList(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<SpecializationListData>

    @POST("DropDown/DistrictList")
    fun getDistrictData(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<DistrictListData>


    @POST("DropDown/CourseList")
    fun getCourseList(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<CourseListData>


    /**
     * Sends the OTP the user entered for a mobile or email check; the OTP itself is requested
     * through getAfterRegOTPMobileEmail or getOTPVerifyMobileEmail.
     */
    @POST("UpdateProfile/UpdateMobileEmailVerification")
    fun updateVerifyOTPMobileEmail(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    /**
     * updateProfile and updateEditProfile post to different routes but both parse into
     * JobApplyData, so callers read the same status fields from either.
     */
    @POST("UpdateProfile/UpdateDetails")
    fun updateProfile(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobApplyData>


    @POST("UpdateProfile/UpdateAllDetails")
    fun updateEditProfile(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobApplyData>


    @POST("DropDown/CTCList")
    fun getCTCData(@Header("Authorization") key: String): Call<CTCListData>


    @Multipart
    @POST("UpdateProfile/UpdateResume")
    fun updateResume(
        @Header("Authorization") key: String,@Part file: MultipartBody.Part?,
        @Part("ResumeHeadline") headLine: RequestBody,
        @Part("CoverLetter") coverLetter: RequestBody,
        @Part("JobSeekerId") jobSeekerId: RequestBody,
        @Part("ActionName") actionName: RequestBody): Call<RegistrationSocialData>

    /**
     * Header-only POST; the functional area list comes back as FunctionAreaListData.
     */
    @POST("DropDown/FuncAreaList")
    fun getFuncAreaData(@Header("Authorization") key: String): Call<FunctionAreaListData>

    @POST("DropDown/YearList")
    fun getYearData(@Header("Authorization") key: String): Call<PassYearListData>

    @POST("DropDown/QualificationList")
    fun getHQData(@Header("Authorization") key: String): Call<HQualificationListData>


    /**
     * The state and university lists take no header and no parameters, like viewNotification.
     */
    @GET("DropDown/StateList")
    fun getStateList(): Call<StateData>

    /**
     * Parsed into UniversityListData with nothing sent but the GET itself.
     */
    @GET("DropDown/UniversityList")
    fun getUniversityList(): Call<UniversityListData>

    @POST("DropDown/LocationList")
    fun getLocationListData(@Header("Authorization") key: String): Call<LocationListData>

    /**
     * Shares HomeJobViewPaginationData with jobRecommendedData, so both job lists can be parsed
     * and shown with one model.
     */
    @POST("Jobs/HomeJobView")
    fun getHomeJobViewPagination(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<HomeJobViewPaginationData>

    @POST("Profile/ViewProfile")
    fun getProfileView(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<ProfileViewData>

    /**
     * Posts to the Profile route yet returns the home-feed model, so recommended jobs reuse the
     * home list's parsing.
     */
    @POST("Profile/RecommendedJobs")
    fun jobRecommendedData(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<HomeJobViewPaginationData>

    @POST("Jobs/ViewAllJobs")
    fun viewAllJobsByTypes(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<ViewAllJobsByTypesData>

    /**
     * Fetches one job's full details; the job key travels in the map, not in the path.
     */
    @POST("Jobs/JobViewByID")
    fun jobViewById(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobViewByIdData>

    @POST("UpdateProfile/ProfilePercentage")
    fun getProfilePercentage(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<ProfilePercentageData>

    /**
     * Requests an OTP for an already registered user, while getOTPVerifyMobileEmail requests one
     * before registration; both need the header and return RegistrationSocialData.
     */
    @POST("UpdateProfile/GetOTPAfterRegistration")
    fun getAfterRegOTPMobileEmail(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    @POST("UpdateProfile/GetOTPMobileEmailPreRegistration")
    fun getOTPVerifyMobileEmail(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    @POST("UpdateProfile/UpdateCoverHeadline")
    fun updateCoverHead(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    /**
     * applyJobs and checkApplyJobs share JobApplyData, so a prior-application check and the apply
     * call are read the same way.
     */
    @POST("Profile/ApplyJobs")
    fun applyJobs(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobApplyData>

    @POST("Profile/CheckAlreadyApplied")
    fun checkApplyJobs(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobApplyData>

    /**
     * Reports a payment result to the server; the payment details the server needs are set by the
     * caller in the map.
     */
    @POST("Payment/PaymentSuccess")
    fun updatePaymentStatus(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    @POST("Jobs/JobFilter")
    fun jobFilterData(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobFilterData>

    /**
     * checkPremium, clickToActivateService and updatePaymentStatus all return
     * RegistrationSocialData, while viewProfilePremium has its own model.
     */
    @POST("Premium/CheckPremium")
    fun checkPremium(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    @POST("Premium/ViewPremiumProfile")
    fun viewProfilePremium(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<ViewProfilePremiumData>


    /**
     * Returns AppliedJobsData, whose objList holds one entry per applied job.
     */
    @POST("Profile/AppliedJobs")
    fun getAppliedJobs(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<AppliedJobsData>

    @POST("Premium/ClickToActiveService")
    fun clickToActivateService(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>

    /**
     * The only call parsed into UpdateSocialUserData.
     */
    @POST("UpdateProfile/UpdateDetailsGmailCandidate")
    fun updateSocialUserDetails(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<UpdateSocialUserData>

    /**
     * Same multipart layout as updateResume: a nullable file part plus named RequestBody text
     * parts, each with a media type chosen by the caller.
     */
    @Multipart
    @POST("UpdateProfile/UpdateProfileImage")
    fun updateProfilePhoto(
        @Header("Authorization") key: String,
        @Part file: MultipartBody.Part?,
        @Part("JobSeekerId") JobSeekerId: RequestBody,
        @Part("ActionName") actionName: RequestBody,
    ): Call<RegistrationSocialData>


    /**
     * jobsByLocation and jobsByIndustry share JobByCategoryPaginationData and differ only in route
     * and in the filter the caller puts in the map.
     */
    @POST("Jobs/ByLocation")
    fun jobsByLocation(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobByCategoryPaginationData>


    @POST("Jobs/ByIndustry")
    fun jobsByIndustry(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<JobByCategoryPaginationData>


    @POST("Profile/authProfile")
    fun authProfile(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>


    /**
     * Checks whether a mobile number or email is already taken before it is saved.
     */
    @POST("UpdateProfile/MobileEmailDuplicacy")
    fun checkDuplicacyMobileEmail(
        @Header("Authorization") key: String,
        @Body params: Map<String, Any?>
    ): Call<RegistrationSocialData>


    /**
     * Like login, the body is a string-only HashMap, but the reply parses into LinkedinLoginData
     * instead of SocialLoginData.
     */
    @POST("Token/LinkedInLogin")
    fun linkedInLogin(@Body params: HashMap<String, String>): Call<LinkedinLoginData>


    /**
     * A GET call. It takes no header and no parameters, so this interface sends the same
     * request for every user.
     */
    @GET("notification/ViewNotification")
    fun viewNotification(): Call<NotificationViewData>

}
