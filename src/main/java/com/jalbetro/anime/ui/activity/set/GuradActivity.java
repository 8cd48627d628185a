/*
 * Shows and saves the guard settings through GuradPresenter. initData first fills the form from
 * the copy kept under "guradBean", then asks for the current settings. getGuradSuccess stores each
 * fresh copy, sets "changeGuradUse" and refills the form. Saving sends the form through
 * updateGurad, and its success triggers another getGurad. The isSaved flag makes that second read
 * show a toast and close the screen, so the screen closes only once the saved settings have been
 * read back.
 */
package com.jalbetro.anime.ui.activity.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.GuradBean;
import com.jalbetro.anime.mvp.presenter.GuradPresenter;
import com.jalbetro.anime.mvp.view.GuradView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;

/**
 * 家长守护: the guard time settings GuradService enforces, minutes of use before a rest (0: no
 * limit), minutes of rest, and the sleep period. Saved settings are read back and kept under
 * "guradBean" as MainActivity keeps them.
 */
public class GuradActivity extends BaseWhiteSetActivity<GuradPresenter> implements GuradView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_use_time)
    public EditText et_use_time;
    @BindView(R.id.et_rest_time)
    public EditText et_rest_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;

    /**
     * Set only by updateGuradSuccess; lets getGuradSuccess tell the read after a save apart from
     * the first load.
     */
    private boolean isSaved = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gurad;
    }

    @Override
    public GuradPresenter createPresenter() {
        return new GuradPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("家长守护");
        // The cached copy fills the form at once while the request runs; the reply overwrites it.
        GuradBean cached = (GuradBean) SpUtils.get("guradBean");
        if (cached != null) {
            showSetting(cached);
        }
        mPresenter.getGurad();
    }

    private void showSetting(GuradBean bean) {
        // The minute values are shown as text; start and end times are set as they arrive.
        et_use_time.setText(String.valueOf(bean.getUse_time()));
        et_rest_time.setText(String.valueOf(bean.getRest_time()));
        tv_start_time.setText(bean.getStart_time());
        tv_end_time.setText(bean.getEnd_time());
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both time labels share this picker; the tapped label is the one that receives
                // the chosen time.
                final TextView timeView = (TextView) view;
                // Only the hour and minute columns are shown (the fourth and fifth flags), and the
                // choice is written in 24-hour "HH:mm", for example 21:30.
                new TimePickerBuilder(this, (date, v) -> timeView.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(date)))
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText(view.getId() == R.id.tv_start_time ? "开始时间" : "结束时间")
                        .build()
                        .show();
                break;
            case R.id.btn_save:
                if (ClickUtils.isFastClick(R.id.btn_save)) return;
                String useTime = et_use_time.getText().toString().trim();
                String restTime = et_rest_time.getText().toString().trim();
                // Empty minute fields are sent as "0", which for use time means no limit; the time
                // labels are sent exactly as shown.
                mPresenter.updateGurad(TextUtils.isEmpty(useTime) ? "0" : useTime, TextUtils.isEmpty(restTime) ? "0" : restTime,
                        tv_start_time.getText().toString(), tv_end_time.getText().toString());
                break;
        }
    }

    @Override
    public void getGuradSuccess(BaseModel<GuradBean> baseModel) {
        GuradBean bean = baseModel.getData();
        // A reply without data changes nothing, so after a save the screen stays open with no
        // toast.
        if (bean == null) return;
        SpUtils.put("guradBean", bean);
        // Raised on every successful read, not only after a save.
        SpUtils.put("changeGuradUse", true);
        showSetting(bean);
        if (isSaved) {
            ToastUtils2.show("设置成功");
            finish();
        }
    }

    @Override
    public void updateGuradSuccess(BaseModel baseModel) {
        // Does not close the screen itself; it waits for the read-back to arrive in
        // getGuradSuccess.
        isSaved = true;
        mPresenter.getGurad();
    }
}
