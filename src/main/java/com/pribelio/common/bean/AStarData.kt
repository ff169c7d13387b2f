/*
 * Immutable generic holder pairing one page's list of items with integer page and total counts.
 */
package com.pribelio.common.bean

data class AStarData<T>(val list: List<T>, val page_count: Int, val total_count: Int)
