/*
 * Mutable data holder for goods list parameters, defaulting to page 1 with 10 items, goods_type 1,
 * and zero or an empty string for every other field.
 */
package com.pribelio.common.bean

/**
 * Being a data class, equals and copy cover all nineteen constructor fields.
 */
data class CategoryGoodsRequest(


    var page_index: Int = 1,
    var page_size: Int = 10,
    var category_id: Int = 0,   // 分类 ID
    var order: String = "",
    var sort: String = "",
    var min_price: String = "",
    var max_price: String = "",
    var search_text: String = "",
    var is_recommend: Int = 0,
    var is_new: Int = 0,
    var is_hot: Int = 0,
    var recommend_goods_ids: String = "",
    var is_promotion: Int = 0,
    var is_shipping_free: Int = 0,
    var goods_type: Int = 1,
    var shop_id:String="",
    var last_id: String = "",
    var uuid:String="",
    var is_recommend_goods:String="" ,
)
