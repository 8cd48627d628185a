/*
 * Shows one shop order's detail and lets the user act on it. The order is loaded by id into the
 * view model's goodsOrderDetailLiveData, and one observer redraws the whole screen from it each
 * time it changes. The order status picks the icon, the status colors, the two bottom button
 * labels and any payment countdown. Clicks on those buttons read the same LiveData value and pass
 * a GoodsOrderBtnEnum code to OrderBtnClickUtils. The order is fetched again on resume, on payment
 * success, on a RefreshShopOrderListEvent, when the countdown ends and after a successful cancel.
 */
package com.velrero.lib_shop.ui.goods_order_detail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.GoodsOrderDetailAdapter
import com.velrero.lib_shop.bean.GoodsOrderBtnEnum
import com.velrero.lib_shop.bean.OrderGood
import com.velrero.lib_shop.databinding.ActivityGoodsOrderDetailBinding
import com.velrero.lib_shop.ui.comment_center.ShopPostCommentActivity
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.lib_shop.ui.refund.ApplyAfterSaleActivity
import com.velrero.lib_shop.utils.OrderBtnClickUtils
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.velrero.net.bean.ShopOrderStatusEnum
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.divider
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.toColorSpan
import com.almevio.framework.ext.toSizeSpan
import com.almevio.framework.ext.visible
import com.almevio.framework.interfaces.PayResultListener
import app.util.DensityUtil2
import com.almevio.framework.utils.PayListenerUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also a PayResultListener, registered in initData and removed in onDestroy, so payment results
 * for this order trigger a reload while the screen exists.
 */
