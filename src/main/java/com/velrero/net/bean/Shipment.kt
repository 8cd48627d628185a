/*
 * Holds one shipment entry as three strings: time, tips and title.
 */
package com.velrero.net.bean

data class Shipment(
    val time: String,
    val tips: String,
    val title: String
)
