/*
 * Lists after-sale orders, and each row gets its own nested goods list built by
 * AfterSaleItemAdapter from the same tab type and that row's order. The tab type decides what the
 * nested buttons do. On "apply", the left button asks the host to cancel the request and the right
 * button asks it to fill in a return address. On "normal", the right button opens the apply
 * screen. Tapping a goods row opens the after-sale detail screen. Cancel and address requests
 * reach the host only through an OnBtnClickListener registered with setOnBtnClickListener.
 */
package com.velrero.lib_shop.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.ui.refund.AfterSaleDetailActivity
import com.velrero.lib_shop.ui.refund.ApplyAfterSaleActivity
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.AfterSaleGoodsBean

class AfterSaleAdapter(private var tabType: String?) :
    BaseQuickAdapter<AfterSaleBean, BaseViewHolder>(R.layout.item_after_sale) {

    private var mBtnClickListener: OnBtnClickListener? = null

    /**
     * Runs on every bind and creates a fresh inner adapter and layout manager for the row's
     * RecyclerView, replacing whatever the previous bound order had set.
     */
    private fun initAdapter(recyclerView: RecyclerView, data: AfterSaleBean) {
        val itemAdapter = AfterSaleItemAdapter(tabType,data)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = itemAdapter
        itemAdapter.addChildClickViewIds(R.id.tv_btn_left, R.id.tv_btn_right)

        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            //订单行
            val goodsBean = adapter.getItem(position) as AfterSaleGoodsBean

            //撤销申请
            if (view.id == R.id.tv_btn_left) {

                if (tabType == "apply") {
                    // For refund_type 5, cancelling is refused with a toast and the listener is
                    // not called.
                    if(data.after_sale.refund_type==5){
                        ToastUtils.showShort("订单等待退款或已退款,无法撤销售后")
                        return@setOnItemChildClickListener
                    }else mBtnClickListener?.cancelApply(data)
                }
            }

            //申请售后 / 填写收货地址
            if (view.id == R.id.tv_btn_right) {
                if (tabType == "normal")
                    ApplyAfterSaleActivity.launch(context,goodsBean.item_id,data.order_id,"",false)
                if (tabType == "apply") {
                    // Only refund_type 1 forwards to inputAddress; any other refund type on the
                    // apply tab does nothing here.
                    if(data.after_sale.refund_type==1){
                        mBtnClickListener?.inputAddress(data)
                    }
                }
            }
        }

        itemAdapter.setOnItemClickListener { adapter, view, position ->

            val goodsBean = adapter.getItem(position) as AfterSaleGoodsBean
            // Orders without an after_sale_id cannot open the detail screen, and this check is
            // what makes the non-null assertion below hold.
            if (data.after_sale.after_sale_id == null) {
                return@setOnItemClickListener
            }
            // The title depends on the refund type: refund_type 1 gives 退货退款, and any other value
            // gives 仅退款.
            AfterSaleDetailActivity.launch(context,  if (data.after_sale.refund_type == 1) "退货退款" else "仅退款",  data.order_id, data.after_sale.after_sale_id!!)

        }

        itemAdapter.setNewInstance(data.order_goods)
    }


    override fun convert(holder: BaseViewHolder, item: AfterSaleBean) {
        initAdapter(holder.getView<RecyclerView>(R.id.recyclerView), item)
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mBtnClickListener = listener
    }

    interface OnBtnClickListener {
        /**填写收货地址*/
        fun inputAddress(data: AfterSaleBean)

        /** 撤销申请 */
        fun cancelApply(data: AfterSaleBean)


    }
}
