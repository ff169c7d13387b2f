/*
 * Holds one order line: goods and SKU IDs, name, picture, refund status, specs and member
 * operations; num and price are strings, so parse before arithmetic.
 */
package com.pribelio.common.bean

data class OrderGoodsData (
    val goods_id: Int,
    val goods_name: String,
    val goods_point: Int,
    val member_operation: List<MemberOperationData>,
    val num: String,
    val order_goods_id: Int,
    val pic_cover: String,
    val price: String,
    val refund_status: Int,
    val sku_id: Int,
    val sku_name: String,
    val spec: List<SpecData>
)
