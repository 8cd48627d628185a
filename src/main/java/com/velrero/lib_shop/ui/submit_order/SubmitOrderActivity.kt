/*
 * Confirm-order screen. It reads the goods list from the launch extras and asks the view model for
 * the self-pickup shops and for order info in "info" mode, then draws goods, prices, the address
 * and per-item delivery warnings whenever shopOrderInfoliveData changes. The user picks
 * self-pickup or shipping with rbSelfGet, and WeChat or Alipay by toggling which payment label is
 * enabled. Submitting sends the same request in "submit" mode. A non-null orderPayLiveData is
 * handed to ShopManager's listener to pay, and the result comes back through the PayResultListener
 * callbacks, which open the success or order-detail screen. EventBus events refill the address and
 * the pickup person from other screens.
 */
package com.velrero.lib_shop.ui.submit_order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.ShopSubmitOrderGoodsAdapter
import com.velrero.lib_shop.databinding.ActivitySubmitOrderBinding
import com.velrero.lib_shop.dialog.InputSelfFetchInfoDialog
import com.velrero.lib_shop.dialog.SelfPickGoodsAddressListDialog
import com.velrero.lib_shop.event.AddAddressEvent
import com.velrero.lib_shop.event.AddPickGoodsPersonEvent
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.lib_shop.ui.goods_order_detail.GoodsOrderDetailActivity
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.net.bean.GoodsPostItem
import com.velrero.net.bean.PayInfosBean
import com.velrero.net.bean.SelfFetchShopListBeanItem
import com.velrero.net.bean.SubmitOrderGoodsBean
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.divider
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.visible
import com.almevio.framework.interfaces.PayResultListener
import com.almevio.framework.utils.PayListenerUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import com.bigkoo.pickerview.builder.TimePickerBuilder

/**
 * des:确认订单页面
 */
