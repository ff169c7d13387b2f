/*
 * Holds one member's profile as a mutable Kotlin data class, with text fields, integer counters
 * such as order and coupon counts, and integer flags. Every property defaults to zero or an empty
 * string, so an instance can be built with no arguments and filled in afterwards.
 */
package com.pribelio.common.bean

/**
 * Equality, hashCode, toString and copy cover every constructor property. Because all of them are
 * var, changing one after the instance is stored in a hash-based set or map changes its hash.
 */
data class MemberInfoResponse(
    var uid: Int = 0,
    var wx_openid: String = "",
    var mp_openid: String = "",
    var username: String = "",
    var user_name: String = "",
    var user_tel: String = "",
    var nick_name: String = "",
    var reg_time: String = "",
    var level_name: String = "",
    var balance: String = "",
    var point: Int = 0,
    var member_discount_label: Int = 0,
    var unpaidOrder: Int = 0,
    var shipmentPendingOrder: Int = 0,
    var goodsNotReceivedOrder: Int = 0,
    var refundOrder: Int = 0,
    var member_img: String = "",
    var isagent: Int = 0,
    var isdistributor: Int = 0,
    var isshopkeeper: Int = 0,
    var is_micro_auto_bedistributor: Int = 0,
    var is_global_agent: Int = 0,
    var is_area_agent: Int = 0,
    var is_team_agent: Int = 0,
    var is_merchants: Int = 0,
    var member_code: String = "",
    var is_password_set: Int = 0,
    var coupon_num: Int = 0,
    var giftvoucher_num: Int = 0,
    var store_card_num: Int = 0,
    var un_evaluate_num: Int = 0,
    var digital_assets: String = "",
    var is_subscribe: Int = 0,
    var app_audit: Int = 0,
    var extend_code: String = "",
    var cpp: Int = 0,
    var country_code: String = "",
    var ppl: Int = 0

)
