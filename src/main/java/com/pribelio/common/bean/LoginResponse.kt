/*
 * Login result carrying user_token, user_name, user_headimg and the have_mobile flag.
 */
package com.pribelio.common.bean

data class LoginResponse(
    val have_mobile: Boolean,
    val user_token: String,
    val user_name: String,
    val user_headimg: String
)
