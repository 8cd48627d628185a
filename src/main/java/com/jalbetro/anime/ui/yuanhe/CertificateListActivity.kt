/*
 * Shows the user's certificates as a paged list with pull-to-refresh and load-more. initData
 * requests page 1; refresh resets to page 1 and load-more advances the page. Each path sets
 * mRefreshState so that ListRefreshHelper knows whether to replace or append the rows. An empty
 * first page shows an empty-state view instead. Tapping a row turns the certificate into a
 * NewBannerBean and hands it to BannerNavigator.
 */
package com.jalbetro.anime.ui.yuanhe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbetro.anime.adapter.CertificateListAdapter
import com.jalbetro.anime.base.BaseViewBindingPActivity
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.ActivityYuanhePathListBinding
import com.jalbetro.anime.mvp.new_bean.NewBannerBean
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathDetailBean
import com.jalbetro.anime.mvp.presenter.CertificateListPresenter
import com.jalbetro.anime.mvp.view.CertificateListView
import com.jalbetro.anime.widget.EmptyLayout
import app.util.BannerNavigator
import app.util.ListRefreshHelper

class CertificateListActivity : BaseViewBindingPActivity<ActivityYuanhePathListBinding, CertificateListPresenter>(), CertificateListView, View.OnClickListener {
    private lateinit var adapter :CertificateListAdapter
    /**
     * 0 for the first load, 1 for pull-to-refresh, 2 for load-more; passed to ListRefreshHelper in
     * getDataSuccess.
     */
    private var mRefreshState: Int = 0
    /**
     * Pages are 1-based.
     */
    private var page: Int = 1
    private var pageSize = 20
    override fun initData() {
        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.tvTitle.text = "我的证书"
        mBinding.titleBar.ivBack.setOnClickListener { finish() }
        mPresenter.getData(page, pageSize)
        //刷新加载
        mBinding.refreshLayout.setOnRefreshListener {
            mRefreshState = 1
            page = 1
            mPresenter.getData(page, pageSize)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            // The page is incremented before the request: after a refresh sets page to 1, the next
            // load-more asks for page 2.
            page++
            mPresenter.getData(page, pageSize)
        }
        adapter = CertificateListAdapter()
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
           val item = adapter.getItem(position) as PathDetailBean
            // The certificate's match title and cover, together with its relation and jump fields,
            // are wrapped as a banner so the tap follows the banner navigation rules.
            val bannerBean = NewBannerBean(
                item.id,
                item.match.title,
                item.relation_type,
                item.relation_val,
                item.jump_url,
                item.match.cover,
                ""
            )
            BannerNavigator.navigateSimple(mContext,bannerBean,"",0)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarWhite()
    }

    override fun createPresenter(): CertificateListPresenter = CertificateListPresenter(this)

    override fun onClick(v: View?) {
        when (v?.id) {

        }

    }

    override fun getDataSuccess(o: BaseModel<NormalListBean<PathDetailBean>>) {
        val list = o.data!!.items
        // Only an empty first page clears the rows and shows the empty view; an empty later page
        // goes to ListRefreshHelper. Both finish calls run because either indicator may be active.
        if (page == 1 && list.isEmpty()){
            val layout = EmptyLayout(mContext)
            layout.showContentEmptyNoButton()
            adapter.data.clear()
            adapter.setEmptyView(layout)
            adapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        ListRefreshHelper.updateListData(mRefreshState, list, pageSize, adapter, mBinding.refreshLayout)
    }

    companion object{
        /**
         * Starts this screen from any Context; it takes no extras.
         */
        fun launchActivity(mContext: Context){
            mContext.startActivity(Intent(mContext, CertificateListActivity::class.java))
        }
    }
}
