/*
 * Shows a tab strip of categories over a ViewPager2 with one AmusementParkFragment page per
 * category. On first load it asks GamePresenter for the categories. On success it builds the pages
 * and their titles, joins the tabs to the pager and styles the selected tab. On failure it shows
 * an empty view whose button repeats the request. The message and certificate icons open their
 * screens only for a logged-in user; otherwise they open login.
 */
package com.jalbetro.anime.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.util.UserSessionUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseFragment
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentGameBinding
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.presenter.GamePresenter
import com.jalbetro.anime.mvp.view.GameView
import com.jalbetro.anime.ui.activity.MessageActivity
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.jalbetro.anime.ui.yuanhe.CertificateListActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalbetro.anime.mvp.new_bean.UserInfo
class GameFragment : BaseKotlinFragment<FragmentGameBinding, GamePresenter>(), GameView,
    View.OnClickListener {

    /**
     * Pages built in getDataSuccess, one per category and in list order. Reading it before the
     * first success throws, because it is lateinit. Its size decides whether the selected tab's
     * underline is shown.
     */
    private lateinit var fragments: MutableList<Fragment>
    private var userInfo: UserInfo? = null
    /**
     * Tab titles kept in step with fragments by index; the tab configurer reads tabList[position]
     * for each tab.
     */
    private var tabList: MutableList<String> = ArrayList()

    override fun createPresenter(): GamePresenter {
        return GamePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game
    }

    /**
     * Sizes the fake status bar to the system status bar height and makes it transparent, so the
     * content below it starts under the system bar.
     */
    override fun initView() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, BaseFragment.getStatusBarHeight(activity)
        )
        binding?.fakeStatusBar?.layoutParams = params
        binding?.fakeStatusBar?.setBackgroundColor(resources.getColor(R.color.transparent))
        mBinding.ivMessage.setOnClickListener(this)
        mBinding.ivCertificate.setOnClickListener(this)
    }

    /**
     * Both icons are gated the same way: the target activity opens when logged in, otherwise login
     * opens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_message -> {
                if (UserSessionUtils.isLoggedIn()) startActivity(
                    Intent(
                        mContext, MessageActivity::class.java
                    )
                )
                else UserSessionUtils.openLogin(
                    mContext
                )
            }

            R.id.iv_certificate -> {
                if (UserSessionUtils.isLoggedIn()) startActivity(
                    Intent(
                        mContext, CertificateListActivity::class.java
                    )
                )
                else UserSessionUtils.openLogin(
                    mContext
                )
            }
        }
    }

    /**
     * Shows the unread marker for any nonzero count and hides it for zero. For example, 0 hides
     * it, and 3 or -1 shows it.
     */
    fun setMessageNum(num: Int) {
        if (mBinding.viewMessage != null) mBinding.viewMessage.setVisibility(if (num == 0) View.GONE else View.VISIBLE)
    }

    /**
     * The category request is made once, on first load; the presenter answers through
     * getDataSuccess or getDataFail.
     */
    override fun onFirstLoad() {
        mPresenter.getData()
    }

    override fun getDataSuccess(bean: BaseModel<CategoriesListBean>) {
        mBinding.emptyView.setVisibility(View.GONE)
        bean.data!!.list
        // With exactly one category, the tab strip is centered in its RelativeLayout parent.
        if (bean.data!!.list.size == 1) {
            val layoutParams = mBinding.tlTabs.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        fragments=ArrayList()
        // The loop variable shadows the response. Each entry gives its title and an
        // AmusementParkFragment built from it, so index i of tabList and fragments refer to the
        // same category.
        for (bean in bean.data!!.list) {
            tabList.add(bean.title)
            fragments.add(AmusementParkFragment.newInstance(bean))
        }
        binding?.viewPager?.isUserInputEnabled = true
        // Keeps up to 3 pages on each side of the current page alive.
        binding?.viewPager?.offscreenPageLimit = 3
        val couponViewPagerAdapter = CouponViewPagerAdapter(
            mContext as FragmentActivity, tabList.toTypedArray<String?>(), fragments
        )
        binding?.viewPager?.adapter = couponViewPagerAdapter
        binding?.viewPager?.let {
            // The mediator creates one tab per adapter page and calls this lambda for each one.
            // attach runs after the adapter is set, because it reads the page count from the
            // adapter. Each tab gets an inflated amusement_tab view holding its title.
            TabLayoutMediator(mBinding.tlTabs, it) { tab: TabLayout.Tab, position: Int ->
                val inflate: View =
                    LayoutInflater.from(mContext).inflate(R.layout.amusement_tab, null)
                val textView = inflate.findViewById<TextView>(R.id.tv_tab_text)
                // Render custom view
                textView.text = tabList[position]

                // Customize tab custom view
                tab.customView = inflate
            }.attach()
        }
        // Selected tabs get dark bold text, and their underline shows only when there is more than
        // one page. Unselected tabs get grey normal text and no underline. Both states keep 18sp,
        // so only colour, weight and underline change. The listener relies on every tab having the
        // custom view set by the mediator.
        mBinding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextV = tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_text)
                if (null != tabTextV) {
                    tabTextV.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_212121
                        )
                    )
                    tabTextV.setTextSize(18f);
                    tabTextV.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)

                }

                val line = tab.customView!!.findViewById<View>(R.id.view_line)
                if (null != line) {
                    line.visibility =
                        if (fragments.size > 1) View.VISIBLE else View.GONE
                }


                //去跳转
                mBinding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextV = tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_text)
                if (null != tabTextV) {
                    tabTextV.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.c_666666
                        )
                    )
                    tabTextV.setTextSize(18f);
                    tabTextV.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

                }

                val line = tab.customView!!.findViewById<View>(R.id.view_line)
                if (null != line) {
                    line.visibility = View.GONE
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Also selects the matching tab whenever the pager settles on a page, for example after a
        // swipe.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tlTabs.selectTab(mBinding.tlTabs.getTabAt(position))
            }

        })
        // Tab 0 is selected while the mediator fills the strip, before the listener above is
        // added, so its selected look is applied here by hand. The underline uses the same
        // more-than-one-page rule.
        val tab = mBinding.tlTabs.getTabAt(0)
        val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
        val line = mBinding.tlTabs.getTabAt(0)?.customView?.findViewById<View>(R.id.view_line)
        if (null != line) {
            line.visibility = if (fragments.size > 1) View.VISIBLE else View.GONE
        }

        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_212121))
            textView.setTextSize(18f);
            textView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)

        }

    }

    /**
     * Shows the empty view with a button that repeats getData. A later success then builds the
     * pager again.
     */
    override fun getDataFail() {
        mBinding.emptyView.setVisibility(View.VISIBLE)
        mBinding.emptyView.showContentEmptyWithButton()
        mBinding.emptyView.setOnButtonClick { v: View? -> mPresenter.getData() }
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

}
