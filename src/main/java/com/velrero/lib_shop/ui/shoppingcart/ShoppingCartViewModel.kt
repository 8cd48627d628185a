/*
 * Sends shopping-cart requests for the cart screen and exposes their results as LiveData. Each
 * method follows the same pattern: it puts string fields in a HashMap, builds a MultipartBody with
 * RequestBodyFactory for the matching ApiInterface URL, and runs the call through
 * launchUIWithResult. On failure every method shows the server's error text as a toast and leaves
 * login failures to the base callback. On success, change and delete post true, getList publishes
 * the cart data, and collect and select change nothing.
 */
package com.velrero.lib_shop.ui.shoppingcart

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.ShoppingCartBean
import com.velrero.net.bean.ShoppingCartLists
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel
import okhttp3.MultipartBody
import java.util.HashMap

class ShoppingCartViewModel : BaseViewModel() {
    /**
     * Only filled by getList when isNeedRefreshList is true, so the cart summary can refresh
     * without replacing the displayed list.
     */
    val goodsListLiveData = MutableLiveData<MutableList<ShoppingCartLists>>()
    val shoppingCartInfoLiveData = MutableLiveData<ShoppingCartBean>()
    /**
     * This and changeGoodsLiveData are only ever set to true on success and never reset here, so
     * observers treat each emission as a completion event.
     */
    val delGoodsLiveData = MutableLiveData<Boolean>()
    val changeGoodsLiveData = MutableLiveData<Boolean>()
    /**
     * Neither of these is written in this class, so they hold no value until some other code sets
     * them.
     */
    val isSelectAll = MutableLiveData<Boolean>()
    val isEditMode = MutableLiveData<Boolean>()
    /**
     * 修改购物车
     */
    fun changeGoods(goods_num: Int,cart_id: String) {
        val param = HashMap<String, String>()
        param["cart_id"] = cart_id
        // Form fields are strings, so a quantity of 3 is sent as "3".
        param["goods_num"] = goods_num.toString()
        val requestBody: MultipartBody = RequestBodyFactory.create(ApiInterface.shoppingCartChangeUrl, param)
        // The first lambda makes the API call, the callback handles failures, and the trailing
        // block sets LiveData through value, which must run on the main thread.
        launchUIWithResult(
            { ApiManager.api.shoppingCartChange(requestBody) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // The server's message is shown as is and may be null.
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    // Only defers to the default login-failure handling.
                    super.onLoginFail(code, message)
                }
            }) {
            changeGoodsLiveData.value = true
        }
    }

    /**
     * 删除购物车
     */
    fun delGoods(cart_id: String) {
        val param = HashMap<String, String>()
        param["cart_id"] = cart_id
        val requestBody: MultipartBody = RequestBodyFactory.create(ApiInterface.shoppingCartDelUrl, param)
        launchUIWithResult(
            { ApiManager.api.shoppingCartDel(requestBody) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            }) {
            delGoodsLiveData.value = true
        }
    }
    /**
     * 请求购物车列表
     */
    fun getList(isNeedRefreshList: Boolean = true) {
            //获取请求body
            val requestBody: MultipartBody = RequestBodyFactory.create(ApiInterface.shoppingCartUrl, HashMap<String, String>())
            // The list request carries no fields of its own; the body comes from the URL and an
            // empty map.
            launchUIWithResult(
                { ApiManager.api.shoppingCartList(requestBody) },
                object : IApiErrorCallback {
                    override fun onError(code: Int?, error: String?) {
                        super.onError(code, error)
                        ToastUtils.showShort(error)
                    }

                    override fun onLoginFail(code: Int?, message: String?) {
                        super.onLoginFail(code, message)
                    }
                }) {
                // Example: getList(false) updates the summary but leaves the list alone; with a
                // null result and a refresh, the list becomes null.
                shoppingCartInfoLiveData.value = it
                if (isNeedRefreshList)
                    goodsListLiveData.value = it?.lists
            }

    }

    fun handleCollectGoods(id: String) {
        val param = HashMap<String, String>()
        param["goods_id"] = id
        // Always sends is_collect as "1"; this method cannot send any other value.
        param["is_collect"] ="1"
        //获取请求body
        val requestBody: MultipartBody = RequestBodyFactory.create(ApiInterface.handleCollectGoodsUrl, param)
        launchUIWithResult(
            { ApiManager.api.handleCollectGoods(requestBody) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            }) {
        }
    }

    fun selectGoods(cartId: String, selected: Int) {
        val param = HashMap<String, String>()
        param["cart_id"] = cartId
        // The Int is sent as text, so 0 becomes "0", and no local selection state is updated here.
        param["selected"] =selected.toString()
        //获取请求body
        val requestBody: MultipartBody = RequestBodyFactory.create(ApiInterface.shoppingCartSelectUrl, param)
        launchUIWithResult(
            { ApiManager.api.shoppingCartSelect(requestBody) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            }) {
        }
    }

}
