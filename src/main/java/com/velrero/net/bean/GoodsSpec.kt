/*
 * Groups a spec's values under its own id and its goods_id.
 */
package com.velrero.net.bean

data class GoodsSpec(
    val goods_id: Int,
    val id: Int,
    val name: String,
    val spec_value: List<SpecValue>
)
