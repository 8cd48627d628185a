/*
 * Shows collected short videos as a two-column paged grid and opens the short video player for a
 * tapped item. initView asks CollectPresenter for the first page. onFirstLoad builds the adapter,
 * grid and item decoration and sets up refresh and load-more, whose listeners reset or advance
 * page and repeat the same getCollectList call. Results come back through getCollectListSuccess,
 * which shows the empty view for an empty first page or passes the items to ListRefreshHelper,
 * using mRefreshState and page as the listeners left them.
 */
package com.jalbetro.anime.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aliyun.player.aliyunlistplayer.ShortVideoActivity
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ShortVideoCollectListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentShortVideoCollectBinding
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.mvp.presenter.CollectPresenter
import com.jalbetro.anime.mvp.view.CollectView
import com.jalbetro.anime.widget.EmptyLayout
import com.jalbetro.anime.widget.GridSpaceItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.util.SmartUtil
import app.util.ListRefreshHelper
class ShortVideoCollectListFragment : BaseKotlinFragment<FragmentShortVideoCollectBinding
        , CollectPresenter>(), CollectView, View.OnClickListener {
    // Assigned in onFirstLoad and read in getCollectListSuccess, so no response may be handled
    // before onFirstLoad has run.
    private lateinit var adapter : ShortVideoCollectListAdapter
    // Starts at 0, is set to 1 by refresh and 2 by load-more, and is passed to ListRefreshHelper
    // with each page.
    private var mRefreshState = 0

    private var page = 1
    private var pageSize = 10
    private var mAlbumId = ""
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_list
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setDontShow()
        // Page size and page number are sent as strings, together with the fixed 371 and an empty
        // second argument.
        mPresenter.getCollectList(371,"",pageSize.toString(),page.toString())
    }

    override fun getCollectListSuccess(o: BaseModel<CommonListBean>?) {
        // A null response is ignored.
        o?.let {
            val bean = it.data

            // Only the first page can show the empty view; both indicators are finished so that
            // whichever one started the request stops.
            if (page == 1 && (bean.items == null || bean.items.size == 0)) {
                val emptyView = EmptyLayout(mContext)
                emptyView.showEmpty()
                adapter.setEmptyView(emptyView)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            } else{
                ListRefreshHelper.updateListData(mRefreshState, bean.items, pageSize, adapter,  mBinding.refreshLayout)
            }
        }

    }

    override fun createPresenter(): CollectPresenter {
        return CollectPresenter(this)
    }

    override fun onFirstLoad() {
        val bundle = arguments
        if (bundle != null) {
            // Falls back to an empty string when the argument is missing.
            mAlbumId = bundle.getString("albumId") ?: ""
        }


        adapter = ShortVideoCollectListAdapter()
        val manager = GridLayoutManager(mContext, 2)
        // The decoration gets the same span count of 2 as the layout manager, with both spacings
        // converted from dp to pixels.
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, SmartUtil.dp2px(14f), SmartUtil.dp2px(18f)))
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.getItem(position) as NewAlbumBean
            // Items are cast to NewAlbumBean, and relationInfo.id is passed as the last argument
            // to the player.
            ShortVideoActivity.lauchActivity(mContext, "", 1, 0, true,bean.relationInfo.id)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mRefreshState = 1
            page = 1
            setDontShow()
            mPresenter.getCollectList(371,"",pageSize.toString(),page.toString())

        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            // Each load-more asks for the next page, for example page 2 with a page size of 10
            // after the first load.
            page++
            setDontShow()
            mPresenter.getCollectList(371,"",pageSize.toString(),page.toString())
        }
    }

    override fun getAlbumDetialSuccess(o: BaseModel<AlbumDetailBean>?) {
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                else -> {

                }
            }
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(): ShortVideoCollectListFragment {
            val fragment = ShortVideoCollectListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


}
