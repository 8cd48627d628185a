/*
 * Binds ScoreBean entries into item_score rows through BaseQuickAdapter, one row per score change
 * with its type label and time.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.ScoreBean;

public class MyScoreListAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public Context context;

    public MyScoreListAdapter(Context context) {
        super(R.layout.item_score);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ScoreBean item) {
        // The change is always prefixed with "+", and created_time is shown as received, without
        // date formatting.
        helper.setText(R.id.tv_score, "+" + item.getScore_change())
              .setText(R.id.tv_state, item.getType_label())
              .setText(R.id.tv_pay_time, "获得时间：" + item.getCreated_time());
    }
}
