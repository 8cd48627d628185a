/*
 * Holds one navigation entry: id, image, name and an integer relation_type.
 */
package com.velrero.net.bean

data class GoodsHomeNavBean(
    val id: String,
    val image: String,
    val name: String,
    val relation_type: Int
)
