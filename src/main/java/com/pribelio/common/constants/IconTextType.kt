/*
 * String tags for entries shown with an icon and text; each value is its constant name in lower
 * snake case.
 */
package com.pribelio.common.constants

/**
 * Each name here also names an H5Url constant, for example WAIT_PAY beside the order list path
 * with status=0, so keep the two sets aligned when adding entries.
 */
object IconTextType {
    /** 待付款 */
    const val WAIT_PAY = "wait_pay"

    /** 待发货 */
    const val WAIT_SEND_GOODS = "wait_send_goods"

    /** 待收货 */
    const val WAIT_TAKE_GOODS = "wait_take_goods"

    /** 售后退款 */
    const val AFTER_SALES = "after_sales"

    /** 邀请用户 */
    const val INVITATION_USERS = "invitation_users"

    /** 邀请记录 */
    const val INVITATION_RECORD = "invitation_record"

    /** 我的优惠券 */
    const val MY_COUPON = "my_coupon"

    /** 收货地址 */
    const val SHIPPING_ADDRESS = "shipping_address"

    /** 关于我们 */
    const val ABOUT_US = "about_us"

    /** 商品收藏 */
    const val PRODUCT_COLLECTION = "product_collection"

    /** 店铺收藏 */
    const val STORE_COLLECTION = "store_collection"

    /** 申请合伙人 */
    const val PARTNER_APPLICATION = "partner_application"

    /** 合伙人业务 */
    const val PARTNER_BUSINESS = "partner_business"

    /** 企业入驻 */
    const val ENTERPRISES_SETTLE_IN = "enterprises_settle_in"

    /** 零售商入驻 */
    const val RETAILERS_SETTLE_IN = "retailers_settle_in"
}
