/*
 * Pairs each order action button with an integer code from 0 to 7 and its display label.
 */
package com.velrero.lib_shop.bean

enum class GoodsOrderBtnEnum(val code: Int, val errMsg: String) {
    ORDER_CANCLE(0, "取消订单"),
    ORDER_PAY(1, "立即支付"),
    ORDER_DELIVERY(2, "查看物流"),
    ORDER_GET_GOODS(3, "确认收货"),
    ORDER_AGAIN(4, "再来一单"),
    ORDER_GO_COMMENT(5, "去评价"),
    ORDER_CHECK_COMMENT(6, "查看评价"),
    ORDER_DEL(7, "删除订单")
}
