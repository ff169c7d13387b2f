/*
 * Wraps a single untyped payload, so callers must cast data before use.
 */
package com.pribelio.common.bean

data class TabBar(
    val data: Any
)
