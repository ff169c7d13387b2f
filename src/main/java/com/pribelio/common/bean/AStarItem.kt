/*
 * Mutable record for one item whose dates stay plain strings and whose published, sticky and
 * deleted flags are integers.
 */
package com.pribelio.common.bean

data class AStarItem(
    var id: Int,
    var title: String,
    var content: String,
    var author_user_id: Int,
    var author: String,
    var img: String,
    var publish_date: String,
    var is_published: Int,
    var is_sticky: Int,
    var is_deleted: Int,
    var create_time: String,
    var update_time: String
)
