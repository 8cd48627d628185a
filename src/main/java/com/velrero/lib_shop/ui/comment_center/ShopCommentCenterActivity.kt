/*
 * Shows a comment center with two pages: items still to review and items already reviewed. The
 * pages are held in a ViewPager2 and linked to a TabLayout. Callers open the activity through
 * launch, which puts the starting tab in the intent. initView reads that tab, sets up the status
 * bar and title bar, and then builds the pages. Because the activity opts into EventBus, a
 * RefreshShopCommentListEvent rebuilds both pages and switches to the reviewed tab.
 */
package com.velrero.lib_shop.ui.comment_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ActivityShopMyOrderBinding
import com.velrero.lib_shop.ui.comment_center.fragment.ShopAlreadyCommentFragment
import com.velrero.lib_shop.ui.comment_center.fragment.ShopNoCommentFragment
import com.velrero.net.bean.RefreshShopCommentListEvent
import com.almevio.framework.adapter.ViewPage2FragmentAdapter
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopCommentCenterActivity : BaseMvvmActivity<ActivityShopMyOrderBinding, ShopCommentListModel>() {

    companion object {
        /**
         * Intent extra for the starting page: 0 is the pending page and 1 is the reviewed page,
         * matching the keys used in initTab.
         */
        val TAB_SELECT = "tabIndex"
        fun launch(
            mContext: Context,
            tabIndex: Int = 0
        ) {
            val intent = Intent(
                mContext,
                ShopCommentCenterActivity::class.java
            )
            intent.putExtra(TAB_SELECT, tabIndex)
            mContext.startActivity(intent)
        }
    }

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    private var mTabIndex = 0
    /**
     * Tab titles are indexed by page position, so they must stay in step with the fragment keys
     * below.
     */
    private val tabList = arrayOf("待评价", "已评价")
    private val mArrayTabFragments = SparseArray<Fragment>()
    private fun initTab() {
        // Clearing first lets repeated calls from the event handler replace both fragments with
        // new instances under the same keys.
        mArrayTabFragments.clear()
        mArrayTabFragments.append(0, ShopNoCommentFragment())
        mArrayTabFragments.append(1, ShopAlreadyCommentFragment())
        mFragmentAdapter = ViewPage2FragmentAdapter(this, mArrayTabFragments)
        // The limit is larger than the two pages, so both stay loaded while the user swipes.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = mFragmentAdapter
        TabLayoutMediator(mBinding.tlTabs, mBinding.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // Set after attach so the selected tab follows the chosen page.
        mBinding.viewPager.currentItem = mTabIndex
    }
    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or a missing extra both fall back to the pending page.
        mTabIndex = intent?.getIntExtra(TAB_SELECT, 0) ?: 0
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible();
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).text = "评价中心"
        initTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshShopCommentListEvent(event: RefreshShopCommentListEvent?) {
        initTab()
        // This runs after initTab has restored mTabIndex, so the reviewed page wins; for example,
        // launched with 0, the activity shows page 1 after the event.
        mBinding.viewPager.currentItem = 1
    }

    override fun initData() {
        super.initData()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
