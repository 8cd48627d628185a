/*
 * Pairs one goods record with a list of reason strings, and is marked Serializable.
 */
package com.velrero.net.bean

import java.io.Serializable

data class AfterSaleOrderInfoBean(
    val goods: AfterSaleGoodsInfoBean ,
    val reason: List<String>
): Serializable
