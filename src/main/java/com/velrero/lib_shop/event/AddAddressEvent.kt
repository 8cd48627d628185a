/*
 * Carries a saved address; the phone argument is exposed as mobile.
 */
package com.velrero.lib_shop.event

class AddAddressEvent(
    val address: String, val detailAddress: String, val name: String,
    phone: String, val id: String
) {
    val mobile: String = phone
}
