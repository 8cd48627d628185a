/*
 * Shows the gift's order number from the "orderNo" extra that launchActivity puts in the intent,
 * and closes on any of its three buttons. The order button first opens that order's detail. No
 * presenter is created, so the screen makes no requests of its own.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;

/**
 * Shown after the new-user gift was received: the gift's order number, a way to that order's
 * detail, and back to the main screen.
 */
public class ReceiveGiftSuccessActivity extends BaseWhiteActivity<BasePresenter> {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;

    private String orderNo;

    /**
     * The extra key must match the one initData reads; a null orderNo is put in as is and handled
     * there.
     */
    public static void launchActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, ReceiveGiftSuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null leaves the screen without a presenter, so nothing here may call
        // mPresenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receice_gift_success;
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        tvTitle.setText("领取成功");
        ivBack.setVisibility(View.VISIBLE);
        // When the extra is absent, the label is followed by an empty string rather than the text
        // "null".
        tvOrderNo.setText("订单号：" + (orderNo == null ? "" : orderNo));
    }

    @OnClick({R.id.iv_back, R.id.tv_order, R.id.tv_back_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order:
                // The detail screen is started before finish, so leaving the detail does not
                // return to this page; false is passed through to the detail launcher as given.
                NewOrderDetailActivity.launchActivity(mContext, orderNo, false);
                finish();
                break;
            case R.id.iv_back:
            case R.id.tv_back_home:
                finish();
                break;
        }
    }
}