class SubmitOrderActivity :
    BaseMvvmActivity<ActivitySubmitOrderBinding, SubmitOrderViewModel>(),
    View.OnClickListener,
    PayResultListener {

    /**
     * GOODS_LIST and the literal "isFromShoppingCart" are the extras keys written by launch and
     * read back in initView, so a key changed on one side must change on the other.
     */
    companion object {
        //商品列表
        val GOODS_LIST = "GOODS_LIST"

        /**
         * 跳转方法
         */
        fun launch(mContext: Context, goodList: ArrayList<GoodsPostItem>, isFromShoppingCart: Boolean = false) {
            // The goods go in as a Serializable ArrayList, which satisfies the unchecked
            // MutableList cast in initView.
            val intent = Intent(mContext, SubmitOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(GOODS_LIST, goodList)
            bundle.putBoolean("isFromShoppingCart", isFromShoppingCart)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

        /**
         * Starts the screen with no extras, so initView skips its bundle block, goodList stays
         * empty and mIsFromShoppingCart stays false.
         */
        fun launch(mContext: Context) {
            val intent = Intent(mContext, SubmitOrderActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Read from the extras and passed unchanged on every getSummitOrderInfo call, for both "info"
     * and "submit".
     */
    private var mIsFromShoppingCart = false

    //适配器
    private lateinit var adapter: ShopSubmitOrderGoodsAdapter

    /**
     * The same list is resent on every request; initView replaces it wholesale when extras exist.
     */
    private var goodList: MutableList<GoodsPostItem> = ArrayList()

    /**
     * This relies on initView having already assigned the lateinit adapter and, when the screen
     * was started with goods, goodList (empty otherwise). The first request passes whatever
     * address id the view model holds, which is null if none has been loaded yet.
     */
    override fun initData() {
        // After the base setup two requests start: the pickup-shop list and order info. The
        // payment code is 1 when tvPayWx is enabled and 2 otherwise, because the enabled state of
        // the two payment labels is the only record of the user's choice.
        super.initData()

        //自提点列表
        mViewModel.getSelffetchShop()

        //获取订单信息
        mViewModel.getSummitOrderInfo(
            goodList,
            "info",
            mViewModel.shopOrderInfoliveData.value?.address?.id,
            if(mBinding.tvPayWx.isEnabled()) 1  else 2,
            mBinding.tvLeaveMsg.text.toString(),
            isFromShoppingCart = mIsFromShoppingCart
        )

        //订单信息
        mViewModel.shopOrderInfoliveData.observe(this, { data ->
            data?.let {
                // The delivery-tip flags below are written onto these same beans after this call,
                // which is why notifyDataSetChanged follows.
                adapter.setNewInstance(data.goods_lists)
                // If even one item fails the rule for the checked delivery radio, every item is
                // flagged and submitting is blocked.
                var showDeliveryTips = false
                // Example: with self-pickup checked and items whose is_selffetch is 1, 0, 1, the
                // second item sets the flag, all three show the tip and tvSubmitPay is disabled.
                data.goods_lists?.forEach { goodsBean ->
                    if (if (mBinding.rbSelfGet.isChecked) goodsBean.is_selffetch == 0 else goodsBean.is_express == 0) {
                        showDeliveryTips = true
                    }
                }
                data.goods_lists?.forEach { goodsBean ->
                    goodsBean.isShowDeliveryTips = showDeliveryTips
                }
                adapter.notifyDataSetChanged()
                //是否禁用 去付款按钮
                mBinding.tvSubmitPay.isEnabled = if (showDeliveryTips) false else true

                // The order total and the final paid amount both show total_amount; the goods
                // subtotal and shipping are shown separately.
                mBinding.tvTotalGoods.text = "商品总价 共${data.total_num}件商品"
                // 商品总价
                mBinding.tvGoodsTotalPrice.text = "￥${data.total_goods_price}"
                // 合计价格
                mBinding.tvOrderPrice.text = "￥${data.total_amount}"
                // 实付
                mBinding.tvFinalPrice.text = "￥${data.total_amount}"
                //运费
                mBinding.tvDeliveryPrice.text = "快递 ￥${data.shipping_price}"


                // The address card shows only when the address, its street and its province are
                // all non-null; otherwise the "no address" panel shows instead.
                if (data.address != null && data.address?.address != null && data.address?.province_name != null) {
                    mBinding.clNoAddress.gone()
                    mBinding.clUserAddress.visible()

                    mBinding.tvAddressTitle.text = data.address?.province_name + data.address?.city_name + data.address?.district_name
                    mBinding.tvAddressDetail.text = data.address?.address.toString()
                    mBinding.tvMobile.text = data.address?.telephone.toString()
                    mBinding.tvName.text = data.address?.contact.toString()
                    // The default tag is shown only when is_default is exactly 1.
                    mBinding.tvDefault.visibility = if (data.address?.is_default == 1) View.VISIBLE else View.GONE
                } else {
                    mBinding.clNoAddress.visible()
                    mBinding.clUserAddress.gone()
                }
            }

        })

        // Fires once the submit request yields pay data. That data is wrapped in PayInfosBean and
        // passed to ShopManager's listener with the same 1/2 payment code. If no listener is set,
        // nothing happens, and the outcome otherwise returns via onPaySuccess, onPayError or
        // onPayCancel.
        mViewModel.orderPayLiveData.observe(this, { order ->
            order?.let {
                val payinfo = PayInfosBean()
                payinfo.pay = it
                ShopManager.instance.listener?.pay(
                    this@SubmitOrderActivity,
                    payinfo,
                    if(mBinding.tvPayWx.isEnabled()) 1  else 2
                )
            }
        })

        //自提点列表
        mViewModel.selfFetchShopListBeanLiveData.observe(this, { data ->
            data?.get(0)?.let {
                //更新提货地址
                mViewModel.selfFetchParamLiveData.value?.shopId = it.id
                // The first shop is the default pickup point and its id is written into shopId.
                // The picker dialog later overwrites index 0, so the first element always stands
                // for the current choice.
                mBinding.tvCompanyName.text = it.name
                mBinding.tvCompanyAddress.text = it.province_name + it.city_name + it.district_name + it.address
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {

        // When extras exist, the goods list is cast without a check; launch stores an ArrayList,
        // which fits MutableList.
        intent.extras?.let { bundle ->
            goodList = bundle.getSerializable(GOODS_LIST) as MutableList<GoodsPostItem>
            mIsFromShoppingCart = bundle.getBoolean("isFromShoppingCart")
        }

        // Paints the status bar white with alpha 0, and light mode switches its icons to dark so
        // they stay visible on white.
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.white), 0
        )
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).run {
            visible()
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).text = "确认订单"

        // initAdapter assigns the lateinit adapter that both the rbSelfGet listener and the
        // observers in initData use, so it must run before any order info arrives.
        goodsGetType()

        initListener()

        initAdapter()
    }

    /**
     * 监听新增地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAddressEvent(event: AddAddressEvent?) {
        // Fills the address labels straight from the event, then refetches order info for
        // event.id. Unlike the other info requests, this one sends null for the payment code and
        // the message.
        if (event != null) {
            mBinding.tvAddressTitle.text = event.address
            mBinding.tvAddressDetail.text = event.detailAddress
            mBinding.tvName.text = event.name
            mBinding.tvMobile.text = event.mobile

            mViewModel.getSummitOrderInfo(
                goodList,
                "info",
                event.id,
                null,
                null,
                isFromShoppingCart = mIsFromShoppingCart
            )
        }
    }

    /**
     * 点击监听
     */
    override fun onClick(view: View?) {
        // The click ids map to submit, pickup person, pickup shop, pickup time, shipping address
        // and the two payment choices.
        when (view?.id) {
            R.id.tv_submit_pay -> {
                //提交订单 去付款

                when {
                    //物流发货
                    mBinding.rbShopSend.isChecked -> {
                        // Shipping needs loaded order info whose address has an id. A missing
                        // order or a missing id shows the same toast and returns from onClick
                        // without a request.
                        mViewModel.shopOrderInfoliveData.value?.let {
                            if (it.address?.id == null) {
                                ToastUtils.showShort("请添加收货地址")
                                return
                            }
                        } ?: run {
                            ToastUtils.showShort("请添加收货地址")
                            return
                        }
                        // Submits with delivery type 1 for shipping; the payment code is the same
                        // 1/2 rule as elsewhere, written negated.
                        mViewModel.getSummitOrderInfo(
                            goodList,
                            "submit",
                            mViewModel.shopOrderInfoliveData.value?.address?.id,
                            if(!mBinding.tvPayWx.isEnabled()) 2  else 1,
                            mBinding.tvLeaveMsg.text.toString(),
                            1,
                            mIsFromShoppingCart
                        )
                    }
                    //自提
                    else -> {
                    // Self-pickup needs fetchName and fetchTime. return@let leaves only this
                    // block, but the submit sits inside it and is skipped too. If
                    // selfFetchParamLiveData holds no value, nothing happens and no toast appears.
                    mViewModel.selfFetchParamLiveData.value?.let {
                        //先进行校验
                        if (it.fetchName == null) {
                            ToastUtils.showShort("请填写提货人信息")
                            return@let
                        }
                        if (it.fetchTime == null) {
                            ToastUtils.showShort("请选择提货时间")
                            return@let
                        }
                        // Submits with delivery type 2; the shipping address id is still sent if
                        // one is loaded.
                        mViewModel.getSummitOrderInfo(
                            goodList,
                            "submit",
                            mViewModel.shopOrderInfoliveData.value?.address?.id,
                            if(!mBinding.tvPayWx.isEnabled()) 2  else 1,
                            mBinding.tvLeaveMsg.text.toString(),
                            2,
                            mIsFromShoppingCart
                        )

                    }

                }
                }
            }

            R.id.tv_select_person -> { //选择自提人
                // The dialog result sets both fetchName and fetchmobile and shows "name mobile".
                // The two writes are dropped if selfFetchParamLiveData holds no value, but the
                // label still changes.
                InputSelfFetchInfoDialog.show(mContext, object :
                    InputSelfFetchInfoDialog.OnItemSelectListener {
                    override fun onSelect(name: String, mobile: String) {
                        mViewModel.selfFetchParamLiveData.value?.fetchName = name
                        mViewModel.selfFetchParamLiveData.value?.fetchmobile = mobile
                        mBinding.tvSelectPerson.text = "$name $mobile"
                    }

                })
            }

            R.id.cl_company_info -> { //选择自提地址

                // The dialog gets the current shop list. A pick replaces index 0 so the
                // first-element rule still holds, and the picked shop's id goes into shopId.
                SelfPickGoodsAddressListDialog.show(
                    mContext,
                    mViewModel.selfFetchShopListBeanLiveData.value,
                    object : SelfPickGoodsAddressListDialog.OnItemSelectListener {
                        override fun onSelect(data: SelfFetchShopListBeanItem?) {
                            data?.let {
                                //更新提货地址
                                mViewModel.selfFetchShopListBeanLiveData.value?.let {
                                    // An empty list is left unchanged, yet shopId and the labels
                                    // are still updated from the picked shop.
                                    if (it.size != 0) it[0] = data
                                }
                                mViewModel.selfFetchParamLiveData.value?.shopId = it.id
                                mBinding.tvCompanyName.text = it.name
                                mBinding.tvCompanyAddress.text =
                                    it.province_name + it.city_name + it.district_name + it.address
                            }
                        }

                    })

            }

            // The picker range runs from now to December 31 of the following year; for example, in
            // year Y the end is December 31 of Y+1.
            R.id.tv_select_time -> { //提货时间选择器
                //设置起始时间
                //获取系统的日期
                //年
                val year = Calendar.getInstance().get(Calendar.YEAR)
                //月
                val month = Calendar.getInstance().get(Calendar.MONTH)
                //日
                val day = Calendar.getInstance().get(Calendar.DATE)
                //当前时间
                val startDate = Calendar.getInstance()
                // set(year, month, day) changes only the date fields, so startDate keeps the
                // current hour and minute and the range starts at the present moment.
                startDate.set(year, month, day)
                //结束时间
                val endDate = Calendar.getInstance()
                endDate.set(year + 1, Calendar.DECEMBER, 31)
                // setType shows year, month, day and hour only. The chosen Date is shown as
                // "yyyy-MM-dd HH时" and stored as whole seconds since the epoch (milliseconds
                // divided by 1000).
                val pvTime = TimePickerBuilder(
                    this
                ) { date, _ ->
                    //选中事件回调
                    val format = SimpleDateFormat("yyyy-MM-dd HH时")
                    mBinding.tvSelectTime.text = format.format(date)
                    mViewModel.selfFetchParamLiveData.value?.fetchTime =
                        date.getTime() / 1000
                }
                    .setTimeSelectChangeListener { }
                    .setType(booleanArrayOf(true, true, true, true, false, false))
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setContentTextSize(13)
                    .setRangDate(startDate, endDate)
                    .setTitleText("提货时间")
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0F)
                    .isAlphaGradient(true)
                    .build()

                pvTime.show()
            }

            R.id.cl_shop_send -> {//选择收货地址
                // Opens the address list through ShopManager's listener; the chosen address comes
                // back as an AddAddressEvent.
                ShopManager.instance.listener?.openPage(mContext,
                    "addressList")
            }

            R.id.ll_pay_wx -> {//微信支付选择
                // Enabling one label and disabling the other is the whole payment selection; every
                // request reads it back through tvPayWx.isEnabled.
                mBinding.tvPayWx.isEnabled = true
                mBinding.tvPayZfb.isEnabled = false
            }

            R.id.ll_pay_zfb -> {//支付宝支付选择
                mBinding.tvPayWx.isEnabled = false
                mBinding.tvPayZfb.isEnabled = true
            }
        }
    }

    /**
     * 监听商品取货方式 选择
     */
    private fun goodsGetType() {
        // Fires only when rbSelfGet's checked state changes; b true means self-pickup. It swaps
        // the panels and recomputes the tips against the current goods, then requests fresh info
        // with delivery type 2 for self-pickup or 1 for shipping. The response reruns the
        // observer, which recomputes the tips the same way.
        mBinding.rbSelfGet.setOnCheckedChangeListener { _, b ->
            var showDeliveryTips = false
            if (b) {
                mBinding.clSelfGet.visible()
                mBinding.clShopSend.gone()

                mBinding.rbSelfGet.setBackgroundResource(R.mipmap.shop_bg_select_delivery_right)
                mBinding.rbShopSend.setBackgroundResource(0)

                //展示超出提示
                mViewModel.shopOrderInfoliveData.value?.goods_lists?.let { goodsList ->
                    goodsList.forEach { goodsBean ->
                        if (goodsBean.is_selffetch == 0) {
                            showDeliveryTips = true
                        }
                    }
                    goodsList.forEach { goodsBean ->
                        goodsBean.isShowDeliveryTips = showDeliveryTips
                    }
                    adapter.notifyDataSetChanged()

                    //是否禁用 去付款按钮
                    mBinding.tvSubmitPay.isEnabled = if (showDeliveryTips) false else true
                }

            } else {
                mBinding.clShopSend.visible()
                mBinding.clSelfGet.gone()

                mBinding.rbShopSend.setBackgroundResource(R.mipmap.shop_bg_select_delivery_left)
                mBinding.rbSelfGet.setBackgroundResource(0)

                //展示超出提示
                mViewModel.shopOrderInfoliveData.value?.goods_lists?.let { goodsList ->
                    goodsList.forEach { goodsBean ->
                        if (goodsBean.is_express == 0) {
                            showDeliveryTips = true
                        }
                    }
                    goodsList.forEach { goodsBean ->
                        goodsBean.isShowDeliveryTips = showDeliveryTips
                    }
                    adapter.notifyDataSetChanged()

                    //是否禁用 去付款按钮
                    mBinding.tvSubmitPay.isEnabled = if (showDeliveryTips) false else true
                }
            }

            mViewModel.getSummitOrderInfo(
                goodList,
                "info",
                mViewModel.shopOrderInfoliveData.value?.address?.id,
                if(mBinding.tvPayWx.isEnabled) 1  else 2,
                mBinding.tvLeaveMsg.text.toString(),
                if(b) 2  else 1,
                mIsFromShoppingCart
            )
        }

    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Assigned here and read by the observers and the radio listener, so the lateinit must be
        // set before any of them fire.
        adapter = ShopSubmitOrderGoodsAdapter(R.layout.item_submint_order_goods)

        val layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.divider(Color.parseColor("#ededed"), 1, false)

        // Tapping a goods row opens that product's detail page by goods_id.
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as SubmitOrderGoodsBean
            GoodsDetailActivity.launch(mContext, data.goods_id)
        }
    }

    private fun initListener() {
        // Registered here and removed in onDestroy, so pay results stop reaching this screen once
        // it is destroyed.
        PayListenerUtils.getInstance(mContext)?.addListener(this)

        mBinding.tvSubmitPay.setOnClickListener(this)
        mBinding.clCompanyInfo.setOnClickListener(this)
        mBinding.tvSelectTime.setOnClickListener(this)
        mBinding.tvSelectPerson.setOnClickListener(this)
        mBinding.clShopSend.setOnClickListener(this)
        mBinding.llPayWx.setOnClickListener(this)
        mBinding.llPayZfb.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        PayListenerUtils.getInstance(mContext)?.removeListener(this)
    }

    /**
     * 取消支付
     */
    override fun onPayCancel() {
        // On cancel the created order opens in order detail if an id exists, and the screen closes
        // either way.
        mViewModel.orderIdLiveData.value?.let { order ->
            GoodsOrderDetailActivity.launch(mContext, order)
        }
        finish()
    }

    /**
     * 支付失败
     */
    override fun onPayError() {
        // Handled the same as cancel: open the order detail when an id exists, then close.
        mViewModel.orderIdLiveData.value?.let { order ->
            GoodsOrderDetailActivity.launch(mContext, order)
        }
        finish()
    }

    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // Unlike cancel and error, this launches even without an id, since the value is passed
        // through toString.
        OrderPaySuccessActivity.launch(mContext, mViewModel.orderIdLiveData.value.toString())
        finish()
    }

    /*添加收取货人返回*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPickGoodsPersonEvent(event: AddPickGoodsPersonEvent?) {

        // This updates the label and fetchName; the tv_select_person dialog is the path that also
        // fills fetchmobile.
        mViewModel.selfFetchParamLiveData.value?.fetchName = event?.name
        // The label shows the name and goodsNumber; with a null event, Kotlin's string template
        // renders "null null" and fetchName becomes null.
        mBinding.tvSelectPerson.text = "${event?.name} ${event?.goodsNumber}"
    }

}
