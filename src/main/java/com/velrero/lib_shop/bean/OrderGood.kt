/*
 * Plain data for one goods line of an order: money amounts are strings, counts and flags are Ints,
 * and create_time is a Long.
 */
package com.velrero.lib_shop.bean

/**
 * No field is nullable or has a default, so all 27 values must be supplied on construction.
 */
data class OrderGood(
    val create_time: Long,
    val discount_price: String,
    val goods_id: String,
    val goods_info: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val id: String,
    val image: String,
    val integral_price: String,
    val is_comment: Int,
    val is_member: Int,
    val is_seckill: Int,
    val item_id: Int,
    val member_discount: String,
    val member_price: String,
    val order_id: String,
    val original_price: String,
    val refund_status: Int,
    val spec_value: String,
    val spec_value_ids: String,
    val total_pay_price: String,
    val total_price: String,
    val comment_btn: Int,
    val refund_btn: Int,
    val is_express: Int,
    val is_selffetch: Int
)
