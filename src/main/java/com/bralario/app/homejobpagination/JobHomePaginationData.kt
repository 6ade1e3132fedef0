/*
 * Defines the Room row stored in the job_home_pagination table, which the DAO inserts, reads back
 * in full and clears, and which the adapter binds to list items. Each property maps to a column of
 * the same name.
 */
package com.bralario.app.homejobpagination

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id field is the only primary key, so under the DAO's REPLACE strategy, inserting a job whose
 * id already exists overwrites the stored row instead of adding a duplicate; for example, two
 * inserts with id 7 leave one row.
 */
@Entity(tableName = "job_home_pagination")
data class JobHomePaginationData(

    @PrimaryKey val id: Int,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "companyName") val companyName: String,
    @ColumnInfo(name = "contactPerson") val contactPerson: String,
    @ColumnInfo(name = "createdOn") val createdOn: String,
    @ColumnInfo(name = "email") val email: String,
    @ColumnInfo(name = "empId") val empId: Int,
    @ColumnInfo(name = "employerID") val employerID: Int,
    @ColumnInfo(name = "functionalAreaName") val functionalAreaName: String,
    @ColumnInfo(name = "aboutCompany") val aboutCompany: String,
    @ColumnInfo(name = "industry") val industry: String,
    @ColumnInfo(name = "jobDetails") val jobDetails: String,
    @ColumnInfo(name = "jobExperience") val jobExperience: String,
    @ColumnInfo(name = "jobTitle") val jobTitle: String,
    @ColumnInfo(name = "jobType") val jobType: String,
    @ColumnInfo(name = "joblocation") val joblocation: String,
    @ColumnInfo(name = "noofopening") val noofopening: Int,
    @ColumnInfo(name = "phoneNo") val phoneNo: String,
    @ColumnInfo(name = "profileImage") val profileImage: String,
    @ColumnInfo(name = "requiredQualification") val requiredQualification: String,
    @ColumnInfo(name = "saleryExpact") val saleryExpact: String,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "testLink") val testLink: String,
    @ColumnInfo(name = "typeofIndustry") val typeofIndustry: String
)
