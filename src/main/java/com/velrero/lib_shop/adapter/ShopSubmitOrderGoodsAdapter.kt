/*
 * Binds each SubmitOrderGoodsBean by handing it to the CommonGoodsItemView with id view_goods. Any
 * layout passed in must therefore contain that view.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.velrero.net.bean.SubmitOrderGoodsBean

open class ShopSubmitOrderGoodsAdapter(resId: Int) : BaseQuickAdapter<SubmitOrderGoodsBean, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: SubmitOrderGoodsBean) {
        val view = holder.getView<CommonGoodsItemView>(R.id.view_goods)
        view.setData(item)
    }
}
