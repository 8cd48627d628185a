/*
 * Shows a paged, pull-to-refresh list of paths for one match, identified by the id and title
 * passed in the launch intent. initData wires the title bar, the refresh layout and the adapter,
 * then asks the presenter for page 1. Each later refresh or load-more sets mRefreshState and page
 * before requesting again. The presenter reports back through getDataSuccess, which records the
 * match, publishes the resource domain into BaseContent, and either shows an empty view or hands
 * the items to ListRefreshHelper. Tapping a row opens YuanHeGameInfoActivity for that row's path.
 */
package com.jalbetro.anime.ui.yuanhe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbetro.anime.adapter.PathListAdapter
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.BaseViewBindingPActivity
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.ActivityYuanhePathListBinding
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.MatchBean
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathListBean
import com.jalbetro.anime.mvp.presenter.YuanHePathListPresenter
import com.jalbetro.anime.mvp.view.YuanHePathListView
import com.jalbetro.anime.widget.EmptyLayout
import app.util.BitmapUtils
import app.util.ListRefreshHelper

class YuanHePathListActivity : BaseViewBindingPActivity<ActivityYuanhePathListBinding, YuanHePathListPresenter>(),
    View.OnClickListener, YuanHePathListView {

    // 1 = pull-to-refresh, 2 = load more
    private var mRefreshState = 0

    private lateinit var adapter: PathListAdapter

    /**
     * Filled by each successful response and read when a row is tapped, so the match slug can be
     * passed on.
     */
    private var matchBean: MatchBean?=null

    private var title = ""
    private var matchId = ""
    /**
     * Page number of the next request. It is reset to 1 on refresh and incremented before each
     * load-more, so after two load-mores the request asks for page 3.
     */
    private var page = 1
    private var pageSize = 10

    companion object {
        const val ARG_PARAM1 = "match_id"
        const val ARG_PARAM2 = "match_title"

        fun launchActivity(mContext: Context,id: String,title:String) {
            val starter = Intent(mContext, YuanHePathListActivity::class.java)
            starter.putExtra(ARG_PARAM1, id)
            starter.putExtra(ARG_PARAM2, title)
            mContext.startActivity(starter)
        }
    }
    override fun createPresenter(): YuanHePathListPresenter {
        return YuanHePathListPresenter(this)
    }

    override fun getDataSuccess(o: BaseModel<NormalListBean<PathListBean>>) {
        matchBean=o.data!!.match
        // Overwrites the shared resource domain on every response; the background bitmap URL below
        // is built from it.
        BaseContent.ossAddressUrl = o.data!!.resource.domain
        // The map background is fetched only while BaseContent holds no bitmap, so later responses
        // skip the download once it is cached.
        if(BaseContent.yuanheBackgroundBitmap ==null){
            BitmapUtils.loadBitmapAsync(BaseContent.ossAddressUrl + "jms/map/map_yht.png"){
                BaseContent.yuanheBackgroundBitmap = it
            }
        }
        // Only an empty first page shows the empty view; an empty later page goes to
        // ListRefreshHelper like any other page.
        if(page == 1 && o.data?.items!!.isEmpty()){
            val error = EmptyLayout(mContext)
            error.showContentEmptyNoButton()
            adapter.setEmptyView(error)
            // Clears any rows left from an earlier load and stops both indicators of the refresh
            // layout.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }else{
            ListRefreshHelper.updateListData(
                mRefreshState,
                o.data?.items!!,
                pageSize,
                adapter,
                mBinding.refreshLayout
            )
        }
    }

    override fun initData() {
        // A missing extra becomes the text "null" through toString, and that text is then sent as
        // the match id.
        matchId = intent.getStringExtra(ARG_PARAM1).toString()
        title = intent.getStringExtra(ARG_PARAM2).toString()
        mPresenter.getData(matchId,page,pageSize)
        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.tvTitle.text = title
        mBinding.titleBar.ivBack.setOnClickListener{
            finish()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mRefreshState = 1
            page = 1
            mPresenter.getData(matchId,page,pageSize)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            page++
            mPresenter.getData(matchId,page,pageSize)
        }

        adapter = PathListAdapter()
        val lManager = LinearLayoutManager(mContext)
        lManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = lManager
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as PathListBean
            // Rows without a path ignore the tap. The slug falls back to
            // GameAddressEnum.YUANHE.desc when no match has been received yet or the match has no
            // slug.
            bean.path?.let {
                YuanHeGameInfoActivity.launchActivity(mContext,it.id,it.title,matchBean?.slug?:GameAddressEnum.YUANHE.desc)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the status bar style is restored after returning from
        // another screen.
        setStatusBarWhite()
    }
}
