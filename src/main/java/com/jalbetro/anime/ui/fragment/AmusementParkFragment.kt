/*
 * Shows a paged vertical list of album items for one category and routes each tapped item to a
 * login prompt, a blessing editor, a web page or a path list, depending on its relation fields.
 * onFirstLoad reads the category id from the arguments, requests page 1, and wires up the adapter,
 * item clicks, pull-to-refresh and load-more. Refresh and load-more each set mRefreshState and
 * page before calling the presenter. The presenter answers through getDataSuccess, which reads
 * those same fields to show an empty view or pass the items to ListRefreshHelper.
 */
package com.jalbetro.anime.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.AmusementParkAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentAmusementParkBinding
import com.jalbetro.anime.enums.BannerEnum
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.new_bean.JinGangSecondBean
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean
import com.jalbetro.anime.mvp.presenter.AmusementParkPresenter
import com.jalbetro.anime.mvp.view.AmusementParkView
import com.jalbetro.anime.ui.activity.WebActivity
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity
import com.jalbetro.anime.widget.EmptyLayout
import com.velrero.zfh.BlessEditActivity
import app.util.ListRefreshHelper
import app.util.UserSessionUtils
import app.util.SpUtils
import com.jalbetro.anime.mvp.new_bean.UserInfo
/**
 * Implements AmusementParkView so the presenter can deliver results to getDataSuccess.
 */
class AmusementParkFragment : BaseKotlinFragment<FragmentAmusementParkBinding, AmusementParkPresenter>(), AmusementParkView,
        View.OnClickListener {

    /**
     * Set by the refresh and load-more listeners just before each request, then read in
     * getDataSuccess for the response to that request.
     */
    private var mRefreshState = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_amusement_park
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun getDataSuccess(o: BaseModel<CommonListBean>) {
        val items = o.data!!.items
        // An empty first page shows the empty view, stops both the refresh and the load-more
        // indicators, and returns before updateListData after clearing the adapter's items.
        if (page == 1){
            if (items.isEmpty()) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                // A new EmptyLayout is built on each empty first page and replaces any earlier
                // empty view.
                var emptyLayout = EmptyLayout(mContext)
                emptyLayout.showContentEmptyNoButton()
                adapter.setEmptyView(emptyLayout)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                return
            }
        }
        // mRefreshState is 0 on first load, 1 after pull-to-refresh and 2 after load-more.
        ListRefreshHelper.updateListData(mRefreshState, items, pageSize, adapter, mBinding.refreshLayout)
    }

    private lateinit var adapter: AmusementParkAdapter

    override fun initView() {

    }

    /**
     * One-based page number sent with every request. Refresh resets it to 1 and load-more
     * increments it.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Filled from the arguments in onFirstLoad. It stays an empty string when no argument was
     * stored.
     */
    private var flist_id = "";
    private var flist_title = "";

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

    override fun onFirstLoad() {
        // Reads back the keys written by newInstance, falling back to empty strings.
        arguments?.let {
            flist_id = it.getString(ARG_PARAM1, "")
            flist_title = it.getString(ARG_PARAM2, "")
        }
        mPresenter.getData(flist_id, page, pageSize)

        adapter = AmusementParkAdapter()
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.adapter = adapter
        // Every item is cast to NewAlbumBean, so the adapter must hold only that type or the cast
        // throws. The branches are checked in order: relationType first, then
        // relationInfo.relation_type.
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as NewAlbumBean
            // A matching relationType always requires login first. A logged-out tap only opens
            // login and ends the handler.
            if (bean.relationType != null && bean.relationType == BannerEnum.MINI_GANE.code) {
                if (!UserSessionUtils.isLoggedIn()) {
                    UserSessionUtils.openLogin(mContext)
                    return@setOnItemClickListener
                }
                // For this slug, the editor opens only when a cached UserInfo exists. It receives
                // the nickname, or the name when the nickname is null. With no cached user, the
                // tap does nothing.
                if ("zhufuhan" == bean.relationInfo.slug) {
                    val userInfo = SpUtils.get<UserInfo>("userInfo")
                    if (UserSessionUtils.isLoggedIn() && userInfo != null) {
                        val intent = Intent(mContext, BlessEditActivity::class.java)
                        intent.putExtra("userName",userInfo.nickname ?:userInfo.name)
                        mContext.startActivity(intent)
                    }
                } else {
                    // The session token is appended as a query parameter of h5_url, joined with
                    // "?" or "&" depending on whether h5_url already has a query string.
                    val separator = if (bean.relationInfo.h5_url?.contains("?") == true) "&" else "?"
                    // For example, h5_url "a/b?c=1" with token "t9" becomes "a/b?c=1&token=t9".
                    // With no stored token it ends in "token=".
                    WebActivity.luaunchActivity(mContext, bean.relationInfo.h5_url + separator + "token=" + (SpUtils.get<String>("token") ?: ""),
                            bean.relationInfo.title ,bean.relationInfo.relation_val  ,false,false,false)
                }
            } else if (bean.relationInfo!=null&&bean.relationInfo.relation_type == BannerEnum.PAGE.code){
                if (!StringUtils.isEmpty(bean.relationInfo.relation_val)) {
                    WebActivity.luaunchActivity(mContext, bean.relationInfo.jump_url,
                            bean.relationInfo.title ,bean.relationInfo.relation_val  ,false,true,false)
                }

            } else if(bean.relationInfo!=null&&bean.relationInfo.relation_type == BannerEnum.None.code ){
                if(bean.relationType != null && bean.relationType == BannerEnum.DINGXIANGSAI.code){
                    YuanHePathListActivity.launchActivity(mContext, bean.relationInfo.id
                    ,bean.relationInfo.title )
                }

            }

        }
        // Resetting page to 1 means the response goes through the page-1 empty check in
        // getDataSuccess.
        mBinding.refreshLayout.setOnRefreshListener {
            mRefreshState = 1
            page = 1
            setDontShow();
            mPresenter.getData(flist_id,page, pageSize)
        }
        // Increments page before the request, so a failed request still leaves the counter
        // advanced.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            page++
            setDontShow();
            mPresenter.getData(flist_id,page, pageSize)
        }

    }

    override fun createPresenter(): AmusementParkPresenter {
        return AmusementParkPresenter(this)
    }

    companion object {
        const val ARG_PARAM1 = "flist_id"
        const val ARG_PARAM2 = "flist_title"

        /**
         * Stores the bean's id and title under ARG_PARAM1 and ARG_PARAM2, which onFirstLoad reads.
         */
        @JvmStatic
        fun newInstance(param1: JinGangSecondBean) =
                AmusementParkFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1.id)
                        putString(ARG_PARAM2, param1.title)
                    }
                }
    }
}
