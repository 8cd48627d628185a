/*
 * Keeps one boolean preference, "lockStatus", in step with a switch. initData reads the value into
 * the switch, then writes every later toggle back through SpUtils. No presenter is created.
 */
package com.jalbetro.anime.ui.activity.set;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;

import app.util.SpUtils;

/**
 * 锁屏设置: turns the lock-screen option on or off. The choice is kept under "lockStatus", which
 * the settings screen shows.
 */
public class OpenLockActicity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.sw_lock)
    public SwitchCompat sw_lock;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_lock;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("锁屏设置");
        // The stored value is applied before the listener is attached, so restoring it does not
        // write the preference back. A missing key reads as false.
        sw_lock.setChecked(SpUtils.getBoolean("lockStatus", false));
        sw_lock.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> SpUtils.put("lockStatus", isChecked));
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
}
