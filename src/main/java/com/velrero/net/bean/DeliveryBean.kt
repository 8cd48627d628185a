/*
 * Pairs a title with traces, held as a list of string lists.
 */
package com.velrero.net.bean

data class DeliveryBean(
    val title: String,
    val traces: MutableList<List<String>>
)
