/*
 * Builds one order card per ShopOrderListBean. The header texts are filled in, and the divider and
 * both action buttons are made visible. The branch for order_status then relabels, restyles or
 * hides the buttons and colors the status text. Afterwards the divider follows the two buttons,
 * and the goods container is rebuilt with one CommonGoodsItemView per order line.
 */
package com.velrero.lib_shop.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.ShopOrderListBean
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.velrero.net.bean.ShopOrderStatusEnum
import com.almevio.framework.ext.isGone
import com.almevio.framework.ext.toSizeSpan

class ShopOrderListAdapter :
    BaseQuickAdapter<ShopOrderListBean, BaseViewHolder>(R.layout.item_shop_my_order) {

    /**
     * Holds the goods container of the most recently bound holder and is reassigned on every
     * convert. As a lateinit, reading it before the first bind throws.
     */
    private lateinit var ll_content: LinearLayout

    override fun convert(holder: BaseViewHolder, item: ShopOrderListBean) {

        // Making the divider and both buttons visible before the branch keeps a recycled holder
        // from carrying over buttons hidden for an earlier order. The self-pickup label is hidden
        // when delivery_type is 1 and shown otherwise.
        holder.setText(R.id.tv_order_num, item.order_sn)
            .setText(R.id.tv_order_status, item.getOrderStatusDesc())
            .setText(R.id.tv_total_count, "共${item.goods_count}件商品，总金额：")
            .setText(R.id.tv_order_amount, ("￥" + item.order_amount).toSizeSpan(0..1, 0.7f))
            .setGone(R.id.view_line, false)
            .setGone(R.id.tv_btn_left, false)
            .setGone(R.id.tv_btn_right, false)
            .setGone(R.id.tv_self_get, item.delivery_type == 1)



        // Status codes that match no branch keep both buttons visible with whatever text and
        // colors they already had.
        when (item.order_status) {
            ShopOrderStatusEnum.STATUS_PAY.code -> {
                holder.setText(R.id.tv_btn_left, "取消")
                    .setText(R.id.tv_btn_right, "去支付")
                    .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.white))
                    .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_red_ff523a_40)
                    .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.shop_color_price))
            }
            // Only the right button can show, as a gray-outlined cancel, and only when cancel_btn
            // is 1. For example, cancel_btn 0 hides both buttons, so the divider check below hides
            // the divider too.
            ShopOrderStatusEnum.STATUS_DELIVERY.code -> {
                holder.setGone(R.id.view_line, false)
                    .setGone(R.id.tv_btn_left, true)
                    .setGone(R.id.tv_btn_right, item.cancel_btn != 1)
                    .setText(R.id.tv_btn_right, "取消订单")
                    .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_999999_white_40)
                    .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.c_333333))
                    .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.shop_colorPrimary))
            }
            // The logistics button is hidden when delivery_type is 2, which leaves only the
            // confirm-receipt button.
            ShopOrderStatusEnum.STATUS_GET.code -> {
                holder.setText(R.id.tv_btn_left, "查看物流")
                    .setGone(R.id.tv_btn_left, item.delivery_type == 2)
                    .setText(R.id.tv_btn_right, "确认收货")
                    .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.shop_colorPrimary))
                    .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_stroke_primary_40)
                    .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.shop_color_price))
            }
            ShopOrderStatusEnum.STATUS_COMPLETE.code -> {
                holder.setText(R.id.tv_btn_left, "查看物流")
                    .setGone(R.id.tv_btn_left, item.delivery_type == 2)
                    .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.black))
                // A comment_btn of 0 hides the right button but still resets its colors and
                // background. Any other value shows it as the comment button.
                if (item.comment_btn == 0) {
                    holder.setGone(R.id.tv_btn_right, true)
                        .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.c_333333))
                        .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_999999_white_40)
                } else {
                    holder.setText(R.id.tv_btn_right, "去评论")
                        .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.shop_colorPrimary))
                        .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_stroke_primary_40)
                }
            }
            // Closed orders offer only the delete action, on the left button.
            ShopOrderStatusEnum.STATUS_CLOSE.code -> {
                holder.setText(R.id.tv_btn_left, "删除订单")
                    .setGone(R.id.tv_btn_right, true)
                    .setTextColor(R.id.tv_btn_right, ContextCompat.getColor(context, R.color.c_333333))
                    .setBackgroundResource(R.id.tv_btn_right, R.drawable.shop_rect_999999_white_40)
                    .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.black))
            }
        }
        // The divider is hidden only when both buttons are hidden
        holder.setGone(
            R.id.view_line,
            holder.getView<View>(R.id.tv_btn_left).isGone() && holder.getView<View>(R.id.tv_btn_right)
                .isGone()
        )
        ll_content = holder.getView(R.id.ll_content)
        // Clearing is needed because a reused row still holds the goods views of its previous
        // order; without it, rows would pile up across binds. An empty order_goods leaves the
        // container empty.
        ll_content.removeAllViews()
        item.order_goods.forEach {
            ll_content.addView(CommonGoodsItemView(context).showBottomLine(false).setData(it))
        }
    }
}
