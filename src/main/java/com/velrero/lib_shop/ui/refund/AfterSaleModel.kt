/*
 * Drives the after-sale (refund) screens: it loads an order item's goods info, pages the
 * application list, uploads evidence images, cancels an application, and submits or resubmits one.
 * Most requests put string parameters in a map and build a body from it with RequestBodyFactory
 * under the matching ApiInterface URL. They then run through launchUIWithResult, which shows a
 * toast on error and publishes success to a LiveData the UI observes. The image upload goes
 * through launchUI with its own error handler. The two upload LiveData hold state across calls,
 * and a successful cancel also notifies other screens through EventBus.
 */
package com.velrero.lib_shop.ui.refund

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.AfterSaleApplySuccess
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.AfterSaleOrderInfoBean
import com.velrero.net.bean.RefreshShopAfterSaleListEvent
import com.velrero.net.bean.ShopCommonListBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import app.util.ToastUtils2
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File

class AfterSaleModel : BaseViewModel() {
    /**
     * Each successful list call replaces this with the returned page, so merging pages is left to
     * the observer.
     */
    val afterSaleGoodsListLiveData = MutableLiveData<ShopCommonListBean<AfterSaleBean>>()
    /**
     * Only ever set to true, and only when the cancel call returns a non-null result.
     */
    val cancelApplyLiveData = MutableLiveData<Boolean>()
    val goodsInfoBeanLiveData = MutableLiveData<AfterSaleOrderInfoBean>()

    /**
     * One instance shared by every upload; each call overwrites it, so observers see only the
     * latest upload's outcome.
     */
    val uploadImgLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list so the add in uploadImg never meets a null value; nothing in this
     * class clears it, so URLs pile up across uploads.
     */
    val uploadImgListLiveData = MutableLiveData<MutableList<String>>().apply { value = ArrayList() }
    val afterSaleApplySuccessLiveData = MutableLiveData<AfterSaleApplySuccess>()

    /**
     * 获取售后商品信息
     */
    fun getAfterSaleGoodsInfo(order_id: String, item_id: String) {
        // The map holds only strings, so every value is passed as text under the server's
        // parameter name.
        val map: MutableMap<String, String> = HashMap()
        map["order_id"] = order_id
        map["item_id"] = item_id
        val body = RequestBodyFactory.create(ApiInterface.afterSaleGoodsInfoUrl, map)
        launchUIWithResult({
            ApiManager.api.afterSaleGoodsInfo(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // The server's error message is shown as a toast, while login failures fall
                // through to the default handling.
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, { after_sale_goodInfoBean ->
                goodsInfoBeanLiveData.value = after_sale_goodInfoBean
        })
    }

    /**
     * 获取售后申请列表
     */
    fun getAfterSaleList(type: String, pageNum: Int, pageSize: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type
        // With pageNum 2 and pageSize 10 the body carries page_no "2" and page_size "10".
        map["page_no"] = pageNum.toString()
        map["page_size"] = pageSize.toString()
        val body = RequestBodyFactory.create(ApiInterface.afterSaleListUrl, map)
        launchUIWithResult({
            ApiManager.api.afterSaleList(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }

        }, { afterSaleListBean ->
                afterSaleGoodsListLiveData.value = afterSaleListBean
            }
        )
    }

    /**
     * 上传售后图片
     */
    fun uploadImg(file: File): MutableLiveData<Boolean> {
        // No form fields are sent, only the file itself.
        val body = RequestBodyFactory.buildWithFile(ApiInterface.formimageUrl, mutableMapOf<String, String>(), file)
        launchUI(
            { errorCode: Int?, errorMsg: String? ->
                ToastUtils2.show(errorMsg)
                // Marks the upload as failed, which observers of the shared status LiveData also
                // receive.
                uploadImgLiveData.value = false
            }
        ) {
            val res = ApiManager.api.formimage(body)
            // The returned base_url is added before isSuccess is written; after two uploads the
            // list holds both URLs in completion order.
            uploadImgListLiveData.value?.add(res.data.base_url)
            uploadImgLiveData.value = res.isSuccess
        }
        // Returns the shared field itself, so the caller can observe this upload without
        // referencing the field.
        return uploadImgLiveData
    }

    //取消申请
    fun cancleApply(after_sale_id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = after_sale_id
        val body = RequestBodyFactory.create(ApiInterface.afterSaleCanclelUrl, map)
        launchUIWithResult({
            ApiManager.api.afterSaleCancle(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }

        }, { cancleResult: List<Void>? ->
            EventBus.getDefault().post(RefreshShopAfterSaleListEvent())
                // The refresh event above is posted on every success callback, even when the
                // result is null.
                cancleResult?.let { cancelApplyLiveData.value = true }
            }
        )
    }

    /**
     * 售后申请提交
     *
     * @param order_id      订单id
     * @param item_id       商品id
     * @param remake        备注
     * @param refund_type   退款类型
     * @param img           图片url字符串
     */
    fun afterSalePost(
        order_id: String,
        item_id: String,
        afterSaleId: String,
        reson: String,
        refund_type: Int,
        remake: String,
        img: String,
        isPostAgain: Boolean = false
    ) {
        val map: MutableMap<String, String> = HashMap()
        // A resubmission is identified by the existing work-order id, while a new application is
        // identified by order_id plus item_id.
        if (isPostAgain) {
            map["id"] = afterSaleId //工单id
        } else {
            map["order_id"] = order_id
            map["item_id"] = item_id
        }
        map["reason"] = reson
        map["refund_type"] = refund_type.toString()
        map["remark"] = remake
        map["img"] = img
        // The URL here and the API method below are both chosen by isPostAgain and must stay in
        // step.
        val body =
            RequestBodyFactory.create(
                if (!isPostAgain) ApiInterface.afterSalePostUrl else ApiInterface.afterSalePostAgainUrl,
                map
            )
        launchUIWithResult({
            if (!isPostAgain) ApiManager.api.afterSalePost(body) else ApiManager.api.afterSalePostAgain(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastUtils.showShort(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }

        }, { applyResult: AfterSaleApplySuccess? ->
             afterSaleApplySuccessLiveData.value = applyResult
            }
        )
    }
}
