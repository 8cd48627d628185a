/*
 * Shows a game path's rounds as swipeable date tabs, one list page per round. On first load it
 * reads the path id and address from its arguments and asks the presenter for the round list. The
 * result comes back through getDataSuccess, which either builds the tabs in initTab or shows an
 * empty view. The tab, page and mediator state is rebuilt on every reload, which login,
 * apply-success and refresh all start. A page callback also decides, at the end of a drag, whether
 * the host activity's own pager may take over swiping.
 */
package com.jalbetro.anime.ui.yuanhe.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentYuanheRoundDateBinding
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.bean.ApplySuccessEvent
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.mvp.presenter.YuanHeRoundInfoPresenter
import com.jalbetro.anime.mvp.view.YuanHeRoundInfoView
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.jalbetro.anime.ui.yuanhe.YuanHeGameInfoActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Date

class YuanHeRoundDateFragment : BaseKotlinFragment<FragmentYuanheRoundDateBinding, YuanHeRoundInfoPresenter>(), YuanHeRoundInfoView,
    View.OnClickListener {

    /**
     * Sent to the presenter on every reload and handed to each child list page, so all reloads
     * fetch the same path.
     */
    private var pathId: String = ""
    /**
     * Kept index-aligned with tabList: entry i is the page for the tab titled tabList[i]. Both are
     * cleared and refilled in initTab.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabList = ArrayList<String>()
    /**
     * Assigned by casting the host in onFirstLoad, so this fragment only works inside
     * YuanHeGameInfoActivity; the page callback uses it.
     */
    private lateinit var yuanHeGameInfoActivity: YuanHeGameInfoActivity
    /**
     * Compared with the NANKANG desc to choose the blue selected-tab colours instead of the main
     * colour.
     */
    private var address = ""
    /**
     * These three fields let a reload remove the previous mediator and listener; the page callback
     * is created and registered only once.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onFirstLoad() {
        yuanHeGameInfoActivity = activity as YuanHeGameInfoActivity
        val bundle = arguments
        if (bundle != null) {
            pathId = bundle.getString(ARG_PARAM1) + ""
            address = bundle.getString(ARG_PARAM3) + ""
            // Loading starts only when arguments exist; the response is delivered to
            // getDataSuccess.
            mPresenter.getData(pathId)
        }
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    /**
     * The presenter is given this view, so its results return to getDataSuccess.
     */
    override fun createPresenter(): YuanHeRoundInfoPresenter {
        return YuanHeRoundInfoPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_yuanhe_routine_info
    }

    override fun initView() {
    }

    override fun onClick(v: View?) {

    }

    companion object {
        const val ARG_PARAM1 = "path_id"
        const val ARG_PARAM3 = "address"

        /**
         * Stores both values under the keys above, which onFirstLoad reads back.
         */
        @JvmStatic
        fun newInstance(
            pathId: String,
            address: String
        ): YuanHeRoundDateFragment {
            val fragment = YuanHeRoundDateFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, pathId)
            args.putString(ARG_PARAM3, address)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Rebuilds tabs and pages and picks the opening tab. A round marked current wins. Otherwise
     * the first round dated after now wins, and failing that the last round dated before now.
     * Example with no current round: four rounds [past, past, future, future] open on index 2, and
     * four past rounds open on index 3.
     */
    private fun initTab(roudListBean: MutableList<RoundListBean>) {
        // Undoes the empty state that getDataSuccess may have shown on an earlier empty load.
        mBinding.viewPager.visibility = View.VISIBLE
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.emptyView.visibility = View.GONE
        // Clearing stops a reload from appending to the previous rounds.
        tabList.clear()
        fragments.clear()
        var tabPosition = 0
        var playTabIndex = 0
        var dataTabIndex = -1
        val curDate = Date()
        var isHavePlayDate = false
        for ((index, v) in roudListBean.withIndex()) {
            tabList.add(v.date)
            fragments.add(YuanHeRoundListFragment.newInstance(v, pathId,address))
            // If several rounds are marked current, the last one marked wins.
            if (v.isCurrentDay) {
                tabPosition = index
                isHavePlayDate = true
            }
            // Holds the highest index dated before now, whatever the list order; it stays 0 if
            // none is.
            if (curDate.after(v.getDateObj())) {
                playTabIndex = index
            }
            // Only the first round dated after now is kept; a round dated exactly now matches
            // neither test.
            if (curDate.before(v.getDateObj())) {
                if (dataTabIndex == -1) {
                    dataTabIndex = index
                }
            }
        }
        if (!isHavePlayDate) {//如果有恰好是当天，就显示当天，不是就要看有没有游戏日期
            tabPosition = dataTabIndex
            if (tabPosition == -1) {//如果没有游戏日期就找出最后一个已经游戏过的
                tabPosition = playTabIndex
            }
        }
        mBinding.viewPager.offscreenPageLimit = 3
        val tabAdapter = CouponViewPagerAdapter(
            mContext as FragmentActivity,
            tabList.toTypedArray(),
            fragments
        )
        // The old mediator is detached before the adapter is swapped, so it stops building tabs
        // for the replaced adapter; a fresh one is attached below.
        tabMediator?.detach()
        mBinding.viewPager.adapter = tabAdapter
        // For each page, the mediator makes a tab whose custom view holds that page's title from
        // tabList.
        tabMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager.viewPager2
        ) { tab, position ->
            val tabView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.yuanhe_round_tab, null)
            tab.customView = tabView
            tabView.findViewById<TextView>(R.id.tv_tab_text)
                .text = tabList[position]
        }
        tabMediator?.attach()
        // Removing the previous listener stops a reload from styling and handling each selection
        // twice.
        tabSelectedListener?.let { mBinding.tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            // Selected style: the marker is shown, the grey background is cleared, and the text
            // turns coloured and bold.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView: TextView? = tab.customView!!.findViewById(R.id.tv_tab_text)
                val ll_container: LinearLayout? =
                    tab.customView!!.findViewById(R.id.ll_container)
                val iv_sel: ImageView? = tab.customView!!.findViewById(R.id.iv_sel)
                iv_sel!!.visibility = View.VISIBLE
                ll_container!!.setBackgroundResource(0)

                textView?.let {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (GameAddressEnum.NANKANG.desc == address)
                                R.color.color_blue_24afff
                            else R.color.color_yuanhe_main
                        )
                    )
                    textView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                }
                // Together with onPageSelected this keeps tab and page in step. The loop ends
                // because re-selecting the current tab only reaches the empty onTabReselected, and
                // setting the same page fires no onPageSelected.
                mBinding.viewPager.currentItem = tab.position
                if (GameAddressEnum.NANKANG.desc == address) {
                    iv_sel?.setColorFilter(Color.parseColor("#E5F9FF"))
                }
            }

            // Restores the unselected look: hidden marker, grey normal text and the grey rounded
            // background.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView: TextView? = tab.customView!!.findViewById(R.id.tv_tab_text)
                tab.customView!!.findViewById<ImageView>(R.id.iv_sel).visibility = View.GONE
                if (textView != null) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_666666
                        )
                    )
                    textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }

                tab.customView!!.findViewById<LinearLayout>(R.id.ll_container)
                    .setBackgroundResource(R.drawable.rect_grey_f8f8f8_30)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabSelectedListener = listener
        mBinding.tabLayout.addOnTabSelectedListener(listener)
        // Built only on the first load and reused afterwards. It reads tabList and mBinding when
        // called, so it always sees the latest rounds.
        val callback = pageChangeCallback ?: object : ViewPager2.OnPageChangeCallback() {//ViewPager状态
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Dragging clears the scrolling flag and settling sets it. At IDLE the flag is
                // therefore false only when a drag ended without the pager settling.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mBinding.viewPager.setScrolling(false)
                }
                if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    mBinding.viewPager.setScrolling(true)
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE && !mBinding.viewPager.isScrolling) {//滚动结束
                    // Such a drag on the last page with isLeft set lets the activity's pager
                    // swipe; any other such drag turns it off.
                    if (mBinding.viewPager.isLeft) {
                        if (mBinding.viewPager.currentItem == tabList.size - 1)
                            yuanHeGameInfoActivity.setViewPagerEnable(true)
                    } else {
                        yuanHeGameInfoActivity.setViewPagerEnable(false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the user swipes pages.
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
            }
        }
        if (pageChangeCallback == null) {
            pageChangeCallback = callback
            mBinding.viewPager.registerOnPageChangeCallback(callback)
        }
        // Tabs selected while the mediator filled the strip, before the listener was added, got no
        // styling. Choosing the page that is already current fires no callback. So the opening tab
        // is styled here directly.
        mBinding.viewPager.currentItem = tabPosition
        val tab = mBinding.tabLayout.getTabAt(tabPosition)
        val textView: TextView? = tab?.customView?.findViewById(R.id.tv_tab_text)
        val iv_sel: ImageView? = tab?.customView?.findViewById(R.id.iv_sel)
        iv_sel?.visibility = View.VISIBLE
        textView?.let {
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (GameAddressEnum.NANKANG.desc == address)
                        R.color.color_blue_24afff
                    else R.color.color_yuanhe_main
                )
            )
            textView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            val tab1 = mBinding.tabLayout.getTabAt(tabPosition)
            val container: LinearLayout? = tab1?.customView?.findViewById(R.id.ll_container)
            container?.setBackgroundResource(0)

            if (GameAddressEnum.NANKANG.desc == address) {
                iv_sel?.setColorFilter(Color.parseColor("#E5F9FF"))
            }
        }
    }


    /**
     * After an apply succeeds, the rounds are reloaded and initTab rebuilds the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applySuccessEventEvent(event: ApplySuccessEvent) {
        setDontShow()
        mPresenter.getData(pathId)
    }

    /**
     * 重写YuanHeRoundInfoView的方法
     *
     */
    override fun getDataSuccess(o: BaseModel<List<RoundListBean>>) {
        // A non-empty list builds the tabs; an empty one hides the pager and tabs and shows the
        // message.
        if (o.data.isNotEmpty())
            initTab(o.data as MutableList<RoundListBean>)
        else {
            mBinding.viewPager.visibility = View.GONE
            mBinding.tabLayout.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showMessage("暂无场次")
        }
    }


    /**
     * After login the rounds are reloaded, the same as after an apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccessEvent(event: LoginSuccessEvent) {
        setDontShow()
        mPresenter.getData(pathId)
    }


    fun loadMore() {
    }

    /**
     * Reloads the same path; the result goes through getDataSuccess again.
     */
    fun onRefresh() {
        mPresenter.getData(pathId)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
