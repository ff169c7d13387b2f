/*
 * Order confirmation payload; order_tag defaults to cart and cart_from to 1.
 */
package com.pribelio.common.bean

data class ConfirmOrderInfo(
    var order_tag: String = "cart",
    var cart_from: Int = 1,
    var cart_id_list: Array<Int>, // 购物车id列表
    var sku_list: List<ConfirmOrderItem>, // sku列表
)
