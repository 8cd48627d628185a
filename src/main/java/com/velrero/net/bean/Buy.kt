package com.velrero.net.bean

/**
 * The "bought" step of an order's logistics, shaped like Shipment and Finish.
 */
data class Buy(
    val time: String,
    val tips: String,
    val title: String
)
