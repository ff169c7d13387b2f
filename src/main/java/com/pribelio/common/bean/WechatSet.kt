/*
 * Data class of nine non-null String properties; is_show is typed as text, not Boolean.
 */
package com.pribelio.common.bean

data class WechatSet(
    val btn_action: String,
    val btn_text: String,
    val concern_code: String,
    val concern_qr: String,
    val default_title1: String,
    val default_title2: String,
    val invite_title1: String,
    val invite_title2: String,
    val is_show: String
)
