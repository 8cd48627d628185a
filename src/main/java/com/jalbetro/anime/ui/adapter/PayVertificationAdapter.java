package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;

/**
 * Digit keys of the pay verification pad; each item is the digit it types.
 */
public class PayVertificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public PayVertificationAdapter(Context context) {
        super(R.layout.item_pay_vertification);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_num, item);
    }
}
