/*
 * Callback that the cart adapters use to report shop actions by position and goods actions by
 * inner adapter plus position.
 */
package com.pribelio.shopcar.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.pribelio.common.bean.ShopCarGoodsItem

interface OnOperateListener {

    fun onOperateShop(type: OperateType, position: Int)

    fun onOperateGoods(type: OperateType, adapter: BaseQuickAdapter<ShopCarGoodsItem, *>, position: Int)

}
