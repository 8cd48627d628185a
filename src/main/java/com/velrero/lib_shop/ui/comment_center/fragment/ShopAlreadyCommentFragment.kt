/*
 * Shows a paged list fetched through ShopCommentListModel.goodsCommentList with type
 * TYPE_ALREADY_COMMENT and pageSize items per request. initData asks for page 1 and subscribes to
 * goodsCommentListLiveData. Pull-to-refresh resets mPage to 1 and load-more advances it; each sets
 * mRefreshState before its request, so the observer knows how to merge the answer. A null list
 * counts as failure: the refresh layout is told the attempt failed and the adapter shows the empty
 * layout.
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
import com.velrero.lib_shop.adapter.ShopAlreadyCommentAdapter
import com.velrero.lib_shop.databinding.FragmentCommentTabBinding
import com.velrero.lib_shop.ui.comment_center.ShopCommentListModel
import com.velrero.lib_shop.widget.ShopEmptyLayout

/**
 * 已评价: the user's own goods comments, paged, with their stars, text and photos.
 */
class ShopAlreadyCommentFragment : BaseMvvmFragment<FragmentCommentTabBinding, ShopCommentListModel>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        /** The comment list's "type" for goods already commented. */
        const val TYPE_ALREADY_COMMENT = 2
    }

    // 0 first load, 1 refresh, 2 load more
    private var mRefreshState = ListRefreshHelper.MODE_REFRESH
    /**
     * Page number sent with each request, starting at 1; it changes before the request goes out,
     * so the observer sees the page that was asked for.
     */
    private var mPage = 1
    private val pageSize = 10
    private lateinit var adapter: ShopAlreadyCommentAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = ShopAlreadyCommentAdapter()
        mBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener(this@ShopAlreadyCommentFragment)
            refreshLayout.setOnLoadMoreListener(this@ShopAlreadyCommentFragment)
        }
    }

    override fun initData() {
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_ALREADY_COMMENT)
        // One observer serves every request mode; it reads mRefreshState and mPage as they stand
        // when the answer arrives.
        mViewModel.goodsCommentListLiveData.observe(this) {
            val list = it?.list
            if (list != null) {
                ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mBinding?.refreshLayout)
                // An empty first page, whether from the first load or a refresh, puts the empty
                // layout in the adapter.
                if (mPage == 1 && list.isEmpty()) {
                    adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
                }
            } else {
                if (mRefreshState == ListRefreshHelper.MODE_LOAD_MORE) {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; for example, a failed page 3 leaves mPage at 2.
                    mPage--
                    mBinding?.refreshLayout?.finishLoadMore(false)
                } else if (mRefreshState == ListRefreshHelper.MODE_REFRESH_DONE) {
                    mBinding?.refreshLayout?.finishRefresh(false)
                }
                adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_ALREADY_COMMENT)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        mRefreshState = ListRefreshHelper.MODE_LOAD_MORE
        mViewModel.goodsCommentList(mPage, pageSize, TYPE_ALREADY_COMMENT)
    }
}
