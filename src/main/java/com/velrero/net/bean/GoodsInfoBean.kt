/*
 * Holds one goods entry; every field has a default, so it can be built from partial data, and only
 * the three boolean flags can change afterwards.
 */
package com.velrero.net.bean

data class GoodsInfoBean(
    val id: String = "",
    val image: String? = "",
    val imagePath: String? = "",
    val name: String? = "",
    val desc: String? = "",
    val isVisible: Int? = 0,
    val order: Int? = 0,
    val type: Int? = 0,
    val price: String? = null,
    val market_price: String? = null,
    val sales_sum: Int = 0,
    val sort: Int = 0,
    var isSelect: Boolean = false,
    var isLost: Boolean = false,
    var isOrderCompelte: Boolean = false,
)
