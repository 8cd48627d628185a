/*
 * Binds selectable goods entries as "name,goodsNumber" text. The selector shows
 * shop_ic_check_white when isSelect is true and shop_oval_white_gray otherwise, so changing a
 * selection means updating the bean and rebinding the row.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.PickGoodsPersonInfoBean

/**
 * desc   : 选择商品列表
 */
class PickGoodsPersonAdapter : BaseQuickAdapter<PickGoodsPersonInfoBean, BaseViewHolder>(R.layout.item_pick_goods_person) {
    override fun convert(holder: BaseViewHolder, item: PickGoodsPersonInfoBean) {
        holder.setText(R.id.tv_content, "${item.name},${item.goodsNumber}")
        holder.setImageResource(
            R.id.ll_select,
            if (item.isSelect) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray
        )
    }
}
