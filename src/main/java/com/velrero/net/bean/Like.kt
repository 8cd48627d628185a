/*
 * Holds an item's id, name, image and two prices, with both prices kept as strings.
 */
package com.velrero.net.bean

data class Like(
    val id: Int,
    val image: String,
    val market_price: String,
    val name: String,
    val price: String
)
