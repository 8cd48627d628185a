/*
 * Fills each row of the points list with the change type label, the created time and the change in
 * points.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.ScoreBean

/**
 * 积分数量列表适配器
 */
class ScoreListAdapter : BaseQuickAdapter<ScoreBean, BaseViewHolder>(R.layout.item_score_list) {
    override fun convert(holder: BaseViewHolder, item: ScoreBean) {
        holder.setText(R.id.tv_title, item.type_label)
            .setText(R.id.tv_time, item.created_time)
            .setText(R.id.tv_score, item.score_change.toString())

    }
}
