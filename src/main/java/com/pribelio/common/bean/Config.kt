/*
 * Holds a flat set of configuration values in one immutable data class, including the nested
 * WapPop and WithdrawConf objects, with generated equals, hashCode, toString and copy.
 */
package com.pribelio.common.bean

/**
 * No constructor parameter has a default, so every value must be passed. app_version and
 * app_wgturl are typed Any, so readers must check their runtime type before using them.
 */
data class Config(
    val account_type: Int,
    val app_version: Any,
    val app_wgturl: Any,
    val captcha_code_type: Boolean,
    val category_template: Int,
    val category_type: Int,
    val close_reason: String,
    val convert_rate: String,
    val cpp: Int,
    val icon: String,
    val is_bind_phone: Int,
    val is_point_transfer: Int,
    val is_transfer: Int,
    val is_wchat: Boolean,
    val logo: String,
    val mall_name: String,
    val mobile_type: Int,
    val mobile_verification: Boolean,
    val ppl_now: Int,
    val ppl_prev: Int,
    val pur_rule: Boolean,
    val reg_rule: Boolean,
    val seo_desc: String,
    val seo_meta: String,
    val seo_title: String,
    val theme: String,
    val wap_login_adv: String,
    val wap_login_jump: String,
    val wap_pop: WapPop,
    val wap_register_adv: String,
    val wap_register_jump: String,
    val wap_status: Int,
    val website_id: Int,
    val withdraw_conf: WithdrawConf
)
