/*
 * Shows a two-column grid of goods for one category with load-more paging, and opens the goods
 * detail screen when an item is tapped. initView reads the category id, starts the first fetch,
 * and then sets up the adapter and listeners. Each load-more raises page and fetches again.
 * getList runs the search call on the IO dispatcher and awaits it on Main. It then does one of
 * three things: shows an empty view, hands the page to ListRefreshHelper, or, on failure, rolls
 * the page back and stops the indicators. The listener and getList share page, pageSize and
 * mRefreshState.
 */
package com.jalbetro.anime.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalbetro.anime.databinding.FragmentIpDerivativeBinding
import com.jalbetro.anime.widget.EmptyLayout
import com.jalbetro.anime.widget.GridSpaceItemDecoration
import com.velrero.lib_shop.adapter.CategoryGoodsItemAdapter
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.net.bean.GoodsInfoBean
import com.velrero.net.bean.ShopSearchBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import com.almevio.framework.base.BaseDataBindFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.util.DensityUtil2
import app.interceptor.RequestBodyFactory
import app.util.ListRefreshHelper
class IPDerivativeFragment : BaseDataBindFragment<FragmentIpDerivativeBinding>() {

    private lateinit var adapter: CategoryGoodsItemAdapter
    /**
     * Starts at 0 and becomes 2 once load-more fires. It is passed to ListRefreshHelper with each
     * page.
     */
    private var mRefreshState = 0
    private var page = 1
    private var pageSize = 10
    private var isLoadMoreComplete = false
    private var goodsCategoryId = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            goodsCategoryId = getString("goods_category_id") ?: ""
        }

        // getList runs in a coroutine dispatched to Main, so its body starts only after initView
        // returns, and by then the adapter assigned below exists.
        getList()
        adapter = CategoryGoodsItemAdapter()
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        mBinding?.recyclerView?.addItemDecoration(GridSpaceItemDecoration(
            2, DensityUtil2.dp2px(
                14f),DensityUtil2.dp2px(18f)))
        mBinding?.recyclerView?.layoutManager = gridLayoutManager
        mBinding?.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as GoodsInfoBean
            GoodsDetailActivity.launch(mContext,item.id)
        }

        mBinding?.refreshLayout?.setOnLoadMoreListener {
            // page is raised before getList runs. Because of the coroutine dispatch, mRefreshState
            // is already 2 by the time the result reaches ListRefreshHelper.
            page++
            getList()
            mRefreshState = 2
        }
    }

    private fun getList() {
        async(Dispatchers.Main) {
            val map: HashMap<String, String> = HashMap<String, String>()
            map["page_no"] = page.toString()
            map["page_size"] = pageSize.toString()
            map["category_id"] = goodsCategoryId
            val body = RequestBodyFactory.create( ApiInterface.searchGoodsUrl, map)
            // Any exception from the call, including one thrown on the IO thread, surfaces at
            // await and becomes null. It then takes the same path as an unsuccessful response.
            val deferred = async(Dispatchers.IO) {
                ApiManager.api.searchGoods(body)
            }
                val response = try {
                    deferred.await()
                } catch (e: Exception) {
                    null
                }
                if (response != null && response.isSuccess) {
                    val data: ShopSearchBean? = response.data
                    if (data != null) {
                        if (data.list.size < pageSize && page > 1) {
                            isLoadMoreComplete = true
                        }
                        // An empty first page shows the empty view, stops both the refresh and
                        // load-more indicators, and skips ListRefreshHelper.
                        if (page == 1 && (data.list == null || data.list.size == 0)) {
                            val emptyLayout = EmptyLayout(mContext)
                            emptyLayout.showGoodsEmpty()
                            adapter.setEmptyView(emptyLayout)
                            mBinding?.refreshLayout?.finishRefresh()
                            mBinding?.refreshLayout?.finishLoadMore()
                            return@async
                        }
                        // Any non-empty page goes here with the current state and pageSize. So
                        // does any page after the first, even an empty one.
                        ListRefreshHelper.updateListData(
                            mRefreshState,
                            data.list,
                            pageSize,
                            adapter,
                            mBinding?.refreshLayout
                        )
                        return@async
                    }

                }
                // This line runs after a failed call, an unsuccessful response or null data.
                // Undoing the increment makes the next load-more ask for the same page again; for
                // example, a failed page 3 leaves page at 2.
                if (page > 1) page--
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.finishLoadMore()
            }



    }
    companion object {
        /**
         * Builds the fragment with its category id stored in its arguments.
         */
        @JvmStatic
        fun newInstance(goodsCategoryId:Int) =
            IPDerivativeFragment().apply {
                arguments = Bundle().apply {
                    // initView reads this argument as a String
                    putString("goods_category_id", goodsCategoryId.toString())
                }
            }
    }
}
