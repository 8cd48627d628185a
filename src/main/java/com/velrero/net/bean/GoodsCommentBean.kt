/*
 * Immutable data class for one comment entry, with its text, images, time, goods details and
 * integer ids.
 */
package com.velrero.net.bean

data class GoodsCommentBean(
    val comment: String,
    val comment_image: MutableList<String>,
    val create_time: String,
    val goods_comment: Int,
    val goods_id: Int,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val id: Int,
    val image: String,
    val item_id: Int,
    val spec_value_str: String
)
