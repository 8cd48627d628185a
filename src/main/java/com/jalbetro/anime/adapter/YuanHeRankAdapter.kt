/*
 * Binds each ranking entry to a row showing the name, point count, play time and place. The first
 * three places show a medal image; every other place shows its number as text.
 */
package com.jalbetro.anime.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RankBean

class YuanHeRankAdapter(layout: Int) :
    BaseQuickAdapter<RankBean.RankListBean.ItemsBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: RankBean.RankListBean.ItemsBean) {
        // Rows are recycled, so every bind first resets to the text rank with the image hidden.
        // Otherwise a row that once held a medal would keep it.
        holder.setVisible(R.id.tv_rank, true).setGone(R.id.iv_rank, true)
        // getItemPosition looks up the item's index in the data, so indexes 0, 1 and 2 swap the
        // text for a medal. An item at index 4 keeps the text "5".
        if (getItemPosition(item) == 0) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            val itemImgView = holder.getView<View>(R.id.iv_rank) as ImageView
            itemImgView.setImageResource(R.mipmap.ic_yuanhe_rank_one)
        }
        if (getItemPosition(item) == 1) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            val itemImgView = holder.getView<View>(R.id.iv_rank) as ImageView
            itemImgView.setImageResource(R.mipmap.ic_yuanhe_rank_two)
        }
        if (getItemPosition(item) == 2) {
            holder.setVisible(R.id.iv_rank, true).setGone(R.id.tv_rank, true)
            val itemImgView = holder.getView<View>(R.id.iv_rank) as ImageView
            itemImgView.setImageResource(R.mipmap.ic_yuanhe_rank_three)
        }
        holder.setText(R.id.tv_name, item.user.show_name)
            .setText(R.id.tv_point_count, item.point_cnt.toString())
            .setText(R.id.tv_rank, (getItemPosition(item) + 1).toString())
            .setText(R.id.tv_used_time, item.play_time)
    }
}
