/*
 * Shows one paged comment list for a single comment category of a goods item, getting the category
 * id and goods id from the arguments set by newInstance. initData reads those arguments, requests
 * the first page and observes the view model's comment LiveData. The pull-to-refresh and load-more
 * callbacks change mPage and mRefreshState and then call getData. The observer reads both fields
 * when the response arrives, so they must be set before each request. The observer uses the
 * lateinit adapter, so initView must have run before the first result is delivered.
 */
package com.velrero.lib_shop.ui.comment

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrero.lib_shop.adapter.CommentAdapter
import com.velrero.lib_shop.databinding.FragmentCommentTabBinding
import app.util.ListRefreshHelper
import com.velrero.lib_shop.widget.ShopEmptyLayout
import com.almevio.framework.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentTabFragment :
    BaseMvvmFragment<FragmentCommentTabBinding, GoodsCommentViewModel>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * The argument key under which newInstance stores the category id; initData reads the id
         * back with a default of 0.
         */
        val KEY_ID = "TAB_ID"
        val GOODS_ID = "GOODS_ID"

        /**
         * Builds the fragment with its category id and goods id packed into the arguments Bundle,
         * so they can be read back in initData.
         */
        fun newInstance(id: Int, goodsId: String): CommentTabFragment {
            val arguments = Bundle()
            arguments.putInt(KEY_ID, id)
            arguments.putString(GOODS_ID, goodsId)
            val commentTabFragment = CommentTabFragment()
            commentTabFragment.arguments = arguments
            return commentTabFragment
        }
    }

    private var mTabId: Int = 0
    private var mPage = 1
    /**
     * The same value goes to the request and to ListRefreshHelper, so both use the same page
     * length.
     */
    private var pageSize = 20
    // 0: initial load, 1: refresh, 2: load more
    private var mRefreshState = ListRefreshHelper.MODE_REFRESH
    private lateinit var adapter: CommentAdapter

    private var goodsId: String = ""

    override fun initData() {
        arguments?.apply {
            mTabId = getInt(KEY_ID, 0)
            // The string template turns a missing value into the text "null" rather than an empty
            // string.
            goodsId = "${getString(GOODS_ID)}"
        }
        getData()
        mViewModel.shopCommentBeanLiveData.observe(this) {
            if (it != null) {
                ListRefreshHelper.updateListData(mRefreshState, it.list, pageSize, adapter, mBinding?.refreshLayout)
                // The empty view is set only when the first page comes back with no items; an
                // empty later page leaves the list as it is.
                if (mPage == 1 && it.list.isEmpty()) {
                    adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())// 数据为空
                }
            } else {
                // When a load-more request fails, the page number is rolled back so the next
                // scroll asks for the same page again. For example, a failed page 3 returns mPage
                // to 2, and the next onLoadMore raises it to 3 again.
                if (mRefreshState == ListRefreshHelper.MODE_LOAD_MORE) {
                    mPage--
                    mBinding?.refreshLayout?.finishLoadMore(false)
                } else {
                    mBinding?.refreshLayout?.finishRefresh(false)
                }
                adapter.setEmptyView(ShopEmptyLayout(context).showErrorForContentNoBtn())// 请求失败，数据为空
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        mBinding?.apply {
            refreshLayout.setOnRefreshListener(this@CommentTabFragment)
            refreshLayout.setOnLoadMoreListener(this@CommentTabFragment)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {//加载更多
        // The page number goes up before the request, and MODE_LOAD_MORE makes ListRefreshHelper append
        // rather than replace.
        mPage++
        mRefreshState = ListRefreshHelper.MODE_LOAD_MORE
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
        // Refresh always restarts from page 1, whatever page had been reached.
        mPage = 1
        mRefreshState = ListRefreshHelper.MODE_REFRESH_DONE

        getData()
    }

    private fun initAdapter() {
        adapter = CommentAdapter()
        val layoutManager = LinearLayoutManager(context)
        mBinding?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
            }
        }

    }

    private fun getData() {
        mViewModel.getCommentList(mTabId, goodsId, mPage, pageSize)
    }


    /**
     * The default animator is used only for close transitions; every other transition gets null.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        return if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            super.onCreateAnimator(transit, enter, nextAnim)
        } else {
            null
        }
    }
}
