/*
 * Shows one content page fetched by id, rendering its HTML body in a WebView under a fixed title
 * bar. initData styles the status bar, asks the presenter for the page and configures the WebView.
 * getDataSuccess then loads the wrapped HTML, sets the title and, for the slug "bosbear", reveals
 * a right-hand button. That button and a WXPaySuccessEvent both open BosBearDetailActivity without
 * an order number, which makes that screen take its list load.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.WXPaySuccessEvent;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;
import com.jalbetro.anime.mvp.presenter.SinglePagePresenter;
import com.jalbetro.anime.mvp.view.SinglePageView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SinglePageActivity extends BaseWhiteActivity<SinglePagePresenter> implements SinglePageView {
    @BindView(R.id.fake_status_bar_one)
    public View fakeStatusBarOne;
    
    @BindView(R.id.iv_back_one)
    public ImageView iv_back_one;

    @BindView(R.id.fake_status_bar_second)
    public View fakeStatusBarSecond;

    @BindView(R.id.iv_back_two)
    public ImageView iv_back_two;

    @BindView(R.id.ll_one)
    public LinearLayout ll_one;

    @BindView(R.id.ll_second)
    public LinearLayout ll_second;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.web)
    public WebView web;

    /**
     * Page id from the "id" extra, passed directly to the presenter.
     */
    private String id;
    /**
     * The last page data received; null when the response carried none.
     */
    private SinglePageBean singlePageBean;

    @Override
    public SinglePagePresenter createPresenter() {
        return new SinglePagePresenter(this);
    }

    @Override
    public void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        id = getIntent().getStringExtra("id");
        mPresenter.getData(id);
        // Fixed header state with only the second bar showing; nothing here changes these alphas
        // afterwards.
        ll_one.setAlpha(0);
        ll_second.setAlpha(1);

        initWeb();

        iv_back_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_back_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through BosBearDetailActivity's token check, so a user without a token is
                // sent to login instead.
                BosBearDetailActivity.launchActivity(mContext);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_page;
    }

    @Override
    public void getDataSuccess(BaseModel<SinglePageBean> model) {
        singlePageBean = model.getData();
        // With no data, the title and WebView keep their initial content.
        if (singlePageBean == null) {
            return;
        }
        if (model.getData().getContent() != null) {
            // The content value is wrapped by getHtmlData and loaded as UTF-8 HTML with no base
            // URL.
            web.loadDataWithBaseURL(null, getHtmlData(model.getData().getContent().getValue()), "text/html", "utf-8",null);
        }
        tv_title.setText(model.getData().getTitle());

        // Calling equals on the literal keeps a null slug from throwing; the button is only ever
        // made visible here and never hidden again.
        if ("bosbear".equals(model.getData().getSlug())) {//bosbear 页面显示订单详情按钮
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText("订单详情");
        }
    }

    /**
     * Turns on JavaScript, DOM storage, file access and geolocation, and fits wide pages to the
     * screen with zoom controls. It also renders text at 85% of normal size, lets http resources
     * load inside https pages, and accepts cookies for this WebView, third-party ones included.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(85);
        web.setVerticalScrollBarEnabled(true);
        web.setHorizontalScrollBarEnabled(true);
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(web, true);
    }

    /**
     * Unlike BosBearDetailActivity's launchers, there is no token check here; note that id is the
     * first parameter.
     */
    public static void launchActivity(String id, Context context) {
        Intent intent = new Intent(context, SinglePageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The head sets a device-width viewport with user scaling off, images that fill the width at
     * their aspect ratio, zero margins and line height 2.0. For example, "<p>a</p>" becomes that
     * head, then "<p>a</p>", then the closing body and html tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body style=\"line-height:2.0\">";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * EventBus delivers this on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(WXPaySuccessEvent event) {
        paySuccess();
    }

    /**
     * Performs the same launch as the right-hand button, including the token check.
     */
    public void paySuccess() {
        BosBearDetailActivity.launchActivity(mContext);
    }
}
