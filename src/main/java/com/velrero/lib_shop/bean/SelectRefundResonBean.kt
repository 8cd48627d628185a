/*
 * Holds one refund reason option for a selection list.
 */
package com.velrero.lib_shop.bean

/**
 * All arguments have defaults, and isSelect is the only field that can be changed after creation.
 */
data class SelectRefundResonBean(
    val content: String? = "",
    val id: String? = "",
    var isSelect: Boolean = false,
)
