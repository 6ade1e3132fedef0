/*
 * One saved job as a JOB_FAV row, keyed by a jobId that the caller supplies rather than Room
 * generating.
 */
package com.bralario.app.favourite

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "JOB_FAV")
data class JobFavData(
    @PrimaryKey(autoGenerate = false)
    val jobId:String,
    val jobName:String,
    val jobPostDate:String,
    val companyName:String,
    val isFavJob:Boolean,
    val jobSeekerId:String,
    val imgCompany:String,
    val jobExp:String,
    val jobSalary:String,
    val jobLocation:String,
)
