/*
 * Shows SystemHeadBean avatars from item_sel_head, where each row shows either the rl_sel block
 * (when isHead) or iv_default, plus an iv_sel marker on the selected entry. selectItem leaves
 * exactly one bean selected by clearing every flag before setting the chosen one, then redraws
 * every row.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.SystemHeadBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelHeadAdapter extends BaseQuickAdapter<SystemHeadBean, BaseViewHolder> {
    public Context context;
    public SelHeadAdapter(Context context) {
        super(R.layout.item_sel_head);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemHeadBean item) {
        // setVisible and setGone are both applied to each view, so one of rl_sel and iv_default is
        // shown and the other is taken out of the layout.
        helper.setVisible(R.id.rl_sel,item.isHead());
        helper.setVisible(R.id.iv_default,!item.isHead());
        helper.setGone(R.id.rl_sel,!item.isHead());
        helper.setGone(R.id.iv_default,item.isHead());
        // The avatar loads only for a non-empty path; otherwise iv_image keeps what a recycled row
        // showed.
        if (item.getAvatar() !=  null && !StringUtils.isEmpty(item.getAvatar().getPath())){
            RoundedImageView imageView = helper.getView(R.id.iv_image);
            GlideUtil.loadImage(context,item.getAvatar().getPath(),imageView);
        }

        helper.setVisible(R.id.iv_sel,item.isSel());
    }

    /**
     * position must be a valid index into getData(); notifyDataSetChanged rebinds every row, so
     * the old marker disappears.
     */
    public void selectItem(int position){
        for (SystemHeadBean head : getData()){
            head.setSel(false);
        }
        getItem(position).setSel(true);
        notifyDataSetChanged();
    }
}
