/*
 * Wraps a single list of MadelInfoBean items, and its data-class equality compares that list.
 */
package com.velrero.net.bean

data class UnReadMedalListBean(
    val list: List<MadelInfoBean>
)
