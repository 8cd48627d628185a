/*
 * Shows one icon per answer: a green check once isFind is true, and a red question mark otherwise.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.AnswerCorrectBean

class ZhaoChaPointAdapter :
    BaseQuickAdapter<AnswerCorrectBean, BaseViewHolder>(R.layout.item_zhao_cha_point) {
    override fun convert(holder: BaseViewHolder, item: AnswerCorrectBean) {
        holder.setImageResource(R.id.iv_question, if (item.isFind) R.mipmap.ic_correct_green else R.mipmap.ic_question_red)
    }
}
