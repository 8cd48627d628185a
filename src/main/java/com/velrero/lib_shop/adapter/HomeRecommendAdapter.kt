/*
 * Binds home navigation entries: the name goes into tv_title and the image is loaded into iv_cover
 * through ShopGlideUtil's loader that skips the memory cache. The caller supplies the row layout.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.GoodsHomeNavBean

class HomeRecommendAdapter(layout: Int) :
    BaseQuickAdapter<GoodsHomeNavBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsHomeNavBean) {
        holder.setText(R.id.tv_title, item.name)
        ShopGlideUtil.loadImageSkipMemoryCache(item.image, holder.getView(R.id.iv_cover))
    }
}
