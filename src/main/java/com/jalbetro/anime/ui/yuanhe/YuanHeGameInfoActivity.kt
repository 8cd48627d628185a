/*
 * Shows a game path's detail screen with three pages: round info, route introduction and history
 * rank. Colours and the rank page depend on the address extra passed in by launchActivity.
 * initData reads the intent extras and wires the shared refresh layout and click handlers, then
 * builds the pages with initTab and loads the cover image with getDetail. Refresh and load-more
 * gestures are forwarded to the page fragments, along with the round id picked in the rank search
 * dialog. setUserBestRank and setViewPagerEnable are public hooks that change the shared bottom
 * bar and paging state.
 */
package com.jalbetro.anime.ui.yuanhe

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseViewBindingPActivity
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.ActivityYuanheGameInfoBinding
import com.jalbetro.anime.dialog.RankListSearchDialog
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.new_bean.PathDetailBean
import com.jalbetro.anime.mvp.new_bean.RankBean
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.mvp.presenter.YuanHeGameInfoPresenter
import com.jalbetro.anime.mvp.view.YuanHeGameInfoView
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.jalbetro.anime.ui.yuanhe.fragment.NanKangRankFragment
import com.jalbetro.anime.ui.yuanhe.fragment.YuanHeRankFragment
import com.jalbetro.anime.ui.yuanhe.fragment.YuanHeRoundDateFragment
import com.jalbetro.anime.ui.yuanhe.fragment.YuanHeRoutineIntroduceFragment
import com.jalbetro.anime.utils.GlideUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import com.jalbetro.anime.mvp.new_bean.UserInfo
import okhttp3.MultipartBody

import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher

