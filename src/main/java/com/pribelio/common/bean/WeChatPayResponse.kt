/*
 * Data class of six non-null String fields with value-based equals and copy.
 */
package com.pribelio.common.bean

data class WeChatPayResponse(
    val orderId: String,
    val uniqueOrderNo: String,
    val prePayTn: String,
    val appId: String,
    val miniProgramPath: String,
    val miniProgramOrgId: String,
)
