/*
 * Fills an item_amusement_park row from an AmusementParkBean. It uses the same view ids as
 * AmusementParkAdapter, but reads title and cover directly from the item.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.AmusementParkBean
import com.jalbetro.anime.utils.GlideUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 定向越野列表适配器
 */
class OrienteeringAdapter : BaseQuickAdapter<AmusementParkBean, BaseViewHolder>(R.layout.item_amusement_park) {
    override fun convert(holder: BaseViewHolder, item: AmusementParkBean) {
        holder.setText(R.id.tv_title, item.title)
        val view = holder.getView<RoundedImageView>(R.id.iv_cover)
        // A null cover or path becomes "", so the image load runs for every row.
        GlideUtil.loadImage(view.context, item.cover?.path ?: "", view)
    }
}
