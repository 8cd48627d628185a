/*
 * Lists goods waiting for a comment, pageSize per request, through
 * ShopCommentListModel.goodsCommentList with type TYPE_NO_COMMENT. initData asks for page 1 and
 * observes goodsCommentListLiveData. onRefresh and onLoadMore set mPage and mRefreshState before
 * each new request, so the single observer can tell how to place the result. Tapping a row or its
 * R.id.tv_to_comment child passes that row's id to ShopPostCommentActivity.launch.
 */
package com.velrero.lib_shop.ui.comment_center.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ListRefreshHelper
import com.almevio.framework.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.ShopNoCommentAdapter
import com.velrero.lib_shop.databinding.FragmentNoCommentBinding
import com.velrero.lib_shop.ui.comment_center.ShopCommentListModel
import com.velrero.lib_shop.ui.comment_center.ShopPostCommentActivity
import com.velrero.lib_shop.widget.ShopEmptyLayout
import com.velrero.net.bean.GoodsCommentBean

/**
 * 待评价: the bought goods still waiting for a comment, paged; a tap or its comment button opens
 * the comment form for that goods.
 */
class ShopNoCommentFragment : BaseMvvmFragment<FragmentNoCommentBinding, ShopCommentListModel>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        /** The comment list's "type" for goods not commented yet. */
        const val TYPE_NO_COMMENT = 1
    }

    // 0 first load, 1 refresh, 2 load more
    private var mRefreshState = ListRefreshHelper.MODE_REFRESH
    /**
     * Current page, counted from 1; onLoadMore raises it before asking, and a failed load-more
     * lowers it again.
     */
    private var mPage = 1
    private val pageSize = 10
    private lateinit var adapter: ShopNoCommentAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = ShopNoCommentAdapter()
        mBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener(this@ShopNoCommentFragment)
            refreshLayout.setOnLoadMoreListener(this@ShopNoCommentFragment)
        }
        // Registers R.id.tv_to_comment as a child click target, so a tap on that child and a tap
        // on the row both reach toComment with the same position.
        adapter.addChildClickViewIds(R.id.tv_to_comment)
        adapter.setOnItemChildClickListener { _, _, position -> toComment(adapter.getItem(position)) }
        adapter.setOnItemClickListener { _, _, position -> toComment(adapter.getItem(position)) }
    }

    private fun toComment(item: GoodsCommentBean) {
        // The item's id is turned into text because ShopPostCommentActivity.launch takes it as a
        // String.
        ShopPostCommentActivity.launch(mContext, item.id.toString())
    }

    override fun initData() {
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_NO_COMMENT)
        mViewModel.goodsCommentListLiveData.observe(this) {
            val list = it?.list
            if (list != null) {
                ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mBinding?.refreshLayout)
                if (mPage == 1 && list.isEmpty()) {
                    adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
                }
            } else {
                // Only a failed load-more above page 1 steps the page back, so mPage never drops
                // below 1; for example, a failed page 2 returns mPage to 1.
                if (mRefreshState == ListRefreshHelper.MODE_LOAD_MORE && mPage > 1) mPage--
                mBinding?.refreshLayout?.finishRefresh(false)
                // Both finish calls run in every mode, so the refresh layout leaves its loading
                // state after a failed first load, refresh or load-more alike.
                mBinding?.refreshLayout?.finishLoadMore(false)
                adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_NO_COMMENT)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        mRefreshState = ListRefreshHelper.MODE_LOAD_MORE
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_NO_COMMENT)
    }
}
