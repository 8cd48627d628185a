/*
 * Shows the detail screen for one order or prize, chosen by the "orderNO" and "gift_type" intent
 * extras that the two launchActivity methods put. initData reshapes the layout for the offline and
 * customer prize types and wires the scroll view to cross-fade two header bars through
 * onTranslucent. It then asks the presenter for exactly one of three loads. The presenter answers
 * through getDetailSuccess, getPrizeDetailSuccess or noOrder, which fill the bound views and store
 * qrCodeUrl, the address that a click on the QR image opens in a popup.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.PrizeTypeEnum;
import com.jalbetro.anime.mvp.new_bean.OrderDetailBean;
import com.jalbetro.anime.mvp.new_bean.PrizeDetailBean;
import com.jalbetro.anime.mvp.presenter.BosBearDetailPresenter;
import com.jalbetro.anime.mvp.view.BosBearDetailView;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.LineLayoutTextView;
import com.jalbetro.anime.widget.MyScrollView;
import com.jaeger.library.StatusBarUtil;

import app.util.DensityUtil2;
import app.util.DialogLauncher;
import app.util.UserSessionUtils;

import app.util.SpUtils;

import com.jalbetro.anime.widget.ScrollEventListener;

/**
 * Acts as the presenter's view through BosBearDetailView and as the scroll view's listener through
 * ScrollEventListener, which drives the header fade.
 */
