/*
 * Maps a paged list of job postings from JSON with Gson. The outer object holds one pagedReponse,
 * which carries the page metadata and a list of Data entries, one per posting. Each
 * @SerializedName gives the exact JSON key, so a Kotlin property can be renamed without changing
 * what is parsed.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so Kotlin's
 * non-null checks do not run during parsing, and a key absent from the JSON leaves its property
 * null.
 */
data class JobByCategoryPaginationData(
    @SerializedName("pagedReponse")
    val pagedReponse: PagedReponse
) {
    /**
     * errors, nextPage and previousPage are typed Any?, so Gson accepts any JSON value there: a
     * Double for a number, a String for text, a map for an object, a list for an array, or null.
     */
    data class PagedReponse(
        @SerializedName("data")
        val data: List<Data>,
        @SerializedName("errors")
        val errors: Any?,
        @SerializedName("firstPage")
        val firstPage: String,
        @SerializedName("lastPage")
        val lastPage: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("nextPage")
        val nextPage: Any?,
        @SerializedName("pageNumber")
        val pageNumber: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("previousPage")
        val previousPage: Any?,
        @SerializedName("succeeded")
        val succeeded: Boolean,
        @SerializedName("totalPages")
        val totalPages: Int,
        @SerializedName("totalRecords")
        val totalRecords: Int
    ) {
        /**
         * functionalAreaName is read from the key functional_Area_Name. empId, like the Any?
         * fields above, takes whatever JSON type arrives.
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
            val empId: Any?,
            @SerializedName("employerID")
            val employerID: Int,
            @SerializedName("functional_Area_Name")
            val functionalAreaName: String,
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
