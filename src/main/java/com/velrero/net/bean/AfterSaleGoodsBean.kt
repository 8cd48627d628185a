/*
 * Describes one goods line; the price is kept as a String, while the quantity is an Int.
 */
package com.velrero.net.bean

data class AfterSaleGoodsBean(
    val goods_id: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val image: String,
    val item_id: String,
    val spec_value_str: String
)
