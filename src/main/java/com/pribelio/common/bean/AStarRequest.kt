/*
 * Immutable request carrying a single integer id and nothing else.
 */
package com.pribelio.common.bean

data class AStarRequest(val id: Int)
