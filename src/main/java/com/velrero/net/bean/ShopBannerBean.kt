/*
 * Describes one shop banner image; its link and relation fields default to an empty string or
 * zero.
 */
package com.velrero.net.bean

data class ShopBannerBean(
    val image: String,
    val jump_url: String="",
    val relation_type: Int=0,
    val relation_val: String=""
)
