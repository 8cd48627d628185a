/*
 * Confirms a withdrawal using two optional extras. The amount line and the number line are each
 * hidden when their extra is null or empty. Back and done both just close the screen.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;

/**
 * 提现成功: confirms a submitted withdrawal ("id", and the amount "rebatePrice" when the app
 * submitted it itself).
 */
public class WithDrawSuccessActivity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_order_no)
    public TextView tv_order_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because the screen only displays its extras.
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("提现成功");
        String price = getIntent().getStringExtra("rebatePrice");
        // Visibility follows the extra; for example, an intent with only "id" shows the number
        // line and hides the amount line, though its text is still set.
        tv_money.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        tv_money.setText("提现金额：￥" + price);
        String id = getIntent().getStringExtra("id");
        tv_order_no.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        tv_order_no.setText("提现编号：" + id);
    }

    @OnClick({R.id.iv_back, R.id.btn_done})
    public void goBack() {
        finish();
    }
}
