/*
 * Groups four read-only strings, with advshow kept as a String too.
 */
package com.pribelio.common.bean

data class WapPop(
    val advimg: String,
    val advlink: String,
    val advrule: String,
    val advshow: String
)
