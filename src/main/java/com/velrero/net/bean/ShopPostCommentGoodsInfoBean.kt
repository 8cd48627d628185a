/*
 * Goods entry for posting a comment; prices and id are strings, goods_id is an integer.
 */
package com.velrero.net.bean

data class ShopPostCommentGoodsInfoBean(
    val goods_id: Int,
    val goods_num: Int,
    val goods_price: String,
    val id: String,
    val image: String,
    val name: String,
    val spec_value_str: String,
    val total_pay_price: String,
    val total_price: String
)
