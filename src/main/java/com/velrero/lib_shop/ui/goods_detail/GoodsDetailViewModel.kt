/*
 * Drives a goods detail screen by turning user actions into API requests and publishing results
 * through LiveData. Each action puts string fields into a map and passes it, with its endpoint
 * constant, to RequestBodyFactory.create to build a multipart body. It then runs the call through
 * launchUIWithResult with an error callback that toasts the server message. Loading the detail
 * sets both the goods bean and the collect flag, and a collect toggle rewrites that same flag, so
 * whichever request finishes last decides it. Adding to the cart and toggling collection require
 * login, but loading the detail does not.
 */
package com.velrero.lib_shop.ui.goods_detail

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.net.bean.GoodsDetailBean
import com.velrero.net.bean.GoodsItem
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

import okhttp3.MultipartBody

class GoodsDetailViewModel : BaseViewModel() {

    val goodsDetailLiveData = MutableLiveData<GoodsDetailBean>()
    /**
     * Collected state of the shown goods: filled from the detail's is_collect and overwritten
     * after each successful collect toggle.
     */
    val isCollectLiveData = MutableLiveData<Boolean>()
    val isGoodsOffShelf = MutableLiveData<Boolean>()

    val repository by lazy { GoodsDetailRepository() }

    // 加入购物车
    fun addShoppingCart(curSelGoodsItem: GoodsItem) {

        // Checked before the body is built, so a guest gets a toast and no network call is made.
        if (!ShopManager.instance.isLogin(null)) {

            ToastUtils.showShort("您还未登录")
            return
        }

        val map = HashMap<String, String>()
        map["item_id"] = curSelGoodsItem.id.toString()
        // The chosen quantity is sent as text; for example, id 12 with selectCount 3 sends item_id
        // "12" and goods_num "3".
        map["goods_num"] = curSelGoodsItem.selectCount.toString()
        val body: MultipartBody = RequestBodyFactory.create(
            ApiInterface.addShoppingCartUrl, map
        )

        launchUIWithResult(
            { ApiManager.api.addShoppingCart(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, errorMsg: String?) {
                    super.onError(code, errorMsg)
                    ToastUtils.showLong(errorMsg)
                }

                // Adds nothing to the default login-failure handling.
                override fun onLoginFail(code: Int?, errorMsg: String?) {
                    super.onLoginFail(code, errorMsg)
                }
            },
            { if (it != null) ToastUtils.showLong("添加成功") }
        )
    }


    /*
     * 获取商品详情
     */
    fun getGoodsDetail(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id

        val body: MultipartBody = RequestBodyFactory.create(
            ApiInterface.goodsDetailUrl, map
        )

        launchUIWithResult(
            { ApiManager.api.goodsDetail(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, errorMsg: String?) {
                    super.onError(code, errorMsg)
                    ToastUtils.showShort(errorMsg)
                }

                override fun onLoginFail(code: Int?, errorMsg: String?) {
                    super.onLoginFail(code, errorMsg)
                }
            },
            {
                // A null result leaves the previous detail and collect flag in place.
                if (null != it) {
                    goodsDetailLiveData.value = it
                    // Any nonzero value counts as collected, so 0 gives false and 1 or 2 give
                    // true.
                    isCollectLiveData.value = (it.is_collect != 0)
                }
            }
        )
    }


    /*
     * 收藏/取消收藏商品
     */
    fun handleCollectGoods(id: String, is_collect: Int) {

        if (!ShopManager.instance.isLogin(null)) {

            ToastUtils.showShort("您还未登录")
            return
        }

        val map = HashMap<String, String>()
        map["goods_id"] = id
        // The target state is sent, not the current one: 1 asks to collect, and any other value is
        // treated as uncollect by the toast and flag below.
        map["is_collect"] = is_collect.toString()

        val body: MultipartBody = RequestBodyFactory.create(
            ApiInterface.handleCollectGoodsUrl, map
        )

        launchUIWithResult(
            { ApiManager.api.handleCollectGoods(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, errorMsg: String?) {
                    super.onError(code, errorMsg)
                    ToastUtils.showShort(errorMsg)
                }

                override fun onLoginFail(code: Int?, errorMsg: String?) {
                    super.onLoginFail(code, errorMsg)
                }
            },
            {
                ToastUtils.showShort(if (is_collect == 1) "收藏成功" else "取消收藏成功")
                // The flag comes from the requested value, not from the response, which this block
                // never reads.
                isCollectLiveData.value = (is_collect == 1)
            }
        )
    }

}
