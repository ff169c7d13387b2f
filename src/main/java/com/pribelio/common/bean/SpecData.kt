/*
 * Pairs one specification name with one value name, both read-only strings.
 */
package com.pribelio.common.bean

data class SpecData(
    val spec_name: String,
    val spec_value_name: String,
)
