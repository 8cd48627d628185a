/*
 * Fills the CommonGoodsItemView with id view_goods from each GoodsInfoBean and shows its two
 * bottom buttons, with review and refund labels, only for completed orders.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.velrero.net.bean.GoodsInfoBean

open class CommonGoodsAdapter(layout:Int) : BaseQuickAdapter<GoodsInfoBean,BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfoBean) {
        val view = holder.getView<CommonGoodsItemView>(R.id.view_goods)
        view.setData(item)
        // The else branch hides the buttons again, so a recycled view that showed a completed
        // order does not keep them for an incomplete one.
        if (item.isOrderCompelte) {
            view.showBottomBtn(true)
            view.btnLeft.text = "去评价"
            view.btnRight.text = "申请退款"
        } else {
            view.showBottomBtn(false)
        }
    }

    open fun dealOrderListView(holder: BaseViewHolder, item: GoodsInfoBean){}
}
