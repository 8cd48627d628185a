/*
 * Fetches one goods order's detail by its id and publishes the result in goodsOrderDetailLiveData
 * for whoever observes it.
 */
package com.velrero.lib_shop.ui.goods_order_detail

import androidx.lifecycle.MutableLiveData

import com.velrero.net.bean.GoodsOrderDetailBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

import java.util.HashMap

import okhttp3.MultipartBody

class GoodsOrderDetailModel : BaseViewModel() {
    val goodsOrderDetailLiveData = MutableLiveData<GoodsOrderDetailBean>()
    fun getOrderDetail(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        // The single id entry is packed into a multipart body built with the order-detail endpoint
        // URL.
        val body: MultipartBody = RequestBodyFactory.create(ApiInterface.orderDetailUrl, map)

        // Both error overrides only defer to the default callback behaviour, so a failure leaves
        // the LiveData unchanged and observers receive nothing.
        launchUIWithResult({ApiManager.api.orderDetail(body)},object : IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }){
            goodsOrderDetailLiveData.value = it

        }
    }
}
