/*
 * Describes the JSON shape of a paginated list of job postings so that Gson can turn a server
 * response into Kotlin objects. The outer class holds one page object. That page carries paging
 * counters, page link strings, a success flag and the list of job entries. Gson fills each field
 * by matching its SerializedName key, so those strings, not the property names, must match the
 * JSON.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Wraps the page under the key pagedReponse. That string must stay exactly as written, because any
 * other key leaves this property unfilled by Gson.
 */
data class HomeJobViewPaginationData(
    @SerializedName("pagedReponse")
    val pagedReponse: PagedReponse
) {
    /**
     * One page of results with its paging data. The fields typed Any (errors, message,
     * previousPage) hold whatever JSON Gson finds there: null, a string, a number read as Double,
     * a list or a map. Code that reads them needs a type check.
     */
    data class PagedReponse(
        @SerializedName("data")
        val `data`: List<Data>,
        @SerializedName("errors")
        val errors: Any,
        @SerializedName("firstPage")
        val firstPage: String,
        @SerializedName("lastPage")
        val lastPage: String,
        @SerializedName("message")
        val message: Any,
        @SerializedName("nextPage")
        val nextPage: String,
        @SerializedName("pageNumber")
        val pageNumber: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("previousPage")
        val previousPage: Any,
        @SerializedName("succeeded")
        val succeeded: Boolean,
        @SerializedName("totalPages")
        val totalPages: Int,
        @SerializedName("totalRecords")
        val totalRecords: Int
    ) {
        /**
         * One job posting with its employer's company and contact details. Only
         * functional_Area_Name is declared nullable. Gson does not enforce Kotlin non-null types,
         * so a key missing from the JSON can still leave null in any of the other fields.
         */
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
            val functional_Area_Name: String?=null,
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
            val typeofIndustry: String
        )
    }
}
