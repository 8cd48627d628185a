/*
 * Shows one tab of the user's shop orders as a paged list, filtered by a type string taken from
 * the fragment arguments. Pull-to-refresh, load-more, a successful payment and a
 * RefreshShopOrderListEvent each set mPage and mRefreshState, then ask the view model for that
 * page. The orderListLiveData observer reads the same two fields to bind the result, so they must
 * be set before each request. Taps on a row's two buttons are routed to OrderBtnClickUtils
 * according to the order's status. The observer uses the lateinit adapter, so initAdapter in
 * initView must run before the first list arrives.
 */
package com.velrero.lib_shop.ui.my_order.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.ShopOrderListAdapter
import com.velrero.lib_shop.bean.GoodsOrderBtnEnum
import com.velrero.lib_shop.bean.ShopOrderListBean
import com.velrero.lib_shop.databinding.FragmentShopOrderTabBinding
import com.velrero.lib_shop.ui.goods_order_detail.GoodsOrderDetailActivity
import com.velrero.lib_shop.ui.my_order.ShoppMyOrderModel
import app.util.ListRefreshHelper
import com.velrero.lib_shop.utils.OrderBtnClickUtils
import com.velrero.lib_shop.widget.ShopEmptyLayout
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.velrero.net.bean.ShopOrderStatusEnum
import com.almevio.framework.base.BaseMvvmFragment
import com.almevio.framework.interfaces.PayResultListener
import com.almevio.framework.utils.PayListenerUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements the refresh, load-more and payment callbacks itself, so the fragment registers itself
 * as the listener for each.
 */
