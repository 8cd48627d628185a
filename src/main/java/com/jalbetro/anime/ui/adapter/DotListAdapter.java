/*
 * Binds the point list for a map, and the map name given to the constructor picks one of two
 * binding styles. One style shows only the title, cover and stamp of finished points. The other
 * numbers every point and styles it as complete, in progress or not reached, and resettable turns
 * in-progress points into not-reached ones. The caller supplies the item layout, which must
 * contain the view ids of the chosen style.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.PointListBean;
import com.jalbetro.anime.utils.GlideUtil;

/**
 * 地图 点位列表适配器
 */
public class DotListAdapter extends BaseQuickAdapter<PointListBean, BaseViewHolder> {

    public Context context;
    /**
     * 地图名称
     */
    public String addressName;
    /**
     * For the NANKANG style only, true makes status-1 points look like not-reached points.
     */
    public boolean resettable;


    /**
     * layoutResId comes from the caller, so the layout has to match the addressName passed in.
     */
    public DotListAdapter(Context context, String addressName, int layoutResId, boolean resettable) {
        super(layoutResId);
        this.context = context;
        this.addressName = addressName;
        this.resettable = resettable;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointListBean item) {
        // The map name is matched against each enum's description. A name that matches neither
        // leaves the row exactly as the layout inflated it.
        if (GameAddressEnum.YUANHE.getDesc().equals(addressName)) {
            // Status 2 counts as finished here: it shows the title, hides the unlock image, and
            // loads the point's cover into the lock view and its stamp into the stamp view when
            // they exist.
            if (item.getStatus() == 2) {
                helper.setText(R.id.tv_title, item.getPoint() != null ? item.getPoint().getTitle() : "")
                        .setGone(R.id.iv_unlock, true)
                        .setVisible(R.id.iv_lock, true)
                        .setVisible(R.id.iv_stamp, true);
                if (item.getPoint() != null && item.getPoint().getCover() != null) {
                    GlideUtil.loadImagePlain(context, item.getPoint().getCover().getPath(), (ImageView) helper.getView(R.id.iv_lock));
                }
                if (item.getPoint() != null && item.getPoint().getExtend_info() != null) {
                    GlideUtil.loadImagePlain(context, item.getPoint().getExtend_info().getStamp(), (ImageView) helper.getView(R.id.iv_stamp));
                }


            } else {
                // Any status other than 2 hides the title text, lock and stamp, and shows only the
                // unlock image.
                helper.setText(R.id.tv_title, "")
                        .setGone(R.id.iv_lock, true)
                        .setGone(R.id.iv_stamp, true)
                        .setVisible(R.id.iv_unlock, true);
            }
        } else if (GameAddressEnum.NANKANG.getDesc().equals(addressName)) {

            // The complete mark shows only when the user's record says the point was found. The
            // badge number is the 1-based position, so the third item in the list shows "3".
            helper.setVisible(R.id.iv_compelete, item.getUser() != null ? item.getUser().isFind() : false)
                    .setText(R.id.tv_point, (getItemPosition(item) + 1) + "");

            // Status 2 uses the complete background, badge and blue title, and hides the
            // in-progress label.
            if (item.getStatus() == 2) {
                helper.setBackgroundResource(R.id.ll_container, R.drawable.rect_dot_complete_6)
                        .setGone(R.id.tv_doing, true)
                        .setText(R.id.tv_title, item.getPoint() != null ? item.getPoint().getTitle() : "")
                        .setBackgroundResource(R.id.tv_point, R.mipmap.ic_dot_complete)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_blue_4072ab));
            } else if (item.getStatus() == 1) {
                // Status 1 shows the in-progress label, the title and the doing styles.
                helper.setVisible(R.id.tv_doing, true)
                        .setText(R.id.tv_title, item.getPoint() == null ? "" : item.getPoint().getTitle())
                        .setBackgroundResource(R.id.ll_container, R.drawable.rect_dot_doing_6)
                        .setBackgroundResource(R.id.tv_point, R.mipmap.ic_dot_doing)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_blue_008af3));
                // With resettable set, the doing styles just applied are overwritten with the same
                // not-reached styles as the else branch, and the title is cleared.
                if (resettable) {
                    helper.setBackgroundResource(R.id.ll_container, R.drawable.rect_dot_no_6)
                            .setBackgroundResource(R.id.tv_point, R.mipmap.ic_dot_no)
                            .setText(R.id.tv_title, "")
                            .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_blue_a0b5c5))
                            .setGone(R.id.tv_doing, true)
                            .setText(R.id.tv_title, "");
                }
            } else {
                // Any other status is not reached: it gets a plain background and badge, a muted
                // title color, an empty title and no in-progress label.
                helper.setBackgroundResource(R.id.ll_container, R.drawable.rect_dot_no_6)
                        .setBackgroundResource(R.id.tv_point, R.mipmap.ic_dot_no)
                        .setText(R.id.tv_title, "")
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_blue_a0b5c5))
                        .setGone(R.id.tv_doing, true)
                        .setText(R.id.tv_title, "");
            }
        }

    }


}
