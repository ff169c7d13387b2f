/*
 * Carries a flag, request and websocket URLs, plus a use_place value typed only as Any.
 */
package com.pribelio.common.bean

data class OrderBarrageUrlConfig(
    val is_high_powered: Boolean,
    val request_url: String,
    val use_place: Any,
    val websocket_url: String
)
