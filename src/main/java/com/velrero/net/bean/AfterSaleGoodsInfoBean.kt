/*
 * Holds one goods line of an after-sale order as an immutable value, with prices kept as strings
 * and flags as integers.
 */
package com.velrero.net.bean

import java.io.Serializable

/**
 * Implementing Serializable lets the object pass through Java serialization; every field is String
 * or Int, so all of them serialize.
 */
data class AfterSaleGoodsInfoBean(
    val discount_price: String,
    val goods_id: String,
    val goods_info: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val image: String,
    val integral_price: String,
    val is_comment: Int,
    val is_member: Int,
    val is_seckill: Int,
    val item_id: String,
    val member_discount: String,
    val member_price: String,
    val order_id: String,
    val original_price: String,
    val refund_status: Int,
    val spec_value: String,
    val total_pay_price: String,
    val total_price: String
) : Serializable
