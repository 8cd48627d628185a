/*
 * Links an image uri to goods_id, an Int, unlike GoodsDetailBean's String id.
 */
package com.velrero.net.bean

data class GoodsImage(
    val goods_id: Int,
    val uri: String
)
