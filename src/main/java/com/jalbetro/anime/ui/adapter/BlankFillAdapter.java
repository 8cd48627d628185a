/*
 * Binds each BlankFillBean to a FillBlankLayout that renders the bean's text with editable blanks.
 * Each edit is written back to that bean's answer, so the adapter's data list holds the user's
 * answers as they type.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.BlankFillBean;
import com.jalbetro.anime.widget.FillBlankLayout;

public class BlankFillAdapter extends BaseQuickAdapter<BlankFillBean, BaseViewHolder> {

    public Context context;

    public BlankFillAdapter(Context context) {
        super(R.layout.item_blank_fill);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlankFillBean item) {
        final FillBlankLayout layout = helper.getView(R.id.fl_blank);
        // Every "${}" in the source text becomes "<fill>" before it reaches FillBlankLayout. The
        // listener is set anew on each bind and is tied to the item now bound.
        layout.setData(item.getText().replace("${}", "<fill>"), new FillBlankLayout.OnEditChangeListener() {
            @Override
            public void onChange() {
                Log.e("dbg==", "改变数据" +layout.getResult());
                // Stores the layout's current result on the bean on every change, so nothing has
                // to be collected when the page is submitted.
                item.setAnswer(layout.getResult());
            }
        });

    }
}
