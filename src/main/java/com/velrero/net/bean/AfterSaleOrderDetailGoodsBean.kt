/*
 * Immutable record of one goods line with quantity, image, spec text, and unit and total prices
 * held as strings.
 */
package com.velrero.net.bean

data class AfterSaleOrderDetailGoodsBean(
    val goods_id: Int,
    val goods_info: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val id: Int,
    val image: String,
    val item_id: String,
    val spec_value: String,
    val total_pay_price: String,
    val total_price: String
)
