/*
 * Shows a paged list of shops for one park, point type and floor. Data is fetched through
 * ShopInfoPresenter and shown by a ShopInfoAdapter inside a refresh layout. onFirstLoad reads the
 * arguments written by newInstance, requests page 1, builds the adapter and sets isLoad. After
 * that, pull-to-refresh, load-more and onFloorChange send further requests. Every result arrives
 * in getDataSuccess, which either shows an empty view or hands the items to ListRefreshHelper, and
 * then passes the adapter's data to the host activity as map markers.
 */
package com.jalbetro.anime.ui.multilayermap

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ShopInfoAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentShopInfoBinding
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.ParkHomeInfoBean
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean
import com.jalbetro.anime.mvp.presenter.ShopInfoPresenter
import com.jalbetro.anime.mvp.view.ShopInfoView
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.widget.EmptyLayout
import app.util.UserSessionUtils
import app.util.ListRefreshHelper
import kotlin.jvm.JvmStatic

/**
 * 热区地点-商家
 */
class ShopInfoFragment : BaseKotlinFragment<FragmentShopInfoBinding, ShopInfoPresenter>(),ShopInfoView, View.OnClickListener {

    private lateinit var adapter: ShopInfoAdapter

    private var type: Int = 0
    /**
     * Null until onFloorChange or onFirstLoad sets it. A floor given to onFloorChange before the
     * first load wins over the argument, because onFirstLoad fills the field only while it is
     * null.
     */
    private var floor: Int? = null
    private var parkId: String=""
    private var tabTitle: String=""
    /**
     * Becomes true only after onFirstLoad has created the lateinit adapter. addMarker and
     * onFloorChange check it before using the adapter or sending requests.
     */
    private var isLoad = false;
    /**
     * One-based page number sent with every request. A response for page 1 with no items shows the
     * empty view.
     */
    private var page = 1;
    private var pageSize = 10;
    /**
     * Set to 0 for the first or floor-change load, 1 for pull-to-refresh and 2 for load-more. It
     * is passed unchanged to ListRefreshHelper.updateListData.
     */
    private var mRefreshState = 0

    companion object {
        const val ARG_PARAM1 = "parkId"
        const val ARG_PARAM2 = "type"
        const val ARG_PARAM3 = "floor"
        const val ARG_PARAM4 = "tabTitle"

        /**
         * Stores the park id, the point type's type and title, and the floor under the ARG_PARAM
         * keys that onFirstLoad reads back.
         */
        @JvmStatic
        fun newInstance(param1: ParkHomeInfoBean.PointTypesBean, floor: Int, parkId: String) =
            ShopInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, parkId)
                    putInt(ARG_PARAM2, param1.type)
                    putInt(ARG_PARAM3, floor)
                    putString(ARG_PARAM4, param1.title)
                }
            }
    }

    override fun createPresenter(): ShopInfoPresenter {
        return ShopInfoPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_info
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    private fun initAdapter() {
        adapter = ShopInfoAdapter()
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = adapter

        // The clicked row's ShopInfoBean supplies the id passed to ShopDetailActivity.
        adapter.setOnItemClickListener { baseAdapter, v, position ->
            val item = baseAdapter.getItem(position) as ShopInfoBean

            val id = item.id

            ShopDetailActivity.startActivity(id,mContext)
        }
    }

    /**
     * The host activity is cast to QiangGuoVenueActivity, so this fragment must live inside that
     * activity for markers to be added.
     */
    fun addMarker(){
        if(isLoad){
            (activity as QiangGuoVenueActivity).addShopMarker(adapter.data,tabTitle)
        }
    }

    override fun getDataSuccess(o: BaseModel<NormalListBean<ShopInfoBean>>) {
        val items = o.data!!.items

        // Only page 1 can reach this branch through refresh or an initial load, because load-more
        // always raises page above 1. Both indicators are finished, so whichever one was running
        // stops.
        if(page==1 && items.isEmpty()){
            adapter.setNewInstance(null)

            val emptyLayout=EmptyLayout(mContext)
            emptyLayout.showContentEmptyNoButton()

            adapter.setEmptyView(emptyLayout)

            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            addMarker()
            return
        }
        // Non-empty pages, and empty pages after the first, are applied by the helper using the
        // current mRefreshState and pageSize.
        ListRefreshHelper.updateListData(mRefreshState,items,pageSize,adapter,mBinding.refreshLayout)
        addMarker()
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.ll_head_two->{ //个人头像
                if (UserSessionUtils.isLoggedIn()) {
                    startActivity(Intent(mContext, UserInfoActivity::class.java))
                } else {
                    UserSessionUtils.openLogin(mContext)
                }
            }
        }
    }

    override fun onFirstLoad() {
        // A missing argument yields "" for the strings and 0 for type and floor.
        arguments?.let {
            parkId=it.getString(ARG_PARAM1,"")
            tabTitle=it.getString(ARG_PARAM4,"")
            type=it.getInt(ARG_PARAM2)
            if(floor==null)
                floor=it.getInt(ARG_PARAM3)
        }

        floor?.let { mPresenter.getData(parkId,type, it,page,pageSize) }

        initAdapter()

        isLoad=true

        mBinding.refreshLayout.setOnRefreshListener{
            // Refresh restarts paging: state 1 and page 1.
            mRefreshState = 1
            page = 1

            setDontShow()
            floor?.let { mPresenter.getData(parkId, type, it, page, pageSize) }
        }
        mBinding.refreshLayout.setOnLoadMoreListener{
            mRefreshState = 2
            // Load-more advances the page, for example from 2 to 3, and keeps the same park, type
            // and floor.
            page += 1

            setDontShow()
            floor?.let { mPresenter.getData(parkId, type, it, page, pageSize) }
        }
    }

    /**
     * 楼层有变化刷新对应的数据
     */
    fun onFloorChange(floor:Int){
        // Resets paging to a fresh load of page 1. If the first load has not happened yet, the
        // stored floor is used later by onFirstLoad.
        page=1
        mRefreshState=0
        this.floor=floor

        if(!isLoad)
            return

        mPresenter.getData(parkId,type,floor,page,pageSize)
    }
}
