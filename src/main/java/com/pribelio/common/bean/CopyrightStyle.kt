/*
 * Holds a single string, showtype, as an immutable data value.
 */
package com.pribelio.common.bean

data class CopyrightStyle(
    val showtype: String
)
