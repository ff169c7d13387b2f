/*
 * Data class whose Array field makes equals and hashCode compare by reference.
 */
package com.pribelio.common.bean

data class WithdrawConf(
    val is_withdraw_start: Boolean,
    val lowest_withdraw: String,
    val withdraw_message: Array<String>
)
