/*
 * Shows the confirmation screen after an order is paid. launch passes the order id as an Intent
 * extra, and initView reads it back and wires the title bar and two exit buttons. initData then
 * asks SubmitOrderViewModel for that order's detail and fills the summary fields when
 * shopOrderDetailliveData emits.
 */
package com.velrero.lib_shop.ui.submit_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ActivityOrderPaySuccessBinding
import com.velrero.lib_shop.ui.ShopMainActivity
import com.velrero.lib_shop.ui.my_order.ShopMyOrderActivity
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible

/**
 * Des：订单支付成功页面
 */
class OrderPaySuccessActivity :
    BaseMvvmActivity<ActivityOrderPaySuccessBinding, SubmitOrderViewModel>(), View.OnClickListener {

    companion object {
        val ORDER_ID = "order_id"
        fun launch(mContext: Context, orderId: String) {
            val intent = Intent(mContext, OrderPaySuccessActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            mContext.startActivity(intent)
        }
    }

    // 订单id
    private lateinit var order_id: String

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra becomes the text "null" through toString, and that text is then sent
            // as the order id.
            order_id = it.getStringExtra(ORDER_ID).toString()
        }
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        mBinding.run {
            val ivBack = findViewById<ImageView>(R.id.iv_back)
            ivBack.visible()
            ivBack.setOnClickListener { finish() }
            findViewById<TextView>(R.id.tv_title).text = "支付成功"
            // 查看订单
            tvCheckOrder.onClick {
                // Each exit button opens its target screen and then finishes this one, so pressing
                // Back there does not return to the payment confirmation.
                ShopMyOrderActivity.launch(mContext)
                finish()
            }
            // 返回首页
            tvBackHome.onClick {
                ShopMainActivity.launch(mContext)
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getOrderDetail(order_id)
        // The request starts before the observer is added; LiveData hands a newly added observer
        // its latest value once this activity is started, so a response that arrives in between is
        // not lost.
        mViewModel.shopOrderDetailliveData.observe(this) { bean ->
            bean?.let { orderDetail ->
                mBinding.run {
                    // Null emissions are skipped, which leaves the fields as they were.
                    tvOrderNum.text = orderDetail.order_sn
                    tvOrderTime.text = orderDetail.create_time
                    tvPayType.text = orderDetail.pay_way_text
                    tvPayAmount.text = "￥${orderDetail.total_amount}"
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }
}
