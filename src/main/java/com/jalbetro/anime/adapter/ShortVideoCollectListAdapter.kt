/*
 * Binds a collected short video, read from relationInfo, into the same item layout the short video
 * list uses, showing only its cover and title.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * 短视频收藏
 */
class ShortVideoCollectListAdapter : BaseQuickAdapter<NewAlbumBean, BaseViewHolder>(R.layout.item_short_video) {
    override fun convert(holder: BaseViewHolder, item: NewAlbumBean) {
        GlideUtil.loadImage(context, item.relationInfo.cover.path, holder.getView(R.id.iv_cover))
        // The recent-view marker in the shared layout is always hidden here. The plain short video
        // list shows it per item instead.
        holder.setText(R.id.tv_title, item.relationInfo.title)
            .setGone(R.id.ll_recent_view , true)
    }
}
