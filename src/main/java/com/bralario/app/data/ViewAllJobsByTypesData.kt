/*
 * Gson reads one page of a jobs-by-type response into these classes: root, then pagedReponse, then
 * the data list. JobsRepo.getMutableViewAllJobsListData keeps only pagedReponse.data, copied into
 * an ArrayList. The Data keys are the same as in JobFilterData.Data, so the same JSON can fill
 * either class, but the two types are not interchangeable in Kotlin.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * One page of the jobs of one type (All, Govt, Corporate, Foreign); read like HomeJobViewPaginationData.
 */
data class ViewAllJobsByTypesData(
    @SerializedName("pagedReponse")
    val pagedReponse: PagedReponse
) {
    /**
     * Gson drops every key here except data, so any paging values in the response do not survive
     * parsing.
     */
    data class PagedReponse(
        @SerializedName("data")
        val `data`: List<Data>
    ) {
        data class Data(
            @SerializedName("aboutCompany")
            val aboutCompany: String,
            @SerializedName("address")
            val address: String,
            @SerializedName("companyName")
            val companyName: String,
            @SerializedName("contactPerson")
            val contactPerson: String,
            @SerializedName("createdOn")
            val createdOn: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("empId")
            val empId: Int,
            @SerializedName("employerID")
            val employerID: Int,
            @SerializedName("functional_Area_Name")
            val functionalAreaName: String?,
            @SerializedName("id")
            val id: Int,
            @SerializedName("industry")
            val industry: String,
            @SerializedName("jobDetails")
            val jobDetails: String,
            @SerializedName("jobExperience")
            val jobExperience: String,
            @SerializedName("jobTitle")
            val jobTitle: String,
            @SerializedName("jobType")
            val jobType: String,
            @SerializedName("joblocation")
            val joblocation: String,
            @SerializedName("noofopening")
            val noofopening: Int,
            @SerializedName("phoneNo")
            val phoneNo: String,
            @SerializedName("profileImage")
            val profileImage: String,
            @SerializedName("requiredQualification")
            val requiredQualification: String,
            @SerializedName("saleryExpact")
            val saleryExpact: String,
            @SerializedName("status")
            val status: Int,
            @SerializedName("testLink")
            val testLink: String,
            @SerializedName("typeofIndustry")
            val typeofIndustry: String?
        )
    }
}
