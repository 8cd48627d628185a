/*
 * Binds MyPrizeBean.ItemsBean entries into item_my_prize rows, choosing between a mailed-prize
 * block and a common block by gift type. The title, source label, time text and action button are
 * then filled according to the gift order's status. A TYPE_BOSBEAR gift then has its time and
 * button overwritten. Order timestamps get three zeros appended before DurationFormatter formats
 * them as yyyy-MM-dd, and the cover is loaded with Glide when one exists.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.PrizeTypeEnum;
import com.jalbetro.anime.mvp.bean.MyPrizeBean;

import app.util.DurationFormatter;

public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeBean.ItemsBean, BaseViewHolder> {
    public Context context;

    public MyPrizeAdapter(Context con) {
        super(R.layout.item_my_prize);
        context = con;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyPrizeBean.ItemsBean item) {
        //邮寄奖品
        if (item.getGift_type() == PrizeTypeEnum.TYPE_PRIZE_EMAIL.getCode()) {
            // For mailed prizes the button text depends only on the order's address: a null
            // address selects the fill-in label and any other value selects the view label.
            helper.setGone(R.id.rl_common_type, true)
                  .setVisible(R.id.ll_email_prize, true)
                  .setText(R.id.tv_title_email, item.getGift_info().getTitle())
                  .setText(R.id.tv_email_btn, item.getGift_order().getAddress() == null ? "填写收货地址" : "查看");
        } else {
            helper.setGone(R.id.ll_email_prize, true)
                  .setVisible(R.id.rl_common_type, true);
        }
        TextView tv_use = helper.getView(R.id.tv_use);
        helper.setText(R.id.tv_title, item.getGift_info().getTitle())
              .setText(R.id.tv_from, item.getOrder().getProduct_type_label());

        /*已发放（未使用）*/
        if (item.getGift_order().getStatus() == 1) {
            // A non-zero use expiry is shown as a deadline, and zero falls back to the creation
            // time. Appending "000" multiplies the stamp by 1000 as text, so 1600000000 becomes
            // 1600000000000.
            if (item.getGift_order().getUsed_expire_time() != 0) {
                helper.setText(R.id.tv_time, "领取有效期截至：" + DurationFormatter.format(
                        item.getGift_order()
                            .getUsed_expire_time() + "000", "yyyy-MM-dd"))
                      .setText(R.id.tv_use, "立即领取");
            } else {
                helper.setText(R.id.tv_time, "获得时间：" + DurationFormatter.format(item.getGift_order()
                                                                                    .getCreated_time() + "000", "yyyy-MM-dd"))
                      .setText(R.id.tv_use, "立即领取");
            }
            // Clears any arrow that a status-2 or TYPE_BOSBEAR row left on a reused holder.
            tv_use.setCompoundDrawables(null, null, null, null);
        }
        /*已使用*/
        else if (item.getGift_order().getStatus() == 2) {
            helper.setText(R.id.tv_time, "获得时间：" + DurationFormatter.format(item.getGift_order()
                                                                                .getCreated_time() + "000", "yyyy-MM-dd"))
                  .setText(R.id.tv_use, "查看");
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_right_white);
            // setCompoundDrawables draws with the drawable's existing bounds, so without this
            // setBounds call the freshly loaded arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_use.setCompoundDrawables(null, null, drawable, null);
        }

        // Runs after the status checks, so this gift type always shows the creation time, the view
        // label and the arrow, whatever its status.
        if (item.getGift_type() == PrizeTypeEnum.TYPE_BOSBEAR.getCode()) {
            helper.setText(R.id.tv_time, "获得时间：" + DurationFormatter.format(item.getGift_order()
                                                                                .getCreated_time() + "000", "yyyy-MM-dd"))
                  .setText(R.id.tv_use, "查看");
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_right_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_use.setCompoundDrawables(null, null, drawable, null);
        }

        /*图片展示*/
        if (item.getGift_info() != null) {
            if (item.getGift_info().getCover() != null) {
                ImageView imageView = helper.getView(R.id.iv_cover_img);
                Glide.with(context).load(item.getGift_info().getCover().getPath()).into(imageView);
            }
        }


    }
}
