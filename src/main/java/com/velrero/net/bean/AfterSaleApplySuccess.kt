/*
 * Carries a single non-null after_sale_id string as its only field.
 */
package com.velrero.net.bean

data class AfterSaleApplySuccess(
    val after_sale_id: String
)
