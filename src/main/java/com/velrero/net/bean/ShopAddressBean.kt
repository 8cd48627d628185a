/*
 * Holds one shop address with contact, telephone and region ids; only address, city_name and
 * province_name accept null.
 */
package com.velrero.net.bean

data class ShopAddressBean(
    val address: String?,
    val city_name: String?,
    val city_id: Int,
    val contact: String,
    val district_name: String,
    val district_id: Int,
    val id: String,
    val is_default: Int,
    val province_name: String?,
    val province_id: Int,
    val telephone: String
)
