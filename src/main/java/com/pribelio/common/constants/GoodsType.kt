/*
 * Groups four string tags for lists of goods; each value is its constant name in lower snake case.
 */
package com.pribelio.common.constants

object GoodsType {
    /** 首页商品 */
    const val HOME_GOODS = "home_goods"

    /** 推荐商品 */
    const val RECOMMEND_GOODS = "recommend_goods"

    /** 商品列表商品 */
    const val GOODS_LIST = "goods_list"

    /** 商品分类列表商品 */
    const val CATEGORY_GOODS = "category_goods"
}
