/*
 * Loads the logistics detail for an order id and exposes it in detailLiveData, which
 * LogisticsDetailActivity observes. A success publishes the bean, while a parse error publishes
 * null so the screen can react to an unreadable response. Other errors and login failures only run
 * the base callback and leave the value as it was.
 */
package com.velrero.lib_shop.ui.logistics

import androidx.lifecycle.MutableLiveData

import com.velrero.net.bean.LogisticsDetailBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.error.ERROR
import com.almevio.network.viewmodel.BaseViewModel

import java.util.HashMap

import okhttp3.MultipartBody

class LogisticsDetailModel : BaseViewModel() {
    val detailLiveData = MutableLiveData<LogisticsDetailBean?>()
    fun getDetail(mOrderId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = mOrderId
        val body: MultipartBody = RequestBodyFactory.create(ApiInterface.getLogisticsDetailUrl, map)
        launchUIWithResult({ ApiManager.api.getLogisticsDetail(body) },object :IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Only the PARSE_ERROR code clears the data. Any other error code skips this
                // branch and emits nothing.
                if (code == ERROR.PARSE_ERROR.code) {
                    detailLiveData.value = null
                }
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }) { detailLiveData.value = it }
    }
}
