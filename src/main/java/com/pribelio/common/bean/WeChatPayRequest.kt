/*
 * Needs only out_trade_no to build, since type defaults to 2 and is_app to 1.
 */
package com.pribelio.common.bean

data class WeChatPayRequest(
    val out_trade_no: String,
    val type: Int = 2,
    val is_app: Int = 1
)
