package com.pribelio.common.bean

/**
 * 门店数据实体类
 * @param goods_list 商品列表
 * @param shop_name 门店名称
 * @param shop_id 门店 ID
 * @param discount_info 优惠券折扣信息
 * @param mansong_info 满减折扣信息
 * @param has_express 是否支持物流配送
 * @param has_store 是否支持到店自提
 * @param is_checked 是否选中
 */
data class ShopCarShopInfoData(
    var goods_list: MutableList<ShopCarGoodsItem>,
    var shop_name: String,
    var shop_id: Int,
    var discount_info: Any,
    var mansong_info: Any,
    var has_express: String,
    var has_store: String,
    var is_checked: Boolean = false
)
