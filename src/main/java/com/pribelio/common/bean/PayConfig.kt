/*
 * Holds three pay settings typed Any, so each must be checked and cast before use.
 */
package com.pribelio.common.bean

data class PayConfig(
    val wap_pay_set: Any,
    val app_pay_set: Any,
    val mp_pay_set: Any
)
