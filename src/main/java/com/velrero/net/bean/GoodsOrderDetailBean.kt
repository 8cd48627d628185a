/*
 * Holds one shop order's detail (buyer, address, amounts, button flags, goods and pickup-store
 * data) and turns its numeric order_status into a display label.
 */
package com.velrero.net.bean

import com.velrero.lib_shop.bean.OrderGood

/**
 * Amounts such as order_amount and shipping_price are strings, so arithmetic needs parsing first;
 * fields typed Any accept any value.
 */
data class GoodsOrderDetailBean(
    val attach_values: String,
    val cancel_btn: Int,
    val cancel_time: String,
    val confirm_take_time: String,
    val consignee: String,//收货人
    val coupon_list_id: Any,
    val create_time: String,//下单时间
    val del_btn: Int,
    val delivery_address: String,//收货地址
    val delivery_btn: Int,
    val delivery_id: Int,
    val delivery_type: Int,
    val discount_amount: String,//优惠金额
    val goods_price: String,
    val id: String,
    val integral_amount: String,
    val mobile: String,//联系电话
    val order_amount: String,
    val order_cancel_time: String,
    val order_goods: MutableList<OrderGood>,
    val order_remarks: String,
    val order_sn: String,//订单编号
    val order_status: Int,
    val order_type: Int,
    val pay_btn: Int,
    val pay_status: Int,
    val pay_time: String,
    val pay_way: Int,
    val pay_way_text: String,
    val refund_amount: Any,
    val refund_status: Int,
    val settle_amount: Any,
    val settle_id: Int,
    val shipping_price: String,//运费
    val shipping_time: String,//配送时间
    val take_btn: Int,
    val team: List<Any>,
    val team_found_id: Int,
    val team_id: Int,
    val total_amount: String,//商品金额
    val total_num: Int,
    val update_time: Any,
    val use_integral: Int,
    val user_remark: String,//备注
    val selffetch_shop_name :String,//自提门店名称
    val selffetch_shop_contact :String,//自提门店联系人信息
    val selffetch_shop_mobile :String,//自提门店联系电话
    val selffetch_user_time :Long,//用户自己到店时间
){
    // Compares order_status with the ShopOrderStatusEnum codes; an unmatched code yields an empty
    // string rather than an error.
    fun getOrderStatusDesc():String{
        return when(order_status){
            ShopOrderStatusEnum.STATUS_PAY.code -> "待支付"
            // For the delivery and receiving stages, a delivery_type of 2 picks the alternate
            // wording, e.g. STATUS_GET with delivery_type 2 gives 待买家提货, while any other type
            // gives 待收货.
            ShopOrderStatusEnum.STATUS_DELIVERY.code -> if (delivery_type == 2) "待接单" else "待发货"
            ShopOrderStatusEnum.STATUS_GET.code -> if (delivery_type == 2) "待买家提货" else "待收货"
            ShopOrderStatusEnum.STATUS_COMPLETE.code -> "已完成"
            ShopOrderStatusEnum.STATUS_CLOSE.code -> "交易关闭"
            else -> ""
        }
    }
}
