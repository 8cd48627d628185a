/*
 * Binds spec choices with their image, spec string and price. The selected choice gets a highlight
 * background, and each row shows or hides its out-of-stock label.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.GoodsItem

/**
 * desc   : 商品参数选择
 */
class SelectGoodsParamAdapter :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_select_goods_param) {


    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Resource 0 clears the background, so an unselected recycled row loses an earlier
        // highlight. tv_no_goods stays hidden unless isNoGoods() returns true.
        holder.setBackgroundResource(
            R.id.cl_content,
            if (item.isSelect) R.drawable.shop_rect_select_goods else 0
        )
            .setText(R.id.tv_goods_title, item.spec_value_str)
            .setText(R.id.tv_goods_price, "￥${item.price}")
            .setGone(R.id.tv_no_goods, !item.isNoGoods())
        ShopGlideUtil.loadImageSkipMemoryCache(item.image, holder.getView(R.id.iv_cover))
    }
}
