/*
 * Binds a product detail entry to its title and description. It also loads the cover image through
 * GlideUtil from the item's cover path into the cover view.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * 商品详情
 */
class ShopInfoAdapter : BaseQuickAdapter<ShopInfoBean, BaseViewHolder>(R.layout.item_shop_info) {
    override fun convert(holder: BaseViewHolder, item: ShopInfoBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.description)
        GlideUtil.loadImage(context, item.cover.path, holder.getView(R.id.iv_cover))
    }
}
