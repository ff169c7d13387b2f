/*
 * Wraps one order_id, typed Int here though NegativeEvaluateRequest holds order_id as a String.
 */
package com.pribelio.common.bean

data class OrderDetailRequest (
    val order_id:Int
)
