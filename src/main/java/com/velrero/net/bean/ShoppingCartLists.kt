/*
 * Holds one shopping-cart row; isLost is worked out at construction and is true whenever g_status
 * is not 1, unless a value is passed in.
 */
package com.velrero.net.bean

data class ShoppingCartLists(
    val cart_id: String,
    val cart_status: Int,
    val g_del: Int,
    val g_status: Int,
    val goods_id: String,
    var goods_num: Int,
    val img: String,
    val item_id: Int,
    val name: String,
    val price: String,
    val selected: Int,
    val spec_value_str: String,
    val sub_price: Int,
    var isSelect: Boolean,
    var isLost:Boolean = g_status != 1 //失效
)
