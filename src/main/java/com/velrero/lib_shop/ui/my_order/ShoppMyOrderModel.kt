/*
 * Fetches one page of shop orders. getOrderList sends the page number, page size and type as
 * strings in a body built for the order-list endpoint, and launchUIWithResult runs the call. On
 * success the result goes into orderListLiveData for observers. On error the message is shown as a
 * short toast.
 */
package com.velrero.lib_shop.ui.my_order

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.bean.ShopOrderBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

class ShoppMyOrderModel: BaseViewModel() {

    val orderListLiveData: MutableLiveData<ShopOrderBean> = MutableLiveData()


    fun getOrderList(type: String,pageNum:Int,page_size:Int){
        val map: HashMap<String, String> = HashMap()
        map["page_no"] = pageNum.toString()
        map["page_size"] = page_size.toString()
        map["type"] = type
        val body = RequestBodyFactory.create(ApiInterface.shopOrderListUrl,map)

        launchUIWithResult({
            ApiManager.api.shopOrderList(body)
        },object: IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }

        },{
            // Each call replaces the previous value, so an observer only ever sees the most
            // recently loaded page, not a combined list.
            orderListLiveData.value = it
        })
    }
}
