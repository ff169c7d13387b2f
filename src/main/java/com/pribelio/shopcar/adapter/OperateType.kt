/*
 * Names the shop and goods actions that CarGoodsMultiAdapter reports.
 */
package com.pribelio.shopcar.adapter

enum class OperateType {
    SELECT_SHOP_OPERATE, ENTER_SHOP_OPERATE,
    ITEM_GOODS_OPERATE, SELECT_GOODS_OPERATE, DECREASE_GOODS_OPERATE, INCREASE_GOODS_OPERATE, DELETE_GOODS_OPERATE
}
