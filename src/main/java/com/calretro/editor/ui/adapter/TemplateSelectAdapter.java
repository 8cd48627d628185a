/*
 * Binds template entries into the same view_background_item layout as BackgroundSelectAdapter, but
 * shows each template's title instead of hiding it. The cover loads by its path through
 * IntegralManager's listener, and the selected entry gets a stroke frame.
 */
package com.calretro.editor.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.R;

import app.imagekit.IntegralManager;

public class TemplateSelectAdapter extends BaseQuickAdapter<BlessDataListBean.ItemsBean, BaseViewHolder> {
    public Context context;

    public TemplateSelectAdapter(Context context) {
        super(R.layout.view_background_item);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlessDataListBean.ItemsBean item) {
        IntegralManager.getInstance().getListener().displayImage(item.getCover().getPath(), helper.getView(R.id.icon));
        // Resource 0 removes the background, so only the selected template shows the stroke frame.
        helper.setBackgroundResource(R.id.ll_content, item.isSelect() ? R.drawable.rect_ffc054_4_stroke_2 : 0);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
