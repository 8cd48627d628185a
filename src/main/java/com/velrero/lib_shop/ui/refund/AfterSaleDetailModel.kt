/*
 * Fetches an after-sale application's detail and cancels an application, each by sending a map
 * holding only the id through RequestBodyFactory for the matching endpoint and running the call
 * with launchUIWithResult. Errors show the server message as a toast, and results reach the screen
 * through the two LiveData fields.
 */
package com.velrero.lib_shop.ui.refund

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.AfterSaleOrderDetailBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

class AfterSaleDetailModel : BaseViewModel() {
    val afterSaleApplyDetailLiveData = MutableLiveData<AfterSaleOrderDetailBean>()

    /**
     * Only ever set to true, and only when the cancel call returns a non-null result.
     */
    val cancelApplyLiveData = MutableLiveData<Boolean>()

    fun cancleApply(id:String) {
        val map = HashMap<String, String>()
        map["id"] = id
        val body = RequestBodyFactory.create(ApiInterface.afterSaleCanclelUrl, map)
        launchUIWithResult({ ApiManager.api.afterSaleCancle(body) }, object :
            IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }


        }, {
            // A null result leaves cancelApplyLiveData untouched, so observers see no update.
            it?.run {
                cancelApplyLiveData.value = true
            }
        })

    }

    fun getAfterSaleDetail(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        val body = RequestBodyFactory.create(ApiInterface.afterSaleDetailUrl, map)
        launchUIWithResult({ ApiManager.api.afterSaleDetail(body) }, object :
            IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }


        }, {
            // Assigned as received, so a null result reaches observers as null.
            afterSaleApplyDetailLiveData.value = it
        })
    }
}
