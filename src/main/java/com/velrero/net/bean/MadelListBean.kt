/*
 * Serializable group that pairs a title with its MadelBean list and the user's unlocked count.
 */
package com.velrero.net.bean

import java.io.Serializable

data class MadelListBean(
    val list: MutableList<MadelBean>,
    val title: String,//类型名
    val user_get_cnt: Int//已解锁
):
    Serializable
