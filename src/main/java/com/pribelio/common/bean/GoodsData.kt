/*
 * Carries a list of goods of any type T together with page and count values.
 */
package com.pribelio.common.bean

data class GoodsData<T>(
    val goods_list: List<T>,
    val page_count: Int,
    val total_count: Int,
    val last_id: String,
    val uuid: String,
    val start_page: Int,
    val recommend_goods_ids: String
)
