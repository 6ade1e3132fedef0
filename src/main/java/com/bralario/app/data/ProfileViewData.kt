/*
 * Models a job seeker's profile as it arrives in a JSON response parsed with Gson. The outer class
 * holds the single key objList, and the nested class binds each profile key to a property through
 * @SerializedName. Data flows one way, from a JSON body into immutable objects, and nothing here
 * writes JSON back. Because every property is a val in a data class, changed values need copy, and
 * equality compares every property. The annotations fix the JSON keys, so a Kotlin property can be
 * renamed without changing what it binds to, but editing an annotation string changes which key is
 * read.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * Matches the outer layer of the response, where the profile sits under objList instead of at the
 * top level, so callers read values as objList.fullName and similar. The constructor has no
 * default values, so there is no no-argument constructor. Gson then builds the instance without
 * running the constructor and sets the field by reflection, so Kotlin's non-null check on objList
 * is skipped during parsing. A body with objList absent or null still gives an instance, and the
 * null only shows up when objList is first read.
 */
data class ProfileViewData(
    @SerializedName("objList")
    val objList: ObjList
) {
    /**
     * Flat record of profile values, built the same constructor-less way as its wrapper, so absent
     * keys leave String and Any? properties null, Int properties 0 and active false. Int
     * properties such as jobSeekerId and noticePeriodDays accept integral numbers or numeric
     * strings, while a value like 30.5 makes Gson fail the whole parse. String properties also
     * accept a bare number or boolean, so 30 is stored as "30". Any? properties keep Gson's
     * generic form: 3 in totalExperienceYears reads back as the Double 3.0, an object becomes a
     * map, and an array becomes a list.
     */
    data class ObjList(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("annualCtc")
        val annualCtc: Int,
        @SerializedName("annualCtcLakh")
        val annualCtcLakh: String,
        @SerializedName("annualCtcThousand")
        val annualCtcThousand: String,
        @SerializedName("birthDate")
        val birthDate: String,
        @SerializedName("coverletter")
        val coverletter: String,
        @SerializedName("courseId1")
        val courseId1: String,
        @SerializedName("courseId2")
        val courseId2: String,
        @SerializedName("createDate")
        val createDate: Any?,
        @SerializedName("currencyType")
        val currencyType: Any?,
        @SerializedName("currentCompany")
        val currentCompany: String,
        @SerializedName("currentDesignation")
        val currentDesignation: String,
        @SerializedName("currentEmployer")
        val currentEmployer: String,
        @SerializedName("currentEmployerWorkingSinceMonth")
        val currentEmployerWorkingSinceMonth: String,
        @SerializedName("currentEmployerWorkingSinceMonthName")
        val currentEmployerWorkingSinceMonthName: String,
        @SerializedName("currentEmployerWorkingSinceYear")
        val currentEmployerWorkingSinceYear: String,
        @SerializedName("currentEmployerWorkingSinceYearID")
        val currentEmployerWorkingSinceYearID: String,
        @SerializedName("currentIndustry")
        val currentIndustry: String,
        @SerializedName("currentLocation")
        val currentLocation: String,
        @SerializedName("disabilityCertificateNo")
        val disabilityCertificateNo: String,
        @SerializedName("disabilityType")
        val disabilityType: String,
        @SerializedName("districtName1")
        val districtName1: String,
        @SerializedName("documents")
        val documents: Any?,
        @SerializedName("emailId")
        val emailId: String,
        @SerializedName("emailVerified")
        val emailVerified: String,
        @SerializedName("expectedCtc")
        val expectedCtc: Int,
        @SerializedName("expectedCtcLakhs")
        val expectedCtcLakhs: String,
        @SerializedName("expectedCtcThousands")
        val expectedCtcThousands: String,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("funtionalArea")
        val funtionalArea: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("jobRoleOrTrade")
        val jobRoleOrTrade: String,
        @SerializedName("jobSearchStatus")
        val jobSearchStatus: Any?,
        @SerializedName("jobSeekerId")
        val jobSeekerId: Int,
        @SerializedName("keySkills")
        val keySkills: String,
        @SerializedName("landlineNumber")
        val landlineNumber: String,
        @SerializedName("loginPassword")
        val loginPassword: String,
        @SerializedName("mobileNumber")
        val mobileNumber: String,
        @SerializedName("mobileVerified")
        val mobileVerified: String,
        @SerializedName("modifyDate")
        val modifyDate: Any?,
        @SerializedName("noticePeriodDays")
        val noticePeriodDays: Int,
        @SerializedName("passport")
        val passport: Any?,
        @SerializedName("passportNo")
        val passportNo: Any?,
        @SerializedName("photograph")
        val photograph: String,
        @SerializedName("preferredJobLocation")
        val preferredJobLocation: String,
        @SerializedName("preferredLocation")
        val preferredLocation: String,
        @SerializedName("premiumCandidate")
        val premiumCandidate: String,
        @SerializedName("previousEmployer")
        val previousEmployer: String,
        @SerializedName("previousEmployer2")
        val previousEmployer2: String,
        @SerializedName("project")
        val project: String,
        @SerializedName("qualification")
        val qualification: String,
        @SerializedName("qualification1")
        val qualification1: String,
        @SerializedName("qualification2")
        val qualification2: String,
        @SerializedName("qualificationID")
        val qualificationID: String,
        @SerializedName("qualificationID1")
        val qualificationID1: String,
        @SerializedName("qualificationID2")
        val qualificationID2: String,
        @SerializedName("residencePhone")
        val residencePhone: String,
        @SerializedName("resistrationSource")
        val resistrationSource: String,
        @SerializedName("resumeAttachment")
        val resumeAttachment: String,
        @SerializedName("resumeHeadline")
        val resumeHeadline: String,
        @SerializedName("role")
        val role: Any?,
        @SerializedName("sector")
        val sector: String,
        @SerializedName("specialization")
        val specialization: String,
        @SerializedName("specialization1")
        val specialization1: String,
        @SerializedName("specialization2")
        val specialization2: String,
        @SerializedName("specializationID")
        val specializationID: String,
        @SerializedName("specializationID1")
        val specializationID1: String,
        @SerializedName("specializationID2")
        val specializationID2: String,
        @SerializedName("stateID")
        val stateID: Int,
        @SerializedName("stateName1")
        val stateName1: String,
        @SerializedName("technicalEducation")
        val technicalEducation: String,
        @SerializedName("token")
        val token: Any?,
        @SerializedName("totalExperience")
        val totalExperience: String,
        @SerializedName("totalExperienceMonths")
        val totalExperienceMonths: Any?,
        @SerializedName("totalExperienceYears")
        val totalExperienceYears: Any?,
        @SerializedName("ugCollege")
        val ugCollege: String,
        @SerializedName("ugCourseID")
        val ugCourseID: String,
        @SerializedName("ugCourseName")
        val ugCourseName: String,
        @SerializedName("ugCourseName1")
        val ugCourseName1: String,
        @SerializedName("ugCourseName2")
        val ugCourseName2: String,
        @SerializedName("ugPassYear")
        val ugPassYear: String,
        @SerializedName("ugPassYear1")
        val ugPassYear1: String,
        @SerializedName("ugPassYear2")
        val ugPassYear2: String,
        @SerializedName("ugStudyMode")
        val ugStudyMode: String,
        @SerializedName("ugStudyMode1")
        val ugStudyMode1: String,
        @SerializedName("ugStudyMode2")
        val ugStudyMode2: String,
        @SerializedName("ugUniversity")
        val ugUniversity: String,
        @SerializedName("ugUniversity1")
        val ugUniversity1: String,
        @SerializedName("ugUniversity2")
        val ugUniversity2: String
    )
}
