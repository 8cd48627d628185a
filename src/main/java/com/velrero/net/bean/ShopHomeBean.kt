/*
 * Groups shop home data: banners, a BestList and rows of navigation items.
 */
package com.velrero.net.bean

data class ShopHomeBean(
    val banner_list: List<ShopBannerBean>,
    val best_list: BestList,
    val nav_list: List<MutableList<GoodsHomeNavBean>>
)
