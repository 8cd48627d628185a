/*
 * Holds a pickup shop record with its region, coordinates as strings, contact details, hours and
 * status.
 */
package com.velrero.net.bean

/**
 * All fields but isSelect are read-only; isSelect is a var defaulting to false.
 */
data class SelfFetchShopListBeanItem(
    val address: String,
    val business_end_time: String,
    val business_start_time: String,
    val city_id: Int,
    val city_name: String,
    val contact: String,
    val district_id: Int,
    val district_name: String,
    val id: String,
    val image: String,
    val latitude: String,
    val longitude: String,
    val mobile: String,
    val name: String,
    val province_id: Int,
    val province_name: String,
    val remark: String,
    val status: Int,
    val weekdays: String,
    var isSelect: Boolean=false
)
