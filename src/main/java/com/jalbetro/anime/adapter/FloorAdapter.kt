/*
 * Binds one floor entry to a label such as "3F" for floor 3, and styles it as selected or
 * unselected based on the item's isSelect flag.
 */
package com.jalbetro.anime.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.FloorsBean

/**
 * 楼层
 */
class FloorAdapter : BaseQuickAdapter<FloorsBean, BaseViewHolder>(R.layout.item_floor) {
    override fun convert(holder: BaseViewHolder, item: FloorsBean) {
        holder.setText(R.id.tv_floor, item.floor.toString() + "F")
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.tv_floor, R.drawable.rect_primary_4)
                .setTextColor(R.id.tv_floor, ContextCompat.getColor(context, R.color.white))
        } else {
            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the previous item's highlight. Resource id 0 removes the background.
            holder.setBackgroundResource(R.id.tv_floor, 0)
                .setTextColor(R.id.tv_floor, ContextCompat.getColor(context, R.color.c_222222))
        }
    }
}
