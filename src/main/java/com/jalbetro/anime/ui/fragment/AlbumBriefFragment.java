/*
 * Shows an HTML fragment, passed as the "content" argument, in a WebView with a progress bar.
 * newInstance packs the string into the arguments bundle. On first load the fragment reads it
 * back, configures the WebView settings, clients and cookies, wraps the fragment in a full page
 * with getHtmlData and loads it. BriefWebChromeClient drives the progress bar while the page
 * loads.
 */
package com.jalbetro.anime.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BasePresenter;

public class AlbumBriefFragment extends BaseFragment {

    @BindView(R.id.tb_web)
    public ProgressBar tb_web;
    @BindView(R.id.web)
    public WebView web;

    public String htmlContent;

    /**
     * Instance method that builds a new fragment rather than setting up this one; the returned
     * fragment's arguments are what onFirstLoad reads, so a fragment created any other way has no
     * arguments bundle.
     */
    public AlbumBriefFragment newInstance(String content) {
        AlbumBriefFragment homeFragment = new AlbumBriefFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_brief;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFirstLoad() {
        // Expects the bundle from newInstance; a missing key gives null, which string
        // concatenation in getHtmlData turns into the text null inside the body.
        htmlContent = getArguments().getString("content");
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        web.setVerticalScrollBarEnabled(true);
        web.setHorizontalScrollBarEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link followed in the page itself
                // instead of passing it to another app.
                return false;
            }
        });
        web.setWebChromeClient(new BriefWebChromeClient());

        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so http resources load inside pages
        // whatever their origin.
        web.getSettings().setMixedContentMode(0);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        mCookieManager.setAcceptThirdPartyCookies(web, true);

        web.loadDataWithBaseURL(null, getHtmlData(htmlContent), "text/html", "utf-8", null);
    }

    public class BriefWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // At 100 the bar is hidden; any lower value shows it at that position, e.g. 40 shows
            // the bar at 40. The null checks skip the bar when the bound view is null.
            if (progress == 100) {
                if (tb_web != null)
                    tb_web.setVisibility(View.GONE);
            } else {
                if (tb_web != null) {
                    tb_web.setVisibility(View.VISIBLE);
                    tb_web.setProgress(progress);
                }
            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Left empty, so a page's request to show a full-screen custom view displays nothing.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
        }
    }

    /**
     * Wraps the body in a page whose viewport matches the device width with user zoom off and
     * whose style stretches every img to full width with proportional height and removes default
     * margins; e.g. "<p>Hi</p>" becomes <html><head>…</head><body><p>Hi</p></body></html>.
     */
    public final String getHtmlData(String bodyHTML) {
        String head = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>";
        return "<html><head>" + head + "</head><body>" + bodyHTML + "</body></html>";
    }
}
