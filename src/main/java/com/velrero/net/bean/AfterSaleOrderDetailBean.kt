/*
 * Describes one after-sale refund record as an immutable value that nests goods and shop beans.
 */
package com.velrero.net.bean

/**
 * Only refund_image and refund_reason accept null; data class equality compares all fifteen
 * properties, including the nested beans.
 */
data class AfterSaleOrderDetailBean(
    val create_time: String,
    val id: String,
    val order_goods: AfterSaleOrderDetailGoodsBean,
    val order_goods_id: String,
    val refund_image: String?,
    val refund_price: String,
    val refund_reason: String?,
    val refund_remark: String,
    val refund_type: Int,
    val refund_type_text: String,
    val shop: AfterSaleOrderDetailShopBean,
    val sn: String,
    val admin_remark: String,
    val status: Int,
    val status_text: String
)
