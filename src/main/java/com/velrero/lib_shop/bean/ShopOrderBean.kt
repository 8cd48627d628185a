/*
 * Holds one page of shop orders together with its paging values.
 */
package com.velrero.lib_shop.bean

data class ShopOrderBean(
    val count: Int,
    val list: List<ShopOrderListBean>,
    val more: Int,
    val page: Int,
    val size: Int
)