class GoodsOrderDetailActivity :
    BaseMvvmActivity<ActivityGoodsOrderDetailBinding, GoodsOrderDetailModel>(),
    PayResultListener {

    /**
     * Read from the launch intent in initView and used only for reloads. The button handlers take
     * the id from the loaded order instead.
     */
    private var orderId: String? = null

    /**
     * At most one live countdown, because startCount cancels the previous one before creating
     * another.
     */
    private var mCountDown: CountDownTimer? = null

    companion object {
        /**
         * Extra key shared by launch and initView; both must use this same constant.
         */
        val ORDER_ID = "order_id"

        /**
         * The default empty id is still non-null, so the reload paths would request details for
         * "".
         */
        fun launch(mContext: Context, orderId: String = "") {
            val intent = Intent(mContext, GoodsOrderDetailActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            mContext.startActivity(intent)
        }
    }

    /**
     * lateinit: initAdapter must run before the observer first delivers an order, since the
     * observer calls setNewInstance on it.
     */
    private lateinit var adapter: GoodsOrderDetailAdapter

    /**
     * Item taps open the product page by goods_id. The left child button opens the comment screen
     * with the item's id, and the right one opens after-sale with item_id and order_id.
     */
    private fun initAdapter() {
        adapter = GoodsOrderDetailAdapter(R.layout.item_goods_order_detail)
        val layoutManager = LinearLayoutManager(mContext)
        mBinding.rvGoods.layoutManager = layoutManager
        mBinding.rvGoods.adapter = adapter
        mBinding.rvGoods.divider(Color.parseColor("#ffffff"), DensityUtil2.dp2px(mContext, 3f), false)
        adapter.setOnItemClickListener { helper, view, position ->
            val orderGood = helper.getItem(position) as OrderGood
            GoodsDetailActivity.launch(mContext, orderGood.goods_id)
        }
        adapter.addChildClickViewIds(R.id.tv_btn_left, R.id.tv_btn_right)
        adapter.setOnItemChildClickListener { helper, view, position ->
            val record = helper.getItem(position) as OrderGood
            when (view.id) {
                R.id.tv_btn_left -> {
                    ShopPostCommentActivity.launch(mContext, record.id)
                }

                R.id.tv_btn_right -> {
                    ApplyAfterSaleActivity.launch(
                        mContext,
                        record.item_id.toString(),
                        record.order_id,
                        "",
                        false
                    )
                }
            }
        }
    }

    /**
     * totalTime is in seconds until auto-close. A value below 1 only cancels any old timer, so an
     * overdue order shows no countdown.
     */
    private fun startCount(totalTime: Long) {
        mCountDown?.cancel()
        if (totalTime < 1) return
        // Runs totalTime seconds at one tick per second. Each tick rebuilds the status line from
        // the remaining milliseconds.
        mCountDown = object : CountDownTimer(totalTime * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives ss=3725, min=62 and hour=1, so str_min is "02" and
                // str_s is "05". The hour part appears only when hour > 0.
                val ss = millisUntilFinished / 1000
                val min = ss / 60
                val hour = min / 60
                val str_min = String.format("%02d", min % 60)
                val str_s = String.format("%02d", ss % 60)
                val str_hour = if (hour > 0) "${hour}小时" else ""
                // The fixed closing phrase comes after the seconds.
                val text = "${str_hour}${str_min}分${str_s}秒后，系统将关闭交易"
                mBinding.tvStatusDesc.visible()
                // The color range runs from the start to nine characters before the end, so the
                // trailing fixed phrase lies outside it. A change to that phrase's length needs
                // this offset updated.
                mBinding.tvStatusDesc.text =
                    text.toColorSpan(
                        0..text.length - 9,
                        ContextCompat.getColor(mContext, R.color.shop_color_price)
                    )
            }

            // Reloading at the deadline lets the server's new status replace the countdown view.
            override fun onFinish() {
                orderId?.let { mViewModel.getOrderDetail(it) }
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Paired with removeListener in onDestroy.
        PayListenerUtils.getInstance(mContext)?.addListener(this)
        mViewModel.goodsOrderDetailLiveData.observe(this) {
            if (it != null) {
                mBinding.tvStatus.text = it.getOrderStatusDesc()
                // The pay icon is the fallback when no branch below matches the status.
                var drawable =
                    ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_order_status_pay)
                // Each branch sets its own icon, colors, description and buttons. The bottom bar
                // is hidden for STATUS_DELIVERY and shown for the other four statuses.
                when (it.order_status) {
                    ShopOrderStatusEnum.STATUS_PAY.code -> {
                        // order_cancel_time holds epoch seconds, so the remaining time is that
                        // value minus the current seconds. An empty value starts no timer.
                        if (it.order_cancel_time.isNotEmpty()) {
                            val currentTime = System.currentTimeMillis() / 1000
                            startCount(it.order_cancel_time.toLong() - currentTime)
                        }
                        drawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_order_status_pay)
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.shop_color_price
                            )
                        )

                        mBinding.tvBtnLeft.text = "取消订单"
                        mBinding.tvBtnRight.text = "立即支付"

                        mBinding.tvBtnLeft.setBackgroundResource(R.drawable.shop_rect_stroke_999999_30)
                        mBinding.tvBtnLeft.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_333333
                            )
                        )

                        mBinding.tvBtnRight.setBackgroundResource(R.drawable.shop_rect_red_ff523a_40)
                        mBinding.tvBtnRight.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )

                        mBinding.clBottom.visible()
                    }

                    // Stops any countdown left from an earlier unpaid state of the same order.
                    ShopOrderStatusEnum.STATUS_DELIVERY.code -> {
                        mCountDown?.cancel()
                        drawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_order_status_wait)
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.shop_colorPrimary
                            )
                        )
                        // delivery_type 2 is the pickup-at-store flow, matching the pickup panel
                        // shown further down.
                        if (it.delivery_type == 2) {
                            mBinding.tvStatusDesc.text = "您的订单已提交,等待商家接单"
                        } else {
                            mBinding.tvStatusDesc.text = "您的订单已提交,等待平台发货"
                        }
                        mBinding.clBottom.gone()
                    }

                    ShopOrderStatusEnum.STATUS_GET.code -> {
                        mCountDown?.cancel()
                        drawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_order_status_wait)
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.shop_colorPrimary
                            )
                        )
                        // For pickup orders the left button is hidden, although its logistics
                        // label is still set below.
                        if (it.delivery_type == 2) {
                            mBinding.tvBtnLeft.gone()
                            mBinding.tvStatusDesc.text = "商家已接单,待卖家提货"
                        } else {
                            mBinding.tvStatusDesc.text = "您的商品已发货,请耐心等待"
                        }
                        mBinding.tvBtnLeft.text = "查看物流"
                        mBinding.tvBtnRight.text = "确认收货"

                        mBinding.tvBtnLeft.setBackgroundResource(R.drawable.shop_rect_stroke_999999_30)
                        mBinding.tvBtnLeft.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_333333
                            )
                        )

                        mBinding.tvBtnRight.setBackgroundResource(R.drawable.shop_rect_stroke_primary_40)
                        mBinding.tvBtnRight.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.shop_colorPrimary
                            )
                        )
                        mBinding.clBottom.visible()
                    }

                    // Only the right button stays shown here, and it is hidden as well for pickup
                    // orders.
                    ShopOrderStatusEnum.STATUS_COMPLETE.code -> {
                        drawable =
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.shop_ic_order_status_complete
                            )
                        mBinding.tvStatus.setCompoundDrawables(drawable, null, null, null)
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black
                            )
                        )
                        mBinding.tvStatusDesc.text = "商品已签收,期待下次购买"
                        if (it.delivery_type == 2) {
                            mBinding.tvBtnRight.gone()
                        }
                        mBinding.tvBtnRight.text = "查看物流"
                        mBinding.tvBtnLeft.setBackgroundResource(R.drawable.shop_rect_stroke_999999_30)
                        mBinding.tvBtnLeft.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_333333
                            )
                        )

                        mBinding.tvBtnRight.setBackgroundResource(R.drawable.shop_rect_stroke_999999_30)
                        mBinding.tvBtnRight.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_333333
                            )
                        )
                        mBinding.tvBtnLeft.gone()
                        mBinding.clBottom.visible()
                    }

                    // Closed orders keep only the left button, which triggers ORDER_DEL.
                    ShopOrderStatusEnum.STATUS_CLOSE.code -> {
                        mCountDown?.cancel()
                        drawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_order_status_close)
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black
                            )
                        )
                        mBinding.tvStatusDesc.gone()
                        mBinding.tvBtnLeft.text = "删除订单"
                        mBinding.tvBtnLeft.setBackgroundResource(R.drawable.shop_rect_stroke_999999_30)
                        mBinding.tvBtnLeft.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_333333
                            )
                        )
                        mBinding.tvBtnRight.gone()
                        mBinding.clBottom.visible()
                    }

                }
                // Bounds must be set before setCompoundDrawables, or the drawable is drawn with
                // empty bounds.
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvStatus.setCompoundDrawables(drawable, null, null, null)

                // Fields after the status block are filled the same way for every status.
                mBinding.tvConsignee.text = it.consignee + " " + it.mobile
                mBinding.tvDeliveryAddress.text = it.delivery_address

                // Counts order_goods entries, not the quantities inside them.
                mBinding.tvGoodsCount.text = "商品总价 共${it.order_goods.size}件商品"
                // Scales range 0..1, which starts with the currency sign, to 0.7 of the text size.
                mBinding.tvGoodsPrice.text = "￥${it.goods_price}".toSizeSpan(0..1, 0.7F)
                mBinding.tvOrderAmount.text = "￥${it.order_amount}".toSizeSpan(0..1, 0.7F)
                mBinding.tvShippingPrice.text = "￥${it.shipping_price}".toSizeSpan(0..1, 0.7F)
                mBinding.tvOrderSn.text = it.order_sn
                mBinding.tvPayWay.text = it.pay_way_text

                mBinding.tvCreateTime.text = it.create_time

                // With no remark, both the title and the body views are hidden.
                if (it.user_remark.isNullOrEmpty()) {
                    mBinding.tvMessageTitle.gone()
                    mBinding.tvMessage.gone()
                } else {
                    mBinding.tvMessage.text = it.user_remark
                }

                mBinding.tvTotalAmount.text =
                    "￥${it.order_amount}".toSizeSpan(0..1, 0.7F)

                // Replaces the list with this order's goods on every refresh.
                adapter.setNewInstance(it.order_goods)

                // Pickup orders show the store panel and hide the delivery panel. Other orders
                // only hide the pickup panel.
                if (it.delivery_type == 2) {
                    mBinding.clPickSelf.visible()
                    mBinding.clDelivery.gone()
                    mBinding.tvPickShopName.text = it.selffetch_shop_name
                    mBinding.tvPickAddress.text = it.delivery_address
                    mBinding.tvPickConsignee.text = it.consignee + it.mobile
                    // selffetch_user_time is in epoch seconds, so it is multiplied by 1000 for
                    // Date. The pattern shows the time to the hour, and a value of 0 or below
                    // leaves the field unchanged.
                    val format = SimpleDateFormat("yyyy-MM-dd HH时")
                    if (it.selffetch_user_time > 0) {
                        mBinding.tvPickTime.text = format.format(Date(it.selffetch_user_time * 1000L))
                    }
                    mBinding.tvShippingType.text = "到店自提免运费"
                } else {
                    mBinding.clPickSelf.gone()
                    mBinding.tvShippingType.text = "快递"
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stored once here; the reload paths all depend on it.
        orderId = intent?.getStringExtra(ORDER_ID)
        setStatusHeight(mBinding.viewBar)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        mBinding.ivBack.onClick {
            finish()
        }
        initAdapter()
        // Copies whatever tvOrderSn currently shows, which is the order_sn set by the observer.
        mBinding.tvCopyOderNum.onClick {
            val cmb: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("订单号", mBinding.tvOrderSn.text))
            ToastUtils.showLong("复制成功")
        }
        // The action depends on the status at click time. Before any order has loaded, orderStatus
        // is null and no branch runs.
        mBinding.tvBtnLeft.onClick {
            // Falls back to "" when no order is loaded yet.
            val orderId = mViewModel.goodsOrderDetailLiveData.value?.id.orEmpty()
            val orderStatus = mViewModel.goodsOrderDetailLiveData.value?.order_status
            when (orderStatus) {
                ShopOrderStatusEnum.STATUS_PAY.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_CANCLE.code,
                        orderId,
                        job,
                        object : OrderBtnClickUtils.OnOrderBtnClickResponse {
                            // Reloads after a cancel so the status and buttons move to the closed
                            // layout.
                            override fun OnSuccess() {
                                mViewModel.getOrderDetail(orderId)
                            }
                        })
                }

                // The left button is labelled for logistics in this state, and ORDER_DELIVERY is
                // the code passed for it.
                ShopOrderStatusEnum.STATUS_GET.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_DELIVERY.code,
                        orderId)
                }

                ShopOrderStatusEnum.STATUS_COMPLETE.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_AGAIN.code,
                        orderId
                    )
                }

                ShopOrderStatusEnum.STATUS_CLOSE.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_DEL.code,
                        orderId,
                        job,
                        object : OrderBtnClickUtils.OnOrderBtnClickResponse {
                            // After a delete there is no order left to show, so the screen closes.
                            override fun OnDelSuccess() {
                                finish()
                            }
                        })
                }
            }
        }

        // Same dispatch as the left button, but with the right button's action for each status.
        mBinding.tvBtnRight.onClick {
            val orderId = mViewModel.goodsOrderDetailLiveData.value?.id.orEmpty()
            val orderStatus = mViewModel.goodsOrderDetailLiveData.value?.order_status
            when (orderStatus) {
                ShopOrderStatusEnum.STATUS_PAY.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_PAY.code,
                        orderId, job
                    )
                }

                ShopOrderStatusEnum.STATUS_GET.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_GET_GOODS.code,
                        orderId,
                        job
                    )
                }

                ShopOrderStatusEnum.STATUS_COMPLETE.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_DELIVERY.code,
                        orderId
                    )
                }

                ShopOrderStatusEnum.STATUS_CLOSE.code -> {
                    OrderBtnClickUtils.onOrderBtnClick(
                        mContext,
                        GoodsOrderBtnEnum.ORDER_DEL.code,
                        orderId,
                        job
                    )
                }
            }
        }

        // ACTION_DIAL opens the dialer with the pickup store's number filled in, without placing
        // the call.
        mBinding.tvContactCompany.onClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${mViewModel.goodsOrderDetailLiveData.value?.selffetch_shop_mobile}")
            startActivity(intent)
        }
    }

    /**
     * Cancelling the timer stops ticks that would write to this screen's views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.cancel()
        PayListenerUtils.getInstance(mContext)?.removeListener(this)
    }

    /**
     * Reloads each time the screen returns to the foreground, so actions taken on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        orderId?.let { mViewModel.getOrderDetail(it) }
    }

    /**
     * A successful payment reloads the order so it leaves the unpaid state and the countdown.
     */
    override fun onPaySuccess() {
        orderId?.let { mViewModel.getOrderDetail(it) }
    }

    /**
     * Cancelled or failed payments leave the shown order unchanged.
     */
    override fun onPayCancel() {

    }

    override fun onPayError() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the reload it starts can update LiveData-backed views. The
     * event's content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshShopOrderListEvent(event: RefreshShopOrderListEvent?) {
        orderId?.let { mViewModel.getOrderDetail(it) }
    }
}
