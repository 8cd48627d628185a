package com.velrero.net.bean

/**
 * One tab of medal groups; user_get_cnt is supplied, never computed from madel_list.
 */
data class MadelTabListBean(
    val title: String,
    val user_get_cnt: Int,
    val madel_list:MutableList<MadelListBean>
)
