/*
 * Holds one page of GoodsInfoBean items with count, page number, page size, more and title.
 */
package com.velrero.net.bean

data class BestList(
    val count: Int,
    val list: MutableList<GoodsInfoBean>,
    val more: Int,
    val page_no: Int,
    val page_size: Int,
    val title: String
)