public class BosBearDetailActivity extends BaseTranslucentActivity<BosBearDetailPresenter> implements BosBearDetailView, ScrollEventListener {
    /**
     * Bound to the iv_back_two id even though it is named ivBack; both back images and tv_back
     * just finish the screen.
     */
    @BindView(R.id.iv_back_two)
    public ImageView ivBack;
    /**
     * ll_one and ll_second are the two stacked header bars; their alphas sum to 1 in initData,
     * onTranslucent and noOrder.
     */
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.ll_second)
    public LinearLayout ll_second;
    @BindView(R.id.scrillview)
    public MyScrollView scrillview;
    @BindView(R.id.fake_status_bar_one)
    public View fakeStatusBarOne;

    @BindView(R.id.iv_back_one)
    public ImageView ivBackOne;

    @BindView(R.id.fake_status_bar_second)
    public View fakeStatusBarSecond;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_prize_time)
    public TextView tv_prize_time;

    @BindView(R.id.tv_title_status)
    public TextView tv_title_status;

    @BindView(R.id.iv_shop)
    public ImageView iv_shop;

    @BindView(R.id.tv_shop_title)
    public TextView tv_shop_title;

    @BindView(R.id.tv_shop_time)
    public TextView tv_shop_time;

    @BindView(R.id.tv_shop_price)
    public TextView tv_shop_price;

    @BindView(R.id.tv_back)
    public TextView tv_back;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;

    @BindView(R.id.ll_content)
    public LinearLayout ll_content;

    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;
    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;

    @BindView(R.id.linelayout_order_num)
    public LineLayoutTextView linelayout_order_num;

    @BindView(R.id.linelayout_order_time)
    public LineLayoutTextView linelayout_order_time;

    @BindView(R.id.linelayout_order_type)
    public LineLayoutTextView linelayout_order_type;

    @BindView(R.id.rl_head)
    public RelativeLayout rl_head;

    @BindView(R.id.ll_order)
    public LinearLayout ll_order;

    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;

    @BindView(R.id.tv_contact_customer)
    public TextView tv_contact_customer;


    /**
     * Address of the QR image now shown; it is null until a success callback sets it, and the QR
     * click passes it to the popup.
     */
    private String qrCodeUrl;
    /**
     * Order number from the "orderNO" extra; if it is null or empty, initData sends the list
     * request instead of a detail request.
     */
    private String orderNO;

    /**
     * Prize type from the "gift_type" extra, or 0 when the extra is absent. initData and
     * getPrizeDetailSuccess both compare it with PrizeTypeEnum codes to choose the layout and the
     * QR source.
     */
    private int gift_type;

    @Override
    public BosBearDetailPresenter createPresenter() {
        return new BosBearDetailPresenter(this);
    }

    @Override
    public void initData() {
        orderNO = getIntent().getStringExtra("orderNO");
        gift_type = getIntent().getIntExtra("gift_type", 0);

        // Offline prize: hides the head block and makes the QR image a 174 dp square through
        // DensityUtil2.dp2px. The cast needs iv_qr_code's parent to be a LinearLayout, otherwise
        // it throws ClassCastException.
        if (gift_type == PrizeTypeEnum.TYPE_PRIZE_OFFLINE.getCode()) {
            rl_head.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_qr_code.getLayoutParams();
            layoutParams.width = DensityUtil2.dp2px(mContext, 174.0F);
            layoutParams.height = DensityUtil2.dp2px(mContext, 174.0F);
            iv_qr_code.setLayoutParams(layoutParams);
        }

        // Customer prize: sets the same 174 dp QR size, hides the head, status line, order rows
        // and tips, and shows the contact-customer text instead.
        if (gift_type == PrizeTypeEnum.TYPE_PRIZE_CUSTOMER.getCode()) {
            rl_head.setVisibility(View.GONE);
            tv_title_status.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_tips.setVisibility(View.GONE);
            tv_contact_customer.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_qr_code.getLayoutParams();
            layoutParams.width = DensityUtil2.dp2px(mContext, 174.0F);
            layoutParams.height = DensityUtil2.dp2px(mContext, 174.0F);
            iv_qr_code.setLayoutParams(layoutParams);
        }


        // Starts with the first bar opaque and the second hidden; onTranslucent takes over once
        // the scroll view reports an alpha.
        ll_one.setAlpha(1);
        ll_second.setAlpha(0);
        scrillview.setTranslucentListener(this);
        statusBarClor(fakeStatusBarOne, R.color.transparent);
        statusBarClor(fakeStatusBarSecond, R.color.white);
        // With no order number, getList is requested. With a number, the two prize types go to
        // getPrizeDetail along with the type, and every other type goes to getBosBearDetail.
        if (StringUtils.isEmpty(orderNO)) {
            mPresenter.getList();
        } else {
            if (gift_type == PrizeTypeEnum.TYPE_PRIZE_OFFLINE.getCode() || gift_type == PrizeTypeEnum.TYPE_PRIZE_CUSTOMER.getCode()) {
                mPresenter.getPrizeDetail(gift_type, orderNO);
            } else {
                mPresenter.getBosBearDetail(orderNO);
            }

        }

        ivBackOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passes the stored qrCodeUrl, together with the QR view, to DialogLauncher's image popup.
        iv_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogLauncher.showImagePopup(mContext, iv_qr_code, qrCodeUrl);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bosbear_detail;
    }

    @Override
    public void getDetailSuccess(BaseModel<OrderDetailBean> model) {
        OrderDetailBean data = model.getData();
        if (data.getResource() != null) {
            if (data.getResource().size() != 0) {
                if (data.getResource().get(0).getRelation_order() != null) {
                    GlideUtil.loadImage(mContext, data.getResource().get(0).getRelation_order().getQrcode(), iv_qr_code);
                    qrCodeUrl = data.getResource().get(0).getRelation_order().getQrcode();

                    // Status 1 picks the clock icon and the first label; any other status picks
                    // the complete icon and the second label. setBounds is required because
                    // setCompoundDrawables draws with the drawable's current bounds, unlike the
                    // WithIntrinsicBounds variant.
                    Drawable drawable = ContextCompat.getDrawable(mContext, (data.getResource().get(0).getRelation_order().getStatus() == 1) ? R.mipmap.ic_clock : R.mipmap.ic_complete); //找图标
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    if (data.getResource().get(0).getRelation_order().getStatus() == 1) {
                        tv_title_status.setText("待核销");
                        tv_title_status.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        tv_title_status.setText("已完成");
                        tv_title_status.setCompoundDrawables(drawable, null, null, null);

                    }


                }

                // The cover is loaded only when present; otherwise iv_shop keeps whatever it
                // already showed.
                if (data.getResource().get(0).getRelation_info().getCover() != null) {
                    GlideUtil.loadImage(mContext, data.getResource().get(0).getRelation_info().getCover().getPath(), iv_shop);
                }
            }
        }

        if (data.getOrder() != null) {
            // The price is the currency sign joined to the value's string form, so a price of 9.9
            // becomes "￥9.9".
            tv_shop_price.setText("￥" + data.getOrder().getActual_price());
            tv_shop_title.setText(data.getOrder().getTitle());
            tv_shop_time.setText(data.getOrder().getRemark());
            linelayout_order_num.setEndText(data.getOrder().getOrder_no());
            linelayout_order_time.setEndText(data.getOrder().getCreated_time());
            linelayout_order_type.setEndText(data.getOrder().getStatus_label());
        }
    }

    @Override
    public void getPrizeDetailSuccess(BaseModel<PrizeDetailBean> model) {
        if (model.getData().getGift_order() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, (model.getData().getGift_order().getStatus() == 1) ? R.mipmap.ic_clock : R.mipmap.ic_complete); //找图标
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (model.getData().getGift_order().getStatus() == 1) {
                tv_title_status.setText("待核销");
                tv_title_status.setCompoundDrawables(drawable, null, null, null);

            } else {
                tv_title_status.setText("已完成");
                tv_title_status.setCompoundDrawables(drawable, null, null, null);

            }
            tv_title.setText(model.getData().getGift_info().getTitle());
            tv_prize_time.setText(model.getData().getGift_order().getUsed_expire_time());

            // The QR source depends on the type saved in initData. Offline uses the gift order's
            // own qrcode, customer uses the path of gift_info's kefu_weixin_qrcode, and any other
            // type leaves the QR untouched.
            if (gift_type == PrizeTypeEnum.TYPE_PRIZE_OFFLINE.getCode()) {
                GlideUtil.loadImage(mContext, model.getData().getGift_order().getQrcode(), iv_qr_code);
                qrCodeUrl = model.getData().getGift_order().getQrcode();
            } else if (gift_type == PrizeTypeEnum.TYPE_PRIZE_CUSTOMER.getCode()) {
                GlideUtil.loadImage(mContext, model.getData().getGift_info().getKefu_weixin_qrcode().getPath(), iv_qr_code);
                qrCodeUrl = model.getData().getGift_info().getKefu_weixin_qrcode().getPath();
            }

            // The order number comes from gift_order, while the time and type label come from the
            // separate order object.
            linelayout_order_num.setEndText(model.getData().getGift_order().getOrder_no());
            linelayout_order_time.setEndText(model.getData().getOrder().getCreated_time());
            linelayout_order_type.setEndText(model.getData().getOrder().getProduct_type_label());
        }


    }

    /**
     * Both launchers open login and return without starting this screen when the value SpUtils.g gives
     * for "token" is empty.
     */
    public static void launchActivity(Context context) {
        if (ObjectUtils.isEmpty((String) SpUtils.get("token"))) {
            UserSessionUtils.openLogin(context);
            return;
        }
        context.startActivity(new Intent(context, BosBearDetailActivity.class));
    }

    /**
     * Puts the extras under the same keys that initData reads back, "orderNO" and "gift_type".
     */
    public static void launchActivity(Context context, String orderNo, int gift_type) {
        if (ObjectUtils.isEmpty((String) SpUtils.get("token"))) {
            UserSessionUtils.openLogin(context);
            return;
        }
        Intent intent = new Intent(context, BosBearDetailActivity.class);
        intent.putExtra("orderNO", orderNo);
        intent.putExtra("gift_type", gift_type);
        context.startActivity(intent);
    }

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

    /**
     * MyScrollView supplies alpha through setTranslucentListener. For example, 0.3 gives ll_one
     * 0.3 and ll_second 0.7, and since 0.3 is not above 0.5, it selects light mode.
     */
    @Override
    public void onTranslucent(float alpha) {
        ll_one.setAlpha(alpha);
        ll_second.setAlpha(1.0f - alpha);

        // Past the half-way point of the fade StatusBarUtil.setDarkMode is used, otherwise StatusBarUtil.setLightMode.
        if (alpha > 0.5) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }
    }

    /**
     * Called when the presenter finds nothing. It swaps the content and background for the empty
     * view and pins the header to the second bar, the same state onTranslucent gives for alpha 0.
     */
    @Override
    public void noOrder() {
        ll_content.setVisibility(View.GONE);
        rl_bg.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_one.setAlpha(0);
        ll_second.setAlpha(1);
    }
}
