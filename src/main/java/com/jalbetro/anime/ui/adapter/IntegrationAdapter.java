/*
 * Binds one WeekBean per cell of a sign-in week strip, inflating item_integration_mine through
 * BaseQuickAdapter. Each cell shows the day title and a "+score" label. Its background and check
 * icon depend on three flags on the bean: signed, future and current. The flags are checked in a
 * fixed order, so a later check overwrites the background set by an earlier one.
 */
package com.jalbetro.anime.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.WeekBean;

public class IntegrationAdapter extends BaseQuickAdapter<WeekBean, BaseViewHolder> {
    public Context context;

    public IntegrationAdapter(Context con) {
        super(R.layout.item_integration_mine);
        context = con;
    }

    /**
     * Every view property is set on every bind because BaseQuickAdapter reuses holders. The score
     * colour starts grey so that a cell which last showed a signed day does not keep its white
     * text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(@NonNull BaseViewHolder helper, WeekBean item) {
        /*星期|已签到|未签到|当前*/
        helper.setText(R.id.tv_day, item.getTitle())
              .setTextColor(R.id.tv_integration, context.getResources().getColor(R.color.c_666666))
              .setText(R.id.tv_integration, "+" + item.getScore());
        LinearLayout ll = helper.getView(R.id.ll_container);
        if (item.isCurrent()) {
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_light_primary_8_stoke_1));
            helper.setGone(R.id.tv_integration, false)
                  .setVisible(R.id.iv_success, false);
        }

        if (item.isSign()) {
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_sign_gradient_6));
            helper.setGone(R.id.tv_integration, false)
                  .setTextColor(R.id.tv_integration, context.getResources().getColor(R.color.white))
                  .setVisible(R.id.iv_success, true);
        } else {

            if (item.isFuture()) {
                ll.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_light_primary_6));
                helper.setGone(R.id.tv_integration, false)
                      .setVisible(R.id.iv_success, false);

            } else {
                ll.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_sign_grey_6));
                helper.setGone(R.id.tv_integration, false)
                      .setVisible(R.id.iv_success, false);
            }
        }
        // Checked last, so a current day always ends with the gradient background whichever branch
        // ran above. For example, a current unsigned day first gets the future or grey background,
        // and this step then replaces it.
        if (item.isCurrent()) {
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_sign_gradient_6));
        }

    }
}
