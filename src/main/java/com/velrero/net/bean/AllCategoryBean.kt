/*
 * Wraps a mutable list of ShopCategoryBean entries in the field all.
 */
package com.velrero.net.bean

data class AllCategoryBean(
    val all: MutableList<ShopCategoryBean>
)
