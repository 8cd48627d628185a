/*
 * Binds one goods card with its cover image, title and price. The constructor flag picks the
 * layout: the category-page layout when true and the home layout otherwise. On the category page
 * it also sets the price text to 16 and the title to 12.
 */
package com.velrero.lib_shop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.GoodsInfoBean
import com.almevio.framework.ext.shopPricesizeSpan

open class CategoryGoodsItemAdapter(isCategoryPage: Boolean = false) :
    BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(
        if (isCategoryPage) R.layout.item_category_goods_item else R.layout.item_home_goods_item
    ) {

    private var mIsCategoryPage: Boolean = isCategoryPage


    override fun convert(holder: BaseViewHolder, item: GoodsInfoBean) {
        ShopGlideUtil.loadImageSkipMemoryCache(item.image,holder.getView<ImageView>(R.id.iv_goods_cover))
        holder.setText(R.id.tv_goods_title, item.name)
        if(mIsCategoryPage){
            holder.getView<TextView>(R.id.tv_goods_price).textSize=16f
            holder.getView<TextView>(R.id.tv_goods_title).textSize=12f
        }
        // Puts the fullwidth yuan sign in front of the price before shopPricesizeSpan styles it,
        // so a price of 99 becomes ￥99.
        holder.getView<TextView>(R.id.tv_goods_price).shopPricesizeSpan("\uffe5" + item.price)
    }


}
