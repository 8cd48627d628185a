/*
 * Lists DeviceInfo entries from item_device, showing each device's friendly name and giving
 * connected devices a rect_black_8 background while the others get rect_null.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.ykbjson.lib.screening.bean.DeviceInfo;

public class TvListAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    public Context context;
    public TvListAdapter(Context context) {
        super(R.layout.item_device);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceInfo item) {
        // getDevice and getDetails are dereferenced without checks, so every entry needs both.
        helper.setText(R.id.tv_device_name,item.getDevice().getDetails().getFriendlyName());
        helper.setBackgroundResource(R.id.rl_all,item.isConnected()?R.drawable.rect_black_8:R.drawable.rect_null);
    }
}
