/*
 * Carries one value per add-on module in an immutable data class, so equality, hashing, copy and
 * toString are generated from every field.
 */
package com.pribelio.common.bean

/**
 * Four fields, agent, bargin, blockchain and liveshopping, are Boolean, while the other twenty-six
 * are Int.
 */
data class Addons(
    val agent: Boolean,
    val appshop: Int,
    val areabonus: Int,
    val bargin: Boolean,
    val blockchain: Boolean,
    val channel: Int,
    val coupontype: Int,
    val credential: Int,
    val customform: Int,
    val discount: Int,
    val distribution: Int,
    val fullcut: Int,
    val gift: Int,
    val giftvoucher: Int,
    val helpcenter: Int,
    val integral: Int,
    val invoice: Int,
    val liveshopping: Boolean,
    val microshop: Int,
    val pcport: Int,
    val poster: Int,
    val qlkefu: Int,
    val seckill: Int,
    val shop: Int,
    val store: Int,
    val supplier: Int,
    val taskcenter: Int,
    val teambonus: Int,
    val voucherpackage: Int,
    val wxkf: Int
)
