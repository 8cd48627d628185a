/*
 * Backs an order-submission screen with a ViewModel that turns arguments into string maps, wraps
 * each map with its endpoint via RequestBodyFactory, and runs the call through launchUIWithResult,
 * which posts results to LiveData for the UI to observe. Calling getSummitOrderInfo with "info"
 * fills shopOrderInfoliveData. Any other action records the new order id and then calls prepay,
 * whose result lands in orderPayLiveData. For self-pickup, the submit step reads its fields from
 * selfFetchParamLiveData, so the UI must fill that bean before submitting.
 */
package com.velrero.lib_shop.ui.submit_order

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.GoodsOrderDetailBean
import com.velrero.net.bean.GoodsPostItem
import com.velrero.net.bean.PrepayBean
import com.velrero.net.bean.SelfFetchParamBean
import com.velrero.net.bean.SelfFetchShopListBean
import com.velrero.net.bean.SubmitOrderBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel
import java.util.HashMap

class SubmitOrderViewModel : BaseViewModel(){

    val shopOrderInfoliveData = MutableLiveData<SubmitOrderBean>()

    /**订单详情*/
    val shopOrderDetailliveData = MutableLiveData<GoodsOrderDetailBean>()

    // 订单支付信息liveData
    val orderPayLiveData = MutableLiveData<PrepayBean>()

    // 订单id
    val orderIdLiveData = MutableLiveData<String>()

    /**自提门店list数据*/
    val selfFetchShopListBeanLiveData = MutableLiveData<SelfFetchShopListBean>()

    /**自提时的一些参数*/
    val selfFetchParamLiveData = MutableLiveData<SelfFetchParamBean>()


    init {
        // Seeding a non-null bean means the self-pickup branch of getSummitOrderInfo always finds
        // a value to read, and the UI can set fields on it directly without creating one.
        selfFetchParamLiveData.value = SelfFetchParamBean()
    }



    /**
     * 获取订单详情
     * @param orderId String
     */
    fun getOrderDetail(orderId:String){
        val params = HashMap<String, String>()
        params.put("id",orderId)
        val multiparts = RequestBodyFactory.create(ApiInterface.orderDetailUrl, params)
        launchUIWithResult(
            call = {
                ApiManager.api.orderDetail(multiparts)
            },
            errorCallback = object : IApiErrorCallback{
                // Each request shows the server's error text as a short toast, while a login
                // failure only gets the BaseViewModel default handling.
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }
            },
            success = {
                shopOrderDetailliveData.value = it

            }
        )
    }

    /**
     * 获取自提门店列表
     */
    fun getSelffetchShop(){
        val params = HashMap<String, String>()
        // Only the first page of 15 shops is requested, and nothing here loads further pages.
        params.put("page_no","1")
        params.put("page_size","15")
        val multiparts = RequestBodyFactory.create(ApiInterface.selffetchShopUrl, params)
        launchUIWithResult(
            call = {
                ApiManager.api.selffetchShop(multiparts)
            },
            errorCallback = object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }
            },
            success = {

                if(null != it){
                    // An empty result is not posted, so observers keep whatever list they had
                    // before.
                    if(0 != it.size){
                        selfFetchShopListBeanLiveData.value = it
                    }
                }

            }
        )
    }

    /**
     *
     * 提交订单
     * @param action  使用到的地方，info 请求订单确定信息; submit 提交下单
     * @param addressId 地址id 在action = submit 且 delivery_type等于1的时候需要传的参数
     * @param pay_way 支付方式 1：微信；2：支付宝；3:余额支付
     * @param isFromShoppingCart 是否来自购物车，是即为 cart 否为 null
     */
    fun getSummitOrderInfo(goodList:List<GoodsPostItem>,
                           action: String,
                           addressId:String?,
                           pay_way: Int? ,
                           remark: String? ,
                           delivery_type:Int /*配送方式： 1:快递 2:到店自提*/ = 1,
                           isFromShoppingCart:Boolean /*是否来自购物车*/ = false
                           ){
        // Everything is sent as strings, so numbers are converted with toString and the goods list
        // travels as one JSON string.
        val params = HashMap<String, String>()
        params.put("action",action)
        val jsonStr = GsonUtils.toJson(goodList)
        params.put("goods",jsonStr)
        // Optional values are left out of the map when null, rather than sent as empty strings.
        pay_way?.let{
            params.put("pay_way",pay_way.toString())
        }
        remark?.let{
            params.put("remark",remark)
        }
        params.put("use_integral","0") /*用户积分*/
        params.put("delivery_type",delivery_type.toString())
        // Delivery details are only added for "submit", because the "info" request only asks for
        // the confirmation data. A delivery_type of 1 means courier, and any other value is
        // treated as self-pickup.
        if("submit" == action){
            if(1 == delivery_type){
                // 快递
                addressId?.let{
                    params.put("address_id",it)
                }
            }else{
                // 自提
                selfFetchParamLiveData.value?.let{
                    // All four pickup fields must be set before submitting, because each `!!`
                    // throws a NullPointerException on a missing value. For example, an unset
                    // fetchTime stops the request before it is sent.
                    params.put("selffetch_shop_id",it.shopId!!)
                    params.put("consignee",it.fetchName!!)
                    params.put("mobile",it.fetchmobile!!)
                    params.put("selffetch_time",it.fetchTime!!.toString())
                }
            }

        }
        if(isFromShoppingCart){
            // The "cart" type is only sent when the goods come from the shopping cart. Otherwise
            // the key is omitted.
            params.put("type","cart")
        }
        val multiparts = RequestBodyFactory.create(ApiInterface.shopSubmitOrderUrl, params)
        launchUIWithResult(
            call = {
                ApiManager.api.shopSubmitOrder(multiparts)
            },
            errorCallback = object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }
            },
            success = {

                if("info" == action){
                    shopOrderInfoliveData.value = it
                }else{
                    // 提交下单
                    it?.let{bean->
                        orderIdLiveData.value = bean.order_id
                        prepay(bean.type,bean.order_id,"6")
                    }
                }
            }
        )
    }

    /**
     *
     * 预支付
     * @param from 来自哪 1 微信; 2 支付宝;6 微信小程序; 7 余额
     * @param order_id
     * @param order_source 来源 1 积分 2 电影 4 充电桩;6(积分、电影通用)
     */
    fun prepay(from:String,order_id:String,order_source:String){
        val params = HashMap<String, String>()
        // All three values are passed through unchanged, and the prepay result is the only thing
        // that updates orderPayLiveData.
        params.put("from",from)
        params.put("order_id",order_id)
        params.put("order_source",order_source)
        val multiparts = RequestBodyFactory.create(ApiInterface.shopOrderPrepayUrl, params)
        launchUIWithResult(
            call = {
                ApiManager.api.shopOrderPrepay(multiparts)
            },
            errorCallback = object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }
            },
            success = {

                it?.let{
                    // A null prepay result is dropped, so observers only ever see a real payment
                    // bean.
                    orderPayLiveData.value = it
                }
            }
        )
    }

    /**
     * The repository is built on first access only, through Kotlin's lazy delegate.
     */
    val shopMainRepository: SubmitOrderRepository by lazy { SubmitOrderRepository() }
}
