/*
 * Shows a shop page in a YouzanBrowser and signs the current user into the shop. onViewCreated
 * reads the stored user, starts an asynchronous request for a connect id, builds the views and
 * loads the url from the arguments. When the request ends, syncUserInfo logs in with that id and
 * pushes the returned token into the browser. The base class and youzanBrowser both look up
 * R.id.view, so they hold the same browser. Back and close buttons, the host activity's back key
 * and file-chooser results all act on that one browser.
 */
package com.jalbetro.anime.ui.youzan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.YouZanOpenIdBean;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdkx5.YouzanBrowser;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;

import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

import app.util.PermissionUtil;

import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public class YouzanFragment extends WebViewFragment {
    public YouzanBrowser youzanBrowser;
    public ImageView backButton;
    public ImageView closeButton;
    public TextView titleView;
    public TextView shareView;
    public LinearLayout titleBar;
    public View loadingView;
    /**
     * This code is only compared in onActivityResult. Chooser launches in registerBridgeHandlers
     * use the code the SDK supplies, and that code comes back through onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 0x00001000;
    public String url;
    /**
     * Set only from a connect-id response that carries data. While it is empty, syncUserInfo skips
     * the shop login.
     */
    public String connectId;
    public UserInfo userInfo;
    /**
     * Comes from the "name" argument. When it is empty, the first finished page's own title fills
     * it, and later pages keep that title.
     */
    public String pageTitle;
    /**
     * Held so onDestroyView can dispose the request, after which no result is delivered to a
     * fragment that has no views.
     */
    private Disposable connectIdDisposable;
    /**
     * Success and failure both go on to syncUserInfo. On failure connectId stays unset, and no
     * shop login is made.
     */
    public void fetchConnectId() {
        HashMap<String, Object> params = new HashMap<>();
        MultipartBody requestBody = RequestBodyFactory.create(
                "/client/api/v1/user/youzan/connectid",
                params
        );
        // Network work runs on the io scheduler and the callbacks run on the main thread. So
        // syncUserInfo runs after onViewCreated has returned, by which time initViews has set
        // youzanBrowser.
        ApiClient.getInstance().getService().fetchYouzanConnectId(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .subscribe(new Observer<BaseModel<YouZanOpenIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        connectIdDisposable = d;
                    }

                    @Override
                    public void onNext(BaseModel<YouZanOpenIdBean> model) {
                        YouZanOpenIdBean openIdBean = model.getData();
                        if (openIdBean != null) { // a refused request (signed out) has no data
                            connectId = openIdBean.connect_id;
                        }
                        syncUserInfo(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        syncUserInfo(userInfo);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public YouzanFragment(){}

    /**
     * Sets url and hideTitleBar directly. Arguments set later still replace url in onViewCreated,
     * even with null when they lack a "url" key.
     */
    public YouzanFragment(String url, boolean hideTitleBar){
        this.url = url;
        this.hideTitleBar = hideTitleBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the file chooser code (4096), a non-OK result is reported through syncNot and an OK
        // result passes its data to receiveFile. Every other request code passes its data to receiveFile.
        if (FILE_CHOOSER_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK != resultCode) {
                youzanBrowser.syncNot();
            } else {
                youzanBrowser.receiveFile(requestCode, data);
            }
        } else {
            youzanBrowser.receiveFile(requestCode, data);
        }
    }
    /**
     * Only the two-argument constructor sets this. When true, onViewCreated hides the whole title
     * bar.
     */
    public boolean hideTitleBar = false;
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setColor(getActivity(),getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(getActivity());
        // The stored user is read once here. syncUserInfo does nothing if it is null.
        userInfo = (UserInfo) SpUtils.get("userInfo");
        fetchConnectId();
        initViews(view);
        if(hideTitleBar){
            titleBar.setVisibility(View.GONE);
        }
        // These keys match YouzanActivity.EXTRA_URL and EXTRA_NAME. When arguments exist they
        // override any constructor url, and the title view shows the name, which may be null.
        if(null!=getArguments()) {
            url = getArguments().getString("url");
            pageTitle = getArguments().getString("name");
            titleView.setText(pageTitle);
        }
        // With no url the views stay set up but nothing loads. The login still follows when the
        // connect-id request ends.
        if(StringUtils.isEmpty(url))
            return;
        youzanBrowser.loadUrl(url);
    }

    /**
     * Example: with only the first page loaded, canGoBack is false and the host activity finishes.
     * After one link has been followed, the first call returns to the first page instead.
     */
    public void goBackOrFinish(){
        if (youzanBrowser.canGoBack()) {
            youzanBrowser.pageGoBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * A null user returns before anything happens, including setting the WebChromeClient. The
     * login runs only when the connect id is non-empty, and uses it as the identity. The avatar is the
     * URI path, or "" when there is none. The failure callback is ignored.
     */
    public final void syncUserInfo(UserInfo userInfo){
        if(null==userInfo)
            return;
        if(!StringUtils.isEmpty(connectId))
        YouzanSDK.yzlogin(
                connectId, userInfo.getAvatar()==null?"":userInfo.getAvatar().getPath(),
                "",userInfo.getMobile(),"0", new YzLoginCallback() {
                    @Override
                    public void onSuccess(final YouzanToken token) {
                        // View.post runs the token sync on the UI thread, whichever thread
                        // delivers the login callback.
                        youzanBrowser.post(new  Runnable() {
                            public void run() {
                                youzanBrowser.sync(token);
                            }
                        });
                    }

                    @Override
                    public void onFail(String s) {

                    }
                });
        // A new chrome client is set on each call, both after the connect-id request and on every
        // auth event. Each one replaces the last with the same behaviour.
        youzanBrowser.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
                // Passing retain as false means the granted permission is not remembered for later
                // requests from that origin.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                PermissionUtil.requestPermissions(getActivity(), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permission, boolean all) {
                        //允许
                        callback.invoke(origin, true, false);
                    }
                }, "android.permission.ACCESS_COARSE_LOCATION");
            }
        });
    }

    public final void initViews(View root){
        // This uses the same view id as getBrowserViewId, so it is the browser the base class
        // pauses, resumes and destroys.
        youzanBrowser = root.findViewById(R.id.view);
        backButton = root.findViewById(R.id.iv_back);
        titleBar = root.findViewById(R.id.title_bar);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackOrFinish();
            }
        });
        closeButton = root.findViewById(R.id.iv_close);
        closeButton.setVisibility(View.VISIBLE);
        // Close finishes the activity at once, whatever page history the browser holds.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleView = root.findViewById(R.id.tv_title);
        titleView.setText("");
        shareView = root.findViewById(R.id.tv_right);
        shareView.setText("分享");
        // The share button starts hidden. When tapped, it asks the browser to share the current
        // page.
        shareView.setVisibility(View.GONE);
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                youzanBrowser.sharePage();
            }
        });
        youzanBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On a certificate error, this client cancels the request instead of proceeding.
                sslErrorHandler.cancel();
            }
        });

        // 事件监听
        youzanBrowser.subscribe(new AbsCheckAuthMobileEvent() {});
        // Each auth event re-syncs the user info loaded in onViewCreated.
        youzanBrowser.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean isSuccess) {
                syncUserInfo(userInfo);
            }
        });
        youzanBrowser.subscribe(new AbsCheckAuthMobileEvent() {});
        youzanBrowser.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page but only fills an empty title. Example: with no
                // "name" argument and a first page titled Shop, the title becomes Shop, and later
                // pages leave it unchanged.
                if(ObjectUtils.isEmpty(pageTitle)){
                    pageTitle = view.getTitle();
                    titleView.setText(pageTitle);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }

    /**
     * Subscribes the browser's SDK event handlers: a login on auth, external chooser launches and
     * sharing. The state and payment-finished handlers do nothing.
     */
    public final void registerBridgeHandlers() {
        youzanBrowser.subscribe(new AbsCheckAuthMobileEvent() {});

        youzanBrowser.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean success) {
                // Unlike syncUserInfo, this reads the stored user afresh and logs in with its
                // nickname as the identity, not the connect id.
                final UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
                YouzanSDK.yzlogin(userInfo.getNickname(), userInfo.getAvatar().getPath(), "",userInfo.getMobile(),"0", new YzLoginCallback() {

                    @Override
                    public void onSuccess(final YouzanToken token) {
                        youzanBrowser.post(new  Runnable() {
                            public void run() {
                                youzanBrowser.sync(token);
                            }
                        });
                    }

                    @Override
                    public void onFail(String s) {}

                });
            }

        });

        youzanBrowser.subscribe(new AbsCheckAuthMobileEvent() {});
        youzanBrowser.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int code) throws ActivityNotFoundException {
                // 在需要打开外部应用的时候会被调用
                startActivityForResult(intent, code);
            }
        });
        youzanBrowser.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {

            }
        });
        youzanBrowser.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel shareData) {
                // 在分享操作发生的时候会被调用
                String link = shareData.getDesc()+shareData.getLink();

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, link);
                share.putExtra(Intent.EXTRA_SUBJECT, shareData.getTitle());
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                startActivity(share);
            }
        });

        youzanBrowser.subscribe(new AbsPaymentFinishedEvent() {
            @Override
            public void call(Context context, TradePayFinishedModel youzanEvent) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a still-running connect-id request from calling syncUserInfo after the
        // views are gone. The base class then clears viewAttached.
        if (connectIdDisposable != null) {
            connectIdDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Both ids point the base class at the same layout and browser view that initViews reads.
     */
    @Override
    public int getBrowserViewId() {
        return R.id.view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youzan;
    }
}
