/*
 * Holds the supplier and merchant application state, where each is_ flag is 0 or 1 and each status
 * code runs from 0 to 3.
 */
package com.pribelio.common.bean

data class ApplyForResponse(

    val is_supplier: Int, //是否对接供应链（0:否,1:是）
    val is_shop: Int, //是否开启多商家（0:否,1:是）
    val apply_supplier_status: Int, //申请供应商状态:0->未申请;1->申请未支持开通;2->开通失败;3->开通成功
    val apply_shop_status: Int, //申请商家状态:0->未申请;1->申请未支持开通;2->开通失败;3->开通成功
    val supplier_url: String, //供应商组团H5链接
    val shop_url: String //商家组团H平台链接
)
