/*
 * Room queries over the JOB_FAV table: batch insert, reads of all rows or of one job seeker's
 * rows, and deletes by entity list or by job id.
 */
package com.bralario.app.favourite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao   {
    /**
     * Because jobId is the primary key, inserting an already saved job overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addData(favoriteList: List<JobFavData>)

    @Query("select * from JOB_FAV where jobSeekerId= :jobSeekerId ")
    fun getFavoriteDataByJobSeekerId(jobSeekerId:String): List<JobFavData>

    @Query("select * from JOB_FAV ")
    fun getFavoriteData(): List<JobFavData>

    /**
     * jobId is the primary key, so at most one row's jobSeekerId can match.
     */
    @Query("select jobSeekerId from JOB_FAV where jobId =:id")
    fun isFavorite(id :String) : String

    @Delete
    fun delete(favoriteList: List<JobFavData>)

    @Query("DELETE FROM JOB_FAV WHERE jobId = :id")
    fun deleteById(id: String)
}
