/*
 * Binds a medal card: the unlocked or locked image chosen by info.is_get, the title, a rare badge,
 * and either a full-level mark or a row of stars. The star row holds one lit star per collected
 * count and one unlit star per remaining count, and it is rebuilt on every bind. Medals with a
 * total count of one show neither the mark nor the stars.
 */
package com.jalbetro.anime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.utils.GlideUtil
import com.velrero.net.bean.MadelBean

/**
 * 好看的徽章
 */
class XunZhangListAdapter : BaseQuickAdapter<MadelBean, BaseViewHolder>(R.layout.item_xun_zhang_list) {
    override fun convert(holder: BaseViewHolder, item: MadelBean) {
        GlideUtil.loadImage(
            context, if (item.info.is_get) item.info.unlock_image.path else item.info.locked_image.path,
            holder.getView(R.id.iv_cover)
        )
        // The rare badge shows only when rare is 3 and the medal is obtained. With 3 of 3
        // collected, the full-level mark shows and the stars hide. With 1 of 3, the mark hides and
        // the stars show.
        holder.setText(R.id.tv_title, item.info.title)
            .setGone(R.id.iv_level, 3 != item.info.rare || !item.info.is_get)
            //全部获得时显示满级 不显示星星 否则显示星星
            .setGone(R.id.iv_full_level, item.total_cnt != item.user_get_cnt)
            .setGone(R.id.ll_star, item.total_cnt == item.user_get_cnt)

        // This check runs after the setGone calls above and overrides them.
        if (item.total_cnt == 1) {
            //如果只有一个 就不显示了
            holder.setGone(R.id.iv_full_level, true)
            holder.setGone(R.id.ll_star, true)
        }

        var llStar = holder.getView<LinearLayout>(R.id.ll_star)

        // Clearing the row first stops stars left from a recycled holder's previous item from
        // piling up.
        llStar.removeAllViews()
        //已点亮的星星
        //未点亮的星星
        for (i in 0..<item.user_get_cnt) {
            // Each pass fetches a LayoutInflater from the context and appends one inflated star.
            // Because of the loop order, lit stars always come before unlit ones.
            val layoutinflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val view = layoutinflater.inflate(R.layout.item_medal_star, null, false)
            llStar.addView(view)
        }
        // With 2 of 5 collected, this adds three unlit stars after the two lit ones. If
        // user_get_cnt exceeds total_cnt, the range is empty and no unlit stars are added.
        for (i in 0..<item.total_cnt - item.user_get_cnt) {
            val layoutinflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val view = layoutinflater.inflate(R.layout.item_medal_star_un, null, false)
            llStar.addView(view)
        }
    }
}
