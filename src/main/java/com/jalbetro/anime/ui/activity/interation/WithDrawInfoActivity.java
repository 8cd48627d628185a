/*
 * Shows the rebate amount from the "rebatePrice" extra and withdraws it to the name and account
 * the user types. The withdraw button checks the name and then the account before calling the
 * presenter. On success it posts a SignFanxianSuccessEvent, opens WithDrawSuccessActivity with the
 * rebate id and amount, and finishes, so going back skips this form.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.SignFanxianSuccessEvent;
import com.jalbetro.anime.mvp.presenter.WithdrawPresenter;
import com.jalbetro.anime.mvp.view.WithDrawView;

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.ToastUtils2;

/**
 * 提现: withdraws a completed sign rebate ("rebatePrice", rebate "id") to the account the user
 * names. On success the VIP page reloads its rebate and WithDrawSuccessActivity confirms.
 */
public class WithDrawInfoActivity extends BaseWhiteSetActivity<WithdrawPresenter> implements WithDrawView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_account)
    public EditText et_account;

    /**
     * Kept as the string from the extra, shown after the currency sign, sent unchanged to withDraw
     * and forwarded to the success screen.
     */
    private String rebatePrice;
    /**
     * Never sent with the withdrawal; it is only passed on to WithDrawSuccessActivity.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_info;
    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void initData() {
        rebatePrice = getIntent().getStringExtra("rebatePrice");
        id = getIntent().getStringExtra("id");
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("提现");
        tv_money.setText("￥" + rebatePrice);
    }

    @OnClick({R.id.iv_back, R.id.btn_withdraw})
    public void onClick(View view) {
        // Back is handled before the fast-click check, so a recent withdraw tap never blocks
        // leaving.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (ClickUtils.isFastClick(R.id.btn_withdraw)) return;
        // Both inputs are trimmed, so whitespace alone counts as empty; for example, "  " in the
        // name field shows the name toast and no request is sent.
        String name = et_name.getText().toString().trim();
        String account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.show("请输入收款账号");
            return;
        }
        mPresenter.withDraw(name, account, rebatePrice);
    }

    @Override
    public void withDrawSuccess(BaseModel baseModel) {
        // The event is posted before this screen finishes, so subscribers can reload their rebate
        // while the success screen opens.
        EventBus.getDefault().post(new SignFanxianSuccessEvent());
        Intent intent = new Intent(mContext, WithDrawSuccessActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("rebatePrice", rebatePrice);
        startActivity(intent);
        finish();
    }
}
