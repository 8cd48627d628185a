/*
 * Shows a web page in a WebView and lets the page call back into the app through a JavaScript
 * bridge registered as "jsAndroid". luaunchActivity packs the launch options into intent extras.
 * getIntentData reads them back and appends platform, token and track query parameters to the url.
 * initData then configures the WebView, loads the url and may ask WebPresenter for single-page
 * data; that data sets up the right-hand title button. After a page finishes loading, the stored
 * token is pushed into it once through getUserToken, and going back steps through WebView history
 * before the screen closes. Bridge methods parse JSON from the page to open login, payment,
 * detail, sharing and other screens, while EventBus events and payment callbacks reload the page
 * or notify other screens.
 */
package com.jalbetro.anime.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.GetNewerGiftSuccessEvent;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.mvp.bean.WXPaySuccessEvent;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.JsCallPayBean;
import com.jalbetro.anime.mvp.new_bean.JsCallSharedBean;
import com.jalbetro.anime.mvp.new_bean.JsPlayVideoBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;
import com.jalbetro.anime.mvp.presenter.WebPresenter;
import com.jalbetro.anime.mvp.view.MyWebView;
import com.jalbetro.anime.ui.activity.activities.BosBearDetailActivity;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.NewOrderDetailActivity;
import com.jalbetro.anime.ui.activity.interation.SignRecordActivity;
import com.jalbetro.anime.ui.activity.interation.WithDrawSuccessActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.SpUtils;

import app.util.ShareUtils;
import app.util.UserSessionUtils;
import app.util.SafeHandler;
import app.util.ContentJumper;
import app.util.PayHelper;
import app.util.DialogLauncher;
import app.util.EventTracker;
import app.util.BitmapUtils;

/**
 * Implements MyWebView so WebPresenter can deliver getSinglePageDataSuccess, getPayInfoSuccess and
 * getBosListSuccess to this screen.
 */
