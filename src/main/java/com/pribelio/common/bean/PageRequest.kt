/*
 * Both fields have defaults, so PageRequest() alone means page 1 with 10 items.
 */
package com.pribelio.common.bean

data class PageRequest(
    val page: Int = 1,
    val page_size: Int = 10 // 每页数量
)
