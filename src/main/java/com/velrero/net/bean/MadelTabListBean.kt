/*
 * Serializable tab that holds several MadelListBean groups under one title, with a user count.
 */
package com.velrero.net.bean

import java.io.Serializable

data class MadelTabListBean(
    val title: String,
    val user_get_cnt: Int,
    val madel_list:MutableList<MadelListBean>
):Serializable
