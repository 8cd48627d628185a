package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.SuperActivitiesBean;

/**
 * Sub-activities of a super activity: name and an action button (tv_compelete) whose text
 * follows the type and state the screen branches on when it is tapped.
 */
public class SuperActivitiesAdapter extends BaseQuickAdapter<SuperActivitiesBean.AppOrdinaryActiveSubVo, BaseViewHolder> {

    public Context context;

    public SuperActivitiesAdapter(Context context) {
        super(R.layout.item_super_activities);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperActivitiesBean.AppOrdinaryActiveSubVo item) {
        String action;
        if (item.getType() == 2 && item.getState() == 3) {
            action = "查看";
        } else if (item.getType() == 3 && item.getState() != 0) {
            action = "查看";
        } else {
            action = "去完成";
        }
        helper.setText(R.id.tv_title, item.getName())
              .setText(R.id.tv_compelete, action);
    }
}
