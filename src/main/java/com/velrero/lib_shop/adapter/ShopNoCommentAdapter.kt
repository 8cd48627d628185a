/*
 * Fills each item_no_comment row from a GoodsCommentBean: the goods image goes into the cover
 * view, and the goods name, spec value string and price go into three text views.
 */
package com.velrero.lib_shop.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.GoodsCommentBean

class ShopNoCommentAdapter : BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(R.layout.item_no_comment) {

    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        // The image is loaded through ShopGlideUtil's variant that skips the memory cache.
        ShopGlideUtil.loadImageSkipMemoryCache(
                item.image,
                holder.getView<ImageView>(R.id.iv_goods_cover)
        )
        holder.setText(R.id.tv_goods_title, item.goods_name)
                .setText(R.id.tv_goods_type, item.spec_value_str)
                .setText(R.id.tv_goods_price, item.goods_price)
    }
}
