/*
 * Holds one category record with its images, its nested second-level categories and a selection
 * flag.
 */
package com.pribelio.common.bean

/**
 * Every field is a var, so a record can be changed in place; isSelect is the only field with a
 * default, so it starts false unless set.
 */
data class FirstCategoryItem(
    var category_id: Int,
    var category_name: String,
    var short_name: String,
    var pid: Int,
    var level: Int,
    var is_visible: Int,
    var attr_id: Int,
    var attr_name: String,
    var keywords: String,
    var description: String,
    var sort: Int,
    var category_pic: String,
    var website_id: Int,
    var brand_id_array: String,
    var create_time: String,
    var update_time: String,
    var img_id_array: String,
    var img_list: List<CategoryCommonImg>,
    var second_category: List<SecondCategoryItem>,
    var isSelect:Boolean = false
)
