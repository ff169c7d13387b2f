/*
 * Bundles mutable cart_id, shop_id and num integers into one data value.
 */
package com.pribelio.common.bean

data class EditCarGoodsNumRequest(
    var cart_id: Int,
    var shop_id: Int,
    var num: Int,
)
