/*
 * Declares the Room database at schema version 1, holding only the job table and exposing its DAO.
 */
package com.bralario.app.homejobpagination

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [JobHomePaginationData::class], version = 1, exportSchema = false)
abstract class JobHomePaginationDatabase : RoomDatabase() {
    // Abstract method for the DAO
    abstract fun jobHomeDao(): JobHomePaginationDao
}
