/*
 * PageAdapter only binds cover images. The single playerBinding view is detached and re-added to
 * whichever page startPlay chooses, after the scroll listener sees an idle list. playingPosition,
 * pausedByUser and onBackground are shared by the player listeners, setOnBackground and
 * togglePause, and decide when playback starts. A video's url is looked up when its page is
 * played, so addVUrl and correlationTable must be filled before then. setmCurrentPosition must
 * come before setData. Pull-to-refresh is handled in onInterceptTouchEvent and onTouchEvent by
 * moving the list down.
 */
package com.aliyun.player.aliyunlistplayer.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.aliyunlistplayer.databinding.LayoutListPlayerRecyclerviewBinding
import com.aliyun.player.aliyunlistplayer.databinding.LayoutListPlayerRecyclerviewItemBinding
import com.aliyun.player.aliyunlistplayer.databinding.LayoutListPlayerViewBinding
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.velrero.net.bean.ShortVideoBean

/**
 * Full-screen short videos, one page each, paged by vertical swipes. The page that settles plays
 * its video (the url registered for the page's id in the correlation table) in the one player
 * view, which moves into that page and shows the video's title, album, collect and like counts and
 * a seek bar; a tap pauses or resumes. Collect and like taps, and each video started, go to the
 * collect listener. Pulling down at the first page asks for a refresh, reaching the last pages asks
 * for more.
 */
class AliyunListPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * onRefresh comes from a pull or a tvRefresh tap, and onLoadMore near the end. The host
     * answers with setData, addMoreData or hideRefresh, each of which clears the busy flag.
     */
    interface OnRefreshDataListener {
        fun onRefresh()
        fun onLoadMore()
    }

    /**
     * isCollect is true for collect and false for like. onDelCollectLike gets the user's existing
     * collect or like record id.
     */
    interface CollectLikeListener {
        fun onCollectLike(videoId: String?, isCollect: Boolean)
        fun onDelCollectLike(delId: String?, videoId: String?, isCollect: Boolean)
        fun onHistory(videoId: String?)
    }

    /** List index to page id; the urls are registered under the ids. */
    var correlationTable: SparseArray<String>? = null

    private val listBinding = LayoutListPlayerRecyclerviewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Not attached here; it gets a parent only when startPlay adds it to a page.
     */
    private val playerBinding = LayoutListPlayerViewBinding.inflate(LayoutInflater.from(context), this, false)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val data = mutableListOf<ShortVideoBean>()
    private val urls = HashMap<String, String>()
    private val player = AliPlayer(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 64 dp in pixels, for example 192 at density 3.
     */
    private val pullDistance = 64 * resources.displayMetrics.density

    private var refreshListener: OnRefreshDataListener? = null
    private var collectLikeListener: CollectLikeListener? = null
    private var activity: Activity? = null
    private var startPosition = 0
    /**
     * -1 means no page has started.
     */
    private var playingPosition = -1
    private var onBackground = false
    private var pausedByUser = false
    private var loadingMore = false
    private var refreshing = false
    private var downY = 0f
    private var pulling = false

    init {
        val recyclerView = listBinding.listPlayerRecyclerview
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = PageAdapter()
        // Snapping leaves one page filling the list whenever scrolling stops, so the idle check
        // below finds exactly one fully visible page.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.setEmptyView(listBinding.rlEmptyView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION && position != playingPosition) {
                        startPlay(position)
                    }
                }
            }
        })
        listBinding.tvRefresh.setOnClickListener { startRefresh() }

        // prepare only loads the video. Playback starts here, and not while in background or
        // paused by the user, so a page chosen then stays ready but still.
        player.setOnPreparedListener {
            playerBinding.seekBar.max = player.duration.toInt()
            if (!onBackground && !pausedByUser) {
                player.start()
            }
        }
        player.setOnRenderingStartListener { playerBinding.ivCover.visibility = GONE }
        player.setOnInfoListener { info ->
            if (info.code == InfoCode.CurrentPosition) {
                // The position is reported in milliseconds, the same unit as the seek bar's max
                // set from duration.
                playerBinding.seekBar.progress = info.extraValue.toInt()
            }
        }
        player.setOnCompletionListener {
            // A short video plays round and round.
            player.seekTo(0)
            player.start()
        }
        playerBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player seeks once, when the finger lifts, not on every progress change.
                player.seekTo(seekBar.progress.toLong())
            }
        })
        playerBinding.root.setOnClickListener { togglePause() }
        playerBinding.tvCollect.setOnClickListener { current()?.let { onCollectClick(it, true) } }
        playerBinding.tvThumbsUp.setOnClickListener { current()?.let { onCollectClick(it, false) } }
    }

    fun setOnRefreshDataListener(listener: OnRefreshDataListener?) {
        refreshListener = listener
    }

    fun setOnCollectLikeListener(listener: CollectLikeListener?) {
        collectLikeListener = listener
    }

    /** The page shown first when the data arrives. */
    fun setmCurrentPosition(position: Int) {
        startPosition = position
    }

    /** The screen is kept on while this activity shows the videos. */
    fun setmActivity(activity: Activity) {
        this.activity = activity
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun addVUrl(url: String, uid: String) {
        urls[uid] = url
    }

    /**
     * Resetting playingPosition lets the scroll listener and the retry in startPlay accept any
     * page again.
     */
    fun setData(list: List<ShortVideoBean>) {
        data.clear()
        data.addAll(list)
        playingPosition = -1
        listBinding.listPlayerRecyclerview.adapter?.notifyDataSetChanged()
        hideRefresh()
        // For example, a start position of 5 with 3 items falls back to page 0.
        val position = if (startPosition in data.indices) startPosition else 0
        // Later loads (refreshes) start at the top.
        startPosition = 0
        layoutManager.scrollToPosition(position)
        if (data.isNotEmpty()) {
            // Posted so the list has laid out after scrollToPosition and startPlay can find the
            // holder.
            post { startPlay(position) }
        } else {
            player.stop()
        }
    }

    fun addMoreData(list: List<ShortVideoBean>) {
        val start = data.size
        data.addAll(list)
        // A range insert leaves existing holders in place, so the playing page keeps the player
        // view.
        listBinding.listPlayerRecyclerview.adapter?.notifyItemRangeInserted(start, list.size)
        loadingMore = false
    }

    /** Replaces the playing video's details (for example after a collect or like). */
    fun updateCurVideoInfo(bean: ShortVideoBean) {
        // Ignored while no page plays.
        if (playingPosition in data.indices) {
            data[playingPosition] = bean
            showInfo(bean)
        }
    }

    /** Ends a refresh or a load that brought nothing. */
    fun hideRefresh() {
        refreshing = false
        loadingMore = false
        listBinding.listPlayerRecyclerview.animate().translationY(0f).start()
    }

    fun setOnBackground(background: Boolean) {
        onBackground = background
        if (background) {
            player.pause()
        } else if (playingPosition >= 0 && !pausedByUser) {
            player.start()
        }
    }

    fun destroy() {
        player.stop()
        player.release()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun current(): ShortVideoBean? = data.getOrNull(playingPosition)

    private fun onCollectClick(bean: ShortVideoBean, isCollect: Boolean) {
        // The record id is used only to undo an existing collect or like.
        val doneId = if (isCollect) bean.user_collect_id else bean.user_like_id
        val done = if (isCollect) bean.isCollect() else bean.isLike()
        if (done) {
            collectLikeListener?.onDelCollectLike(doneId, bean.id, isCollect)
        } else {
            collectLikeListener?.onCollectLike(bean.id, isCollect)
        }
    }

    private fun togglePause() {
        // The flag also stops the prepared listener and setOnBackground(false) from starting
        // playback.
        pausedByUser = !pausedByUser
        if (pausedByUser) player.pause() else player.start()
        playerBinding.ivPlayIcon.visibility = if (pausedByUser) VISIBLE else GONE
    }

    private fun startPlay(position: Int) {
        val holder = listBinding.listPlayerRecyclerview.findViewHolderForAdapterPosition(position) as? PageHolder
        val bean = data.getOrNull(position) ?: return
        if (holder == null) {
            // The page is not laid out yet.
            post { if (playingPosition != position) startPlay(position) }
            return
        }
        playingPosition = position
        // A new page always plays, even after a user pause.
        pausedByUser = false
        (playerBinding.root.parent as? ViewGroup)?.removeView(playerBinding.root)
        holder.binding.listPlayerRoot.addView(playerBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showInfo(bean)
        // The cover shows until the render-start listener hides it.
        playerBinding.ivCover.visibility = VISIBLE
        playerBinding.ivPlayIcon.visibility = GONE
        playerBinding.seekBar.progress = 0
        Glide.with(this).load(bean.cover.path).into(playerBinding.ivCover)
        val source = UrlSource()
        // Position to id through correlationTable, then id to url through urls, else the bean's
        // own video path. For example, table {2: "a"} and urls {"a": "u"} make page 2 play u,
        // while page 3 plays its own path.
        source.uri = correlationTable?.get(position)?.let { urls[it] } ?: bean.video.path
        player.setDataSource(source)
        player.prepare()
        collectLikeListener?.onHistory(bean.id)
        // With 10 items, pages 8 and 9 ask for more. loadingMore blocks repeats until addMoreData
        // or hideRefresh clears it.
        if (position >= data.size - 2 && !loadingMore) {
            loadingMore = true
            refreshListener?.onLoadMore()
        }
    }

    private fun showInfo(bean: ShortVideoBean) {
        playerBinding.tvTitle.text = bean.title
        playerBinding.tvAlbumTitle.text = bean.album.title
        playerBinding.tvCollect.text = bean.statistic.collect.toString()
        playerBinding.tvCollect.isSelected = bean.isCollect()
        playerBinding.tvThumbsUp.text = bean.statistic.like.toString()
        playerBinding.tvThumbsUp.isSelected = bean.isLike()
    }

    private fun startRefresh() {
        if (refreshing) return
        refreshing = true
        // The list stays shifted down while the refresh runs; hideRefresh moves it back.
        listBinding.listPlayerRecyclerview.animate().translationY(pullDistance).start()
        refreshListener?.onRefresh()
    }

    /**
     * Returning true once pulling sends the rest of the gesture to onTouchEvent instead of the
     * list. canScrollVertically(-1) is false only at the top.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A downward drag at the top of the list is a pull to refresh.
                if (!refreshing && ev.y - downY > touchSlop &&
                    !listBinding.listPlayerRecyclerview.canScrollVertically(-1)) {
                    pulling = true
                }
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(event)
        // Half the finger's travel, capped at twice pullDistance. At density 3 (pullDistance 192),
        // a 500 px drag gives 250 and refreshes on release; 300 px gives 150 and springs back.
        val pulled = ((event.y - downY) / 2).coerceIn(0f, pullDistance * 2)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> listBinding.listPlayerRecyclerview.translationY = pulled
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                if (pulled >= pullDistance) startRefresh() else hideRefresh()
            }
        }
        return true
    }

    private inner class PageHolder(val binding: LayoutListPlayerRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = LayoutListPlayerRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageHolder(binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            Glide.with(holder.binding.imgThumb).load(data[position].cover.path).into(holder.binding.imgThumb)
            // A reused holder may still hold the player view from its earlier page; it is taken
            // out unless this is the playing page.
            if (position != playingPosition) {
                holder.binding.listPlayerRoot.removeView(playerBinding.root)
            }
        }

        override fun getItemCount(): Int = data.size
    }
}
