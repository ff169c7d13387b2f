/*
 * Password reset payload: mobile, country_code, verification_code and the password to set.
 */
package com.pribelio.common.bean

data class RestPasswordRequest(
    val mobile: String,
    val verification_code: String,
    val password: String,
    val country_code: String
)
