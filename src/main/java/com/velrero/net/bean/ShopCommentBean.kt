/*
 * Holds one shop review with its author, text, images and spec string; goods, service and express
 * ratings are separate integer fields.
 */
package com.velrero.net.bean

data class ShopCommentBean(
    val avatar: String,
    val comment: String,
    val create_time: String,
    val goods_rate: String,
    val id: Int,
    val image: MutableList<String>,
    val item_id: Int,
    val nickname: String,
    val spec_value_str: String,
    val user_id: Int,
    val goods_comment: Int,
    val service_comment: Int,
    val express_comment: Int
)
