package com.pribelio.common.bean

/**
 * Every field is a non-null String, even readonly and showlogo.
 */
data class CopyrightParams(
    val linkurl:String, val readonly:String, val showlogo:String, val src:String, val text:String
)
