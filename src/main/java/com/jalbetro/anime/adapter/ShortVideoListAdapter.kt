/*
 * Binds a short video to its cover, title and an mm:ss duration label. It also shows a recent-view
 * marker only when isRecentView is true.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.utils.GlideUtil
import com.velrero.net.bean.ShortVideoBean

class ShortVideoListAdapter : BaseQuickAdapter<ShortVideoBean, BaseViewHolder>(R.layout.item_short_video) {
    override fun convert(holder: BaseViewHolder, item: ShortVideoBean) {
        GlideUtil.loadImage(context, item.cover.path, holder.getView(R.id.iv_cover))
        // Minutes come from integer division by 60 and seconds from the remainder, each padded to
        // two digits. For example, 125 gives "02:05", while 6000 gives "100:00", because the
        // padding only sets a minimum width.
        holder.setText(R.id.tv_title, item.title)
            .setText(
                R.id.tv_duration, String.format("%02d", item.duration / 60) + ":" +
                        String.format("%02d", item.duration % 60)
            )
            .setGone(R.id.ll_recent_view , !item.isRecentView)
    }
}
