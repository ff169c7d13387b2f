/*
 * Request values default to version 3.8.30 and debug 0.
 */
package com.pribelio.common.bean

data class ConfigRequest(
    val version: String = "3.8.30",
    val debug: Int = 0
)
