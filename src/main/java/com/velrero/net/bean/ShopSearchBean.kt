/*
 * One page of goods search results with count and paging fields.
 */
package com.velrero.net.bean

data class ShopSearchBean(
    val count: Int,
    val list: MutableList<GoodsInfoBean>,
    val more: Int,
    val page_no: Int,
    val page_size: Int
)
