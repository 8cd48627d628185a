package com.velrero.lib_shop.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.BestList
import com.velrero.net.bean.GoodsInfoBean
import com.velrero.net.bean.ShopBannerBean
import com.velrero.net.bean.ShopHomeBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

/**
 * Holds the shop home screen's observable data; each request method puts its parameters in a
 * string map, wraps the map with RequestBodyFactory together with the matching ApiInterface URL
 * constant, and passes the API call to launchUIWithResult with an error toast and a success
 * handler.
 */
class ShopMainViewModel : BaseViewModel() {
    val homeInfoLiveData = MutableLiveData<ShopHomeBean>()

    val bannerLiveData = MutableLiveData<ShopBannerBean>()

    val hotLiveData = MutableLiveData<List<GoodsInfoBean>>()

    /**
     * Filled by getBestList; each page replaces the previous value.
     */
    val recommendLiveData = MutableLiveData<BestList>()
    val shopMainRepository: ShopMainRepository by lazy {
        ShopMainRepository()
    }

    /**
     * Adds exactly one unit of the given item; the result updates no LiveData and is reported only
     * by toasts.
     */
    fun addShoppingCart(item_id: String) {
        val map = HashMap<String, String>()
        map["item_id"] = item_id
        map["goods_num"] = "1"
        val body = RequestBodyFactory.create(ApiInterface.addShoppingCartUrl, map)
        launchUIWithResult(
            call = {
                ApiManager.api.addShoppingCart(body)
            },

            errorCallback = object :
                IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // The base error handling runs first, then the server's error text is toasted.
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                if (it != null) {
                    // The success toast appears only when the call returns a non-null result.
                    ToastUtils.showLong("添加成功")
                }
            }
        )
    }

    /**
     * The page number is sent as its decimal string under "page_no"; observers must merge pages
     * themselves, because the success handler overwrites recommendLiveData.
     */
    fun getBestList(pageNum: Int) {
        val map = HashMap<String, String>()
        map["page_no"] = pageNum.toString()
        val body = RequestBodyFactory.create(ApiInterface.getBestListUrl, map)
        launchUIWithResult(
            call = {
                ApiManager.api.getBestList(body)
            },

            errorCallback = object :
                IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                recommendLiveData.value = it
            }
        )
    }

    /**
     * Sends an empty parameter map, so the request carries only what RequestBodyFactory adds for
     * the URL.
     */
    fun getHomeInfo() {
        val map = HashMap<String, String>()
        val body = RequestBodyFactory.create(ApiInterface.shopMainInfoUrl, map)
        launchUIWithResult(
            call = {
                ApiManager.api.shopHomeInfo(body)
            },

            errorCallback = object :
                IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                homeInfoLiveData.value = it
            }
        )
    }
}
