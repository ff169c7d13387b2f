package com.pribelio.common.bean

//验证码登录
data class SmsLoginRequest(
    val account: String,
    val password: String,
    val captcha_code: String,
    val verification_code: String,
    val mall_port: Int
)
