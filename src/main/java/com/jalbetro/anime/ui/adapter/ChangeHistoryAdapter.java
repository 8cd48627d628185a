/*
 * Shows ChangeHistoryBean rows through BaseQuickAdapter, which inflates item_change_history and
 * calls convert for each row.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.ChangeHistoryBean;

/**
 * Exchange records: card name, price and exchange time.
 */
public class ChangeHistoryAdapter extends BaseQuickAdapter<ChangeHistoryBean, BaseViewHolder> {

    public Context context;

    public ChangeHistoryAdapter(Context context) {
        super(R.layout.item_change_history);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChangeHistoryBean item) {
        // The setters chain because each one returns the holder. Price and time are joined to
        // their fixed prefixes exactly as given, so any formatting must come from the bean.
        helper.setText(R.id.tv_title, item.getCardName())
              .setText(R.id.tv_price, "￥" + item.getCardPrice())
              .setText(R.id.tv_time, "兑换时间 " + item.getExchangeTime());
    }
}
