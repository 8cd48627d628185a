package com.velrero.net.bean

/**
 * Cart contents grouped in lists, with integer totals for amount and number.
 */
data class ShoppingCartBean(
    val lists: MutableList<ShoppingCartLists>,
    val total_amount: Int,
    val total_num: Int
)
