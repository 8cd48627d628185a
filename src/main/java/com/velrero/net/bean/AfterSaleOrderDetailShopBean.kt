/*
 * Holds address and contact strings plus a mobile number typed as Long.
 */
package com.velrero.net.bean

data class AfterSaleOrderDetailShopBean(
    val address: String,
    val contact: String,
    val mobile: Long
)
