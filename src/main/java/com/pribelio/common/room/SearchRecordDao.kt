package com.pribelio.common.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SearchRecordDao {

    // 插入多条记录，如果存在则替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOrReplace(recordsList: List<SearchHistoryRecords>)

    // 插入一条记录，如果存在则替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(records: SearchHistoryRecords): Long

    // 更新一条记录
    @Update
    fun update(records: SearchHistoryRecords): Int

    // 删除一条记录
    @Delete
    fun delete(records: SearchHistoryRecords): Int

    // 检查特定搜索内容是否存在
    @Query("SELECT EXISTS (SELECT 1 FROM search_records WHERE search_content = :searchContent)")
    fun exists(searchContent: String): Boolean

    // 根据搜索内容获取记录
    @Query("SELECT * FROM search_records WHERE search_content = :searchContent")
    fun getByContent(searchContent: String): List<SearchHistoryRecords>

    // 根据搜索类型和搜索内容获取记录
    @Query("SELECT * FROM search_records WHERE  search_type = :searchType AND   search_content = :searchContent ORDER BY time_stamp DESC LIMIT 10")
    fun getByTypeAndContent(searchType: String, searchContent: String): List<SearchHistoryRecords>

    /**
     * Matches search_content exactly, across every search_type, and returns how many rows were
     * removed.
     */
    @Query("DELETE FROM search_records WHERE search_content = :searchContent")
    fun deleteByContent(searchContent: String): Int

    /**
     * Empties the whole table; the returned count is 0 when there was nothing to delete.
     */
    @Query("DELETE FROM search_records")
    fun deleteAll(): Int

    // 查询所有记录
    @Query("SELECT * FROM search_records ORDER BY id DESC LIMIT :pageSize OFFSET :offset ")
    fun getAllByDescTime(pageSize: Int, offset: Int): List<SearchHistoryRecords>

    // 查询所有记录
    @Query("SELECT * FROM search_records ORDER BY id ASC LIMIT :pageSize OFFSET :offset ")
    fun getAllByAscTime(pageSize: Int, offset: Int): List<SearchHistoryRecords>

    // 查询所有记录
    @Query("SELECT * FROM search_records ORDER BY id DESC")
    fun getAllRecords(): List<SearchHistoryRecords>

}
