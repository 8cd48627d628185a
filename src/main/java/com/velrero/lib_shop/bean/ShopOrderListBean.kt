/*
 * Holds one row of a shop order list, with integer flags for each action button, and turns the
 * numeric order status into a display label. getOrderStatusDesc matches order_status against
 * ShopOrderStatusEnum codes, then splits the paid and shipped cases by delivery_type and the
 * completed case by comment_btn.
 */
package com.velrero.lib_shop.bean

import com.velrero.net.bean.ShopOrderStatusEnum

data class ShopOrderListBean(
    val cancel_btn: Int,
    val comment_btn: Int,
    val create_time: String,
    val delivery_type: Int,
    val del_btn: Int,
    val delivery_btn: Int,
    val goods_count: Int,
    val id: String,
    val order_amount: String,
    val order_cancel_time: Int,
    val order_goods: List<OrderGood>,
    val order_sn: String,
    val order_status: Int,
    val order_status_desc: String,
    val order_type: Int,
    val pay_btn: Int,
    val pay_status: Int,
    val shipping_status: Int,
    val take_btn: Int
){
    /**
     * For example, a shipped order with delivery_type 2 gets the awaiting-pickup label instead of
     * awaiting-receipt, and a completed order with comment_btn 1 shows awaiting-review.
     */
    fun getOrderStatusDesc():String{
        if(order_status == ShopOrderStatusEnum.STATUS_PAY.code){
            return "待支付"
        }else if(order_status == ShopOrderStatusEnum.STATUS_DELIVERY.code){
            //已支付
            return if(delivery_type == 2){
                "待接单"
            }else{
                "待发货"
            }
        }else if(order_status == ShopOrderStatusEnum.STATUS_GET.code){
            //已发货
            return if(delivery_type == 2){
                "待提货"
            }else{
                "待收货"
            }
        }else if(order_status == ShopOrderStatusEnum.STATUS_COMPLETE.code){
            //已收货
            return if(comment_btn == 1){
                "待评价"
            }else{
                "已完成"
            }
        }else if(order_status == ShopOrderStatusEnum.STATUS_CLOSE.code){
            return "已关闭"
        }
        // A status that matches none of the enum codes yields an empty label.
        return ""
    }
}