public class WebActivity extends BaseTranslucentActivity<WebPresenter> implements MyWebView {
    @BindView(R.id.tb_web)
    public ProgressBar tb_web;
    @BindView(R.id.web)
    public WebView web;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.fake_status_bar_two)
    public View fake_status_bar_two;
    @BindView(R.id.ll_bar)
    public LinearLayout ll_bar;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_back_white)
    public ImageView iv_back_white;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_bar)
    public RelativeLayout rl_bar;

    /**
     * Launch url. After getIntentData it carries the appended query string, and isSameHost
     * compares other urls against its host.
     */
    private String url;
    private String name;
    private String id;
    private String relationVal;
    /**
     * Elapsed-realtime stamps. onPause subtracts startTime, which is taken once in initData, from
     * endTime to get the stay time.
     */
    private long startTime;
    private long endTime;
    //是否用沉浸式标题
    private boolean isUseTranslucent = false;
    private String orderId; //新订单
    /**
     * Last payment request parsed by orderPay on the bridge thread. Its pay_type is copied into
     * curPayType, which paySuccess reads.
     */
    private JsCallPayBean jsCallPayBean;
    private int curPayType; //支付方式
    /**
     * When true, onPause reports a stay_time event keyed by relationVal with relation type "8".
     */
    private boolean isSinglePage = false;
    /**
     * Shows the close button next to back. initData also shows it when name equals the fixed title
     * string checked there.
     */
    public boolean isShowClose = false;

    /**
     * Starts the screen only for a non-empty url that contains "http"; for anything else it
     * returns without starting. The options travel as extras under the keys getIntentData reads
     * back.
     */
    public static void luaunchActivity(Context context, String url, String name, String relationVal, boolean isShowClose,
            boolean isSinglePage, boolean isUseTranslucent) {
        // Uses contains rather than startsWith, so a url with "http" anywhere in it passes.
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("isUseTranslucent", isUseTranslucent);
        intent.putExtra("isShowClose", isShowClose);
        intent.putExtra("relationVal", relationVal);
        intent.putExtra("isSinglePage", isSinglePage);
        context.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        isUseTranslucent = getIntent().getBooleanExtra("isUseTranslucent", false);
        isSinglePage = getIntent().getBooleanExtra("isSinglePage", false);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        relationVal = getIntent().getStringExtra("relationVal");
        isShowClose = getIntent().getBooleanExtra("isShowClose", false);

        // Both values are cast to String and concatenated as they are, so a value missing from
        // SpUtils becomes the text "null" in the query.
        String token = (String) SpUtils.get("token");
        String track = (String) SpUtils.get("track");

        // Picks the separator: a url that already has a query gets '&', one without gets '?'. For
        // example "…/page?a=1" becomes "…/page?a=1&plateform=android&token=T&track=K", and
        // "…/page" becomes "…/page?plateform=android&token=T&track=K". url must be non-null here;
        // luaunchActivity guarantees that, but other starters must supply it themselves.
        if (url.contains("?")) {
            url = url + "&plateform=android&token=" + token + "&track=" + track;
        } else {
            url = url + "?plateform=android&token=" + token + "&track=" + track;
        }
    }

    @Override
    public int getLayoutId() {
        // Depends on isUseTranslucent as set by getIntentData. Before that runs the field is
        // false, so activity_web would be chosen.
        return isUseTranslucent ? R.layout.activity_web_transpatrnt : R.layout.activity_web;
    }

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    public void getSinglePageDataSuccess(BaseModel<SinglePageBean> baseModel) {
        // Kept in a field because the share click listener reads it later, when the user taps.
        singlePageBean = baseModel.getData();
        // The slug "bosbear" turns the right-hand text into an order-detail link. Any other slug
        // gets a share button only when share data exists; otherwise tv_right keeps whatever the
        // layout defines.
        if ("bosbear".equals(singlePageBean.getSlug())) {
            tv_right.setText("订单详情");
            tv_right.setTextColor(getResources().getColor(R.color.c_666666));
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BosBearDetailActivity.launchActivity(mContext);
                }
            });
        } else {
            if (singlePageBean.getShare() != null) {
                tv_right.setText("分享");
                tv_right.setTextColor(getResources().getColor(R.color.c_666666));
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMImage image;
                        // Falls back to the bundled share icon when the cover or its path is
                        // missing or empty.
                        if (singlePageBean.getShare().getCover() != null && !StringUtils.isEmpty(singlePageBean.getShare().getCover().getPath())) {
                            image = new UMImage(mContext, singlePageBean.getShare().getCover().getPath());
                        } else {
                            image = new UMImage(mContext, R.mipmap.ic_shared_icon);
                        }
                        ShareUtils.openWebLinkPanel(mContext, singlePageBean.getShare().getTitle(), singlePageBean.getShare().getDescription(), singlePageBean.getShare().getUrl(), image, null);
                    }
                });
            }
        }
    }

    private SinglePageBean singlePageBean;

    @Override
    @SuppressLint("JavascriptInterface")
    public void initData() {
        // Start of the stay-time window that onPause reads.
        startTime = SystemClock.elapsedRealtime();
        setBarStatus();
        // The close button appears for the fixed title string or when the caller asked for it. The
        // back button is always shown.
        if ("在线客服".equals(name) || isShowClose) {
            iv_close.setVisibility(View.VISIBLE);
        }
        iv_back.setVisibility(View.VISIBLE);

        tv_title.setText(name);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);//允许js
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings.setSupportZoom(true);   //支持缩放
        settings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);    //设置可以访问文件
        settings.setSaveFormData(true);            //设置WebView是否保存表单数据
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        web.setVerticalScrollBarEnabled(true); //垂直滚动条
        web.setHorizontalScrollBarEnabled(true);//水平滚动条
        // This client handles two things: delivering the token once per page, and deciding which
        // links stay inside this WebView.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();

                Log.e("web==", "onPageFinished");
                // isSetToken makes the token push happen once per navigation. initBack clears it
                // before goBack, so the previous page receives the token again. The title fallback
                // below sits after the guard, so it also runs only on the first finish.
                if (isSetToken) {
                    return;
                }
                isSetToken = true;
                setToken();
                // When the caller supplied no name, the page's own title fills the header.
                if (ObjectUtils.isEmpty(name)) {
                    name = view.getTitle();
                    tv_title.setText(name);
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // Only http or https links on the same host as the launch url stay in the WebView;
                // returning false lets it load them. Other schemes and other hosts go to the
                // system through ACTION_VIEW, and returning true stops the WebView from loading
                // them.
                if ((url.startsWith("http:") || url.startsWith("https:")) && isSameHost(url)) {
                    return false;
                }
                // Otherwise allow the OS to handle it
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, " Exception is ==== >>> " + e);
                }
                return true;
            }
        });
        web.setWebChromeClient(new MyWebChromeClient());
        // Compatibility mode lets an https page load some http subresources.
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);     // 设置允许通过
        // Third-party cookies are enabled for this WebView, so requests the page makes to other
        // hosts carry those hosts' cookies.
        cookieManager.setAcceptThirdPartyCookies(web, true); // webview使用的cookie会在请求接口时携带上

        web.loadUrl(url);
        // Page scripts see the bridge object as window.jsAndroid; the methods they can call are
        // the annotated ones in JsInterface.
        web.addJavascriptInterface(new JsInterface(), "jsAndroid");

        // This loading indicator is paired with hideLoading in onPageFinished.
        showLoading();
        // relationVal doubles as the single-page id. The presenter's reply arrives in
        // getSinglePageDataSuccess.
        if (relationVal != null) {
            mPresenter.getSinglePageData(relationVal);
        }
    }

    /**
     * Compares hosts case-insensitively against the launch url, ignoring paths and queries. It
     * returns false when the launch url has no host, and also when the other url has none, since
     * equalsIgnoreCase(null) is false.
     */
    private boolean isSameHost(String other) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(other).getHost());
    }

    private void initBack() {
        // Back first walks WebView history, and the activity finishes only when no history is
        // left. isSetToken is reset so the page shown after goBack gets the token again in
        // onPageFinished.
        if (web != null && web.canGoBack()) {
            isSetToken = false;
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        initBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent before destroy, because destroy is meant for a
        // WebView that is no longer in the view tree. Nulling the field lets delayed work such as
        // setToken see that the WebView is gone.
        if (web != null) {
            ViewParent parent = web.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web);
            }
            web.stopLoading();
            web.getSettings().setJavaScriptEnabled(false);
            web.clearView();
            web.removeAllViews();
            web.destroy();
            web = null;

            // Clears every cookie in the process-wide CookieManager, so other WebViews in the app
            // lose their cookies too.
            CookieSyncManager.createInstance(mContext);
            CookieManager.getInstance().removeAllCookie();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so default handling, which would finish the activity, never runs.
        // Navigation goes through initBack, the same as the toolbar back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.iv_back})
    public void goBack() {
        initBack();
    }

    @OnClick({R.id.iv_close})
    public void goClose() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        endTime = SystemClock.elapsedRealtime();
        // Only single pages report stay time. The window runs from initData rather than from the
        // last resume, so every pause reports the whole time since creation. toSeconds truncates,
        // so 65,900 ms becomes "65".
        if (isSinglePage) {
            HashMap<String, String> param = new HashMap<>();
            param.put("relation_type", "8");
            param.put("relation_id", relationVal);
            param.put("stay_time", "" + TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
            EventTracker.trackEvent(mContext, param, "stay_time");
        }
    }

    //设置状态栏
    public void setBarStatus() {
        // The first fake status bar is always white. The translucent variant also starts with a
        // dark-mode status bar, a fully transparent title bar and the white back icon over the
        // page.
        statusBarClor(fake_status_bar, R.color.white);
        if (isUseTranslucent) {
            iv_back_white.setVisibility(View.VISIBLE);
            StatusBarUtil.setDarkMode(this);
            statusBarClor(fake_status_bar_two, R.color.transparent);
            ll_bar.setAlpha(0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.setOnScrollChangeListener exists only from API 23. On older devices the
                // title bar stays at alpha 0.
                web.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //                     获取滚动高度为200的时候完全显示，超过这个值以外也是全部显示
                        ll_bar.setAlpha(scrollY * 0.005f);
                        // The switch point is 50 pixels, well before full opacity. At scrollY 60
                        // the bar is only 0.3 opaque, yet the white icon is already hidden and the
                        // status bar is in light mode. At 50 or less the dark look returns.
                        if (scrollY > 50) {
                            iv_back_white.setVisibility(View.GONE);
                            StatusBarUtil.setLightMode(mContext);
                        } else {
                            iv_back_white.setVisibility(View.VISIBLE);
                            StatusBarUtil.setDarkMode(mContext);
                        }
                    }
                });
            }
        }
    }

    /**
     * Per-navigation flag that guards the one-time token push in onPageFinished.
     */
    private boolean isSetToken = false;

    private void setToken() {
        // Runs one second after onPageFinished. The token is read again at that moment, so a
        // change made in between is picked up.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String token = (String) SpUtils.get("token");
                Log.e("web==", "token set=" + !StringUtils.isEmpty(token));
                // web is null once onDestroy has run, so a post still pending after closing does
                // nothing.
                if (web != null)
                    web.evaluateJavascript("javascript:getUserToken('" + token + "')", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {

                            Log.e("web==", "成功接受=" + value.toString());

                        }
                    });
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        // Reloads the current page after a login elsewhere. isSetToken is not reset here, so
        // onPageFinished does not push the token again after this reload.
        web.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPaySuccessEvent(WXPaySuccessEvent e) {
        // Payments that finish through WXPaySuccessEvent and those that finish through the
        // onAliPaySuccess callbacks both end in paySuccess.
        paySuccess();
    }

    private void getPayInfo() {
    }

    @Override
    public void getPayInfoSuccess(BaseModel<PayInfoBean> baseModel) {
        PayInfoBean payInfoBean = baseModel.getData();

    }

    @Override
    public void getBosListSuccess() {
        BosBearDetailActivity.launchActivity(mContext);
    }


    /**
     * 支付类型切换回调。
     */
    public DialogLauncher.OnPayTypeSelListener onPayTypeSelListener = new DialogLauncher.OnPayTypeSelListener() {
        @Override
        public void onPayTypeSel(int type) {
        }
    };

    private void paySuccess() {
        // Urls containing "rush" also open the BosBear detail screen. OpenVipSuccessEvent is
        // posted on every success, but the page reloads only when the last orderPay request had
        // pay_type 1.
        if (url.contains("rush")) {
            BosBearDetailActivity.launchActivity(mContext);
        }
        EventBus.getDefault().post(new OpenVipSuccessEvent());
        if (curPayType == 1) {
            web.reload();
        }
    }

    /**
     * Standing payment callback. orderPay passes its own anonymous callback, which does the same
     * thing.
     */
    public PayHelper.PayCallback onPaySuccessListener = new PayHelper.PayCallback() {
        @Override
        public void onAliPaySuccess() {
            paySuccess();
        }
    };


    /**
     * 把订单id返回给js，格式为 orderId,订单id
     */
    private void setOrderIdToJs() {
        // With orderId "123" the page's getPayResult receives 'orderId,123'; a null orderId gives
        // 'orderId,null'.
        String orderStr = "orderId," + orderId;

        web.evaluateJavascript("javascript:getPayResult('" + orderStr + "')", new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
            }
        });
    }

    /**
     * JS调用Android方法的接口 web.addJavascriptInterface(new JsInterface(), "jsAndroid");
     */
    public class JsInterface {
        @JavascriptInterface
        public void toLogin() throws JSONException {
            UserSessionUtils.openLogin(mContext);
        }


        /**
         * 支付
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void orderPay(String json) throws JSONException {
            // Without a stored token, the login screen opens and the payment request is dropped;
            // the page must call again after login.
            if (ObjectUtils.isEmpty((String) SpUtils.get("token"))) {
                UserSessionUtils.openLogin(mContext);
                return;
            }
            if (json == null || json.length() == 0) {
                return;
            }
            Gson gson = new GsonBuilder().create();
            // Gson returns null for the JSON literal null, which the check below skips. Malformed
            // JSON throws JsonSyntaxException out of this call.
            jsCallPayBean = gson.fromJson(json, new TypeToken<JsCallPayBean>() {
            }.getType());
            if (jsCallPayBean != null) {
                // curPayType is kept for paySuccess. previewOrder takes the relation value and
                // product type from the request.
                curPayType = jsCallPayBean.getPay_type();
                PayHelper.previewOrder(mContext, jsCallPayBean.getRelation_val(), jsCallPayBean.getProduct_type(), new PayHelper.PayCallback() {
                    @Override
                    public void onAliPaySuccess() {
                        paySuccess();
                    }
                });
            }

        }

        /**
         * 跳转到新版订单详情
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void getOrderInfo(String json) throws JSONException {
            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // orderId must be a JSON string. A numeric value fails the cast with
            // ClassCastException, and a missing key throws JSONException.
            String result = (String) jsonObject.get("orderId");

            Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
            intent.putExtra("orderId", result);
            intent.putExtra("isRequestOrderNum", true);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openAlbum(String json) throws JSONException {
            // Parsing sits outside the try, so malformed JSON throws JSONException to the caller.
            // A missing id or relationType, or a failure opening the detail screen, is swallowed
            // silently.
            JSONObject jsonObject = new JSONObject(json);
            try {
                String id = jsonObject.getString("id");
                int relationType = jsonObject.getInt("relationType");
                DetialActivity.lauchActivity(mContext, id, relationType);
            } catch (Exception e) {

            }
        }


        /**
         * 内容跳转
         *
         * @param json 本期视频 album.id, video.id
         * @throws JSONException
         */
        @JavascriptInterface
        public void playAudio(String json) throws JSONException {
            if (json == null || json.length() == 0) {
                return;
            }
            Gson gson = new GsonBuilder().create();
            JsPlayVideoBean jsPlayVideoBean = gson.fromJson(json, new TypeToken<JsPlayVideoBean>() {
            }.getType());

            // Maps the page's id and album_id into a NewAlbumBean whose relation info holds that
            // id.
            NewAlbumBean newAlbumBean = new NewAlbumBean();
            AlbumDetailBean albumDetailBean = new AlbumDetailBean();
            albumDetailBean.setId(jsPlayVideoBean.getId());
            newAlbumBean.setAlbumId(jsPlayVideoBean.getAlbum_id());
            newAlbumBean.setRelationType(RelationTypeEnum.TYPE_VIDEO.getCode());
            newAlbumBean.setRelationInfo(albumDetailBean);
            // Differs from playVideo only in the relation code passed to ContentJumper.jump; in
            // both methods the bean's own relation type is the video code.
            ContentJumper.jump(mContext, RelationTypeEnum.TYPE_AUDIO.getCode(), "ad", newAlbumBean);
        }

        /**
         * 内容跳转
         *
         * @param json 本期视频 album.id, video.id
         * @throws JSONException
         */
        @JavascriptInterface
        public void playVideo(String json) throws JSONException {
            if (json == null || json.length() == 0) {
                return;
            }
            Gson gson = new GsonBuilder().create();
            JsPlayVideoBean jsPlayVideoBean = gson.fromJson(json, new TypeToken<JsPlayVideoBean>() {
            }.getType());

            NewAlbumBean newAlbumBean = new NewAlbumBean();
            AlbumDetailBean albumDetailBean = new AlbumDetailBean();
            albumDetailBean.setId(jsPlayVideoBean.getId());
            newAlbumBean.setAlbumId(jsPlayVideoBean.getAlbum_id());
            newAlbumBean.setRelationType(RelationTypeEnum.TYPE_VIDEO.getCode());
            newAlbumBean.setRelationInfo(albumDetailBean);
            ContentJumper.jump(mContext, RelationTypeEnum.TYPE_VIDEO.getCode(), "ad", newAlbumBean);
        }

        /**
         * 返回底部tab页
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void popToRoot(String json) throws JSONException {
            // The json argument is ignored. MainActivity starts and this screen finishes.
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }

        /**
         * 设置标题
         *
         * @param message
         * @throws JSONException
         */
        @JavascriptInterface
        public void setTitle(String message) throws JSONException {

            // Title changes are accepted only on urls containing "rush". Elsewhere the header
            // keeps the name or the page title set in onPageFinished.
            if (!(url.contains("rush"))) {
                return;
            }
            if (message == null) {
                return;
            }
            // Bridge calls run off the UI thread, so the text change is posted to the view.
            tv_title.post(new Runnable() {
                @Override
                public void run() {
                    tv_title.setText(message);
                }
            });
        }

        /**
         * 获取新人礼成功 回调
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void getNewerGiftSuccess(String json) throws JSONException {

            // json is ignored. Both events are posted one second later through handler, not
            // directly on the bridge thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new OpenVipSuccessEvent());
                    EventBus.getDefault().post(new GetNewerGiftSuccessEvent());
                }
            }, 1000);

        }

        /**
         * 保存图片
         *
         * @param imageBase64
         * @throws JSONException
         */
        @JavascriptInterface
        public void saveImage(String imageBase64) throws JSONException {
            // The base64 text is decoded into a bitmap and saved to the gallery, with a fresh
            // SafeHandler passed to the save call.
            Bitmap bitmap = BitmapUtils.decodeBase64ToBitmap(imageBase64);
            BitmapUtils.saveBitmapToGallery(mContext, bitmap, new SafeHandler(), null);
        }

        /**
         * 打开签到
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void openSign(String json) throws JSONException {

            // json is ignored, and the sign-in screen starts with no extras.
            Intent intent = new Intent(mContext, IntegrationActivity.class);
            startActivity(intent);

        }

        /**
         * 打开签到记录
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void openSignRecord(String json) throws JSONException {

            // The raw json string is passed through unchanged.
            SignRecordActivity.launchActivity(mContext, json);

        }

        /**
         * 跳转到订单详情或提现成功页
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void pushPrizeVC(String json) throws JSONException {
            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // id and type must both be JSON strings. Type "0" opens order detail with id as
            // orderId, "1" opens the withdraw-success screen, and any other value does nothing.
            String id_ = (String) jsonObject.get("id");
            String type_ = (String) jsonObject.get("type");


            if ("0".equals(type_)) {
                Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
                intent.putExtra("orderId", id_);
                startActivity(intent);
            } else if ("1".equals(type_)) {
                Intent intent = new Intent(mContext, WithDrawSuccessActivity.class);
                intent.putExtra("id", id_);
                startActivity(intent);
            }
        }

        /**
         * H5打开新的内嵌webview
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void pushVC(String json) throws JSONException {
            // Both refresh events go out before json is checked, so even an empty call triggers
            // them.
            EventBus.getDefault().post(new GetNewerGiftSuccessEvent());
            EventBus.getDefault().post(new OpenVipSuccessEvent());

            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            String url_ = (String) jsonObject.get("url");

            if (ObjectUtils.isNotEmpty(url_)) {
                // A same-host url opens another WebActivity directly. That skips luaunchActivity's
                // http check and leaves every flag at its default: no translucent bar, no close
                // button, no single-page tracking. Other hosts go to the system viewer, where the
                // url extra is just carried along.
                Intent intent = isSameHost(url_) ? new Intent(mContext, WebActivity.class)
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(url_));
                intent.putExtra("url", url_);
                // Forwards the current title. Without it, the new screen falls back to its page's
                // own title.
                if (name != null) {
                    intent.putExtra("name", name);
                }
                startActivity(intent);
            }
        }

        /**
         * H5打开有赞内嵌webview
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void pushYzVC(String json) throws JSONException {
            // Posts only the newer-gift event, whereas pushVC also posts OpenVipSuccessEvent.
            EventBus.getDefault().post(new GetNewerGiftSuccessEvent());

            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            String url_ = (String) jsonObject.get("url");

            if (ObjectUtils.isNotEmpty(url_)) {
                // Opens YouZanWebActivity for any non-empty url, with no host check.
                Intent intent = new Intent(mContext, YouZanWebActivity.class);
                intent.putExtra("url", url_);
                if (name != null) {
                    intent.putExtra("name", name);
                }
                startActivity(intent);
            }
        }

        /**
         * H5调分享打开APP分享
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void openShareDialog(String json) throws JSONException {

            if (json == null || json.length() == 0) {
                return;
            }

            Gson gson = new GsonBuilder().create();
            JsCallSharedBean jsCallSharedBean = gson.fromJson(json, new TypeToken<JsCallSharedBean>() {
            }.getType());

            if (jsCallSharedBean != null) {
                UMImage image;
                int shareType;
                String imageUrl;
                String shareUrl;
                String shareTitle;
                String shareSubTitle;

                // Missing values get defaults: shareType 0 becomes 1, a null image url becomes
                // empty, and a null url, title or subtitle falls back to a fixed string.
                if (jsCallSharedBean.getShareType() == 0) {
                    shareType = 1;
                } else {
                    shareType = jsCallSharedBean.getShareType();
                }
                if (jsCallSharedBean.getImgUrl() == null) {
                    imageUrl = "";
                } else {
                    imageUrl = jsCallSharedBean.getImgUrl();
                }
                if (jsCallSharedBean.getUrl() == null) {
                    shareUrl = "https://share.example";
                } else {
                    shareUrl = jsCallSharedBean.getUrl();
                }
                if (jsCallSharedBean.getTitle() == null) {
                    shareTitle = "示例影院";
                } else {
                    shareTitle = jsCallSharedBean.getTitle();
                }
                if (jsCallSharedBean.getSubTitle() == null) {
                    shareSubTitle = "来自示例影院";
                } else {
                    shareSubTitle = jsCallSharedBean.getSubTitle();
                }


                // Type 1 shares a web link, using the image url or the bundled icon when it is
                // empty. Type 2 treats imgUrl as base64 image data and opens the image-share
                // dialog. Any other type does nothing. With {"shareType":2,"imgUrl":"<base64>"}
                // the dialog opens and the url and titles go unused.
                if (shareType == 1) {
                    if (StringUtils.isEmpty(imageUrl)) {
                        image = new UMImage(mContext, R.mipmap.ic_shared_icon);
                    } else {
                        image = new UMImage(mContext, imageUrl);
                    }
                    ShareUtils.openWebLinkPanel(mContext, shareTitle, shareSubTitle, shareUrl, image, null);


                } else if (shareType == 2) {

                    UMImage uMImage = new UMImage(mContext, BitmapUtils.decodeBase64ToBitmap(imageUrl));
                    DialogLauncher.showSharedImageDialog(mContext, uMImage, false);
                }

            }
        }

        @JavascriptInterface
        public void shareWechatSession(String json) throws JSONException {

            if (json == null || json.length() == 0) {
                return;
            }
            // Here the url field carries base64 image data, not a link. It is decoded and shared
            // as an image alongside the bundled icon.
            JSONObject jsonObject = new JSONObject(json);
            String url = "";
            try {
                url = (String) jsonObject.get("url");
                ShareUtils.shareImageWeixinPanel(mContext, new UMImage(mContext, R.mipmap.ic_shared_icon),
                        new UMImage(mContext, BitmapUtils.decodeBase64ToBitmap(url)), null);
            } catch (Exception e) {
                ShareUtils.shareImageWeixinPanel(mContext, new UMImage(mContext, R.mipmap.ic_shared_icon),
                        new UMImage(mContext, BitmapUtils.decodeBase64ToBitmap(url)), null);
            }

        }

        /**
         * 打开详情页
         *
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void vdoIdData(String json) throws JSONException {
            JSONObject jsonObject = new JSONObject(json);
            // getString turns a numeric vdoId into its string form, and a missing key throws
            // JSONException.
            String vdoId = jsonObject.getString("vdoId");
            // DetialActivity reads relationType as an int; getInt takes it as a number or a numeric string.
            int type = jsonObject.getInt("type");


            // Unlike openAlbum, nothing here is caught; the id and type go into the id and
            // relationType extras.
            Intent intent = new Intent(WebActivity.this, DetialActivity.class);
            intent.putExtra("id", vdoId);
            intent.putExtra("relationType", type);
            startActivity(intent);

        }
    }

    /**
     * Drives the progress bar tb_web from load progress; the other overrides add no behaviour.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows it again with that progress, so it
            // reappears on each new navigation.
            if (newProgress == 100) {
                // 网页加载完成
                tb_web.setVisibility(View.GONE);
            } else {
                // 加载中
                tb_web.setVisibility(View.VISIBLE);
                tb_web.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @SuppressLint("NewApi")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

        }

        @Override
        public void onHideCustomView() {


        }

    }

}
