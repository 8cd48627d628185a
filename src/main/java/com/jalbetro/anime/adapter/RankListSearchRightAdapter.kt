/*
 * Fills the right column of the rank search screen with round titles. A selected round gets a
 * highlighted rounded background and the main text colour; unselected rounds get no background and
 * dark text.
 */
package com.jalbetro.anime.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RoundListBean

/**
 * 排名搜索适配器--右侧
 */
class RankListSearchRightAdapter : BaseQuickAdapter<RoundListBean.RoundBean, BaseViewHolder>(R.layout.item_rank_list_search_right) {

    override fun convert(holder: BaseViewHolder, item: RoundListBean.RoundBean) {
        holder.setText(R.id.tv_date,item.title)
        if(item.isSelect){
            holder.setBackgroundResource(R.id.rl_content,R.drawable.rect_rank_list_search_sel_40)
                .setTextColor(R.id.tv_date,ContextCompat.getColor(context, R.color.color_yuanhe_main))
        }else{
            // Resource id 0 removes the background, so it clears the highlight left from a
            // selected row.
            holder.setBackgroundResource(R.id.rl_content,0)
                .setTextColor(R.id.tv_date, ContextCompat.getColor(context, R.color.c_222222))
        }
    }

}
