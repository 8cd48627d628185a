/*
 * Fills an item_amusement_park row from a NewAlbumBean. The title and cover are read from the
 * item's nested relationInfo object, not from the item itself.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.utils.GlideUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 游乐园列表适配器
 */
class AmusementParkAdapter : BaseQuickAdapter<NewAlbumBean, BaseViewHolder>(R.layout.item_amusement_park) {
    override fun convert(holder: BaseViewHolder, item: NewAlbumBean) {
        holder.setText(R.id.tv_title, item.relationInfo.title)
        val view = holder.getView<RoundedImageView>(R.id.iv_cover)
        // relationInfo is not null-checked, but a null cover or path becomes "", so
        // GlideUtil.loadImage is called for every row.
        GlideUtil.loadImage(view.context, item.relationInfo.cover?.path ?: "", view)
    }
}
