package com.pribelio.common.eventbus

/**
 * Payload of the app's own events (login, logout, modify_avatar, get_pay_result_info).
 */
data class CommonMessage(val message: String)
