/*
 * Shows one after-sale record. It reads the ids from the launching intent and wires the buttons in
 * initView, then initData asks the view model for the detail and draws it whenever
 * afterSaleApplyDetailLiveData emits. The record's status code decides which status texts and
 * action buttons are visible. Cancelling goes through a confirm dialog to cancleApply. When
 * cancelApplyLiveData emits, a RefreshShopAfterSaleListEvent is posted on EventBus and the screen
 * closes.
 */
package com.velrero.lib_shop.ui.refund

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.GoodsAlbumAdapter
import com.velrero.lib_shop.databinding.ActivityRefundDetailBinding
import com.velrero.lib_shop.dialog.ShopCommenTipDialog
import com.velrero.net.bean.RefreshShopAfterSaleListEvent
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import com.almevio.framework.utils.SpannableUtil

import org.greenrobot.eventbus.EventBus

/**
 * 文件描述：售后详情
 */
class AfterSaleDetailActivity : BaseMvvmActivity<ActivityRefundDetailBinding, AfterSaleDetailModel>() {

    /**
     * Only assigned in initAdapter, but the detail observer adds images to it, so initAdapter must
     * run before any detail is drawn or the lateinit access throws.
     */
    private lateinit var mAdapter: GoodsAlbumAdapter
    /**
     * Compared with the literal "仅退款" in initView to hide the return-address block; null or any
     * other value keeps the block visible.
     */
    private var refundType: String? = null

    /**
     * Feeds the detail request, the cancel call, the reapply screen and the delivery-input screen.
     */
    var mAfterSaleId = ""
    /**
     * Stays null when the extra is missing, in which case reapply passes an empty string instead.
     */
    private var  mOrderId:String? = null

    /**
     * The refund-type key is a bare literal written in both launch and initView rather than a
     * constant here, so a rename must touch both places.
     */
    companion object {
        val AFTERSALE_ID = "afterSaleId"
        val ORDER_ID = "order_id"

        fun launch(mContext: Context, refundType: String,  order_id:String,afterSaleId: String) {
            val intent = Intent(mContext, AfterSaleDetailActivity::class.java)
            intent.putExtra("refundType", refundType)
            intent.putExtra(AFTERSALE_ID, afterSaleId)
            intent.putExtra(ORDER_ID, order_id)
            mContext.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            refundType = it.getStringExtra("refundType")
            mAfterSaleId = it.getStringExtra(AFTERSALE_ID).toString()
            mOrderId = it.getStringExtra(ORDER_ID)
        }
        // White status bar with zero alpha, and light mode gives dark icons so they stay readable
        // on the white bar.
        StatusBarUtil.setColor(this@AfterSaleDetailActivity, resources.getColor(R.color.white),0)
        StatusBarUtil.setLightMode(this@AfterSaleDetailActivity)
        findViewById<ImageView>(R.id.iv_back).run {
            visible()
            setOnClickListener { finish() }
        }

        findViewById<TextView>(R.id.tv_title).run {
            text = "记录详情"
        }

        // The cancel request is sent only from the dialog's confirm callback; its result is
        // handled by the cancelApplyLiveData observer in initData.
        mBinding.tvCancelApply.onClick {
            ShopCommenTipDialog.show(mContext,"温馨提示","确认撤销申请？","确定","取消",object :ShopCommenTipDialog.OnBtnClicklistener{
                override fun onComfirm() {
                    mViewModel.cancleApply(mAfterSaleId)
                }

            })

        }

        mBinding.tvReapply.onClick {
            // Does nothing until a detail has loaded, because the LiveData value is null before
            // that. It passes the item id, the order id and this record's id with true, then
            // closes this screen.
            mViewModel.afterSaleApplyDetailLiveData.value?.let {
                ApplyAfterSaleActivity.launch(mContext,it.order_goods.item_id,
                        mOrderId ?: "",mAfterSaleId,true)
                finish()
            }

            }

        mBinding.tvContact.onClick {

        }


        mBinding.tvInputDelivery.onClick {
            InputDeliveryInfoActivity.launch(mContext, mAfterSaleId)
        }
        mBinding.tvCopyOrderNum.onClick {
            // Copies whatever tvRefundOrder shows, which is the record's sn once the detail has
            // loaded.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("退款编号", mBinding.tvRefundOrder.text))
            ToastUtils.showLong("复制成功")
        }
        // Only hides the address block; the observer still fills its texts later.
        if (refundType == "仅退款") {

            mBinding.clRefundAddress.gone()

        }

        initAdapter()
    }

