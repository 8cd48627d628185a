/*
 * Shows one tab of after-sale requests as a paged, pull-to-refresh list. newInstance stores the
 * tab key in the arguments, and initData reads it back, builds the adapter, requests page 1 and
 * observes the view model's list LiveData. ListRefreshHelper merges each result into the adapter
 * according to mRefreshState. Pull-to-refresh, load-more and RefreshShopAfterSaleListEvent each
 * set mPage and mRefreshState before calling getAfterSaleList, so the observer knows how to apply
 * the reply. Cancelling an application needs a dialog confirmation and, on success, posts
 * RefreshShopOrderListEvent.
 */
package com.velrero.lib_shop.ui.refund.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.AfterSaleAdapter
import com.velrero.lib_shop.databinding.FragmentNoCommentBinding
import com.velrero.lib_shop.dialog.ShopCommenTipDialog
import com.velrero.lib_shop.ui.refund.AfterSaleModel
import com.velrero.lib_shop.ui.refund.InputDeliveryInfoActivity
import app.util.ListRefreshHelper
import com.velrero.lib_shop.widget.ShopEmptyLayout
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.RefreshShopAfterSaleListEvent
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.almevio.framework.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AfterSaleFragment : BaseMvvmFragment<FragmentNoCommentBinding, AfterSaleModel>(),
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * Tab keys passed to newInstance and forwarded unchanged to the adapter and to every
         * getAfterSaleList call.
         */
        const val APPLY = "normal"
        const val DEALING = "apply"
        const val ALREADY_DEAL = "finish"
        val TAB_TYPE = "TAB_TYPE"
        fun newInstance(type: String): AfterSaleFragment {
            val args = Bundle()
            args.putString(TAB_TYPE, type)
            val fragment = AfterSaleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be set before each getAfterSaleList call, because the observer reads it when the reply
     * arrives.
     */
    private var mRefreshState: Int = ListRefreshHelper.MODE_REFRESH//当前数据刷新状态
    /**
     * One-based page number, kept in step with the requests sent.
     */
    private var mPage: Int = 1
    private var pageSize: Int = 15
    private var mTabType: String = APPLY
    private lateinit var adapter: AfterSaleAdapter

    private fun initAdapter() {
        adapter = AfterSaleAdapter(mTabType)
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding?.run {
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            // Each button callback below acts only when after_sale_id is non-null and otherwise
            // does nothing.
            adapter.addChildClickViewIds(R.id.tv_btn_left, R.id.tv_btn_right)
            adapter.setOnBtnClickListener(object : AfterSaleAdapter.OnBtnClickListener {
                override fun inputAddress(data: AfterSaleBean) {
                    data.after_sale.after_sale_id?.let { InputDeliveryInfoActivity.launch(mContext, it) }
                }

                override fun cancelApply(data: AfterSaleBean) {
                    ShopCommenTipDialog.show(mContext, "温馨提示", "确认撤销申请？", "确定", "取消",
                        object : ShopCommenTipDialog.OnBtnClicklistener {
                            override fun onComfirm() {
                                // The cancel request is sent only after the user confirms, and its
                                // result arrives through cancelApplyLiveData.
                                data.after_sale.after_sale_id?.let { mViewModel.cancleApply(it) }
                            }
                        })
                }
            })
        }
    }

    override fun initData() {
        mTabType = arguments?.getString(TAB_TYPE).toString()
        initAdapter()
        // The first load runs with mRefreshState still MODE_REFRESH, so ListRefreshHelper sees neither
        // MODE_REFRESH_DONE nor MODE_LOAD_MORE.
        mViewModel.getAfterSaleList(mTabType, mPage, pageSize)
        mViewModel.afterSaleGoodsListLiveData.observe(this) {
            it?.list?.let { list ->
                ListRefreshHelper.updateListData(
                    mRefreshState,
                    list,
                    pageSize,
                    adapter,
                    mBinding?.refreshLayout
                )
                // The empty view is shown only for an empty first page, so an empty later page
                // keeps the rows already loaded.
                if (mPage == 1 && list.isEmpty()) {
                    adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
                }
            } ?: run {
                if (mRefreshState == ListRefreshHelper.MODE_LOAD_MORE) {
                    // Steps the page back so the next load-more asks for the same page again: if
                    // page 3 fails, mPage returns to 2 and the retry requests 3.
                    mPage--
                    mBinding?.refreshLayout?.finishLoadMore(false)
                } else if (mRefreshState == ListRefreshHelper.MODE_REFRESH_DONE) {
                    mBinding?.refreshLayout?.finishRefresh(false)
                }
                adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
            }
        }
        // Only the order list is notified here, and this list is not reloaded in this observer.
        mViewModel.cancelApplyLiveData.observe(this) {
            ToastUtils.showShort("撤销成功")
            EventBus.getDefault().post(RefreshShopOrderListEvent())
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        mBinding?.run {
            refreshLayout.setOnRefreshListener(this@AfterSaleFragment)
            refreshLayout.setOnLoadMoreListener(this@AfterSaleFragment)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; the observer undoes it if the reply has no list.
        mPage++
        mRefreshState = ListRefreshHelper.MODE_LOAD_MORE
        mViewModel.getAfterSaleList(mTabType, mPage, pageSize)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        // MODE_REFRESH_DONE lets the observer end the refresh animation if the reply fails.
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.getAfterSaleList(mTabType, mPage, pageSize)
    }

    /**
     * Returns true so the base fragment's event-bus hook is enabled for refreshAfterSaleListEvent.
     */
    override fun useEventBus() = true

    /**
     * Runs on the main thread, like the refresh listeners, and reloads from page 1 with the same
     * state as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAfterSaleListEvent(event: RefreshShopAfterSaleListEvent?) {
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.getAfterSaleList(mTabType, mPage, pageSize)
    }

}
