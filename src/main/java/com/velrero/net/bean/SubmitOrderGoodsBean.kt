/*
 * Holds one goods line of an order being submitted: prices, stock, spec, category and
 * delivery-support fields as read-only values, plus one changeable display flag.
 */
package com.velrero.net.bean

/**
 * Only isShowDeliveryTips is a var and it defaults to false, so callers may leave it out when
 * constructing and switch it later; as a constructor property it counts in equals, hashCode and
 * copy.
 */
data class SubmitOrderGoodsBean(
    val del: Int,
    val discount_price: Int,
    val first_category_id: Int,
    val free_shipping: String,
    val free_shipping_template_id: Int,
    val free_shipping_type: Int,
    val give_integral: Any,
    val give_integral_num: Int,
    val give_integral_type: Int,
    val goods_id: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val image: String,
    val image_str: String,
    val integral_price: Int,
    val is_integral: Int,
    val is_member: Int,
    val is_seckill: Int,
    val is_show_member: Int,
    val item_id: Int,
    val member_price: String,
    val original_price: String,
    val second_category_id: Int,
    val spec_image: String,
    val spec_value_ids: String,
    val spec_value_str: String,
    val status: Int,
    val stock: Int,
    val is_selffetch: Int, //1支持自提 0不支持自提
    val is_express: Int,  //1支持快递 0不支持快递
    val sub_price: Int,
    val third_category_id: Int,
    val volume: String,
    val weight: String,
    //是否显示配送方式文本
    var isShowDeliveryTips: Boolean = false
)
