/*
 * Binds refund reasons as text with a selection icon: shop_ic_check_white when isSelect is true
 * and shop_oval_white_gray otherwise. After a rebind, the bean's flag alone decides which reason
 * looks chosen.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.SelectRefundResonBean

/**
 * desc   : 退款原因
 */
class SelectRefundResonAdapter :
    BaseQuickAdapter<SelectRefundResonBean, BaseViewHolder>(R.layout.item_select_refund_reson) {
    override fun convert(holder: BaseViewHolder, item: SelectRefundResonBean) {
        holder.setText(R.id.tv_content,item.content)
        holder.setImageResource(
            R.id.ll_select,
            if (item.isSelect) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray
        )
    }

}
