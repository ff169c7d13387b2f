/*
 * Sign-up result holding user_token and the have_mobile flag.
 */
package com.pribelio.common.bean

data class RegisterResponse(
    val have_mobile: Boolean,
    val user_token: String
)
