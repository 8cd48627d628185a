/*
 * Pairs one ShopCategoryBean with a mutable list of GoodsInfoBean entries.
 */
package com.velrero.net.bean

data class CategoryGoodsListBean(
    val category: ShopCategoryBean,
    val list: MutableList<GoodsInfoBean>
)
