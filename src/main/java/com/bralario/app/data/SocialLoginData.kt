/*
 * Holds the JSON reply of a social login as Kotlin objects that Gson fills from the parsed body.
 * The outer class carries the top-level msg and type strings and one nested Jobseekerdetails
 * object, which Gson builds while reading the jobseekerdetails key and then stores in the outer
 * one. Each key name is fixed by a SerializedName annotation. Renaming a Kotlin property therefore
 * leaves the JSON mapping unchanged, while editing the annotation string changes which key is
 * read. Neither class declares methods of its own, so the types only carry values from the parser
 * to the code that reads them.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the three top-level keys by their annotated names, which must match the server's keys
 * exactly, including case. Gson usually creates a Kotlin class like this without calling its
 * constructor, so the non-null types on jobseekerdetails, msg and type are not checked during
 * parsing. If a key is absent, the property can still hold null and fail only when it is read.
 * Gson's reflective adapter skips keys that have no matching field, so extra fields in the reply
 * do not stop parsing.
 */
data class SocialLoginData(
    @SerializedName("jobseekerdetails")
    val jobseekerdetails: Jobseekerdetails,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("type")
    val type: String
) {
    /**
     * Profile fields for one job seeker. Fields typed Any? take whatever JSON shape arrives: Gson
     * turns a number into a Double, a string into a String, an object into a LinkedTreeMap and an
     * array into an ArrayList. An annualCtc of 5 therefore reads back as 5.0 and must be cast
     * before use. Fields typed Int or Boolean need a compatible JSON value, so a fractional
     * jobSeekerId such as 12.5 makes the whole parse throw. emailVerified and mobileVerified are
     * strings, not booleans, so they must be compared as text. Because this is a data class,
     * equals and hashCode cover every field, so two replies that differ only in modifyDate are
     * unequal.
     */
    data class Jobseekerdetails(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("annualCtc")
        val annualCtc: Any?,
        @SerializedName("annualCtcLakh")
        val annualCtcLakh: Any?,
        @SerializedName("annualCtcThousand")
        val annualCtcThousand: Any?,
        @SerializedName("birthDate")
        val birthDate: String,
        @SerializedName("courseId1")
        val courseId1: Any?,
        @SerializedName("courseId2")
        val courseId2: Any?,
        @SerializedName("createDate")
        val createDate: String,
        @SerializedName("currencyType")
        val currencyType: Any?,
        @SerializedName("currentCompany")
        val currentCompany: Any?,
        @SerializedName("currentDesignation")
        val currentDesignation: Any?,
        @SerializedName("currentEmployer")
        val currentEmployer: Any?,
        @SerializedName("currentEmployerWorkingSinceMonth")
        val currentEmployerWorkingSinceMonth: Any?,
        @SerializedName("currentEmployerWorkingSinceMonthName")
        val currentEmployerWorkingSinceMonthName: Any?,
        @SerializedName("currentEmployerWorkingSinceYear")
        val currentEmployerWorkingSinceYear: Any?,
        @SerializedName("currentEmployerWorkingSinceYearID")
        val currentEmployerWorkingSinceYearID: Any?,
        @SerializedName("currentIndustry")
        val currentIndustry: Any?,
        @SerializedName("currentLocation")
        val currentLocation: Any?,
        @SerializedName("disabilityCertificateNo")
        val disabilityCertificateNo: Any?,
        @SerializedName("disabilityType")
        val disabilityType: Any?,
        @SerializedName("districtName1")
        val districtName1: Any?,
        @SerializedName("documents")
        val documents: Any?,
        @SerializedName("emailId")
        val emailId: String,
        @SerializedName("emailVerified")
        val emailVerified: String,
        @SerializedName("expectedCtc")
        val expectedCtc: Any?,
        @SerializedName("expectedCtcLakhs")
        val expectedCtcLakhs: Any?,
        @SerializedName("expectedCtcThousands")
        val expectedCtcThousands: Any?,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("funtionalArea")
        val funtionalArea: Any?,
        @SerializedName("gender")
        val gender: Any?,
        @SerializedName("jobRoleOrTrade")
        val jobRoleOrTrade: Any?,
        @SerializedName("jobSearchStatus")
        val jobSearchStatus: Any?,
        @SerializedName("jobSeekerId")
        val jobSeekerId: Int,
        @SerializedName("keySkills")
        val keySkills: Any?,
        @SerializedName("landlineNumber")
        val landlineNumber: Any?,
        @SerializedName("loginPassword")
        val loginPassword: Any?,
        @SerializedName("mobileNumber")
        val mobileNumber: String,
        @SerializedName("mobileVerified")
        val mobileVerified: String,
        @SerializedName("modifyDate")
        val modifyDate: String,
        @SerializedName("noticePeriodDays")
        val noticePeriodDays: Any?,
        @SerializedName("passport")
        val passport: Any?,
        @SerializedName("passportNo")
        val passportNo: Any?,
        @SerializedName("photograph")
        val photograph: String,
        @SerializedName("preferredJobLocation")
        val preferredJobLocation: String,
        @SerializedName("preferredLocation")
        val preferredLocation: Any?,
        @SerializedName("premiumCandidate")
        val premiumCandidate: Any?,
        @SerializedName("previousEmployer")
        val previousEmployer: Any?,
        @SerializedName("previousEmployer2")
        val previousEmployer2: Any?,
        @SerializedName("project")
        val project: Any?,
        @SerializedName("qualification")
        val qualification: String,
        @SerializedName("qualification1")
        val qualification1: Any?,
        @SerializedName("qualification2")
        val qualification2: Any?,
        @SerializedName("qualificationID")
        val qualificationID: Any?,
        @SerializedName("qualificationID1")
        val qualificationID1: Any?,
        @SerializedName("qualificationID2")
        val qualificationID2: Any?,
        @SerializedName("residencePhone")
        val residencePhone: Any?,
        @SerializedName("resistrationSource")
        val resistrationSource: String,
        @SerializedName("resumeAttachment")
        val resumeAttachment: Any?,
        @SerializedName("resumeHeadline")
        val resumeHeadline: Any?,
        @SerializedName("role")
        val role: String,
        @SerializedName("sector")
        val sector: Any?,
        @SerializedName("specialization")
        val specialization: Any?,
        @SerializedName("specialization1")
        val specialization1: Any?,
        @SerializedName("specialization2")
        val specialization2: Any?,
        @SerializedName("specializationID")
        val specializationID: Any?,
        @SerializedName("specializationID1")
        val specializationID1: Any?,
        @SerializedName("specializationID2")
        val specializationID2: Any?,
        @SerializedName("stateID")
        val stateID: Any?,
        @SerializedName("stateName1")
        val stateName1: Any?,
        @SerializedName("technicalEducation")
        val technicalEducation: Any?,
        @SerializedName("token")
        val token: String,
        @SerializedName("totalExperience")
        val totalExperience: Any?,
        @SerializedName("totalExperienceMonths")
        val totalExperienceMonths: Any?,
        @SerializedName("totalExperienceYears")
        val totalExperienceYears: Any?,
        @SerializedName("ugCollege")
        val ugCollege: Any?,
        @SerializedName("ugCourseID")
        val ugCourseID: Any?,
        @SerializedName("ugCourseName")
        val ugCourseName: Any?,
        @SerializedName("ugCourseName1")
        val ugCourseName1: Any?,
        @SerializedName("ugCourseName2")
        val ugCourseName2: Any?,
        @SerializedName("ugPassYear")
        val ugPassYear: Any?,
        @SerializedName("ugPassYear1")
        val ugPassYear1: Any?,
        @SerializedName("ugPassYear2")
        val ugPassYear2: Any?,
        @SerializedName("ugStudyMode")
        val ugStudyMode: Any?,
        @SerializedName("ugStudyMode1")
        val ugStudyMode1: Any?,
        @SerializedName("ugStudyMode2")
        val ugStudyMode2: Any?,
        @SerializedName("ugUniversity")
        val ugUniversity: Any?,
        @SerializedName("ugUniversity1")
        val ugUniversity1: Any?,
        @SerializedName("ugUniversity2")
        val ugUniversity2: Any?
    )
}
