/*
 * Shows chat dialog lines as left-side or right-side bubbles. Each bubble has text and an optional
 * image. The item's left_right value picks which bubble container is visible and hides the other,
 * and the image view on the shown side is displayed only when content.image is non-empty.
 */
package com.jalbetro.anime.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.bean.NanKangPointDetailBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * The items are NanKangPointDetailBean.ChatDialogBean entries. Each row uses
 * item_point_point_detail_chat, which holds both a left and a right bubble.
 */
class PointDetailChatAdapter:BaseQuickAdapter<NanKangPointDetailBean.ChatDialogBean,BaseViewHolder>(R.layout.item_point_point_detail_chat){
    override fun convert(holder: BaseViewHolder, item: NanKangPointDetailBean.ChatDialogBean) {
        // The match on left_right is exact. Any value other than "left" or "right" changes neither
        // container.
        if ("left" == item.left_right) {
            holder.setVisible(R.id.ll_left, true)
                .setGone(R.id.ll_right, true)
                .setText(R.id.tv_left, item.content.value)
               // StringUtils.isEmpty treats both null and "" as empty, so either one hides the
               // image.
               if(!StringUtils.isEmpty(item.content.image)){
                   holder.setVisible(R.id.iv_left_cover, true)
                   GlideUtil.loadImage(context,item.content.image,holder.getView<ImageView>(R.id.iv_left_cover))
               } else {
                   // The drawable is cleared as well as hidden because rows are recycled.
                   // Otherwise the hidden view could still hold an image from an earlier message.
                   holder.setGone(R.id.iv_left_cover, true).setImageDrawable(R.id.iv_left_cover, null)
               }

        } else if ("right" == item.left_right) {
            holder.setVisible(R.id.ll_right, true)
                .setGone(R.id.ll_left, true)
                .setText(R.id.tv_right, item.content.value)
                // Mirrors the left side: the image shows only for a non-empty content.image,
                // otherwise it is hidden and cleared.
                if(!StringUtils.isEmpty(item.content.image)){
                    holder.setVisible(R.id.iv_right_cover, true)
                    GlideUtil.loadImage(context,item.content.image,holder.getView<ImageView>(R.id.iv_right_cover))
                } else {
                    holder.setGone(R.id.iv_right_cover, true).setImageDrawable(R.id.iv_right_cover, null)
                }
        }
    }
}
