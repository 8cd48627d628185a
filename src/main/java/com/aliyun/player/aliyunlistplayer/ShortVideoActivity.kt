/*
 * Shows a vertically paged short-video player whose items come either from one album's paged list
 * or from the detail of a single video. Launch extras pick the mode in initView. List mode first
 * fetches pages 1 through the requested page one after another, then refresh and load-more
 * callbacks from the player view drive getVideoList. Each fetched item gets a fresh random key,
 * registered with the view through addVUrl and stored in a position-to-key SparseArray handed back
 * to the view. Collect, like and history callbacks send requests, and a successful collect or like
 * change re-fetches that video's detail.
 */
package com.aliyun.player.aliyunlistplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import com.aliyun.player.aliyunlistplayer.databinding.ActivityAliyunListPlayerBinding
import com.aliyun.player.aliyunlistplayer.view.AliyunListPlayerView
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog
import com.aliyun.svideo.common.utils.ToastUtils
import com.velrero.net.bean.ShortVideoBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.framework.base.BaseDataBindActivity
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ShortVideoActivity: BaseDataBindActivity<ActivityAliyunListPlayerBinding>() {
    /**
     * Started in onStart and stopped in onStop through safe calls, so while it is null both steps
     * are skipped.
     */
    private var mNetWatchDog: NetWatchdog? = null

    /**
     * 设置刷新加载、收藏点赞和返回的监听
     */
    private fun initListener() {
        // Each listener reaches the activity through a WeakReference and drops the callback once
        // the activity has been collected.
        mBinding.listPlayerView.setOnRefreshDataListener(MyOnRefreshListener(this))

        mBinding.listPlayerView.setOnCollectLikeListener(CollectListener(this))

        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to page 1, position 0 and list mode; album and video ids stay
        // null.
        if (intent != null) {
            pageNum = intent.getIntExtra("pageNum", 1)
            curPosition = intent.getIntExtra("curPosition", 0)
            mAlbumId = intent.getStringExtra("albumId")
            videoId = intent.getStringExtra("videoId")
            isSingleVideo = intent.getBooleanExtra("isSingleVideo", false)
        }
        
        initListener()

        // Single-video mode with a null videoId loads nothing. Passing false makes getCurVideoInfo
        // replace the list with that one video instead of updating an entry.
        if (isSingleVideo) {
            videoId?.let { getCurVideoInfo(it, false)}
        } else {
            getVideoListFirstEnter()
        }

        // The data requests above run in coroutines on the main dispatcher, so the starting
        // position is handed to the view before their results arrive.
        mBinding.listPlayerView.setmCurrentPosition(curPosition)
        mBinding.listPlayerView.setmActivity(this)
    }

    private var mAlbumId: String? = null
    private var videoId: String? = null
    var mLastVideoId: String = ""
    private var mUserToken: String? = null
    private var pageNum: Int = 1
    /**
     * initView overwrites this whenever an intent is present, and then the default is 0.
     */
    private var curPosition: Int = 1

    /**
     * Tells the next getVideoList result whether to append to the view's data or replace it.
     */
    private var mIsLoadMore: Boolean = false
    private var isSingleVideo: Boolean = false
    /**
     * The page is advanced before the request. If the request fails, getVideoList steps it back.
     */
    private fun onLoadMore() {
        mIsLoadMore = true
        pageNum+=1
        getVideoList()
    }

    private fun onRefresh() {
        mIsLoadMore = false
        // Cleared here and set again to the last item's id when the new first page arrives.
        mLastVideoId = ""
        refreshListDatas()
    }

    /**
     * 刷新数据
     */
    private fun refreshListDatas() {
        pageNum = 1
        getVideoList()
    }

    /**
     * Single-video mode has no paging, so a refresh or load-more only stops the refresh indicator.
     */
    private fun getVideoList() {
        if (isSingleVideo) {
            mBinding.listPlayerView.hideRefresh()
            return
        }
        async(Dispatchers.Main) {
            // Flags are captured before the request suspends, because onRefresh or onLoadMore can
            // change the fields while the call is in flight.
            val isLoadMore = mIsLoadMore
            val page = pageNum
            val params = mutableMapOf<String, String>().apply {
                put("page_size", "10")
                // There is no suspension between the snapshot and this line, so the value sent
                // equals page.
                put("page", pageNum.toString())
                put("album_id", mAlbumId ?: "")
            }
            val body = RequestBodyFactory.create(ApiInterface.shortVideoUrl, params)
            val res = async(Dispatchers.IO) { ApiManager.api.getShortVideo(body) }.await()
            if (res.isSuccess()) {
                res.data.items?.let {
                    val correlationTable: SparseArray<String>
                    // A refresh starts a new key table and replaces the view's data. A load-more
                    // reuses the view's current table and appends.
                    if (!isLoadMore) {
                        correlationTable = SparseArray()
                        mBinding.listPlayerView.setData(it)
                    } else {
                        correlationTable = mBinding.listPlayerView.correlationTable!!
                        mBinding.listPlayerView.addMoreData(it)
                    }
                    // New keys continue after the existing ones: with 10 entries already stored
                    // and 10 new items, positions 10 to 19 are filled.
                    val dataCount = correlationTable.size()
                    for (i in it.indices) {
                        if (i == it.size - 1) {
                            mLastVideoId = it[i].id
                        }
                        // A random key pairs each item's video path with its list position.
                        val vid: String = UUID.randomUUID().toString()
                        mBinding.listPlayerView.addVUrl(it[i].video.path, vid)
                        correlationTable.put(dataCount + i, vid)
                    }
                    mBinding.listPlayerView.correlationTable  = correlationTable
                }
            } else {
                // Rolls back only if no later load-more moved the page meanwhile. Example: a
                // load-more from 2 to 3 fails while pageNum is still 3, so it returns to 2; if
                // another load-more has already made it 4, it stays.
                if (isLoadMore && pageNum == page) {
                    pageNum = page - 1
                }
                mBinding.listPlayerView.hideRefresh()
            }
        }
    }


    /**
     * Collects every page fetched on first entry, so it can be set on the view in one call.
     */
    var firstEnterList = mutableListOf<ShortVideoBean>()
    private var requstCount: Int = 1
    /**
     * Fetches pages requstCount through pageNum one after another, then shows them all. With
     * pageNum 3 it asks for pages 1, 2 and 3 and shows up to 30 items, so the starting position
     * can point past the first page.
     */
    private fun getVideoListFirstEnter() {
        async(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("page_size", "10")
                put("page", requstCount.toString())
                put("album_id", mAlbumId ?: "")
            }
            val body = RequestBodyFactory.create(ApiInterface.shortVideoUrl, params)
            val res = async(Dispatchers.IO) { ApiManager.api.getShortVideo(body) }.await()
            if (res.isSuccess()) {
                firstEnterList.addAll(res.data.items)
                // Each further page is fetched by a fresh call that starts a new coroutine, and it
                // runs only after the previous page succeeded.
                if (requstCount != pageNum) {
                    requstCount++
                    getVideoListFirstEnter()
                } else {
                    // The table starts empty, so dataCount is 0 and the keys fill positions 0 to
                    // n-1.
                    val correlationTable = SparseArray<String>()
                    mBinding.listPlayerView.setData(firstEnterList)
                    val dataCount = correlationTable.size()
                    for (i in firstEnterList.indices) {
                        if (i == firstEnterList.size - 1) {
                            mLastVideoId = firstEnterList[i].id
                        }
                        val vid: String = UUID.randomUUID().toString()
                        mBinding.listPlayerView.addVUrl(firstEnterList[i].video.path, vid)
                        correlationTable.put(dataCount + i, vid)
                    }
                    mBinding.listPlayerView.correlationTable  = correlationTable
                }
            } else {
                // A failed page ends the chain. Items gathered so far are not passed to the view.
                ToastUtils.show(this@ShortVideoActivity, "请求失败，请重试")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is destroyed after the base class teardown.
        mBinding.listPlayerView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Both onPause and onStop mark the player as backgrounded. onStart and onResume clear it.
        mBinding.listPlayerView.setOnBackground(true)
    }

    override fun onResume() {
        super.onResume()
        mBinding.listPlayerView.setOnBackground(false)
    }

    override fun onStart() {
        super.onStart()
        mBinding.listPlayerView.setOnBackground(false)
        // Network watching runs only between onStart and onStop.
        mNetWatchDog?.startWatch()
    }

    override fun onStop() {
        super.onStop()
        mBinding.listPlayerView.setOnBackground(true)
        mNetWatchDog?.stopWatch()
    }

    /**
     * 弱引用activity
     */
    internal class MyNetChangeListener(shortVideoPlayerActivity: ShortVideoActivity) : NetWatchdog.NetChangeListener {

        /**
         * Each network-change callback is forwarded only while the activity is still reachable.
         */
        private val weakReference: WeakReference<ShortVideoActivity> = WeakReference(shortVideoPlayerActivity)

        override fun onWifiTo4G() {
            val activity = weakReference.get()
            activity?.onWifiTo4G()
        }

        override fun on4GToWifi() {
            val activity = weakReference.get()
            activity?.on4GToWifi()
        }

        override fun onNetDisconnected() {
            val activity = weakReference.get()
            activity?.onNetDisconnected()
        }
    }

    /**
     * These two handlers have empty bodies, so those network events change nothing on screen.
     */
    private fun on4GToWifi() {
    }

    private fun onNetDisconnected() {
    }

    /**
     * 弱引用activity
     */
    internal class MyOnRefreshListener(shortVideoPlayerActivity: ShortVideoActivity) :
        AliyunListPlayerView.OnRefreshDataListener {

        private val weakReference: WeakReference<ShortVideoActivity> = WeakReference(shortVideoPlayerActivity)

        override fun onLoadMore() {
            val activity = weakReference.get()
            activity?.onLoadMore()
        }

        override fun onRefresh() {
            val activity = weakReference.get()
            activity?.onRefresh()
        }
    }

    /**
     * 弱引用activity
     */
    internal class CollectListener(shortVideoPlayerActivity: ShortVideoActivity) :
        AliyunListPlayerView.CollectLikeListener {

        private val weakReference: WeakReference<ShortVideoActivity> = WeakReference(shortVideoPlayerActivity)

        /**
         * A null videoId or a collected activity drops the request.
         */
        override fun onCollectLike(videoId: String?, isCollect: Boolean) {
            val activity = weakReference.get()
            if (videoId != null && activity != null) {
                activity.collectVideo(videoId, isCollect)
            }
        }

        /**
         * Only delId must be non-null. With a null videoId the removal is still sent, but no
         * detail is re-fetched afterwards.
         */
        override fun onDelCollectLike(delId: String?, videoId: String?, isCollect: Boolean) {
            val activity = weakReference.get()
            if (delId != null && activity != null) {
                activity.delCollectVideo(delId, videoId, isCollect)
            }
        }

        override fun onHistory(videoId: String?) {
            val activity = weakReference.get()
            if (videoId != null && activity != null) {
                activity.addHistory(videoId)
            }
        }
    }

    /**
     * Tells the user that playback has moved from Wi-Fi to mobile data.
     */
    private fun onWifiTo4G() {
        ToastUtils.show(this@ShortVideoActivity, getString(R.string.alivc_operator_play))
    }

    private fun onReNetConnected(isReconnect: Boolean) {
    }

    private fun onNetUnConnected() {
        ToastUtils.show(this@ShortVideoActivity, getString(R.string.alivc_player_net_unconnect))
    }

    /**
     * Forwards reconnect and lost-connection events: a reconnect does nothing, and a lost
     * connection shows a toast.
     */
    internal class MyNetConnectedListener(shortVideoPlayerActivity: ShortVideoActivity) : NetWatchdog.NetConnectedListener {

        private val weakReference: WeakReference<ShortVideoActivity> = WeakReference(shortVideoPlayerActivity)

        override fun onReNetConnected(isReconnect: Boolean) {
            val activity = weakReference.get()
            activity?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val activity = weakReference.get()
            activity?.onNetUnConnected()
        }
    }

    /**
     * Records a view of the video, using the same type value as the collect and like calls.
     * Nothing is done with the outcome.
     */
    fun addHistory(videoId: String) {
        async(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("relation_id", videoId)
                put("relation_type", "371")
            }
            val body = RequestBodyFactory.create(ApiInterface.historyCreateUrl, params)
            val res = async(Dispatchers.IO) { ApiManager.api.historyCreate(body) }.await()
            res.isSuccess()
        }
    }

    /**
     * isCollect picks both the endpoint and the matching API method; the parameters are the same
     * for collect and like. On success, the detail is fetched again to update the shown entry.
     */
    fun collectVideo(videoId: String, isCollect: Boolean) {
        async(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("id", videoId)
                put("type", "371")
            }
            val url = if (isCollect) {
                ApiInterface.collectShortVideoUrl
            } else {
                ApiInterface.likeShortVideoUrl
            }
            val body = RequestBodyFactory.create(url, params)
            val res = async(Dispatchers.IO) {
                if (isCollect) {
                    ApiManager.api.collectShortVideo(body)
                } else {
                    ApiManager.api.likeShortVideo(body)
                }
            }.await()
            if (res.isSuccess()) {
                getCurVideoInfo(videoId)
            }
        }
    }


    /**
     * Sends delId under "ids". isCollect picks between removing a collect and removing a like, as
     * in collectVideo.
     */
    fun delCollectVideo(delId: String, videoId: String?, isCollect: Boolean) {
        async(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("ids", delId)
                put("type", "371")
            }
            val url = if (isCollect) {
                ApiInterface.delCollectShortVideoUrl
            } else {
                ApiInterface.delLikeShortVideoUrl
            }
            val body = RequestBodyFactory.create(url, params)
            val res = async(Dispatchers.IO) { if (isCollect) {
                ApiManager.api.delCollectShortVideo(body)
            } else {
                ApiManager.api.delLikeShortVideo(body)
            } }.await()
            if (res.isSuccess()) {
                videoId?.let { getCurVideoInfo(it) }
            }
        }
    }

    /**
     * With isUpdateVideoInfo true, only the current entry's info in the view is updated. With
     * false, the whole list is replaced by this video alone, and the key table is rebuilt to
     * match.
     */
    fun getCurVideoInfo(videoId: String, isUpdateVideoInfo: Boolean = true) {
        async(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("id", videoId)
            }
            val body = RequestBodyFactory.create(ApiInterface.shortVideoDetailUrl, params)
            val res = async(Dispatchers.IO) {
                ApiManager.api.getShortVideoDetail(body)
            }.await()
            if (res.isSuccess()) {
                if (isUpdateVideoInfo) {
                    mBinding.listPlayerView.updateCurVideoInfo(res.data)
                } else {
                    val list = mutableListOf<ShortVideoBean>()
                    list.add(res.data)
                    val correlationTable = SparseArray<String>()
                    mBinding.listPlayerView.setData(list)
                    // The table is new, so dataCount is 0 and the single item gets position 0.
                    val dataCount = correlationTable.size()
                    for (i in list.indices) {
                        if (i == list.size - 1) {
                            mLastVideoId = list[i].id
                        }
                        val vid: String = UUID.randomUUID().toString()
                        mBinding.listPlayerView.addVUrl(list[i].video.path, vid)
                        correlationTable.put(dataCount + i, vid)
                    }
                    mBinding.listPlayerView.correlationTable  = correlationTable
                }

            }
        }
    }

    companion object {
        /**
         * Writes the extras under the same keys that initView reads back.
         */
        fun lauchActivity(
            context: Context,
            albumId: String?,
            pageNum: Int,
            curPosition: Int,
            isSingleVideo: Boolean = false,
            videoId: String? = null
        ) {
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("albumId", albumId)
            intent.putExtra("pageNum", pageNum)
            intent.putExtra("curPosition", curPosition)
            intent.putExtra("isSingleVideo", isSingleVideo)
            intent.putExtra("videoId", videoId)
            context.startActivity(intent)
        }
    }
}
