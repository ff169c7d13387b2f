/*
 * Holds one shopping-cart entry as a mutable data class: its shop, goods, SKU, price, quantity,
 * limits and stock, with no checks on any value.
 */
package com.pribelio.common.bean

/**
 * is_checked is the only parameter with a default, so it starts false when omitted; the generated
 * equals compares sku_name_arr by array reference, not by contents.
 */
data class ShopCarGoodsItem(
    var cart_id:Int,
    var buyer_id: Int,
    var shop_id: Int,
    var shop_name: String,
    var goods_id: Int,
    var goods_name: String,
    var sku_id: Int,
    var sku_name: String,
    var price: Float,
    var num: Int,
    var goods_picture: Int,
    var bl_id: Int,
    var website_id: Int,
    var seckill_id: Int,
    var channel_id: Int,
    var anchor_info: String,
    var anchor_id: Int,
    var supplier_id: Int,
    var promotion_type: Int,
    var max_buy: Int,
    var least_buy: Int,
    var oprice: String,
    var stock: Int,
    var state: Int,
    var point_exchange_type: Int,
    var point_exchange: Int,
    var sku_name_arr: Array<String>,
    var picture_info: String,
    var bargain_id: Int,
    var  is_checked:Boolean = false
)
