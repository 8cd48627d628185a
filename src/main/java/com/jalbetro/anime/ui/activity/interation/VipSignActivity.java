/*
 * Reads the sign activity id from the "vipActivityId" extra once and passes it to every action.
 * Signing and the reminder go through the presenter, and the record button opens
 * SignRecordActivity with the same id. A successful sign relabels and disables its button and
 * posts a SignSuccessEvent on the default EventBus for other subscribers. A successful reminder
 * relabels and disables only its own button. Nothing is loaded on entry, so both buttons start as
 * the layout defines them.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.SignSuccessEvent;
import com.jalbetro.anime.mvp.presenter.VipSignPresenter;
import com.jalbetro.anime.mvp.view.VipSignView;

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.ToastUtils2;

/**
 * 会员签到 for one VIP sign activity ("vipActivityId"): sign in for today, turn on the daily
 * reminder, or look at the sign record.
 */
public class VipSignActivity extends BaseTranslucentActivity<VipSignPresenter> implements VipSignView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_remind)
    public TextView tv_remind;

    /**
     * May be null when the extra is absent, and is then passed to the presenter and
     * SignRecordActivity as null.
     */
    private String vipActivityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_sign;
    }

    @Override
    public VipSignPresenter createPresenter() {
        return new VipSignPresenter(this);
    }

    @Override
    public void initData() {
        vipActivityId = getIntent().getStringExtra("vipActivityId");
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("会员签到");
    }

    @OnClick({R.id.iv_back, R.id.tv_sign, R.id.tv_remind, R.id.tv_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign:
                // The fast-click check is keyed by view id, so a sign tap and a remind tap do not
                // throttle each other.
                if (!ClickUtils.isFastClick(R.id.tv_sign)) {
                    mPresenter.sign(vipActivityId);
                }
                break;
            case R.id.tv_remind:
                if (!ClickUtils.isFastClick(R.id.tv_remind)) {
                    mPresenter.vipSignRemind(vipActivityId);
                }
                break;
            case R.id.tv_record:
                // The record button has no fast-click check; only the binding's debounced listener
                // guards it.
                SignRecordActivity.launchActivity(mContext, vipActivityId);
                break;
        }
    }

    @Override
    public void signSuccess(BaseModel baseModel) {
        ToastUtils2.show("签到成功");
        tv_sign.setText("已签到");
        // Disabling the button after success keeps this screen from sending a second sign request.
        tv_sign.setEnabled(false);
        // The event is posted after the button updates; only subscribers registered on the default
        // bus receive it.
        EventBus.getDefault().post(new SignSuccessEvent());
    }

    @Override
    public void signRemindSuccess(BaseModel baseModel) {
        ToastUtils2.show("已开启签到提醒");
        tv_remind.setText("已开启提醒");
        // The reminder button is disabled only after the server reply, so until then repeat taps
        // depend on the fast-click check.
        tv_remind.setEnabled(false);
    }
}
