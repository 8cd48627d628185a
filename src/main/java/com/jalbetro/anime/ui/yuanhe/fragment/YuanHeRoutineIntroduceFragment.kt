/*
 * Shows the detail of one route in a WebView: onFirstLoad reads the route id from the arguments,
 * sets up the WebView and then requests the detail. The returned HTML fragment is wrapped by
 * getHtmlData and loaded with no base URL, so the page reports about:blank as its address. When
 * that page finishes, the WebViewClient hides the loading indicator and setToken passes the stored
 * user token to the page's getUserToken script function.
 */
package com.jalbetro.anime.ui.yuanhe.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.SafeHandler

import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentYuanheRoutineInfoBinding
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.new_bean.PathDetailBean
import com.jalbetro.anime.mvp.presenter.AmusementParkPresenter
import com.jalbetro.anime.mvp.view.AmusementParkView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import app.util.SpUtils
import java.util.HashMap

class YuanHeRoutineIntroduceFragment :
    BaseKotlinFragment<FragmentYuanheRoutineInfoBinding, AmusementParkPresenter>(),
    AmusementParkView,
    View.OnClickListener {

    /**
     * Route id sent as the id field of the detail request; empty until onFirstLoad copies it from
     * the arguments.
     */
    private var pathId: String = ""

    companion object {
        const val ARG_PARAM1 = "path_id"

        @JvmStatic
        fun newInstance(pathId: String) =
            YuanHeRoutineIntroduceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, pathId)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_yuanhe_routine_info
    }

    /**
     * Must run before getDetail's reply arrives, since it installs the client that hides the
     * loading indicator and injects the token; JavaScript is enabled so that injected call can
     * run.
     */
    private fun initWeb() {
        val settings: WebSettings = mBinding.webview.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        settings.saveFormData = true
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webview.isVerticalScrollBarEnabled = true
        mBinding.webview.isHorizontalScrollBarEnabled = true
        mBinding.webview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
                // Only the locally loaded detail page gets the token; pages reached through its
                // links have real URLs and are skipped.
                if (isDetailPage(url)) {
                    setToken()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load web links itself; any other scheme is
                // offered to another app through ACTION_VIEW, and true stops the WebView from
                // loading it, even when no app handles it and the exception is only logged.
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    false
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.e(TAG, " Exception is ==== >>> $e")
                    }
                    true
                }
            }
        }

        mBinding.webview.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        CookieManager.getInstance().also {
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(mBinding.webview, true)
        }
    }

    /**
     * Requests the detail on an IO thread and handles the reply on the main thread, where the
     * WebView may be touched; a reply without data, path or content loads nothing.
     */
    fun getDetail() {
        val params: HashMap<String, String> = HashMap()
        params["id"] = pathId
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/path/detail", params)
        ApiClient.getInstance().service.getPathDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {}
            .subscribe(object : Observer<BaseModel<PathDetailBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseModel: BaseModel<PathDetailBean>) {
                    baseModel.data?.path?.content?.let {
                        // A null base URL gives the page the address about:blank, which
                        // isDetailPage relies on.
                        mBinding.webview.loadDataWithBaseURL(null,
                            getHtmlData(it.value),
                            "text/html",
                            "utf-8",
                            null)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, " getDetail error ==== >>> $e")
                    hideLoading()
                    context?.let {
                        Toast.makeText(it, e.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onComplete() {}
            })
    }

    /**
     * 获取从后台返回的图片md拼接的html ， 如果不需要拼接去掉即可
     */
    private fun getHtmlData(bodyHTML: String): String {
        // Fixes the viewport to device width with zoom off, stretches images to full width with
        // proportional height and removes default margins.
        val head =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>"
        return "<html>$head<body style=\"line-height:2.0\">$bodyHTML</body></html>"
    }

    private fun setToken() {
        // The one-second delay gives the page time to define getUserToken; the URL is checked
        // again because the user may have left the detail page meanwhile.
        SafeHandler().postDelayed({
            if (!isDetailPage(mBinding.webview.url)) {
                return@postDelayed
            }
            // A missing token is written into the script call as the text null.
            val token = SpUtils.get("token") as String?
            mBinding.webview.evaluateJavascript("javascript:getUserToken('$token')") {}
        }, 1_000)
    }

    /**
     * 详情内容通过 loadDataWithBaseURL(null, ...) 加载，其地址为 about:blank
     */
    private fun isDetailPage(url: String?): Boolean {
        return url == "about:blank"
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}
    override fun initView() {}
    override fun onFirstLoad() {
        arguments?.let {
            // The string template turns a missing argument into the text null rather than leaving
            // pathId empty.
            pathId = "${it.getString(ARG_PARAM1)}"
        }
        initWeb()
        getDetail()
    }

    override fun createPresenter(): AmusementParkPresenter {
        return AmusementParkPresenter(this)
    }

    override fun getDataSuccess(o: BaseModel<CommonListBean>) {

    }

    override fun onClick(v: View?) {

    }
}
