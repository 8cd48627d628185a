/*
 * Shows a paged, pull-to-refresh list of score entries filtered by an "inout" value taken from the
 * fragment arguments. On first load it reads that value, requests page 1 and sets up the
 * RecyclerView. Pull-to-refresh restarts at page 1 and load-more asks for the next page. Responses
 * pass to ListRefreshHelper together with the current refresh state.
 */
package com.jalbetro.anime.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ListRefreshHelper
import app.util.UserSessionUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ScoreListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentAmusementParkBinding
import com.jalbetro.anime.mvp.new_bean.ScoreListBean
import com.jalbetro.anime.mvp.presenter.ScoreListPresenter
import com.jalbetro.anime.mvp.view.ScoreListView
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.widget.EmptyLayout

class ScoreListFragment : BaseKotlinFragment<FragmentAmusementParkBinding, ScoreListPresenter>(),
    ScoreListView, View.OnClickListener {

    private lateinit var adapter: ScoreListAdapter
    /**
     * One-based page number: set to 1 on refresh and incremented on each load-more.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Set to 0 for the first load, 1 for a refresh and 2 for a load-more, and handed to
     * ListRefreshHelper with each response.
     */
    private var mRefreshState = 0
    /**
     * The filter value from the "inout" argument. It stays 0 when there are no arguments and is
     * sent with every request.
     */
    private var mInOut = 0

    override fun createPresenter(): ScoreListPresenter {
        return ScoreListPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_list
    }

    override fun initView() {}

    override fun initToolbar(savedInstanceState: Bundle?) {}

    companion object {
        @JvmStatic
        fun newInstance(inout: Int): ScoreListFragment {
            val fragment = ScoreListFragment()
            val bundle = Bundle()
            bundle.putInt("inout", inout)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFirstLoad() {
        val arguments = arguments
        if (arguments != null) mInOut = arguments.getInt("inout")
        mPresenter.getData(page, pageSize, mInOut)
        adapter = ScoreListAdapter()
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        // Refresh goes back to page 1 and marks state 1 before requesting again.
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshState = 1
            page = 1
            setDontShow()
            mPresenter.getData(page, pageSize, mInOut)
        }
        // Load-more marks state 2 and asks for the following page. For example, after pages 1 and
        // 2 it requests page 3.
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshState = 2
            page++
            setDontShow()
            mPresenter.getData(page, pageSize, mInOut)
        }

    }

    override fun getDataSuccess(o: BaseModel<ScoreListBean>) {
        val bean = o.data!!
        // An empty or missing list counts as "no data" only on page 1. It shows an EmptyLayout and
        // stops both refresh and load-more indicators. An empty later page, such as page 3, goes
        // on to the helper instead.
        if (page == 1 && (bean.items == null || bean.items.size == 0)) {
            val mEmptyLayout = EmptyLayout(mContext)
            mEmptyLayout.showContentEmptyNoButton()
            adapter.setEmptyView(mEmptyLayout)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // The helper compares pageSize with the count of returned items.
        ListRefreshHelper.updateListData(
            mRefreshState,
            bean.items,
            pageSize,
            adapter,
            mBinding.refreshLayout
        )
    }

    /**
     * A tap on ll_head_two opens the user info screen when logged in; otherwise it opens login.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_head_two -> {
                if (UserSessionUtils.isLoggedIn()) {
                    startActivity(Intent(mContext, UserInfoActivity::class.java))
                } else {
                    UserSessionUtils.openLogin(mContext)
                }


            }
        }
    }
}
