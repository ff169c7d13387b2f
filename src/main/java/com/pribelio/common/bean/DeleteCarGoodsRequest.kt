/*
 * Carries one mutable cart_id integer, so callers can reassign it after construction.
 */
package com.pribelio.common.bean

data class DeleteCarGoodsRequest(
    var cart_id: Int,
)
