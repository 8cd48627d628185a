/*
 * Pairs a MadelInfoBean with two integer counts, register_day and user_get_cnt.
 */
package com.velrero.net.bean

data class SharedMadelBean(
    val madel_info: MadelInfoBean,
    val register_day: Int,
    val user_get_cnt: Int
)
