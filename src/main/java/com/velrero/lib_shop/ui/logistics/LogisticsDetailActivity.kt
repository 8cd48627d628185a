/*
 * Shows an order's shipment tracking. The screen reads the order id from the launching Intent,
 * asks LogisticsDetailModel for the detail, and renders the LiveData result: the carrier line, the
 * trace list, an optional finish header and a purchase/shipment footer. initView must run before
 * initData, because initData reads mOrderId and the observer writes into the lateinit adapters
 * that initView creates. The screen also lets the user copy the carrier line to the clipboard and
 * open the phone dialer.
 */
package com.velrero.lib_shop.ui.logistics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.CommonGoodsAdapter
import com.velrero.lib_shop.adapter.LogisticsDetailAdapter
import com.velrero.lib_shop.databinding.ActivityLogisticsDetailBinding
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.divider
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
class LogisticsDetailActivity : BaseMvvmActivity<ActivityLogisticsDetailBinding, LogisticsDetailModel>() {
    private lateinit var adapterGoods: CommonGoodsAdapter
    private lateinit var adapterLogisticsDetailAdapter: LogisticsDetailAdapter
    private var mOrderId: String? = null

    companion object {
        /**
         * Extra key shared by launch() and initView(), so the id written by one is the id read by
         * the other.
         */
        val ORDER_ID = "orderId"
        fun launch(mContext: Context, orderId: String) {
            val intent = Intent(mContext, LogisticsDetailActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            mContext.startActivity(intent)
        }
    }

    private fun initGoodsAdapter() {
        adapterGoods = CommonGoodsAdapter(R.layout.item_goods_order_detail)
        val manager = LinearLayoutManager(mContext)
        mBinding.rvGoods.layoutManager = manager
        mBinding.rvGoods.adapter = adapterGoods
        mBinding.rvGoods.divider(Color.parseColor("#ffffff"), DensityUtil2.dp2px(mContext, 3f), false)

    }

    private fun initLogisticsDetailAdapter() {
        adapterLogisticsDetailAdapter = LogisticsDetailAdapter()
        val manager = LinearLayoutManager(mContext)
        mBinding.rvLogistics.layoutManager = manager
        mBinding.rvLogistics.adapter = adapterLogisticsDetailAdapter
    }

    override fun initData() {
        super.initData()
        mViewModel.getDetail(mOrderId ?: "")

        // A null value arrives when the model hit a parse error, so the whole rendering block is
        // skipped and the toast appears.
        mViewModel.detailLiveData.observe(this) {
            // the toast is shown unless the footer could be filled in
            var shown = false
            if (it != null) {
                // Carrier name and tracking number share one label, joined by a space, and the
                // copy button later copies this combined text.
                mBinding.tvLogisticsName.text = it.order.shipping_name + " " + it.order.invoice_no
                adapterLogisticsDetailAdapter.setNewInstance(it.delivery.traces)
                // The header is added only when finish.time is non-empty. The safe call also
                // covers a null finish: finish = null gives null, isNullOrEmpty is true, and no
                // header is added.
                if (!it.finish?.time.isNullOrEmpty()) {
                    val headerView = LayoutInflater.from(mContext).inflate(R.layout.header_logistics_detail, null)
                    adapterLogisticsDetailAdapter.addHeaderView(headerView)
                    // The text is filled through the adapter's headerLayout rather than the
                    // inflated view, and that layout may be null, hence the check.
                    val headerLayout = adapterLogisticsDetailAdapter.headerLayout
                    if (headerLayout != null) {
                        headerLayout.findViewById<TextView>(R.id.tv_finish_title).text = it.finish.title
                        headerLayout.findViewById<TextView>(R.id.tv_finish_time).text = it.finish.time
                        headerLayout.findViewById<TextView>(R.id.tv_finish_tips).text = it.finish.tips
                    }

                }


                // Unlike the conditional header, the footer is added for every non-null result.
                val footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_logistics_detail, null)
                adapterLogisticsDetailAdapter.addFooterView(footerView)
                val footerLayout = adapterLogisticsDetailAdapter.footerLayout
                if (footerLayout != null) {
                    footerLayout.findViewById<TextView>(R.id.tv_buy_title).text = it.buy.title
                    footerLayout.findViewById<TextView>(R.id.tv_buy_time).text = it.buy.time
                    footerLayout.findViewById<TextView>(R.id.tv_buy_tips).text = it.buy.tips
                    footerLayout.findViewById<TextView>(R.id.tv_shipment_title).text = it.shipment.title
                    footerLayout.findViewById<TextView>(R.id.tv_shipment_time).text = it.shipment.time
                    footerLayout.findViewById<TextView>(R.id.tv_shipment_tips).text = it.shipment.tips
                    // This is the only path that suppresses the toast. A non-null result whose
                    // footerLayout is null still shows it.
                    shown = true
                }


            }
            if (!shown) {
                ToastUtils.showShort("暂无物流信息")
            }


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra yields null when the extra is absent, leaving mOrderId null.
        intent?.let {
            mOrderId = it.getStringExtra(ORDER_ID)
        }
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        // Light mode makes the status bar icons dark, so they stay visible on the white bar set
        // just above.
        StatusBarUtil.setLightMode(this)
        val ivBackView = findViewById<ImageView>(R.id.iv_back).apply {
            visible()
        }
        ivBackView.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "物流详情"


        initGoodsAdapter()
        initLogisticsDetailAdapter()

        mBinding.tvCopyLogistics.onClick {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies whatever the carrier label shows at click time. Before the detail
            // arrives, that is the layout's initial text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("快递号",mBinding.tvLogisticsName.text))
            ToastUtils.showLong("复制成功")
        }

        mBinding.tvContactLogistics.onClick {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "123"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
