/*
 * Fills a path row with a title, a status label and a cover image. The status text and its enabled
 * state come from the path's isFinish and isNotStart flags.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.PathListBean
import com.jalbetro.anime.utils.GlideUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 路径列表适配器
 */
class PathListAdapter : BaseQuickAdapter<PathListBean, BaseViewHolder>(R.layout.item_path_list) {
    override fun convert(holder: BaseViewHolder, item: PathListBean) {
        // When item.path is null, no view in the row is set.
        item.path?.let {
            holder.setText(R.id.tv_title, it.title)
                .setText(R.id.tv_status, if (it.isFinish) "已结束" else "进行中")
                .setEnabled(R.id.tv_status, !it.isFinish)
            // This runs after the finished/ongoing branch, so it overrides that result. For
            // example, with isNotStart true and isFinish false, the label is first set to "进行中"
            // and enabled, then changed to "未开始" and disabled.
            if (it.isNotStart) {
                holder.setText(R.id.tv_status, "未开始")
                    .setEnabled(R.id.tv_status, false)
            }
            val view = holder.getView<RoundedImageView>(R.id.iv_cover)
            GlideUtil.loadImage(view.context, it.cover?.path ?: "", view)
        }
    }
}
