/*
 * Paged goods query, starting at page 1 with 10 items per page by default.
 */
package com.pribelio.common.bean

data class RecommendGoodsRequest(
    var page_index :Int = 1,
    var page_size: Int = 10,
    var order: String,
    var sort: String,
    var goods_type: Int
)
