/*
 * Shows a paged ranking list for one path id, with the current user's best entry in a block above
 * it. onFirstLoad reads the path id from the arguments, sets up the adapter and requests page 1.
 * The built-in load-more listener and loadMore raise page and set mRefreshState to 2; onRefresh
 * resets page to 1 and sets state 1. The presenter answers in getDataSuccess, which fills or hides
 * the user-best block and hands the items to ListRefreshHelper. It uses the page, state and layout
 * that the request stored, so those fields must be set before each getData call.
 */
package com.jalbetro.anime.ui.yuanhe.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ListRefreshHelper
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.YuanHeRankAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentNankangRankBinding
import com.jalbetro.anime.mvp.new_bean.RankBean
import com.jalbetro.anime.mvp.presenter.RankPresenter
import com.jalbetro.anime.mvp.view.RankView
import com.jalbetro.anime.widget.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalbetro.anime.mvp.new_bean.UserInfo
import app.util.SpUtils
class NanKangRankFragment : BaseKotlinFragment<FragmentNankangRankBinding, RankPresenter>(), RankView, View.OnClickListener {

   /**
    * Filled in onFirstLoad and sent with every request.
    */
   private var pathId: String = ""
   /**
    * One-based page number; getDataSuccess reads it to treat an empty result on page 1
    * differently.
    */
   private var page = 1
   private var adapter: YuanHeRankAdapter? = null
   private var pageSize = 30
   private var mRefreshState = 0 //1：下啦刷新，2：上拉刷新
   /**
    * Layout of the latest request; it stays null for the first load because onFirstLoad does not
    * set it.
    */
   private var mRefreshLayout: SmartRefreshLayout? = null

   override fun onClick(view: View?) {
   }

   override fun createPresenter(): RankPresenter {
      return RankPresenter(this)
   }

   override fun getDataSuccess(o: BaseModel<RankBean>) {

      val list = o.data.rank_list.items
       // The rank, count and time come from the response, but the name comes from the user info
       // stored under "userInfo".
       o.data.user_best?.apply {
           mBinding.userBestLayout.visibility = View.VISIBLE
           mBinding.rankText.text= rank.toString()
           val userInfo: UserInfo = SpUtils.get("userInfo")
           mBinding.nameText.text= userInfo.nickname
           mBinding.pointCountText.text=point_cnt.toString()
           mBinding.usedTimeText.text= play_time
       }
       // Runs only when user_best is null, hiding a block that an earlier response may have made
       // visible.
       o.data.user_best ?:let {
           mBinding.userBestLayout.visibility = View.GONE
       }
      // Only page 1 gets the empty view; an empty later page goes straight to ListRefreshHelper
      // below.
      if (page ==1) {//空布局
         if(list == null ||list.size==0){
            val emptyLayout = EmptyLayout(mContext)
            emptyLayout.showStyledMessage("暂无排名", R.color.color_blue_24afff,20f)
            // On the first load the state is still 0, so only the empty view is set and
            // ListRefreshHelper is not called.
            adapter!!.setEmptyView(emptyLayout)
            // A refresh passes the empty page to ListRefreshHelper before returning, so the list is cleared.
            if (mRefreshState == 1) ListRefreshHelper.updateListData(mRefreshState,list,pageSize ,adapter,mRefreshLayout)
            return
         }
      }

      ListRefreshHelper.updateListData(mRefreshState,list,pageSize ,adapter,mRefreshLayout);
   }

   fun loadMore(refreshLayout: SmartRefreshLayout) {
      this.mRefreshLayout = refreshLayout
      // After the first load, the first load-more asks for page 2.
      page++
      mRefreshState = 2
      mPresenter?.getData(pathId, "", page, pageSize)
   }

   fun onRefresh(refreshLayout: SmartRefreshLayout) {
      this.mRefreshLayout = refreshLayout
      this.page = 1
      mRefreshState = 1
      mPresenter?.getData(pathId, "", 1, pageSize)
   }

   override fun onFirstLoad() {
      arguments?.let {
         // If the key is missing, getString gives null and toString turns it into the text "null".
         pathId = it.getString(ARG_PARAM1).toString()
      }
      adapter = YuanHeRankAdapter(R.layout.item_nankang_rank)
      val layoutManager = LinearLayoutManager(mContext,
              LinearLayoutManager.VERTICAL, false)
      mBinding.recyclerView.setLayoutManager(layoutManager)
      mBinding.recyclerView.setAdapter(adapter)

      // Sent with mRefreshState 0 and mRefreshLayout null.
      mPresenter.getData(pathId, "", page, pageSize)

      // Pull-down refresh is off on this layout, so a refresh reaches this fragment only through
      // onRefresh.
      mBinding.refreshLayout.setEnableRefresh(false)
      mBinding.refreshLayout.setOnLoadMoreListener{
         mRefreshLayout = mBinding.refreshLayout
         page++
         mRefreshState = 2
         mPresenter.getData(pathId, "", page, pageSize)
      }
   }

   override fun initToolbar(savedInstanceState: Bundle?) {

   }

   override fun initView() {

   }

   companion object {
      const val ARG_PARAM1 = "path_id"

      /**
       * Creates a new instance of this fragment for the given path id.
       */
      @JvmStatic
      fun newInstance(pathId: String): NanKangRankFragment {
         val fragment = NanKangRankFragment()
         val args = Bundle()
         args.putString(ARG_PARAM1, pathId)
         fragment.setArguments(args)
         return fragment
      }
   }
}
