/*
 * Binds the goods of one after-sale order into CommonGoodsItemView rows and styles each row by the
 * tab type it was built with. The tab type and the order are fixed at construction, so the parent
 * AfterSaleAdapter creates one instance per order. On "apply", it shows order info, the status
 * text and a cancel button on the left; it shows a fill-address button on the right only for
 * status 2 with refund_type 1. On "normal", it shows only an apply button on the right. On
 * "finish", it shows order info with green status text and no buttons. Clicks on these buttons are
 * handled by the parent adapter.
 */
package com.velrero.lib_shop.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.AfterSaleGoodsBean
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.visible

class AfterSaleItemAdapter(
    tabType: String?,
    afterSaleBean: AfterSaleBean
) :
    BaseQuickAdapter<AfterSaleGoodsBean, BaseViewHolder>(R.layout.item_refund) {

    private var mTabType: String? = tabType
    private var mAfterSaleBean: AfterSaleBean = afterSaleBean


    override fun convert(holder: BaseViewHolder, item: AfterSaleGoodsBean) {
        val view = holder.getView<CommonGoodsItemView>(R.id.view_goods)
        // setData receives the whole order as well as this goods item.
        view.setData(item, mAfterSaleBean)

        // A tab type other than the three below, including null, sets no visibility or button text
        // here.
        when (mTabType) {
            //已申请
            "apply" -> {
                view.showOrderInfo(true)
                    .showTotalGoodsPrice(true)
                    .showBottomLine(true)
                    .showBottomBtn(true)
                //订单状态
                val tvStatus = view.findViewById<TextView>(R.id.tv_order_status)
                tvStatus.text = mAfterSaleBean.after_sale.status_text
                //底部按钮
                view.btnRight.gone()
                val btnLeft = view.btnLeft
                btnLeft.visible()
                btnLeft.text = "撤销申请"
                btnLeft.setTextColor(ContextCompat.getColor(btnLeft.context, R.color.c_333333))
                btnLeft.background =
                    ContextCompat.getDrawable(btnLeft.context, R.drawable.shop_rect_stroke_ededed_30)

                // Statuses 0 and 1 keep the right button hidden, and any status outside 0 to 2
                // also leaves it hidden from the call above.
                when (mAfterSaleBean.after_sale.status) {
                    0 -> {
                        view.btnRight.gone()
                    }

                    1 -> {
                        view.btnRight.gone()
                    }

                    2 -> {
                        //退货退款，显示“填写收货地址”
                        if (mAfterSaleBean.after_sale.refund_type == 1) {
                            val btnRight = view.btnRight
                            btnRight.visible()
                            btnRight.text = "填写收货地址"
                            btnRight.setTextColor(
                                ContextCompat.getColor(
                                    btnRight.context,
                                    R.color.c_333333
                                )
                            )
                            btnRight.background =
                                ContextCompat.getDrawable(
                                    btnRight.context,
                                    R.drawable.shop_rect_stroke_ededed_30
                                )
                        } else {
                            view.btnRight.gone()
                        }
                    }

                }
            }
            //申请售后
            "normal" -> {
                view.showOrderInfo(false)
                    .showTotalGoodsPrice(false)
                    .showBottomLine(true)
                    .showBottomBtn(true)
                view.btnLeft.gone()
                val btnRight = view.btnRight
                btnRight.visible()
                btnRight.text = "申请售后"
                btnRight.setTextColor(ContextCompat.getColor(btnRight.context, R.color.c_333333))
                btnRight.background =
                    ContextCompat.getDrawable(btnRight.context, R.drawable.shop_rect_stroke_ededed_30)
            }
            //售后完成
            "finish" -> {
                // Hides the whole bottom button area instead of single buttons, so a finished
                // after-sale offers no action.
                view.showOrderInfo(true)
                    .showTotalGoodsPrice(true)
                    .showBottomLine(false)
                    .showBottomBtn(false)
                val tvStatus = view.findViewById<TextView>(R.id.tv_order_status)
                tvStatus.text = mAfterSaleBean.after_sale.status_text
                // Only the finish tab colours the status text, and it uses green.
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.c_green_28c445))

            }

        }

    }


}
