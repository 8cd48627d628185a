/*
 * Binds each cart entry to a CommonGoodsItemView and passes its quantity changes outward. The
 * adapter's one optional listener, set through setOnNumChangeListener, receives the new count
 * together with the item, and the item's goods_num is then updated.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.widget.CommonGoodsItemView
import com.velrero.net.bean.ShoppingCartLists

open class ShoppingCartGoodsAdapter(layoutResId: Int) : BaseQuickAdapter<ShoppingCartLists, BaseViewHolder>(layoutResId) {

    private var countChangeListener: OnNumChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: ShoppingCartLists) {
        val view = holder.getView<CommonGoodsItemView>(R.id.view_goods)
        view.setData(item)
        view.setOnNumChangeListener(object : CommonGoodsItemView.OnNumChangeListener {
            override fun onChange(num: Int) {
                countChangeListener?.onChange(num, item)
                // This runs after the callback, so the listener still sees the previous goods_num
                // on the item.
                item.goods_num = num
            }
        })
    }

    fun setOnNumChangeListener(mListener: OnNumChangeListener) {
        this.countChangeListener = mListener
    }


    interface OnNumChangeListener {
        fun onChange(num: Int, data: ShoppingCartLists)
    }

}
