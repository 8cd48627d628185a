/*
 * Shows the selectable items of the show configuration as image tiles. Each tile's stroke
 * background marks whether its item is the selected one, based on the item's isSel flag.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.ShowConfigBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * qq秀列表适配器
 */
class QQXiuListAdapter : BaseQuickAdapter<ShowConfigBean.ImageListBean, BaseViewHolder>(R.layout.item_qq_xiu_list) {
    override fun convert(holder: BaseViewHolder, item: ShowConfigBean.ImageListBean) {
        // Unlike the other adapters, cover.path is passed with no "" fallback.
        GlideUtil.loadImage(context, item.cover.path, holder.getView(R.id.iv_cover))
        // Both branches set a background, so a recycled tile never keeps the selection style of an
        // earlier item.
        if (item.isSel){
            holder.setBackgroundResource(R.id.rl_content,R.drawable.rect_pink_4_stroke_2_sel)
        }else{
            holder.setBackgroundResource(R.id.rl_content,R.drawable.rect_pink_4_stroke_2)
        }
    }
}
