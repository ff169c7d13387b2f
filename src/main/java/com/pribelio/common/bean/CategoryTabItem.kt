package com.pribelio.common.bean

/*分类*/
data class CategoryTabItem(
    var category_id: Int,
    var short_name: String,
    var isSelect:Boolean = false,
    var goods_tag: String = "category_goods",
) : java.io.Serializable
