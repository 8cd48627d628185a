/*
 * Shows a paged rank list for one path id in a RecyclerView, fetching pages through RankPresenter
 * and passing each result to ListRefreshHelper. onFirstLoad reads the path id, wires the adapter
 * and requests page 1. The load-more and onRefresh paths set page and mRefreshState before each
 * request, and getDataSuccess reads both when the response arrives. mRefreshLayout is set only on
 * those two paths, so the first response is handled with state 0 and a null layout.
 */
package com.jalbetro.anime.ui.yuanhe.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.MeiShanRankAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentMeishanRankBinding
import com.jalbetro.anime.mvp.new_bean.RankBean
import com.jalbetro.anime.mvp.presenter.RankPresenter
import com.jalbetro.anime.mvp.view.RankView
import com.jalbetro.anime.widget.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ListRefreshHelper
class MeiShanRankFragment : BaseKotlinFragment<FragmentMeishanRankBinding, RankPresenter>(),
    RankView, View.OnClickListener {
    private val pageSize = 30
    private var pathId: String = ""
    private var page = 1
    /**
     * 0 for the first load, 1 after onRefresh and 2 after a load-more; passed unchanged to
     * ListRefreshHelper.
     */
    private var mRefreshState = 0
    private var adapter: MeiShanRankAdapter? = null
    private var mRefreshLayout: SmartRefreshLayout? = null

    override fun initView() {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {
        arguments?.let {
            // A missing argument becomes the text "null", not an empty string, because toString is
            // called on a nullable value.
            pathId = it.getString(ARG_PARAM1).toString()
        }
        adapter = MeiShanRankAdapter()
        mBinding.recyclerView.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        mPresenter.getData(pathId, "", page, pageSize)
        // Pull-to-refresh is off here, so only load-more drives paging from this layout.
        mBinding.refreshLayout.setEnableRefresh(false)
        // The page is advanced before the request. State 2 tells ListRefreshHelper to append the
        // result rather than replace the list.
        mBinding.refreshLayout.setOnLoadMoreListener { _ ->
            mRefreshLayout = mBinding.refreshLayout
            page++
            mRefreshState = 2
            mPresenter.getData(pathId, "", page, pageSize)
        }
    }

    /**
     * Takes the same steps as the load-more listener in onFirstLoad, but uses a layout supplied by
     * the caller.
     */
    fun loadMore(refreshLayout: SmartRefreshLayout) {
        this.mRefreshLayout = refreshLayout
        page++
        mRefreshState = 2
        mPresenter?.getData(pathId, "", page, pageSize)
    }

    override fun createPresenter(): RankPresenter {
        return RankPresenter(this)
    }

    override fun getDataSuccess(o: BaseModel<RankBean>) {
        val list = o.data.rank_list.items
        for (data in list) {
            // Every item gets the same user best rank, or -1 when user_best or its rank is absent.
            // For example, a rank of 5 sets selfRank to 5 on all items of the page.
            data.selfRank = o.data?.user_best?.rank ?: -1
        }
        // The empty view is shown only for page 1. An empty later page still goes to
        // ListRefreshHelper.
        if (page == 1 && (list == null || list.size == 0)){
            ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mRefreshLayout)
            val mLoadEmptyLayout = EmptyLayout(mContext)
            mLoadEmptyLayout.showStyledMessage("暂无排名", R.color.color_blue_527b9f, 20F)
            adapter!!.setEmptyView(mLoadEmptyLayout)
            // Load-more stays off after an empty first page until onRefresh turns it back on.
            mRefreshLayout?.setEnableLoadMore(false)
        }else {
            ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mRefreshLayout)
        }
    }
    override fun onClick(v: View?) {
    }
    fun onRefresh(refreshLayout: SmartRefreshLayout) {
        this.mRefreshLayout = refreshLayout
        mRefreshLayout?.setEnableLoadMore(true)
        // Resetting to page 1 with state 1 makes the response replace the list rather than extend
        // it.
        page = 1
        mRefreshState = 1
        mPresenter?.getData(pathId, "", page, pageSize)
    }

    companion object {
        const val ARG_PARAM1 = "path_id"

        /**
         * pathId is stored under ARG_PARAM1 and read back in onFirstLoad.
         */
        @JvmStatic
        fun newInstance(pathId: String): MeiShanRankFragment {
            val fragment = MeiShanRankFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, pathId)
            fragment.arguments = args
            return fragment
        }
    }
}
