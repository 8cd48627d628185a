/*
 * Pairs an item id with a quantity, and is Serializable.
 */
package com.velrero.net.bean

import java.io.Serializable

data class GoodsPostItem(
    val item_id: Int,
    val num: Int
) : Serializable
