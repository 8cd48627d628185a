/*
 * Serializable top level: the CurrentMadelBean, the user's total count, and MadelTabListBean tabs
 * nesting the groups.
 */
package com.velrero.net.bean

import java.io.Serializable

data class MedalCenterBean(
    val current_madel: CurrentMadelBean,
    val user_get_cnt: Int,
    val madel_category: MutableList<MadelTabListBean>
):Serializable
