/*
 * Describes a JSON response holding one premium-profile record under the "objModel" key, for Gson
 * to fill in by reflection. Each @SerializedName gives the exact JSON key, so Kotlin names can
 * change but the key strings must stay as they are.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin null safety, so if "objModel" is missing, this non-null property
 * can still hold null.
 */
data class ViewProfilePremiumData(
    @SerializedName("objModel")
    val objModel: ObjModel
) {
    /**
     * Gson maps each Any field to its default type: strings to String, numbers to Double, objects
     * to LinkedTreeMap. Callers must check the type before casting. Missing keys leave String
     * fields null and sno zero.
     */
    data class ObjModel(
        @SerializedName("careerCounsellingStatus")
        val careerCounsellingStatus: Any,
        @SerializedName("cashBackStatusStatus")
        val cashBackStatusStatus: Any,
        @SerializedName("createdBy")
        val createdBy: String,
        @SerializedName("createdOn")
        val createdOn: String,
        @SerializedName("jobEmailAlert")
        val jobEmailAlert: String,
        @SerializedName("jobOffer1Date")
        val jobOffer1Date: Any,
        @SerializedName("jobOffer1Status")
        val jobOffer1Status: Any,
        @SerializedName("jobOffer2Date")
        val jobOffer2Date: Any,
        @SerializedName("jobOffer2Status")
        val jobOffer2Status: Any,
        @SerializedName("jobOffer3Date")
        val jobOffer3Date: Any,
        @SerializedName("jobOffer3Status")
        val jobOffer3Status: Any,
        @SerializedName("jobSeekerId")
        val jobSeekerId: String,
        @SerializedName("jobsNotificationStatus")
        val jobsNotificationStatus: String,
        @SerializedName("lastVisitStatus")
        val lastVisitStatus: String,
        @SerializedName("mockInterviewStatus")
        val mockInterviewStatus: Any,
        @SerializedName("modifyBy")
        val modifyBy: Any,
        @SerializedName("modifyOn")
        val modifyOn: Any,
        @SerializedName("msg")
        val msg: Any,
        @SerializedName("resumeHighlightingStatus")
        val resumeHighlightingStatus: String,
        @SerializedName("resumeWritingStatus")
        val resumeWritingStatus: Any,
        @SerializedName("shareResumeStatus")
        val shareResumeStatus: Any,
        @SerializedName("sno")
        val sno: Int
    )
}
