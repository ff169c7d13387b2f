/*
 * Mobile number with mall_port; unlike LoginRequest, mall_port has no default here.
 */
package com.pribelio.common.bean

data class MobileRequest(
    val mobile: String,
    val mall_port: Int
)
