/*
 * Holds one page of shop entries together with its paging index, count and size.
 */
package com.pribelio.common.bean

data class ShopCarData(
        var shop_info : List<ShopCarShopInfoData>,
        var page_index : Int,
        var page_count : Int,
        var page_size : Int)
