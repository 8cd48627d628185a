/*
 * Carries one goods variant's prices, stock and spec values, plus mutable selection state and a
 * chosen count starting at 1.
 */
package com.velrero.net.bean

import java.io.Serializable

data class GoodsItem(
    val goods_id: Int,
    val id: Int,
    val image: String,
    val market_price: String,
    val price: String,
    val spec_value_ids: String,
    val spec_value_str: String,
    val stock: Int,
    val team_price: String,
    var isSelect: Boolean,
    var selectCount:Int = 1,
    var goodsTitle:String = ""
) : Serializable {
    /**
     * Reports sold out only when stock is exactly 0, so a negative stock still counts as
     * available.
     */
    fun isNoGoods(): Boolean {
        return stock == 0
    }
}
