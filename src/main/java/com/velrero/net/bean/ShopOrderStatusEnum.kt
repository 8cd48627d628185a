/*
 * Pairs each shop order status with an integer code and a message.
 */
package com.velrero.net.bean

enum class ShopOrderStatusEnum(val code: Int, val errMsg: String) {
    STATUS_PAY(0, "待支付"),
    STATUS_DELIVERY(1, "待发货"),
    STATUS_GET(2, "待收货"),
    STATUS_COMPLETE(3, "已完成"),
    STATUS_CLOSE(4, "已关闭")
}
