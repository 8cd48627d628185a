/*
 * Immutable value holder for one team's times, counts, share text, ids and min/max prices, with
 * prices kept as strings.
 */
package com.velrero.net.bean

data class Team(
    val end_time: Int,
    val goods_id: Int,
    val people_num: Int,
    val sales_sum: Int,
    val share_intro: String,
    val share_title: String,
    val start_time: Int,
    val team_id: Int,
    val team_max_price: String,
    val team_min_price: String,
    val time_limit: Int
)
