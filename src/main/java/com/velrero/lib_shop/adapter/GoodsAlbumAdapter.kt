/*
 * Loads each image URL string into iv_img through ShopGlideUtil's loader that skips the memory
 * cache. The layout defaults to item_goods_album; the comment adapters pass item_comment_album
 * instead.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil

class GoodsAlbumAdapter(layoutId: Int = R.layout.item_goods_album) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ShopGlideUtil.loadImageSkipMemoryCache(item, holder.getView(R.id.iv_img))
    }
}
