/*
 * Shows an album's short videos in a two-column grid with pull-up paging, and marks the video that
 * was last played. On first load the fragment asks the presenter for the last played id, and
 * whichever callback answers first starts the page-1 list request. Each page is merged through
 * ListRefreshHelper. If a last id is known but not yet among the loaded items, the next page is
 * requested straight away, until the id appears or a page comes back empty.
 */
package com.jalbetro.anime.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aliyun.player.aliyunlistplayer.ShortVideoActivity
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ShortVideoListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentShortVideoBinding
import com.jalbetro.anime.mvp.presenter.ShortVideoListPresenter
import com.jalbetro.anime.mvp.view.ShortVideoListView
import com.jalbetro.anime.ui.activity.DetialActivity
import com.jalbetro.anime.widget.EmptyLayout
import com.jalbetro.anime.widget.GridSpaceItemDecoration
import com.velrero.net.bean.LastPlayIdBean
import com.velrero.net.bean.ShortVideoListBean
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import app.util.ListRefreshHelper
class ShortVideoListFragment : BaseKotlinFragment<FragmentShortVideoBinding, ShortVideoListPresenter>(), ShortVideoListView,View.OnClickListener {
    /**
     * Starts at 0 and is set to 2 before every further page request; ListRefreshHelper receives it
     * with each page.
     */
    private var mRefreshState = 0
    /**
     * Adapter index of the last played item; the recent-watch button scrolls here.
     */
    private var smoothPosition = 0
    private var page=1
    private var pageSize=10
    private var mAlbumId=""
    /**
     * The recent-watch button shows only when the marked item sits at index 6 or beyond.
     */
    private val CanShowPositon=6
    private lateinit var adapter:ShortVideoListAdapter
    private var lastPlayId:String?=null
    /**
     * Both last-id callbacks check this flag, so the first list request starts only once.
     */
    private var isFirstRequst=true
    companion object{
        @JvmStatic
        fun newInstance( albumId:String) = ShortVideoListFragment().apply {
            var bundle= Bundle()
            bundle.putString("albumId",albumId)
            arguments=bundle
        }
    }
    override fun getDataSuccess(o: BaseModel<ShortVideoListBean>) {
        val bean=o.data
        // An empty first page shows the empty view and stops both refresh and load-more
        // indicators; empty later pages go on to the helper.
        if (page==1&& (bean.items==null||bean.items.isEmpty())){
            var emptyLayout=EmptyLayout(mContext)
             emptyLayout.showEmpty()
            adapter.setEmptyView(emptyLayout)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        if(page==1&&bean.items.size<CanShowPositon) mBinding.ivRecentWatch.gone()
        ListRefreshHelper.updateListData(mRefreshState,bean.items,pageSize,adapter,mBinding.refreshLayout)
        //设置标记
        if(!lastPlayId.isNullOrEmpty()){
            var isFind=false
            // Walks every loaded item, not just the new page, so an older flag is cleared; a match
            // at index 13 sets smoothPosition to 13.
            adapter.data.forEachIndexed { index, baseData ->
                baseData.isRecentView=(baseData.id==lastPlayId)
                if(baseData.id==lastPlayId){
                    smoothPosition=index
                    isFind=true
                }
            }
            // Page is raised before the call. Returning skips notifyDataSetChanged, though the
            // helper has already added the page.
            if(!isFind && !bean.items.isNullOrEmpty()){
                //尝试加载下一页去寻找历史播放按钮
                mPresenter.getAlbumVideoList(++page,pageSize,mAlbumId)
                mRefreshState=2
                return
            }
            // Example: index 3 hides the button, index 13 shows it.
            if(smoothPosition<CanShowPositon) mBinding.ivRecentWatch.gone() else mBinding.ivRecentWatch.visible()
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLastPlayIdErro() {
       // On failure the list still loads, just with no item marked.
       if(isFirstRequst) { mPresenter.getAlbumVideoList(page,pageSize,mAlbumId)
        isFirstRequst=false
       }
    }

    override fun getLastPlayIdSuccess(o: BaseModel<LastPlayIdBean>) {
       lastPlayId=o.data.last_id
        if(isFirstRequst) {mPresenter.getAlbumVideoList(page,pageSize,mAlbumId)
        isFirstRequst=false
        }

    }

    override fun createPresenter(): ShortVideoListPresenter =ShortVideoListPresenter(this)
    override fun getLayoutId(): Int = R.layout.fragment_short_video

    override fun initView() {

    }

    override fun onClick(p0: View?) {
        when(p0?.id){

        }
    }

    override fun onFirstLoad() {
        // The cast throws if the fragment is hosted by any other activity.
        detialActivity=activity as DetialActivity
        arguments?.let { mAlbumId=it.getString("albumId")?:"" }
        // Expands the app bar before scrolling so the target can come into view.
        mBinding.ivRecentWatch.onClick{
            detialActivity?.setAppbarExpand()
            mBinding.recyclerView.smoothScrollToPosition(smoothPosition)
            mBinding.ivRecentWatch.gone()
        }
        mPresenter.getLastVideoByAlbum(mAlbumId)
        adapter= ShortVideoListAdapter()
        var gridLayoutManager=GridLayoutManager(mContext,2)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, DensityUtil2.dp2px(14f), DensityUtil2.dp2px(18f)))
        mBinding.recyclerView.layoutManager=gridLayoutManager
        mBinding.recyclerView.adapter=adapter
        // Page number is derived from the position: position 23 with pageSize 10 gives page 3.
        adapter.setOnItemClickListener { adapter, view, position ->

             ShortVideoActivity.lauchActivity(mContext,mAlbumId,pageNum=position/pageSize+1,curPosition = position)
        }
        mBinding.refreshLayout.setOnLoadMoreListener{
            // Raises page by exactly one.
            page=++page
            mPresenter.getAlbumVideoList(page,pageSize,mAlbumId)
            mRefreshState=2
        }
    }
    private var detialActivity:DetialActivity?=null

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

}
