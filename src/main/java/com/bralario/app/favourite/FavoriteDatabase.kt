/*
 * Room database holding only the JOB_FAV entity at schema version 1, reached through its DAO.
 */
package com.bralario.app.favourite

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [JobFavData::class], version =1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao() :FavoriteDao
}
