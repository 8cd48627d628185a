/*
 * Shows one order's details. The screen is started with an order id and a flag marking a points
 * exchange, asks the presenter for the order, and fills the summary and detail rows when the
 * result arrives. The activity also listens to its scroll view: the scroll fraction cross-fades
 * two title bars and switches the status bar between dark and light mode. The back views and
 * "previous" close the screen, and "home" opens MainActivity before closing.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.OrderDetailBean;
import com.jalbetro.anime.mvp.presenter.OrderDetailPresenter;
import com.jalbetro.anime.mvp.view.OrderDetailView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.widget.LineLayoutTextView;
import com.jalbetro.anime.widget.MyScrollView;
import com.jaeger.library.StatusBarUtil;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import com.jalbetro.anime.widget.ScrollEventListener;

public class NewOrderDetailActivity extends BaseTranslucentActivity<OrderDetailPresenter> implements OrderDetailView, ScrollEventListener {
    @BindView(R.id.iv_back_one)
    public ImageView ivBackOne;

    @BindView(R.id.linelayout_order_status)
    public LineLayoutTextView linelayoutOrderStatus;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_shop_title)
    public TextView tvShopTitle;

    @BindView(R.id.tv_effect_time)
    public TextView tvEffectTime;

    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    @BindView(R.id.linelayout_channel)
    public LineLayoutTextView linelayoutChannel;

    @BindView(R.id.ll_money)
    public LinearLayout llMoney;

    @BindView(R.id.linelayout_money)
    public LineLayoutTextView linelayoutMoney;


    @BindView(R.id.linelayout_integration)
    public LineLayoutTextView linelayoutIntegration;

    @BindView(R.id.linelayout_order_num)
    public LineLayoutTextView linelayoutOrderNum;

    @BindView(R.id.linelayout_pay_time)
    public LineLayoutTextView linelayoutPayTime;

    @BindView(R.id.linelayout_help_time)
    public LineLayoutTextView linelayoutHelpTime;

    @BindView(R.id.fake_status_bar_one)
    public View fakeStatusBarOne;

    @BindView(R.id.fake_status_bar_second)
    public View fakeStatusBarSecond;

    @BindView(R.id.iv_back_two)
    public ImageView ivBack;

    @BindView(R.id.tv_mobile)
    public TextView tvMobile;

    @BindView(R.id.ll_one)
    public LinearLayout ll_one;

    @BindView(R.id.ll_second)
    public LinearLayout ll_second;

    @BindView(R.id.scrillview)
    public MyScrollView scrillview;

    @BindView(R.id.tv_back_previous)
    public TextView tvBackPrevious;

    @BindView(R.id.tv_back_home)
    public TextView tvBackHome;

    @BindView(R.id.linelayout_postage)
    public LineLayoutTextView linelayoutPostage;

    @BindView(R.id.linelayout_begin_sign_time)
    public LineLayoutTextView linelayout_begin_sign_time;

    @BindView(R.id.linelayout_end_sign_time)
    public LineLayoutTextView linelayout_end_sign_time;

    /**
     * Read from the intent in initData. When null, no request is sent and the rows keep their
     * layout contents.
     */
    private String orderId;
    private boolean isRequestOrderNum;
    /**
     * When true, the original-price row is hidden.
     */
    private boolean isScoreExchange;

    public static void launchActivity(Context context, String orderId, boolean isScoreExchange) {
        // An empty or null id starts nothing, so the screen is never opened without an order id.
        if (StringUtils.isEmpty(orderId))
            return;
        Intent intent = new Intent(context, NewOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isScoreExchange", isScoreExchange);
        context.startActivity(intent);
    }

    @Override
    public void getOrderDetailSuccess(BaseModel<OrderDetailBean> baseModel) {
        OrderDetailBean orderDetailBean = baseModel.getData();
        // A response without data leaves every field untouched.
        if (orderDetailBean == null) {
            return;
        }

        // The mobile number comes from the cached user info stored under "userInfo"; if nothing is
        // cached, that text is not changed.
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
        if (userInfo != null) {
            tvMobile.setText(userInfo.getMobile());
        }
        // The status label is shown both as the page title and in the order status row.
        tvTitle.setText(orderDetailBean.getOrder().getStatus_label());
        tvShopTitle.setText(orderDetailBean.getOrder().getTitle());
        tvEffectTime.setText(orderDetailBean.getOrder().getRemark());
        // Prices are shown as the yen sign followed by the raw value, for example "￥12.5".
        tvAmount.setText("￥" + orderDetailBean.getOrder().getActual_price());
        linelayoutChannel.setEndText(orderDetailBean.getOrder().getProduct_type_label());

        linelayoutMoney.setEndText("￥" + orderDetailBean.getOrder().getOriginal_price());

        linelayoutOrderNum.setEndText(orderDetailBean.getOrder().getOrder_no());
        linelayoutOrderStatus.setEndText(orderDetailBean.getOrder().getStatus_label());

        // The pay time row shows the order's creation time.
        linelayoutPayTime.setEndText(orderDetailBean.getOrder().getCreated_time());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            orderId = getIntent().getStringExtra("orderId");
            isRequestOrderNum = getIntent().getBooleanExtra("isRequestOrderNum", false);
            isScoreExchange = getIntent().getBooleanExtra("isScoreExchange", false);
        }

        // Visibility is set before the request, so the row never appears for a points exchange.
        linelayoutMoney.setVisibility(isScoreExchange ? View.GONE : View.VISIBLE);

        // These values match onTranslucent with alpha 1: the first bar fully shown and the second
        // hidden.
        ll_one.setAlpha(1);
        ll_second.setAlpha(0);
        // From here the scroll view calls onTranslucent and the other listener methods on this
        // activity.
        scrillview.setTranslucentListener(this);


        if (orderId != null) {
            mPresenter.getOrderDetail(orderId);
        }


    }

    @OnClick({R.id.tv_back_previous, R.id.tv_back_home, R.id.iv_back_one, R.id.iv_back_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_one:
            case R.id.iv_back_two:
            // Both back icons and the "previous" text only close this screen.
            case R.id.tv_back_previous:
                finish();
                break;
            case R.id.tv_back_home:
                // MainActivity is started before this screen finishes, so the user lands on the
                // main screen.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
        }
    }


    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void onTranslucent(float alpha) {
        //两个标题栏随滚动交替显隐，并切换状态栏样式
        ll_one.setAlpha(alpha);
        // The second bar always gets the remaining opacity. For example, alpha 0.7 gives 0.7 and
        // 0.3, plus dark mode; alpha 0.3 gives light mode.
        ll_second.setAlpha(1 - alpha);
        if (alpha > 0.5) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }
    }

    /**
     * Required by ScrollEventListener; this screen takes no action on these events.
     */
    @Override
    public void scrollUp() {

    }

    @Override
    public void scrollDown() {

    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {

    }
}
