/*
 * Sign-up payload sending mobile, country_code, verification_code, password, extend_code and
 * mall_port together.
 */
package com.pribelio.common.bean

data class RegisterRequest(
    val mobile: String,
    val verification_code: String,
    val country_code: String,
    val password: String,
    val extend_code: String,
    val mall_port: Int
)
