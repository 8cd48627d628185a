/*
 * Shows a vertically scrolling, paged list of collected shop items fetched through
 * ShopCollectListPresenter, and opens the goods detail screen when an item is tapped. onFirstLoad
 * requests the first page, then sets up the adapter and the pull-to-refresh and load-more
 * listeners. Each listener sets mRefreshState and page before calling the presenter again. The
 * presenter reports back through getDataSuccess, which either shows the empty view or passes the
 * page to ListRefreshHelper.
 */
package com.jalbetro.anime.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ShopCollectListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentAmusementParkBinding
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.mvp.presenter.ShopCollectListPresenter
import com.jalbetro.anime.mvp.view.ShopCollectListView
import com.jalbetro.anime.widget.EmptyLayout
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import app.util.ListRefreshHelper
class ShopCollectListFragment : BaseKotlinFragment<FragmentAmusementParkBinding, ShopCollectListPresenter>(),
    ShopCollectListView {
    /**
     * Created in onFirstLoad and read by getDataSuccess, so it must be set before any response is
     * handled.
     */
    private lateinit var adapter : ShopCollectListAdapter

    /**
     * Passed to ListRefreshHelper: 0 for the first load, 1 for pull-to-refresh, 2 for load-more.
     */
    private var mRefreshState = 0
    /**
     * One-based page number sent to the presenter; refresh resets it to 1 and load-more increments
     * it.
     */
    private var page = 1
    /**
     * Sent with every request and also handed to ListRefreshHelper with each page's items.
     */
    private var pageSize = 10


    override fun getLayoutId(): Int {
        return R.layout.fragment_score_list
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    override fun getDataSuccess(o: BaseModel<CommonListBean>) {
        val bean = o.data

        // The empty view is shown only when the first page is empty; an empty later page still
        // goes through ListRefreshHelper. Both indicators are finished, so whichever one is running
        // stops.
        if (page == 1 && (bean.items == null || bean.items.size == 0)) {
            val emptyView = EmptyLayout(mContext)
            emptyView.showEmpty()
            adapter.setEmptyView(emptyView)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        } else{
            // The helper gets mRefreshState as the listeners left it, so it knows whether this
            // page came from the first load, a refresh or a load-more.
            ListRefreshHelper.updateListData(mRefreshState, bean.items, pageSize, adapter, mBinding.refreshLayout)
        }
    }

    override fun onFirstLoad() {
        val bundle = arguments

        mPresenter.getData(page, pageSize)


        adapter = ShopCollectListAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL;

        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapter
        // Items are cast to NewAlbumBean, so the cast throws if the adapter holds any other type;
        // the detail screen receives the id from relationInfo.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.getItem(position) as NewAlbumBean
            GoodsDetailActivity.launch(mContext,bean.relationInfo.id)
        }

        // Refresh restarts from page 1, so an empty result after a refresh shows the empty view
        // again.
        mBinding.refreshLayout.setOnRefreshListener {
            mRefreshState = 1
            page = 1
            setDontShow()
            mPresenter.getData(page, pageSize)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            // For example, after two load-mores page is 3, and the request asks for page 3 with a
            // size of 10.
            page++
            setDontShow()
            mPresenter.getData(page, pageSize)
        }
    }

    override fun createPresenter(): ShopCollectListPresenter {
        return ShopCollectListPresenter(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(inout: Int): ShopCollectListFragment {
            val fragment = ShopCollectListFragment()
            val bundle = Bundle()
            bundle.putInt("inout", inout)
            fragment.arguments = bundle
            return fragment
        }
    }
}
