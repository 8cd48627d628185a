/*
 * Carries the full detail of one goods entry: prices, images, items, specs, comments, likes and
 * service data.
 */
package com.velrero.net.bean

/**
 * Only goods_item is a MutableList, so it can be changed in place; comments alone may be null, and
 * video is typed Any.
 */
data class GoodsDetailBean(
    val click_count: Int,
    val comments: ShopCommentsBean?,
    val default_shipping_price: String,
    val commission_price: Int,
    val content: String,
    val goods_image: List<GoodsImage>,
    val goods_item: MutableList<GoodsItem>,
    val goods_spec: List<GoodsSpec>,
    val id: String,
    val image: String,
    val is_collect: Int,
    val like: List<Like>,
    val market_price: String,
    val member_price: Int,
    val name: String,
    val order_give_integral: Int,
    val price: String,
    val remark: String,
    val sales_sum: Int,
    val stock: Int,
    val is_express: Int,
    val is_selffetch: Int,
    val video: Any,
    val service: ServiceBean
)
