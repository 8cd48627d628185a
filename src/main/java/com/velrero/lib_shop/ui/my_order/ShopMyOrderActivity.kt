/*
 * Shows a tabbed screen of shop orders: launch puts a tab index into the intent, initView reads it
 * and then calls initTab, which builds five order-list fragments, each keyed by a type string.
 * initTab hands these fragments to a ViewPager2 adapter, links the tab strip with
 * TabLayoutMediator and opens the requested page. The fragment keys 0–4 and tabList must stay in
 * the same order, because the mediator labels each position from tabList.
 */
package com.velrero.lib_shop.ui.my_order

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
import com.velrero.lib_shop.ui.my_order.fragment.ShopMyOrderFragment
import com.almevio.framework.adapter.ViewPage2FragmentAdapter
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.visible

/**
 * 描　述　:我的订单
 */
class ShopMyOrderActivity : BaseMvvmActivity<ActivityShopMyOrderBinding, ShoppMyOrderModel>() {

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    private var tabIndex = 0 //0全部 1待付款 2 待发货 3待收货 4已完成

    /**
     * Titles are indexed by pager position, so this array needs one entry per fragment in
     * mArrayTabFragments.
     */
    private val tabList = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")

    //Fragment
    private val mArrayTabFragments = SparseArray<Fragment>()

    private fun initTab() {
        mArrayTabFragments.append(0, ShopMyOrderFragment.newInstance("all"))
        mArrayTabFragments.append(1, ShopMyOrderFragment.newInstance("pay"))
        mArrayTabFragments.append(2, ShopMyOrderFragment.newInstance("delivery"))
        mArrayTabFragments.append(3, ShopMyOrderFragment.newInstance("take"))
        mArrayTabFragments.append(4, ShopMyOrderFragment.newInstance("finish"))
        mFragmentAdapter = ViewPage2FragmentAdapter(this, mArrayTabFragments)
        // With five pages and a limit of 3 on each side, opening the middle page (index 2) keeps
        // all four other fragments alive, so switching tabs does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = mFragmentAdapter

        //绑定ViewPage2
        TabLayoutMediator(
            mBinding.tlTabs,
            mBinding.viewPager
        ) { tab, position -> tab.text = tabList[position] }.attach()
        // This runs after attach, so the tab strip moves to the same page as the pager.
        mBinding.viewPager.currentItem = tabIndex
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this);
        //设置title
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = "我的订单"
        }

        //获取订单类型
        intent?.let {
            // If the extra is missing, the screen falls back to 0, the "all" tab.
            tabIndex = it.getIntExtra("tabIndex", 0)
        }

        // This must run after tabIndex is read, or the pager would always open on the first tab.
        initTab()
    }

    override fun initData() {
        super.initData()
    }

    companion object {
        /**
         * 跳转
         */
        fun launch(mContext: Context, tabIndex: Int = 0) {
            val mIntent = Intent(mContext, ShopMyOrderActivity::class.java)
            // The key must match the "tabIndex" read in initView.
            mIntent.putExtra("tabIndex", tabIndex)
            mContext.startActivity(mIntent)
        }
    }
}
