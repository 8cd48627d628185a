package com.velrero.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数bean
 */
data class PrepayBean(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val packageX: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val ali_url: String?
)
