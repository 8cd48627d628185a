/*
 * Shows a point category title, coloured with the primary colour when the item is marked selected
 * and with the dark text colour otherwise.
 */
package com.jalbetro.anime.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.ParkHomeInfoBean

/**
 * 点位分类
 */
class PointTypeAdapter : BaseQuickAdapter<ParkHomeInfoBean.PointTypesBean, BaseViewHolder>(R.layout.item_point_type) {
    override fun convert(holder: BaseViewHolder, item: ParkHomeInfoBean.PointTypesBean) {
        holder.setText(R.id.tv_title, item.title)
        // The colour is set in both cases so a recycled holder does not keep the previous item's
        // highlight colour.
        holder.setTextColor(
            R.id.tv_title,
            if (item.isSelect) ContextCompat.getColor(context, R.color.colorPrimary) else ContextCompat.getColor(
                context,
                R.color.c_222222
            )
        )
    }
}
