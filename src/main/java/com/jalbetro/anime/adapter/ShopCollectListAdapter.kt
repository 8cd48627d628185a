/*
 * Binds a collected merchandise entry, whose details sit under relationInfo, to its name, its
 * price and its cover image. The image is loaded through GlideUtil into the cover view.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * 周边收藏
 */
class ShopCollectListAdapter : BaseQuickAdapter<NewAlbumBean, BaseViewHolder>(R.layout.item_shop_collect_list) {
    override fun convert(holder: BaseViewHolder, item: NewAlbumBean) {
        // The price is appended to the yuan sign in its plain string form, with no number
        // formatting applied.
        holder.setText(R.id.tv_goods_title, item.relationInfo.name)
            .setText(R.id.tv_goods_price, "￥" + item.relationInfo.price)
        GlideUtil.loadImage(
            context,
            item.relationInfo.cover.path,
            holder.getView(R.id.iv_goods_cover)
        )
    }
}
