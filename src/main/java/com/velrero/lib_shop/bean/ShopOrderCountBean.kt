/*
 * Holds a user's profile, balances and order counts by status in one flat record.
 */
package com.velrero.lib_shop.bean

/**
 * Money amounts such as user_money and total_order_amount are strings, while counts are Ints, so
 * amounts must be parsed before doing arithmetic.
 */
data class ShopOrderCountBean (
    val after_sale: Int,
    val avatar: String,
    val coupon: Int,
    val distribution_code: String,
    val distribution_setting: Int,
    val hasPayPassword: Int,
    val id: Int,
    val level: String,
    val mobile: String,
    val next_level_tips: String,
    val nickname: String,
    val notice_num: Int,
    val sn: String,
    val total_order_amount: String,
    val total_recharge_amount: String,
    val user_integral: Int,
    val user_money: String,
    val wait_comment: Int,
    val wait_delivery: Int,
    val wait_pay: Int,
    val wait_take: Int
)