class ShopMyOrderFragment : BaseMvvmFragment<FragmentShopOrderTabBinding, ShoppMyOrderModel>(), OnRefreshListener,
    OnLoadMoreListener, PayResultListener {
    // 1 = refresh from the first page, 2 = load the next page
    private var mRefreshState = ListRefreshHelper.MODE_REFRESH
    /**
     * One-based page number. It goes back by one when a load-more request fails.
     */
    private var mPage: Int = 1
    /**
     * Sent with every request and also passed to updateListData along with the returned rows.
     */
    private var pageSize: Int = 10
    /**
     * Replaced in initData from the arguments. If the argument is missing, toString on the null
     * gives the text "null".
     */
    private var mType: String = "all"
    private lateinit var adapter: ShopOrderListAdapter

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and initData, which reads it.
         */
        val TAB_TYPE = "type"

        /**
         * Puts the type in the arguments instead of a field, so the value is still there when the
         * fragment is recreated.
         */
        fun newInstance(type: String) : ShopMyOrderFragment {
            val bundle = Bundle()
            bundle.putString(TAB_TYPE,type)
            val fragment = ShopMyOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private fun initAdapter() {
        adapter = ShopOrderListAdapter()
        val manager = LinearLayoutManager(context)
        mBinding?.let {
            it.recyclerView.layoutManager = manager
            it.recyclerView.adapter = adapter
            // A row tap opens the order detail by id. The cast expects every row to be a
            // ShopOrderListBean.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShopOrderListBean
                GoodsOrderDetailActivity.launch(mContext, item.id)
            }
            // Both button ids are registered here, so taps on them reach the child click listener
            // below.
            adapter.addChildClickViewIds(R.id.tv_btn_left, R.id.tv_btn_right)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShopOrderListBean
                // Each status gives the two buttons their own meaning. For example, a to-pay order
                // maps left to cancel and right to pay, while a closed order maps left to delete
                // and right to buy again. Statuses not listed here, and buttons a status leaves
                // out, do nothing. Only cancel, pay, receive and delete pass job.
                when (item.order_status) {
                    ShopOrderStatusEnum.STATUS_PAY.code -> {
                        when (view.id) {
                            R.id.tv_btn_left -> {
                                OrderBtnClickUtils.onOrderBtnClick(
                                    mContext,
                                    GoodsOrderBtnEnum.ORDER_CANCLE.code,
                                    item.id,
                                    job
                                )
                            }
                            R.id.tv_btn_right -> {
                                OrderBtnClickUtils.onOrderBtnClick(
                                    mContext,
                                    GoodsOrderBtnEnum.ORDER_PAY.code,
                                    item.id,
                                    job
                                )
                            }
                        }
                    }
                    // In this status the left button has no branch, so tapping it does nothing.
                    ShopOrderStatusEnum.STATUS_DELIVERY.code -> {
                        when (view.id) {
                            R.id.tv_btn_right -> {
                                OrderBtnClickUtils.onOrderBtnClick(
                                    mContext,
                                    GoodsOrderBtnEnum.ORDER_CANCLE.code,
                                    item.id,
                                    job
                                )
                            }
                        }
                    }
                    ShopOrderStatusEnum.STATUS_GET.code -> {
                        when (view.id) {
                            R.id.tv_btn_left -> {//查看物流
                                OrderBtnClickUtils.onOrderBtnClick(
                                    mContext,
                                    GoodsOrderBtnEnum.ORDER_DELIVERY.code,
                                    item.id
                                )
                            }
                            R.id.tv_btn_right -> {//收货
                                OrderBtnClickUtils.onOrderBtnClick(mContext, GoodsOrderBtnEnum.ORDER_GET_GOODS.code, item.id, job)
                            }
                        }
                    }
                    ShopOrderStatusEnum.STATUS_COMPLETE.code -> {
                        when (view.id) {
                            R.id.tv_btn_left -> {//查看物流
                                OrderBtnClickUtils.onOrderBtnClick(mContext, GoodsOrderBtnEnum.ORDER_DELIVERY.code, item.id)
                            }
                            R.id.tv_btn_right -> {//去评价
                                // When comment_btn is 0, a tap on the right button does nothing.
                                if(item.comment_btn != 0){
                                    OrderBtnClickUtils.onOrderBtnClick(mContext, GoodsOrderBtnEnum.ORDER_GO_COMMENT.code, item.id)
                                }
                            }
                        }
                    }
                    ShopOrderStatusEnum.STATUS_CLOSE.code -> {
                        when (view.id) {
                            R.id.tv_btn_left -> {//删除
                                OrderBtnClickUtils.onOrderBtnClick(mContext, GoodsOrderBtnEnum.ORDER_DEL.code, item.id,job)
                            }
                            R.id.tv_btn_right -> {//再次购买
                                OrderBtnClickUtils.onOrderBtnClick(mContext, GoodsOrderBtnEnum.ORDER_AGAIN.code, item.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first request uses page 1 and the starting MODE_REFRESH state. The request can go out
     * before observe is called, because LiveData gives an observer its current value when it
     * becomes active.
     */
    override fun initData() {
        PayListenerUtils.getInstance(mContext)?.addListener(this)
        mType = arguments?.getString(TAB_TYPE).toString()
        mViewModel.getOrderList(mType, mPage, pageSize)
        mViewModel.orderListLiveData.observe(this, {
            var list = it?.list
            // A null response or a null list both take the failure branch below.
            if (it != null && list != null) {
                ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mBinding?.refreshLayout)
                // Only an empty first page shows the empty view. For example, a refresh that
                // returns 0 rows sets it, while an empty page 3 does not.
                if (mPage == 1 && list.size == 0) {
                    adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
                }
            } else {
                // Undoes the step made in onLoadMore, so a retry asks for the same page again. For
                // example, page 3 fails, mPage goes back to 2, and the next load-more requests 3
                // again. The footer is closed with a failed result.
                if (mRefreshState == ListRefreshHelper.MODE_LOAD_MORE) {
                    mPage--
                    mBinding?.refreshLayout?.finishLoadMore(false)
                }
                adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
            }
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        mBinding?.let {
            it.refreshLayout.setOnRefreshListener(this)
            it.refreshLayout.setOnLoadMoreListener(this)
        }
    }

    /**
     * Matches the addListener call in initData, so the payment helper no longer calls back into a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.getInstance(mContext)?.removeListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request, so the response is bound as page mPage with
        // mRefreshState MODE_LOAD_MORE.
        mPage ++
        mRefreshState = ListRefreshHelper.MODE_LOAD_MORE
        mViewModel.getOrderList(mType, mPage, pageSize)

    }
    /**
     * After a payment, the list reloads from page 1 in the same way a pull-to-refresh does.
     */
    override fun onPaySuccess() {
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.getOrderList(mType, mPage, pageSize)
    }

    override fun onPayCancel() {
    }

    override fun onPayError() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 with MODE_REFRESH_DONE lets bindList replace the rows rather than append them.
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.getOrderList(mType, mPage, pageSize)
    }

    /**
     * Runs on the main thread, so it can change the paging fields and start the request in the
     * same way as onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshShopOrderListEvent(event: RefreshShopOrderListEvent?) {
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.getOrderList(mType, mPage, pageSize)
    }

    override fun useEventBus(): Boolean {
        return true
    }
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Only the close transition keeps its default animator
        return if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            super.onCreateAnimator(transit, enter, nextAnim)
        } else {
            null
        }
    }

}
