/*
 * Wraps the list of IndustryData entries offered as choices to the picker.
 */
package com.pribelio.common.bean

data class IndustryOptions(
    val options: List<IndustryData>
)
