/*
 * Hosts the after-sale center: three AfterSaleFragment pages, each built with its own filter
 * string, are paged by a ViewPager2 and labelled from tabList through TabLayoutMediator. initView
 * styles the status bar, wires the back arrow to finish and sets the title, then initTab builds
 * the pages.
 */
package com.velrero.lib_shop.ui.refund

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
import com.velrero.lib_shop.ui.refund.fragment.AfterSaleFragment
import com.almevio.framework.adapter.ViewPage2FragmentAdapter
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.visible

/**
 * 售後中心
 */
class AfterSaleCenterActivity : BaseMvvmActivity<ActivityShopMyOrderBinding, AfterSaleModel>() {

    /**
     * Starts the center with no extras, since the screen reads nothing from its intent.
     */
    companion object {
        fun launch(mContext: Context) {
            mContext.startActivity(Intent(mContext, AfterSaleCenterActivity::class.java))
        }
    }

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null

    /**
     * Labels are looked up by page position, so index i here must match key i in
     * mArrayTabFragments.
     */
    private val tabList = arrayOf("售后申请", "处理中", "已处理")
    private val mArrayTabFragments = SparseArray<Fragment>()

    private fun initTab() {
        mArrayTabFragments.append(0, AfterSaleFragment.newInstance("normal"))
        mArrayTabFragments.append(1, AfterSaleFragment.newInstance("apply"))
        mArrayTabFragments.append(2, AfterSaleFragment.newInstance("finish"))
        mFragmentAdapter = ViewPage2FragmentAdapter(this, mArrayTabFragments)
        // With three pages, a limit of 3 reaches every other page from any position, so all three
        // fragments stay alive together.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = mFragmentAdapter
        // The adapter is set on the line above because attach throws if the ViewPager2 has no
        // adapter yet.
        TabLayoutMediator(mBinding.tlTabs, mBinding.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_title).setText("退款/售后")
        initTab()
    }

}
