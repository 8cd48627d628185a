/*
 * Shows a bottom popup for browsing a list of medals: a paged banner of large medal images above a
 * horizontal strip of small ones, with the title, description, acquisition text and an action
 * button for the current medal. Both views are filled from the same list, so a banner position and
 * a strip index point to the same medal. Each page change in the banner replays a light animation,
 * moves the strip's selection and rebinds the texts, colours and click handlers. Views must be
 * looked up in onCreate before either adapter is built, because the page callback uses them.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.SmallXunZhangAdapter
import com.jalbetro.anime.base.BaseKtBottomPopupView
import com.jalbetro.anime.enums.RelationTypeEnum
import com.jalbetro.anime.mvp.bean.ToHomeEvent
import com.jalbetro.anime.mvp.bean.UseMedalEvent
import com.jalbetro.anime.ui.activity.DetialActivity
import com.jalbetro.anime.ui.activity.MainActivity
import com.jalbetro.anime.ui.adapter.XunZhangBannerAdapter
import com.jalbetro.anime.widget.LevelDividerItemDecoration
import com.lxj.xpopup.XPopup
import com.velrero.net.bean.MadelInfoBean
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import app.util.DateUtils
import app.util.DensityUtil2
import app.util.SafeHandler
import app.util.DialogLauncher
import android.content.Intent

import com.almevio.framework.ext.getColorCompat
import org.greenrobot.eventbus.EventBus

class XunZhangDetailDialog(
    context: Context,
    madel_id: String?,
    madelBean: MutableList<MadelInfoBean>?,
    listener: OnOprateSuccessListener?,
) :
    BaseKtBottomPopupView(context) {
    companion object {
        /**
         * Builds and shows the popup at full screen width with dragging off; a null context throws
         * at the non-null assertion before anything is shown.
         */
        fun showXunZhangDetailDialog(
            context: Context?,
            madel_id: String?,
            madelBean: MutableList<MadelInfoBean>?,
            listener: OnOprateSuccessListener?,
        ) {
            val builder = XPopup.Builder(context)
                .popupWidth(DialogLauncher.getScreenWidth(context))
                .enableDrag(false)
                .maxWidth(DialogLauncher.getScreenWidth(context))
            builder.asCustom(XunZhangDetailDialog(context!!, madel_id, madelBean, listener))
                .show()
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: SmallXunZhangAdapter
    private lateinit var banner: Banner<MadelInfoBean, BannerAdapter<MadelInfoBean, XunZhangBannerAdapter.BannerViewHolder>>
    private lateinit var bannerAdapter: XunZhangBannerAdapter
    private lateinit var rl_content: RelativeLayout
    private lateinit var iv_light: ImageView
    private lateinit var iv_star: ImageView
    private lateinit var ivShared: ImageView
    /**
     * Held so the frame animations can be started after their drawable is set; each is replaced
     * whenever its image resource is set again.
     */
    private var mAnimLight: AnimationDrawable? = null
    private var mAnimstar: AnimationDrawable? = null
    /**
     * Runs the delayed light reset; its pending callback is cleared on every page change.
     */
    private var myHandler = SafeHandler()
    private var mMadelId: String? = ""
    private lateinit var tv_title: TextView
    private lateinit var tv_tips: TextView
    private lateinit var tv_acquire_time: TextView
    private lateinit var tv_btn: TextView
    /**
     * Shared by both adapters and indexed by banner position in the page callback.
     */
    private var madelList: MutableList<MadelInfoBean>? = null

    init {
        mMadelId = madel_id
        this.madelList = madelBean
    }

    private fun initBigAdapter(list: List<MadelInfoBean>?) {
        bannerAdapter = XunZhangBannerAdapter(list, context)
        banner = findViewById(R.id.banner)
        // Passing false as the second argument turns off banner looping, so pager positions match
        // list indices; the zero-sized indicator leaves no visible dots.
        banner.setAdapter(bannerAdapter, false)
            .setBannerGalleryEffect(60, 0)
            .addBannerLifecycleObserver(this)
            .setIndicatorWidth(DensityUtil2.dp2px(context, 0f), DensityUtil2.dp2px(context, 0f))
            .setIndicatorHeight(DensityUtil2.dp2px(context, 0f))
            .start()
        // Each selection rebinds all click handlers with the new position captured, so a button
        // always acts on the medal being shown.
        banner.getViewPager2().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                iv_light.setImageResource(R.drawable.anim_xun_zhang_light)
                mAnimLight = iv_light.drawable as AnimationDrawable
                if (mAnimLight != null) {
                    mAnimLight!!.start()
                }
                // Cancelling first means a light reset left over from an earlier page cannot cut a
                // fresh animation short; after 1350 ms the static image replaces it.
                myHandler.removeCallbacks(lightRunnable)
                myHandler.postDelayed(lightRunnable, 1350)
                recyclerView.smoothScrollToPosition(position)
                // Leaves exactly one item flagged when the position is within the list, so the
                // strip highlights only the current medal.
                for ((index, bean) in mAdapter!!.data.withIndex()) {
                    bean.isSelect = false
                    if (position == index) bean.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
                madelList?.let {
                    // The share icon shows only for medals already obtained.
                    ivShared.visibility = if (!it[position].is_get) View.GONE else View.VISIBLE
                    ivShared.onClick { _ ->
                        XunZhangeSharedDialog.show(context, it[position].id)
                    }
                    tv_title.text = it[position].title
                    tv_tips.text = it[position].description
                    // For an obtained medal the time's digits get three zeros appended before
                    // formatting, e.g. 12 becomes "12000", scaling it by 1000 as text; otherwise
                    // the progress text is shown instead.
                    tv_acquire_time.text =
                        if (it[position].is_get) DateUtils.formatDate(
                            it[position].get_time.toString() + "000",
                            "yyyy-MM-dd"
                        ) + "获得" else it[position].progress_html

                    // An obtained medal's button posts a UseMedalEvent for it and closes the
                    // popup; its label depends on whether it is already worn.
                    if (it[position].is_get) {
                        tv_btn.onClick { _ ->
                            EventBus.getDefault().post(UseMedalEvent(it[position]))
                            dismiss()
                        }
                        tv_btn.setTextColor(context.getColorCompat( R.color.colorPrimary))
                        tv_btn.setBackgroundResource(R.drawable.rect_madel_wear_40)
                        tv_btn.text = if (it[position].is_wear) "已佩戴" else "佩戴勋章"
                        rl_content.setBackgroundColor(Color.parseColor("#FF342D1F"))
                    } else {
                        tv_btn.setTextColor(context.getColorCompat( R.color.white))
                        tv_btn.setBackgroundResource(R.drawable.rect_primary_40)
                        rl_content.setBackgroundColor(Color.parseColor("#FF3D3D3D"))
                        tv_btn.text = "去获得"
                        // For a medal not yet obtained, a usable album id (non-empty and not "0")
                        // opens that album's detail page, as video when album_type is 1 and audio
                        // otherwise; any other id posts ToHomeEvent(0) and starts MainActivity.
                        // Both paths close the popup.
                        tv_btn.onClick { _ ->
                            val album_id = it[position].album_id
                            if (!album_id.isNullOrEmpty() && album_id != "0") {
                                DetialActivity.lauchActivity(
                                    context, album_id,
                                    if (it[position].album_type == 1) RelationTypeEnum.TYPE_VIDEO.code else RelationTypeEnum.TYPE_AUDIO.code
                                )
                            } else {
                                EventBus.getDefault().post(ToHomeEvent(0))
                                context.startActivity(Intent(context, MainActivity::class.java))

                            }
                            dismiss()
                        }
                    }
                }

            }
        })

    }

    /**
     * Tapping a small medal moves the banner to the same index with animation, which fires the
     * page callback and so updates everything else.
     */
    private fun initSmallAdapter(list: MutableList<MadelInfoBean>?) {
        mAdapter = SmallXunZhangAdapter()
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(
            LevelDividerItemDecoration(
                DensityUtil2.dp2px(context, 12f),
                DensityUtil2.dp2px(context, 2f)
            )
        )
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, view, position ->
            recyclerView.smoothScrollToPosition(position)
            banner.viewPager2.setCurrentItem(position, true)
        }
        mAdapter.setNewInstance(list)
    }

    /**
     * Swaps the animated light back to its static image once the delay set in onPageSelected runs
     * out.
     */
    val lightRunnable = Runnable {
        iv_light.setImageResource(R.drawable.bg_xun_zhang_49)
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        rl_content = findViewById(R.id.rl_content)
        iv_light = findViewById(R.id.iv_light)
        iv_star = findViewById(R.id.iv_star)
        ivShared = findViewById(R.id.iv_shared)
        tv_title = findViewById(R.id.tv_title)
        tv_tips = findViewById(R.id.tv_tips)
        tv_acquire_time = findViewById(R.id.tv_acquire_time)
        tv_btn = findViewById(R.id.tv_btn)
        findViewById<ImageView>(R.id.iv_back).onClick {
            dismiss()
        }
        // The strip adapter must exist before the banner, since the page callback reads mAdapter
        // and recyclerView.
        initSmallAdapter(madelList)
        initBigAdapter(madelList)
        // Matches the requested id against each medal's id as a string; a missing list or no match
        // gives -1. Only an index above 0 moves the banner, so index 0 and no match both leave the
        // first page showing.
        val startIndex = madelList?.indexOfFirst { it.id.toString() == mMadelId } ?: -1
        if (startIndex > 0) banner.viewPager2.setCurrentItem(startIndex, false)
        tv_btn.visible()
        // The star animation starts once, when the popup is created, unlike the light, which
        // restarts on each page change.
        iv_star.setImageResource(R.drawable.anim_madel_detail_star)
        mAnimstar = iv_star.drawable as AnimationDrawable
        if (mAnimstar != null) {
            mAnimstar?.start()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xun_zhang_detail
    }


    /**
     * Callback type accepted by the constructor and the show helper, with a single method that
     * takes a task id.
     */
    interface OnOprateSuccessListener {

        open fun onBearSuccess(taskId: String)
    }

}
