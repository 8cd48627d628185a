/*
 * Wraps a mutable list of MadelInfoBean entries in one data holder.
 */
package com.velrero.net.bean

data class GroupInfoByMadelBean(
        val list: MutableList<MadelInfoBean>
)
