/*
 * Selectable row holding a goods number and a name; only isSelect can change.
 */
package com.velrero.lib_shop.bean

data class PickGoodsPersonInfoBean(
    val goodsNumber: String? = "",
    val name: String? = "",
    var isSelect:Boolean=false
)
