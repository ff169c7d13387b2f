/*
 * Holds a picture id with two required, non-null string fields.
 */
package com.pribelio.common.bean

data class CategoryCommonImg(
    var pic_id: Int,
    var url: String,
    var pic_cover: String
)
