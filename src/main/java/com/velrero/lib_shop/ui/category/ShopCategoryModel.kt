/*
 * Backs a shop category screen with three network calls: fetch the categories, fetch all goods,
 * and add one item to the cart. Each call builds a request body from its endpoint URL and a
 * parameter map, then runs the request through launchUIWithResult. On failure, the error text
 * passed to onError is shown in a toast. The two list results go into LiveData fields for
 * observers to read, while the cart call publishes nothing and only shows a toast.
 */
package com.velrero.lib_shop.ui.category

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.AllCategoryBean
import com.velrero.net.bean.AllGoodsBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

class ShopCategoryModel : BaseViewModel() {
    /**
     * Holds the latest category response, which may be null because the success block stores
     * whatever value it receives.
     */
    val categoryLiveData = MutableLiveData<AllCategoryBean?>()
    val allGoodsLiveData = MutableLiveData<AllGoodsBean?>()


    /**
     * The request always asks for a quantity of one, and the item id is sent unchanged as item_id.
     */
    fun addShoppingCart(item_id: String) {
        val url = ApiInterface.addShoppingCartUrl
        val params: MutableMap<String, String> = HashMap()

        params["item_id"] = item_id
        params["goods_num"] = "1"
        val body = RequestBodyFactory.create(url, params)

        launchUIWithResult({
            ApiManager.api.addShoppingCart(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showLong(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, {
            // The success toast appears only for a non-null result, and a null result passes
            // silently.
            if (it != null) {
                ToastUtils.showLong("添加成功")
            }
        })
    }

    fun getAllGoods() {
        val url = ApiInterface.allGoodsUrl
        val params: MutableMap<String, String> = HashMap()
        // No parameters are sent, so the body comes from the URL and an empty map.
        val body = RequestBodyFactory.create(url, params)
        launchUIWithResult({
            ApiManager.api.allGoods(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, {
            // LiveData only allows a direct value assignment on the main thread, so this block
            // must run there.
            allGoodsLiveData.value = it
        })

    }

    fun getCategoryData() {
        val url = ApiInterface.allCategoryUrl
        val params: MutableMap<String, String> = HashMap()
        val body = RequestBodyFactory.create(url, params)
        launchUIWithResult({
            ApiManager.api.allCategory(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, {
            categoryLiveData.value = it
        })
    }
}
