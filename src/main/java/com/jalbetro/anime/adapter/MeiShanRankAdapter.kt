/*
 * Fills one row of a ranking list with the user's display name, score and rank number. The rank
 * number is the item's position in the adapter plus one. The top three rows swap the number text
 * for a medal image. The row whose rank equals the item's selfRank gets a highlight background.
 */
package com.jalbetro.anime.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RankBean

/**
 * 排行榜
 */
class MeiShanRankAdapter :
    BaseQuickAdapter<RankBean.RankListBean.ItemsBean, BaseViewHolder>(R.layout.item_meishan_rank) {
    override fun convert(holder: BaseViewHolder, item: RankBean.RankListBean.ItemsBean) {
        // Resets the row to the plain number layout first, so a recycled holder that showed a
        // medal image shows a number again for rows from index 3 onward.
        holder.setVisible(R.id.tv_rank, true).setGone(R.id.iv_rank, true)
        if (getItemPosition(item) == 0) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            (holder.getView<View>(R.id.iv_rank) as ImageView).setImageResource(R.mipmap.ic_yuanhe_rank_one)
        }
        if (getItemPosition(item) == 1) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            (holder.getView<View>(R.id.iv_rank) as ImageView).setImageResource(R.mipmap.ic_yuanhe_rank_two)
        }
        if (getItemPosition(item) == 2) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            (holder.getView<View>(R.id.iv_rank) as ImageView).setImageResource(R.mipmap.ic_yuanhe_rank_three)
        }
        // The rank text is set even when it is hidden for the top three. For example, a selfRank
        // of 5 highlights the item at index 4, and every other row gets background 0, which
        // removes it.
        holder.setText(R.id.tv_name, item.user.show_name)
            .setText(R.id.tv_point_count, item.score)
            .setText(R.id.tv_rank, (getItemPosition(item) + 1).toString())
            .setBackgroundResource(R.id.ll_content, if(item.selfRank == getItemPosition(item)+1) R.drawable.rect_meishan_rank_self else 0 )
    }
}
