/*
 * Turns an order-list button code into an action. Cancel, confirm-receipt and delete first show a
 * tip dialog, then call the server. Pay calls the server straight away, logistics opens a detail
 * screen, and go-comment opens the order detail screen. Each server call runs in a coroutine scope
 * built from Dispatchers.Main plus the caller's Job, so cancelling that Job stops the request. The
 * network call runs on IO inside runCatching, and results are handled back on Main with toasts, an
 * EventBus list-refresh event and the optional callback.
 */
package com.velrero.lib_shop.utils

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.bean.GoodsOrderBtnEnum
import com.velrero.lib_shop.dialog.ShopCommenTipDialog
import com.velrero.lib_shop.ui.goods_order_detail.GoodsOrderDetailActivity
import com.velrero.lib_shop.ui.logistics.LogisticsDetailActivity
import com.velrero.net.bean.PayInfosBean
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

object OrderBtnClickUtils {

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs; a null listener just skips them.
     */
    interface OnOrderBtnClickResponse {
        fun OnSuccess() {}
        fun OnDelSuccess() {}
        fun OnErro() {}
    }

    /**
     * 取消订单
     */
    fun cancleOrder(orderId: String, job: Job, listener: OnOrderBtnClickResponse?) {
        // Adding the caller's job to the scope ties this request to it, so cancelling that job
        // cancels both the Main block and the nested IO call.
        CoroutineScope(Dispatchers.Main + job).async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["id"] = orderId
            val body = RequestBodyFactory.create(ApiInterface.cancelOrderUrl, map)
            // runCatching turns a thrown network or parse error into a failed Result, so nothing
            // is thrown out of the coroutine.
            val deferred = async(Dispatchers.IO) {
                runCatching { ApiManager.api.cancelOrder(body) }
            }
            // On a thrown error, the exception message is shown and the block exits early, with no
            // listener callback here, unlike confirm and delete.
            val bean = deferred.await().getOrElse {
                ToastUtils.showShort(it.message)
                return@async
            }
            if (bean.isSuccess) {
                ToastUtils.showShort("订单取消成功")
                // Posting the refresh event before the callback lets any subscribed order list
                // reload, whether or not a listener was passed.
                EventBus.getDefault().post(RefreshShopOrderListEvent())
                listener?.OnSuccess()
            }else{
                ToastUtils.showShort(bean.message)
            }



        }
    }

    /**
     * 确认收货
     */
    fun comfirmOrder(orderId: String, job: Job, listener: OnOrderBtnClickResponse?) {
        CoroutineScope(Dispatchers.Main + job).async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["id"] = orderId
            val body = RequestBodyFactory.create(ApiInterface.confirmOrderUrl, map)
            val deferred = async(Dispatchers.IO) {
                runCatching { ApiManager.api.comfirmOrder(body) }
            }
            val bean = deferred.await().getOrElse {
                ToastUtils.showShort(it.message)
                listener?.OnErro()
                return@async
            }
            // A failed confirm shows the server message and calls OnErro.
            if (bean.isSuccess) {
                // Unlike cancel and delete, a successful confirm shows no toast; only the refresh
                // event and OnSuccess follow.
                EventBus.getDefault().post(RefreshShopOrderListEvent())
                listener?.OnSuccess()
            } else {
                ToastUtils.showShort(bean.message)
                listener?.OnErro()
            }

        }
    }

    /**
     * 删除订单
     */
    fun delOrder(orderId: String, job: Job, listener: OnOrderBtnClickResponse?) {
        CoroutineScope(Dispatchers.Main + job).async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["id"] = orderId
            val body = RequestBodyFactory.create(ApiInterface.delOrderUrl, map)
            val deferred = async(Dispatchers.IO) {
                runCatching { ApiManager.api.delOrder(body) }
            }
            val bean = deferred.await().getOrElse {
                ToastUtils.showShort(it.message)
                listener?.OnErro()
                return@async
            }
            // A failed delete shows the server message and calls OnErro. Success calls OnDelSuccess rather than OnSuccess.
            if (bean.isSuccess) {
                ToastUtils.showShort("订单已删除")
                EventBus.getDefault().post(RefreshShopOrderListEvent())
                listener?.OnDelSuccess()
            } else {
                ToastUtils.showShort(bean.message)
                listener?.OnErro()
            }
        }
    }

    fun payOrder(
        context: Context,
        orderId: String,
        job: Job,
        listener: OnOrderBtnClickResponse?
    ) {
        // The listener is passed in, but no callback is made on any outcome; a failure only shows
        // a toast.
        CoroutineScope(Dispatchers.Main + job).async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["from"] = "order"
            map["order_id"] = orderId
            map["order_source"] = "6"

            val map1 = RequestBodyFactory.create(ApiInterface.shopOrderPrepayUrl, map)
            val deferred = async(Dispatchers.IO) {
                runCatching { ApiManager.api.shopOrderPrepay(map1) }
            }
            val bean = deferred.await().getOrElse {
                ToastUtils.showShort(it.message)
                return@async
            }
            if (bean.isSuccess) {
                // The prepay response data goes into a new PayInfosBean, which is handed to the
                // pay listener on ShopManager.
                val payInfosBean = PayInfosBean().apply {
                    pay = bean.data
                }
                // 有支付宝链接时按类型 2 支付，否则按类型 1
                ShopManager.instance?.listener?.pay(
                    context as Activity,
                    payInfosBean,
                    type = if (bean.data.ali_url != null) 2 else 1
                )
            }else{
                // A prepay the server rejects shows only the server message, with no retry and no
                // callback.
                ToastUtils.showShort(bean.message)
            }
        }
    }

    /**
     * 订单按钮事件
     *
     */
    fun onOrderBtnClick(
        context: Context,
        btnStatus: Int,
        orderId: String,
        job: Job? = null,
        listener: OnOrderBtnClickResponse? = null
    ) {
        // Each branch compares btnStatus with one GoodsOrderBtnEnum code in turn. A code that
        // matches no branch does nothing.
        if (btnStatus == GoodsOrderBtnEnum.ORDER_CANCLE.code) { //取消订单
            ShopCommenTipDialog.show(context, "温馨提示", "确认取消订单？", "确定", "取消",
                object : ShopCommenTipDialog.OnBtnClicklistener {
                    override fun onComfirm() {
                        // With a null job, confirming the dialog closes it without any request,
                        // because every server call needs a Job for its scope.
                        if (job != null) {
                            cancleOrder(orderId, job, listener)
                        }
                    }
                })

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_PAY.code) {//付款
            // Pay skips the confirm dialog and starts the prepay request at once, but only when a
            // job is given.
            if (job != null) {
                payOrder(context, orderId, job, listener)
            }
        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_DELIVERY.code) { //查看物流
            // Opening logistics needs no job or listener; only the context and order id are passed
            // on.
            LogisticsDetailActivity.launch(context, orderId)

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_GET_GOODS.code) { // 确认收货
            ShopCommenTipDialog.show(context, "温馨提示", "确认已收到商品？", "确定", "取消",
                object : ShopCommenTipDialog.OnBtnClicklistener {
                    override fun onComfirm() {
                        if (job != null) {
                            comfirmOrder(orderId, job, listener)
                        }
                    }
                })

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_AGAIN.code) { // 再次购买

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_GO_COMMENT.code) { // 去评价
            // The go-comment button opens the order detail screen for this order rather than a
            // separate comment screen.
            GoodsOrderDetailActivity.launch(context, orderId)

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_CHECK_COMMENT.code) { // 查看评价

        } else if (btnStatus == GoodsOrderBtnEnum.ORDER_DEL.code) { //删除订单
            // Deleting works like cancelling: nothing is sent until the dialog's confirm button is
            // pressed.
            ShopCommenTipDialog.show(context, "温馨提示", "确认删除订单？", "确定", "取消",
                object : ShopCommenTipDialog.OnBtnClicklistener {
                    override fun onComfirm() {
                        if (job != null) {
                            delOrder(orderId, job, listener)
                        }
                    }
                })
        }
    }
}
