/*
 * Holds a shop id and name, a ShopCarGoodsItem list, and two Any-typed info fields.
 */
package com.pribelio.common.bean

data class EditCarGoodsNumResponse(
    var discount_info: Any,
    var goods_list: List<ShopCarGoodsItem>,
    var shop_name: String,
    var shop_id: Int,
    var mansong_info: Any
)
