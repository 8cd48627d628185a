/*
 * Holds service contact details as four strings: wechat, phone, time and image.
 */
package com.velrero.net.bean

data class ServiceBean(
    val wechat: String,
    val phone: String,
    val time: String,
    val image: String,
)
