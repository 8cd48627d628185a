/*
 * Fills the left column of the rank search screen with round dates. A selected date gets a white
 * background and the main text colour; every other date gets a light grey background and dark
 * text.
 */
package com.jalbetro.anime.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RoundListBean

/**
 * 排名搜索适配器--左侧
 */
class RankListSearchLeftAdapter : BaseQuickAdapter<RoundListBean, BaseViewHolder>(R.layout.item_rank_list_search_left) {

    override fun convert(holder: BaseViewHolder, item: RoundListBean) {
        holder.setText(R.id.tv_date, item.date)
        // The background and text colour are set in both branches because rows are recycled. If
        // either were set on only one side, a row could keep the colours of a previously selected
        // item.
        if(item.isSelect){
            holder.setBackgroundColor(R.id.rl_content,ContextCompat.getColor(context,R.color.white))
                .setTextColor(R.id.tv_date,ContextCompat.getColor(context, R.color.color_yuanhe_main))
        }else{
            holder.setBackgroundColor(R.id.rl_content,ContextCompat.getColor(context,R.color.color_f2f2f2))
                .setTextColor(R.id.tv_date, ContextCompat.getColor(context, R.color.c_222222))
        }
    }

}
