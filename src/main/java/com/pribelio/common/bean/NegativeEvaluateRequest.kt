/*
 * Carries review text, image and tag arrays and order IDs; array fields compare by reference in
 * the generated equals.
 */
package com.pribelio.common.bean

data class NegativeEvaluateRequest(
    val content: String,
    val images: Array<String>,
    val order_goods_ids: Array<String>,
    val order_id: String,
    val tags: Array<String>)
