/*
 * Wraps a mutable list of CategoryGoodsListBean entries, each pairing a category with goods.
 */
package com.velrero.net.bean

data class AllGoodsBean(
    val list: MutableList<CategoryGoodsListBean>
)
