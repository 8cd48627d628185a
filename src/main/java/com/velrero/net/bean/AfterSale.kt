/*
 * Holds one after-sale record; only after_sale_id is nullable, and the status and type fields are
 * stored as integers.
 */
package com.velrero.net.bean

data class AfterSale(
    val after_sale_id: String?,
    val desc: String,
    val type_text: String,
    val status_text: String,
    val refund_type: Int,
    val able_apply: Int,
    val status: Int
)
