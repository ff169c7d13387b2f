/*
 * Groups seven read-only status fields typed Any, so each accepts any non-null value.
 */
package com.pribelio.common.bean

data class Customform(
    val area_status: Any,
    val captain_status: Any,
    val channel_status: Any,
    val distributor_status: Any,
    val member_status: Any,
    val order_status: Any,
    val shareholder_status: Any
)
