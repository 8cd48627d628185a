/*
 * Holds a pickup person's name and goodsNumber as read-only values.
 */
package com.velrero.lib_shop.event

class AddPickGoodsPersonEvent(
    val name: String, val goodsNumber: String
)
