/*
 * Lists exchangeable shop items, showing each ShopInterationBean's title, score and cover image.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.utils.GlideUtil;

public class ChangeInterationAdapter extends BaseQuickAdapter<ShopInterationBean, BaseViewHolder> {

    public Context context;

    public ChangeInterationAdapter(Context context) {
        super(R.layout.item_change_interation);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopInterationBean item) {
        // The score has "" appended so the String setText is used rather than the resource-id
        // overload.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_integration, item.getScore() + "");

        // The image is loaded only when a cover object exists; when it does not, the view keeps
        // whatever a recycled holder showed before.
        if (item.getCover() != null) {
            GlideUtil.loadImage(context, item.getCover().getPath(), (ImageView) helper.getView(R.id.iv_image));
        }


    }
}
