/*
 * Holds an order's address, goods list, amounts, points settings, payment and identifier fields in
 * one value type, fixed at construction. Some amounts are Int and others String, so callers must
 * convert them before combining.
 */
package com.velrero.net.bean

/**
 * Each property is read-only, but goods_lists is a MutableList whose contents can still change.
 * The generated equals and hashCode include it, so such changes alter equality.
 */
data class SubmitOrderBean(
    val address: ShopAddressBean,
    val coupon_id: Int,
    val discount_amount: Int,
    val give_integral_num: Int,
    val goods_lists: MutableList<SubmitOrderGoodsBean>,
    val integral_amount: Int,
    val integral_config: Double,
    val integral_desc: String,
    val integral_limit: Int,
    val integral_switch: Int,
    val order_amount: Int,
    val order_type: Int,
    val pay_way: Int,
    val remark: String,
    val shipping_price: String,
    val total_amount: String,
    val total_goods_price: String,
    val total_num: Int,
    val user_integral: Int,
    val user_money: String,
    val user_use_integral: Int,
    val order_id: String,
    val id: Int,
    val order_sn: String,
    val pay_way_text: String,
    val pay_time: String,
    val type: String
)
