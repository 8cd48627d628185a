package com.velrero.net.bean

/**
 * 保存订单
 */
data class Order(
    val count: Int,
    val image: String,
    val invoice_no: String,
    val shipping_name: String,
    val tips: String
)
