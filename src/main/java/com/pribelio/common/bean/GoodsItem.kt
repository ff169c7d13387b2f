/*
 * Holds one product record with ids, name, string-typed prices, Long sales counts and types, all
 * mutable.
 */
package com.pribelio.common.bean

data class GoodsItem(
    var goods_id: String,
    var goods_name: String,
    var price: String,
    var market_price: String,
    var sales: Long,
    var real_sales: Long,
    var logo: String,
    var activity_pic: String,
    var pic_size: String,
    var point: String,
    var goods_types: Long
)
