/*
 * Holds one spec option's text, linked by ids to its spec and goods.
 */
package com.velrero.net.bean

data class SpecValue(
    val goods_id: Int,
    val id: Int,
    val spec_id: Int,
    val value: String
)
