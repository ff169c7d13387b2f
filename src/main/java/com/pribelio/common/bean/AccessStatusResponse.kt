/*
 * Immutable response of an integer status, progress and failure texts, and two URL strings.
 */
package com.pribelio.common.bean

data class AccessStatusResponse(
    val yee_pay_status: Int,
    val progressDescription: String,
    val elecSignUrl: String,
    val yee_pay_failure_reason: String,
    val adminUrl: String
)
