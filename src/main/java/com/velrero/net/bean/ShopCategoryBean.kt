/*
 * Shop category entry whose only mutable field, isSelect, lets selection state change in place.
 */
package com.velrero.net.bean

data class ShopCategoryBean(
    val id: String="",
    val image: String="",
    val name: String="",
    var isSelect:Boolean=false
)
