/*
 * Holds a popup's image, link, rule and show values, all as plain strings.
 */
package com.pribelio.common.bean

data class PopupAdv(
    val advimg: String,
    val advlink: String,
    val advrule: String,
    val advshow: String
)
