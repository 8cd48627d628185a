/*
 * Pairs an AfterSale with its order id, time string and a goods list that callers can edit in
 * place.
 */
package com.velrero.net.bean

data class AfterSaleBean(
    val after_sale: AfterSale,
    val order_goods: MutableList<AfterSaleGoodsBean>,
    val order_id: String,
    val time: String
)
