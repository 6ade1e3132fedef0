/*
 * Models the applied-jobs response as Gson reads it: a top-level objList of job entries, each
 * field bound to its JSON key by @SerializedName, so Kotlin names can change without breaking
 * parsing. Gson fills fields by reflection without Kotlin's null checks, so a key missing from the
 * JSON leaves null even in these non-null fields.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class AppliedJobsData(
    @SerializedName("objList")
    val objList: List<Obj>,
) {
    /**
     * One applied job; jobID and noofopening parse from JSON numbers and the rest from strings,
     * with keys that must match the server's exactly as written.
     */
    data class Obj(
        @SerializedName("companyName")
        val companyName: String,
        @SerializedName("employerStatus")
        val employerStatus: String,
        @SerializedName("jobDetails1")
        val jobDetails1: String,
        @SerializedName("jobExperience")
        val jobExperience: String,
        @SerializedName("jobID")
        val jobID: Int,
        @SerializedName("jobStatus")
        val jobStatus: String,
        @SerializedName("jobTitle")
        val jobTitle: String,
        @SerializedName("jobTitle1")
        val jobTitle1: String,
        @SerializedName("jobType")
        val jobType: String,
        @SerializedName("location")
        val location: String,
        @SerializedName("noofopening")
        val noofopening: Int,
        @SerializedName("profileImage")
        val profileImage: String,
        @SerializedName("saleryExpact")
        val saleryExpact: String,
        @SerializedName("viewstatus")
        val viewstatus: String,
    )
}
