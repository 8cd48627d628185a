/*
 * Bundles six nested records, from buy through take, into one holder with value-based equality.
 */
package com.velrero.net.bean

data class LogisticsDetailBean(
        val buy: Buy,
        val delivery: DeliveryBean,
        val finish: Finish,
        val order: Order,
        val shipment: Shipment,
        val take: Take
)
