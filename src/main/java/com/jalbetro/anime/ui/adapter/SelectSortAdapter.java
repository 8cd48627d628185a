/*
 * Lays out PlayOptionsBean text tags from item_select_sort at a random tilt and offset, and shows
 * each bean's sort number in tv_sel when it is non-zero. The random angle and margins are drawn
 * once, while needRandom is true, and stored back on the bean. Later binds reuse the stored
 * values, so a tag keeps the same look when it is scrolled away and bound again.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;

import app.util.DensityUtil2;

public class SelectSortAdapter extends BaseQuickAdapter<PlayOptionsBean, BaseViewHolder> {
    public Context context;
    public SelectSortAdapter(Context context) {
        super(R.layout.item_select_sort);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlayOptionsBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_sel = helper.getView(R.id.tv_sel);
        tv_content.setText(item.getText());
        // A sort of 0 hides the number with INVISIBLE, which keeps its space in the layout.
        if (item.getSort() != 0) {
            tv_sel.setVisibility(View.VISIBLE);
            tv_sel.setText(item.getSort() + "");
        } else {
            tv_sel.setVisibility(View.INVISIBLE);
        }
        if (item.isNeedRandom()) {
            // The angle falls in [0, 360) degrees, and the pivot is the centre of the text view.
            float routation = (float) ((Math.random() * (360)));
            item.setRoutation(routation);
            RotateAnimation animation = new RotateAnimation(0, routation,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // fillAfter keeps the rotated pose once the animation ends; without it the text would
            // snap back upright.
            animation.setFillAfter(true);
            tv_content.startAnimation(animation);


            // left runs from 5 to 16 and top from 5 to 14 after truncation; for example,
            // Math.random() returning 0.5 gives 5 + 6 = 11 and 5 + 5 = 10.
            int left = (int) (5 + (Math.random() * (12)));
            int top = (int) (5 + (Math.random() * (10)));
            item.setLeft(left);
            item.setTop(top);
            // The cast needs tv_content's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_content.getLayoutParams();
            //设置每个View的位置
            params.leftMargin = DensityUtil2.dp2px(context,left);
            params.topMargin = DensityUtil2.dp2px(context,top);
            tv_content.setLayoutParams(params);
            // Clearing the flag is what makes the random values stick for later binds.
            item.setNeedRandom(false);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_content.getLayoutParams();
            //设置每个View的位置
            params.leftMargin = DensityUtil2.dp2px(context,item.getLeft());
            params.topMargin = DensityUtil2.dp2px(context,item.getTop());
            tv_content.setLayoutParams(params);

            RotateAnimation animation = new RotateAnimation(0, item.getRoutation(),
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            tv_content.startAnimation(animation);


        }
    }
}
