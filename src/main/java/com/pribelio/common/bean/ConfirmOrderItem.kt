package com.pribelio.common.bean

/**
 * Only coupon_id is optional; when omitted it is sent as 0.
 */
data class ConfirmOrderItem(
    var sku_id: Int, // sku id
    var coupon_id: Int = 0, // 优惠券id
    var shop_id: Int // 店铺id
)