import app.util.SpUtils
class YuanHeGameInfoActivity : BaseViewBindingPActivity<ActivityYuanheGameInfoBinding, YuanHeGameInfoPresenter?>(),
    YuanHeGameInfoView, View.OnClickListener {
    /**
     * Round id chosen in the rank search dialog; it stays null until a choice is made and is
     * passed to the YuanHe rank fragment on every refresh and load-more.
     */
    private var conditionRoundId: String? = null
    private var isRankSelExpand = false
    /**
     * Only updated in onTabReselected, so it records whether the previous reselect was on the rank
     * tab. The search dialog opens only when the rank tab is reselected again after that.
     */
    private var isSelRankList = false
    /**
     * Set by setUserBestRank so that onPageSelected can show the user-best bar again when the rank
     * page comes back into view.
     */
    private var isShowUserBest = false
    /**
     * Both rank fragments are created and kept here, but only one of them is placed in the pager,
     * chosen by address.
     */
    private var nanKangRankFragment: NanKangRankFragment? = null
    private var yuanheRankFragment: YuanHeRankFragment? = null
    private var yuanheRoundDateFragment: YuanHeRoundDateFragment? = null
    /**
     * Index-aligned with tabList: 0 is round info, 1 is route introduction, 2 is history rank. The
     * position checks elsewhere rely on this order.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    private var tabList: MutableList<String> = ArrayList()
    private var pathId: String = ""
    private var mTitle: String = ""
    private var address: String = ""
    /**
     * Cached round list for the search dialog. Once getSearchListSuccess fills it, later reselects
     * reuse it without calling the presenter again.
     */
    private var mList: MutableList<RoundListBean> = ArrayList()
    private var detailDisposable: Disposable? = null
    /**
     * The pages must be added before the adapter is built, and the mediator attached before any
     * tab styling, because the styling reads each tab's inflated custom view.
     */
    private fun initTab() {
        tabList!!.add("场次信息")
        tabList!!.add("线路介绍")
        tabList!!.add("历史排名")
        yuanheRoundDateFragment = YuanHeRoundDateFragment.newInstance(pathId, address)
        fragments.add(
            yuanheRoundDateFragment!!
        )
        fragments.add(
            YuanHeRoutineIntroduceFragment.newInstance(
                pathId
            )
        )
        yuanheRankFragment = YuanHeRankFragment.newInstance(pathId)
        nanKangRankFragment = NanKangRankFragment.newInstance(pathId)
        // A NANKANG address gets the NanKang rank page; any other address, including the string
        // "null" from a missing extra, gets the YuanHe page.
        fragments.add(
            if (GameAddressEnum.NANKANG.desc == address) nanKangRankFragment!! else yuanheRankFragment!!
        )
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = CouponViewPagerAdapter(
            mContext as FragmentActivity, tabList!!.toTypedArray(), fragments
        )
        val viewPage2 = mBinding.viewPager.viewPager2
        // Each tab gets its own inflated yuanhe_info_tab view whose tv_tab_text shows the tabList
        // entry at the same position. The selection listeners below look up that view.
        TabLayoutMediator(mBinding.tabLayout, viewPage2) { tab: TabLayout.Tab, position: Int ->
            val tab_item = LayoutInflater.from(mContext).inflate(R.layout.yuanhe_info_tab, null)
            val tabName = tab_item.findViewById<TextView>(R.id.tv_tab_text)
            tabName.text = tabList!![position]
            tab.customView = tab_item
        }
            .attach()
        // Only the two known addresses change the indicator; any other value keeps the layout's
        // default indicator.
        if (address == GameAddressEnum.YUANHE.desc) {
            mBinding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_yuanhe_main))
            mBinding.tabLayout.setSelectedTabIndicator(R.drawable.rect_yuanhe_tab_indicator_primary_40)
        } else if (address == GameAddressEnum.NANKANG.desc) {
            mBinding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_blue_24afff))
            mBinding.tabLayout.setSelectedTabIndicator(R.drawable.rect_tab_indicator_blue_40)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selected style: dark text for YUANHE, blue for NANKANG, bold in both cases,
                // after which the pager is moved to the tab's page.
                val tabName = tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_text)
                if (tabName != null) {
                    if (address == GameAddressEnum.YUANHE.desc) {
                        tabName.setTextColor(ContextCompat.getColor(mContext, R.color.c_222222))
                    } else if (address == GameAddressEnum.NANKANG.desc) {
                        tabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue_24afff))
                    }
                    tabName.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                }
                mBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabName = tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_text) ?: return
                tabName.setTextColor(ContextCompat.getColor(mContext, R.color.c_999999))
                tabName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }

            // Runs only when the already selected tab is tapped again. On the rank tab for YUANHE,
            // it either fetches the round list or shows the dialog straight from the cache.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 2 && isSelRankList) {
                    isRankSelExpand = true
                    if (GameAddressEnum.YUANHE.desc == address) {
                        if (mList.isEmpty()) mPresenter!!.getSearchList(pathId) else DialogLauncher.showRankListSearchDialog(
                            mContext,
                            mBinding.tabLayout,
                            pathId,
                            mList,
                            rankListSearchListener
                        )
                        // Scrolls the outer consecutive scroller to the tab row's y offset so the
                        // tab row sits at the top while the dialog is open.
                        val consecutiveScrollerLayout =
                            findViewById<ConsecutiveScrollerLayout>(R.id.consecutiveScrollerLayout)
                        consecutiveScrollerLayout.scrollY = findViewById<RelativeLayout>(R.id.rl_tab).y.toInt()
                    }
                }
                // Updated after the check above, so a first reselect of the rank tab only arms the
                // flag, and a reselect of any other tab clears it.
                isSelRankList = tab.position == 2
            }
        })
        // Keeps the shared views in step with the page. Load-more works only on the rank page, and
        // the bottom layout shows only on page 1. The user-best bar needs the rank page, a YUANHE
        // address and a reported best rank. Swiping is turned off on page 0.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
                mBinding.refreshLayout.setEnableLoadMore(position == 2)
                mBinding.bottomShadowLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
                mBinding.userBestLayout.visibility =
                    if (position == 2 && address == GameAddressEnum.YUANHE.desc && isShowUserBest) View.VISIBLE else View.GONE
                mBinding.viewPager.viewPager2.isUserInputEnabled = position != 0
            }
        })

        //第一个标签的选中样式
        val firstTab = mBinding.tabLayout.getTabAt(0)
        val tabName = firstTab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
        if (tabName != null) {
            if (address == GameAddressEnum.YUANHE.desc) {
                tabName.setTextColor(ContextCompat.getColor(mContext, R.color.c_222222))
            } else if (address == GameAddressEnum.NANKANG.desc) {
                tabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue_24afff))
            }
            tabName.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        }
        // Opens on the route introduction page, where the bottom layout is visible. onClick's
        // sl_bottom branch then moves to page 0.
        mBinding.viewPager.currentItem = 1
    }

    /**
     * Posts the path id as a multipart body built by RequestBodyFactory. The request runs on the
     * io scheduler and the result is handled on the main thread. onNext loads the cover into
     * iv_cover; a null anywhere in data, path or cover passes null to GlideUtil, and errors are
     * ignored.
     */
    fun getDetail() {
        val params: HashMap<String, String> = HashMap()
        params["id"] = pathId
        val requestBody: MultipartBody =
            RequestBodyFactory.create("/client/api/v1/directMatch/path/detail", params)
        val observable = ApiClient
            .getInstance()
            .service
            .getPathDetail(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable
            .doOnSubscribe {  }
            .subscribe(object : Observer<BaseModel<PathDetailBean>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that onDestroy can cancel a request still in flight.
                    detailDisposable = d
                }
                override fun onNext(baseModel: BaseModel<PathDetailBean>) {
                    GlideUtil.loadImage(
                        mContext,
                        baseModel.data?.path?.cover?.path,
                        findViewById<ImageView>(R.id.iv_cover)
                    )
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun getDataSuccess(o: BaseModel<CategoriesListBean>) {}
    /**
     * The server list is reversed in place and appended, then an "all ranks" entry holding one
     * selected round is put at index 0. For example, server [A, B, C] gives mList [all, C, B, A].
     * Null data leaves mList empty and shows no dialog, so the next reselect fetches again.
     */
    override fun getSearchListSuccess(o: BaseModel<List<RoundListBean>>) {
        if (o.data != null) {
            Collections.reverse(o.data)
            mList.addAll(o.data!!)
            val roundAll: MutableList<RoundListBean.RoundBean> = ArrayList()
            roundAll.add(RoundListBean.RoundBean("全部排名", true))
            mList.add(0, RoundListBean("全部排名", true, roundAll))
            DialogLauncher.showRankListSearchDialog(
                mContext,
                mBinding.tabLayout,
                pathId,
                mList,
                rankListSearchListener
            )
        }
    }

    /**
     * Stores the picked round and refreshes only the YuanHe rank fragment with it. The same id is
     * reused by later pull-to-refresh and load-more calls.
     */
    val rankListSearchListener: RankListSearchDialog.OnSearchListener = object : RankListSearchDialog.OnSearchListener {
        override fun toSearch(roundId: String?) {
            conditionRoundId = roundId
            if (yuanheRankFragment != null) {
                yuanheRankFragment!!.onRefresh(mBinding.refreshLayout, conditionRoundId)
            }
        }
    }

    override fun initData() {
        // On a nullable String, toString turns a missing extra into the text "null", so none of
        // these fields is ever null. A missing address then matches neither branch below.
        pathId = intent.getStringExtra(ARG_PARAM1).toString()
        mTitle = intent.getStringExtra(ARG_PARAM2).toString()
        address = intent.getStringExtra(ARG_PARAM3).toString()
        if (address == GameAddressEnum.YUANHE.desc) {
            findViewById<TextView>(R.id.tv_enter_game).setBackgroundResource(R.drawable.rect_yuanhe_primary_40)
        } else if (address == GameAddressEnum.NANKANG.desc) {
            mBinding.selectImage.visibility = View.GONE
            findViewById<TextView>(R.id.tv_enter_game).setBackgroundResource(R.drawable.rect_blue_40)
        }
        // Load-more stays off until onPageSelected reaches the rank page.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.appBarBinding.ivBack.visibility = View.VISIBLE
        mBinding.appBarBinding.ivBack.setOnClickListener(this)
        mBinding.bottomShadowLayout.setOnClickListener(this)
        mBinding.appBarBinding.tvTitle.text = mTitle
        // Forwards the refresh to every fragment reference that is not null, not just the visible
        // page, and then ends the refresh animation right away.
        mBinding.refreshLayout.setOnRefreshListener { 
            if (yuanheRankFragment != null) {
                yuanheRankFragment!!.onRefresh(mBinding.refreshLayout, conditionRoundId)
            }
            if (nanKangRankFragment != null) {
                nanKangRankFragment!!.onRefresh(mBinding.refreshLayout)
            }
            if (yuanheRoundDateFragment != null) {
                yuanheRoundDateFragment!!.onRefresh()
            }
            mBinding.refreshLayout.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener { 
            if (yuanheRankFragment != null) {
                yuanheRankFragment!!.loadMore(mBinding.refreshLayout, conditionRoundId)
            }
            if (nanKangRankFragment != null) {
                nanKangRankFragment!!.loadMore(mBinding.refreshLayout)
            }
            if (yuanheRoundDateFragment != null) {
                yuanheRoundDateFragment!!.loadMore()
            }
            mBinding.refreshLayout.finishLoadMore()
        }
        // initTab must run after pathId and address are read, because it passes them to the
        // fragments and styles the tabs by address.
        initTab()
        getDetail()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.sl_bottom -> {
                mBinding.viewPager.currentItem = 0
            }
        }
    }

    override fun createPresenter(): YuanHeGameInfoPresenter {
        return YuanHeGameInfoPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarWhite()
    }

    override fun onDestroy() {
        detailDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * A non-null rank fills the bar, which is shown now only if the rank page is current and the
     * address is YUANHE; isShowUserBest lets later page changes show it. The name uses the stored
     * UserInfo's nickname and falls back to defaultName. A null rank hides the bar and clears the
     * flag.
     */
    fun setUserBestRank(userBean: RankBean.UserBestBean?) {
        if (userBean != null) {
            mBinding.userBestLayout.visibility =
                if (mBinding.viewPager.currentItem == 2 && address == GameAddressEnum.YUANHE.desc) View.VISIBLE else View.GONE
            isShowUserBest = true
            mBinding.rankText.text = userBean.rank.toString()
            val userInfo: UserInfo = SpUtils.get("userInfo") as UserInfo
            mBinding.nameText.text = userInfo.nickname ?: userInfo.defaultName
            mBinding.pointCountText.text = userBean.point_cnt.toString()
            mBinding.usedTimeText.text = userBean.play_time
        }
        if (userBean == null) {
            isShowUserBest = false
            mBinding.userBestLayout.visibility = View.GONE
        }
    }

    /**
     * Enabling swipes also jumps to page 1; disabling leaves the current page as it is.
     */
    fun setViewPagerEnable(enable: Boolean) {
        mBinding.viewPager.viewPager2.isUserInputEnabled = enable
        if (enable) mBinding.viewPager.currentItem = 1
    }

    companion object {
        /**
         * Intent extra keys: launchActivity writes them and initData reads them.
         */
        const val ARG_PARAM1 = "pathId"
        const val ARG_PARAM2 = "title"
        const val ARG_PARAM3 = "address"

        /**
         * 跳转页面并传递参数
         */
        fun launchActivity(mContext: Context, id: String, title: String, address: String) {
            val intent = Intent(mContext, YuanHeGameInfoActivity::class.java)
            intent.putExtra(ARG_PARAM1, id)
            intent.putExtra(ARG_PARAM2, title)
            intent.putExtra(ARG_PARAM3, address)
            mContext.startActivity(intent)
        }
    }
}
