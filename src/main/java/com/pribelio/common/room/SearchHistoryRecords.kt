package com.pribelio.common.room

import androidx.room.Entity
import androidx.room.PrimaryKey

// 表名
@Entity(tableName = "search_records")
data class SearchHistoryRecords(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val search_content: String = "",
    val create_time: String = "",
    val time_stamp: Long = 0,
    val search_type: String = "goods_search", // 标记搜索来自页面类型
    val search_standby: String = "",
)
