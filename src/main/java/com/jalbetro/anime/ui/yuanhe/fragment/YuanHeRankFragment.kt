/*
 * Shows a paged ranking list for one path id that can be filtered by a round id. It hands the
 * user's best entry to the host YuanHeGameInfoActivity. initView casts the host, so the fragment
 * must sit in that activity, and initView must run before the first response arrives. onRefresh
 * stores its round id in mRoundId, and the built-in load-more listener and the EventBus refresh
 * reuse it. loadMore sends the round id it is given but does not store it. getDataSuccess reads
 * the page, state and layout that the request set.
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
import com.jalbetro.anime.databinding.FragmentYuanheRankBinding
import com.jalbetro.anime.mvp.bean.RefreshRankListEvent
import com.jalbetro.anime.mvp.new_bean.RankBean
import com.jalbetro.anime.mvp.presenter.RankPresenter
import com.jalbetro.anime.mvp.view.RankView
import com.jalbetro.anime.ui.yuanhe.YuanHeGameInfoActivity
import com.jalbetro.anime.widget.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YuanHeRankFragment : BaseKotlinFragment<FragmentYuanheRankBinding, RankPresenter>(), RankView, View.OnClickListener {

   private var pathId: String = ""
   private var page = 1
   private var adapter: YuanHeRankAdapter? = null
   private var pageSize = 30
   private var mRefreshState = 0 //1：下啦刷新，2：上拉刷新
   private var mRefreshLayout: SmartRefreshLayout? = null
   /**
    * Round id from the last onRefresh, with null stored as ""; it stays empty until then.
    */
   private var mRoundId: String = ""
   /**
    * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
    */
   private lateinit var yuanHeGameInfoActivity: YuanHeGameInfoActivity

   /**
    * The built-in listener in onFirstLoad still sends mRoundId, not this roundId.
    */
   fun loadMore(refreshLayout: SmartRefreshLayout, roundId: String?) {
      this.mRefreshLayout = refreshLayout
      page++
      mRefreshState = 2
      mPresenter?.getData(pathId, roundId, page, pageSize)
   }

   override fun onClick(v: View?) {
   }

   override fun createPresenter(): RankPresenter {
      return RankPresenter(this)
   }

   override fun getDataSuccess(o: BaseModel<RankBean>) {

      val list = o.data.rank_list.items
      // Called on every response, including later pages, and may pass null.
      yuanHeGameInfoActivity.setUserBestRank(o.data.user_best)
      o.data.user_best
      if (page ==1) {//空布局
         if(list == null || list.size==0){
            val emptyLayout = EmptyLayout(mContext)
            emptyLayout.showStyledMessage("暂无排名", R.color.color_ff8b645c,20f)
            // ListRefreshHelper runs before the empty view is set, whatever the state; this
            // differs from the NanKang ranking.
            ListRefreshHelper.updateListData(mRefreshState,list,pageSize ,adapter,mRefreshLayout);
            adapter!!.setEmptyView(emptyLayout)
            return
         }
      }

      ListRefreshHelper.updateListData(mRefreshState,list,pageSize ,adapter,mRefreshLayout);
   }

   override fun getLayoutId(): Int {
      return R.layout.fragment_yuanhe_rank
   }

   fun onRefresh(refreshLayout: SmartRefreshLayout, roundId: String?) {
      this.mRefreshLayout = refreshLayout
      this.mRoundId = roundId ?: ""
      this.page = 1
      mRefreshState = 1
      // Sends roundId as given, which may be null, while mRoundId holds "" in that case.
      mPresenter?.getData(pathId, roundId, 1, pageSize)
   }

   override fun onFirstLoad() {
      arguments?.let {
         pathId = it.getString(ARG_PARAM1).toString()
      }
      adapter = YuanHeRankAdapter(R.layout.item_yuanhe_rank)
      val layoutManager = LinearLayoutManager(mContext,
              LinearLayoutManager.VERTICAL, false)
      mBinding.recyclerView.setLayoutManager(layoutManager)
      mBinding.recyclerView.setAdapter(adapter)

      // The first load uses an empty round id; the built-in load-more below uses the last round.
      mPresenter.getData(pathId, "", page, pageSize)

      mBinding.refreshLayout.setEnableRefresh(false)
      mBinding.refreshLayout.setOnLoadMoreListener{
         // Does the same as loadMore but uses this fragment's own layout and the stored round id.
         mRefreshLayout = mBinding.refreshLayout
         page++
         mRefreshState = 2
         mPresenter.getData(pathId, mRoundId, page, pageSize)
      }
   }

   override fun initToolbar(savedInstanceState: Bundle?) {

   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun refreshRankListEvent(event: RefreshRankListEvent) {
      this.page = 1
      mRefreshState = 1
      mPresenter?.getData(pathId, mRoundId, 1, pageSize)
   }

   override fun initView() {
      yuanHeGameInfoActivity = activity as YuanHeGameInfoActivity
   }

   override fun useEventBus(): Boolean {
      return true
   }

   companion object {
      const val ARG_PARAM1 = "path_id"

      /**
       * Creates a new instance of this fragment for the given path id.
       */
      @JvmStatic
      fun newInstance(pathId: String): YuanHeRankFragment {
         val fragment = YuanHeRankFragment()
         val args = Bundle()
         args.putString(ARG_PARAM1, pathId)
         fragment.setArguments(args)
         return fragment
      }
   }
}
