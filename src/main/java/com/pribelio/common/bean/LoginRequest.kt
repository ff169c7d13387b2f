/*
 * Login payload; only account and password must be passed, the rest have defaults.
 */
package com.pribelio.common.bean

data class LoginRequest(
    val account: String,
    val password: String,
    val mall_port: Int = 5,
    val country_code: String = "",
    val captcha_code: String = ""
)
