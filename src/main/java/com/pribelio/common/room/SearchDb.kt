package com.pribelio.common.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pribelio.common.base.SingletonOneParam

/**
 * The search history database. Its implementation, SearchDb_Impl, is written in room-compiler's
 * shape and creates the table that SearchRecordDao_Impl queries.
 */
@Database(entities = [SearchHistoryRecords::class], version = 1, exportSchema = false)
abstract class SearchDb : RoomDatabase() {

    abstract fun searchRecordDao(): SearchRecordDao

    companion object : SingletonOneParam<Context, SearchDb>() {
        override fun createSingleton(params: Context): SearchDb {
            return Room.databaseBuilder(params.applicationContext, SearchDb::class.java, "search_db").build()
        }
    }
}
