package com.bralario.app.homejobpagination

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Inserts replace rows sharing an id; getAllJobs has no ORDER BY, so returned order is
 * unspecified.
 */
@Dao
interface JobHomePaginationDao {

    // Insert the job list into the Room database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jobs: List<JobHomePaginationData>)

    // Fetch all jobs from the Room database
    @Query("SELECT * FROM job_home_pagination")
    fun getAllJobs(): List<JobHomePaginationData>

    // Clear all data from the table
    @Query("DELETE FROM job_home_pagination")
    fun clearAll()
}
