/*
 * Fills each certificate row with the title of its linked path, the created_time text and the
 * path's cover image.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.PathDetailBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * 证书列表适配器
 */
class CertificateListAdapter : BaseQuickAdapter<PathDetailBean, BaseViewHolder>(R.layout.item_certificate_list) {
    override fun convert(holder: BaseViewHolder, item: PathDetailBean) {
        holder.setText(R.id.tv_title, item.path.title)
            .setText(R.id.tv_time, item.created_time)
        // Passes the adapter's context rather than the image view's. A null path, cover or cover
        // path becomes "" before loading.
        GlideUtil.loadImage(context, item.path?.cover?.path ?: "", holder.getView(R.id.iv_cover))
    }
}
