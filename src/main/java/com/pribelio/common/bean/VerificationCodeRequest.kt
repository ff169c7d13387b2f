/*
 * Pairs a type string with a mobile number for a verification-code request.
 */
package com.pribelio.common.bean

data class VerificationCodeRequest(
    val type: String,
    val mobile: String
)