    override fun initData() {
        super.initData()
        // LiveData hands an observer its latest value once the activity is active, so a result
        // that arrives before the observe calls below is still delivered.
        mViewModel.getAfterSaleDetail(mAfterSaleId)

        mViewModel.cancelApplyLiveData.observe(this@AfterSaleDetailActivity) {
            ToastUtils.showShort("撤销成功")
            // Lets list screens subscribed on EventBus reload after the record was withdrawn.
            EventBus.getDefault().post(RefreshShopAfterSaleListEvent())
            finish()
        }

        mViewModel.afterSaleApplyDetailLiveData.observe(this@AfterSaleDetailActivity) {

            // A null value draws nothing, leaving every view as laid out.
            it?.let {
                //status：0 待审核，1 平台拒绝，2 平台同意，6 退款完成
                if (it.status == 0) {
                    mBinding.tvRefundStatus.text ="等待平台审核"
                    mBinding.tvRefundStatusDesc.text = "平台正在审核中，请耐心等待"
                    mBinding.tvReapply.gone()
                    mBinding.tvContact.gone()
                    mBinding.tvCancelApply.visible()
                } else if ( it.status == 1) {
                    //详情展示拒绝原因
                    mBinding.tvRefundStatus.setTextColor(ContextCompat.getColor(mContext,R.color.shop_color_price))
                    // Status 1 shows the platform's admin_remark as the reason and offers both
                    // reapply and cancel.
                    mBinding.tvRefundStatus.text ="平台拒绝退货"
                    mBinding.tvRefundStatusDesc.visible()
                    mBinding.tvRefundStatusDesc.text = it.admin_remark
                    mBinding.tvReapply.visible()
                    mBinding.tvContact.gone()
                    mBinding.tvCancelApply.visible()
                } else if (it.status == 2) {
                    mBinding.tvRefundStatus.text ="平台已同意退款申请，请寄出商品并填写快递单号"
                    mBinding.tvRefundStatusDesc.gone()
                    mBinding.tvCancelApply.gone()
                    mBinding.tvReapply.gone()
                    mBinding.tvContact.visible()
                    mBinding.tvInputDelivery.visible()
                } else if (it.status == 3) {
                    // Statuses 3 and 5 show the server's status_text rather than a fixed string.
                    mBinding.tvRefundStatus.text = it.status_text
                    mBinding.tvRefundStatusDesc.gone()
                    mBinding.tvReapply.gone()
                    mBinding.tvContact.gone()
                    mBinding.tvCancelApply.visible()

                } else if (it.status == 5) {
                    mBinding.tvRefundStatus.text =it.status_text
                    mBinding.tvRefundStatusDesc.gone()
                    mBinding.tvReapply.gone()
                    mBinding.tvContact.gone()
                    mBinding.tvCancelApply.visible()
                } else if (it.status == 6) {
                    mBinding.tvRefundStatus.setTextColor(ContextCompat.getColor(mContext,R.color.c_green_28c445))
                    mBinding.tvRefundStatus.text = "退款完成"
                    mBinding.tvRefundStatusDesc.gone()
                    // Status 6 hides the whole bottom bar, so no action button stays reachable.
                    mBinding.clBottom.gone()

                }

                // The lines below run for every status, including codes that no branch above
                // matches; for those codes the status views keep their previous state.
                mBinding.tvRefundAddressName.text = "${it.shop.contact}(收), ${it.shop.mobile}"
                mBinding.tvAddressDetail.text = it.shop.address
                // The copy link goes after the address, so it is set once the address is shown.
                SpannableUtil.setSpan(mContext, mBinding.tvAddressDetail, 0, null, null, 0, "  复制", R.color.c_blue_1d6bff, false, object : SpannableUtil.OnSpanClickListener {
                    override fun onSpanEndClick() {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the contact line and the raw address, so the appended link label
                        // is not part of the copied text.
                        cmb.setPrimaryClip(ClipData.newPlainText("退货地址", mBinding.tvRefundAddressName.text.toString() + " " + it.shop.address))
                        ToastUtils.showLong("复制成功")
                    }
                })
                mBinding.viewGoods.setData(it.order_goods)
                mBinding.tvRefundType.text = it.refund_type_text
                mBinding.tvRefundTime.text = it.create_time
                // For example, total_pay_price 99.5 gives "￥99.5"; the amount comes from the order
                // item's total paid.
                mBinding.tvRefundAmount.text = "￥" +it.order_goods.total_pay_price.toString()
                mBinding.tvRefundCount.text = it.order_goods.goods_num.toString()
                mBinding.tvRefundOrder.text = it.sn
                mBinding.tvRefundReson.text = it.refund_reason
                mBinding.tvRemark.text =it.refund_remark
                // The reason section is hidden when the reason is null or empty; the remark gets
                // no such check.
                if(it.refund_reason == null || it.refund_reason?.length ==0){
                    mBinding.clRefundDesc.gone()
                }
                // A missing or empty refund_image hides the album section; otherwise it is added
                // to the adapter.
                it.refund_image?.let { image ->
                    if (image.length == 0) {
                        mBinding.clGoodsAlbum.gone()
                    } else {
                        mAdapter.addData(image)
                    }
                } ?: mBinding.clGoodsAlbum.gone()

            }

        }

    }

    private fun initAdapter() {
        // Four columns with spacing 8f.
        val layoutManager = GridLayoutManager(this, 4)
        mBinding!!.rvAlbum.setLayoutManager(layoutManager)
        mBinding!!.rvAlbum.dividerGridSpace(4, 8f, false)
        mAdapter = GoodsAlbumAdapter()
        mBinding!!.rvAlbum.setAdapter(mAdapter)
    }


}
