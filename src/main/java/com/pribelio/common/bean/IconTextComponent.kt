/*
 * Labels text with an icon resource id, optional url, and a mutable orderCount starting at zero.
 */
package com.pribelio.common.bean

data class IconTextComponent(
    val type: String,
    val content: String,
    val iconResId: Int,
    val url:String?,
    var orderCount:Int=0
)
