/*
 * Lists the available video quality options, coloring the selected option's name with the primary
 * color and every other option's name white.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.DefinitionBean;

public class DefinitionListAdapter extends BaseQuickAdapter<DefinitionBean, BaseViewHolder> {


    public Context context;

    public DefinitionListAdapter(Context context) {
        super(R.layout.item_definition);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DefinitionBean item) {
        // The option's display name is shown whether or not it is selected.
        helper.setText(R.id.tv_device_name, item.getShowName());
        //清晰度
        if (item.isSel()) {
        // Both branches set a color, so a recycled row never keeps the highlight from an option
        // that was selected earlier.
        helper.setTextColor(R.id.tv_device_name,context.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_device_name,context.getResources().getColor(R.color.white));

        }
    }
}
