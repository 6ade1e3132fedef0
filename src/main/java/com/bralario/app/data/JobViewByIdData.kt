/*
 * Gson model for a JSON response whose "data" object describes one job posting, with its
 * employer's contact and company details. Each @SerializedName gives the JSON key, so a Kotlin
 * property name can differ from it, as functionalAreaName does from "functional_Area_Name".
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and skips Kotlin's null checks, so a key missing from
 * the JSON can leave a non-null property holding null.
 */
data class JobViewByIdData(
    @SerializedName("data")val data : Data

){
    /**
     * screenQuestion and screenStatus are typed Any, so Gson stores them in generic form: numbers
     * become Double, JSON objects become maps and arrays become lists.
     */
    data class Data(
        @SerializedName("aboutCompany")val aboutCompany : String,
        @SerializedName("address")val address : String,
        @SerializedName("companyName")val companyName : String,
        @SerializedName("contactPerson")val contactPerson : String,
        @SerializedName("createdOn")val createdOn : String,
        @SerializedName("email")val email : String,
        @SerializedName("empID")val empID : Int,
        @SerializedName("employerID")val employerID : Int,
        @SerializedName("functional_Area_Name")val functionalAreaName : String,
        @SerializedName("industry")val industry : String,
        @SerializedName("jobDetails")val jobDetails : String,
        @SerializedName("jobTitle")val jobTitle : String,
        @SerializedName("jobType")val jobType : String,
        @SerializedName("jobdescription")val jobdescription : String,
        @SerializedName("jobid")val jobid : Int,
        @SerializedName("joblocation")val joblocation : String,
        @SerializedName("keywords")val keywords : String,
        @SerializedName("phoneNo")val phoneNo : String,
        @SerializedName("profileImage")val profileImage : String,
        @SerializedName("requiredQualification")val requiredQualification : String,
        @SerializedName("salary")val salary : String,
        @SerializedName("saleryExpact")val saleryExpact : String,
        @SerializedName("saleryExpact1")val saleryExpact1 : String,
        @SerializedName("screenQuestion")val screenQuestion : Any,
        @SerializedName("screenStatus")val screenStatus : Any,
        @SerializedName("status")val status : Int,
        @SerializedName("typeofIndustry")val typeofIndustry : String,
        @SerializedName("url")val url : String,
        @SerializedName("workExperience1")val workExperience1 : String
    )
}
