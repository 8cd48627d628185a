/*
 * Fills a CommonGoodsItemView from each OrderGood by first hiding all bottom buttons, then turning
 * the review and refund buttons back on separately from the item's comment_btn and refund_btn
 * flags.
 */
package com.velrero.lib_shop.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.OrderGood
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.visible

open class GoodsOrderDetailAdapter(layout: Int) :
    BaseQuickAdapter<OrderGood, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: OrderGood) {
        val view = holder.getView<CommonGoodsItemView>(R.id.view_goods)
        view.setData(item)
        // Everything is hidden first because holders are recycled; without this reset, a previous
        // item's buttons would stay visible.
        view.showBottomBtn(false)
        view.btnLeft.gone()
        view.btnRight.gone()
        // Only the value 1 shows a button, and any other value leaves it hidden. Either flag alone
        // shows the bottom area: comment_btn 0 with refund_btn 1 shows only the refund button.
        if (item.comment_btn == 1) {          // 订单详情商品评价申请售后按钮的展示样式也在这里统一设置
            view.showBottomBtn(true)
            view.btnLeft.visible()
            view.btnLeft.text = "去评价"
            view.btnLeft.setBackgroundResource(R.drawable.shop_rect_999999_white_40)
            view.btnLeft.setTextColor(ContextCompat.getColor(view.btnLeft.context,R.color.c_333333))
        }
        if (item.refund_btn == 1) {           // 1 展示退货申请按钮 0 不展示
            view.showBottomBtn(true)
            view.btnRight.visible()
            view.btnRight.text = "申请退款"
            view.btnRight.setBackgroundResource(R.drawable.shop_rect_999999_white_40)
            view.btnRight.setTextColor(ContextCompat.getColor(view.btnRight.context,R.color.c_333333))
        }
    }
}
