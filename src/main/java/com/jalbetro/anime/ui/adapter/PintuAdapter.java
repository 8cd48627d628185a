/*
 * A BaseQuickAdapter that loads each PlayOptionsBean image into item_pintu. It implements
 * DraggableModule, so the library's drag support can be attached to this adapter.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;
import com.jalbetro.anime.utils.GlideUtil;


public class PintuAdapter extends BaseQuickAdapter<PlayOptionsBean, BaseViewHolder> implements DraggableModule {

    public Context context;

    public PintuAdapter(Context context) {
        // Every row uses item_pintu, and convert fills only its iv_photo view.
        super(R.layout.item_pintu);
        this.context = context;
    }

    // Uses the library's default draggable module
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter adapter) {
        return DraggableModule.super.addDraggableModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PlayOptionsBean item) {
        // Every item must have a non-null image, because its path is read without a check.
        GlideUtil.loadImage(context, item.getImage().getPath(), (ImageView) holder.getView(R.id.iv_photo));
    }
}
