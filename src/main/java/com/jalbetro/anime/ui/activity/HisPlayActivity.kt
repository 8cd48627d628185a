package com.jalbetro.anime.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityHisPlayBinding
import com.jalbetro.anime.ui.fragment.HisPlayFragment

/**
 * 播放历史: one HisPlayFragment page per kind of history, each loading its own list.
 */
class HisPlayActivity : BaseViewBindingActivity<ActivityHisPlayBinding>() {

    /**
     * Each title is also the category its HisPlayFragment loads, so the names must match the ones
     * HisPlayFragment knows.
     */
    private val tabList = arrayOf("动画", "故事", "动画专辑", "故事专辑")

    override fun initData() {
        setStatusBarWhite()
        mBinding.llSearch.findViewById<ImageView>(R.id.iv_back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        mBinding.llSearch.findViewById<TextView>(R.id.tv_title).text = "播放历史"
        val fragments: MutableList<Fragment> = tabList.map { HisPlayFragment(it) }.toMutableList()
        mBinding.vp.offscreenPageLimit = 3
        mBinding.vp.adapter = CouponViewPagerAdapter(this, tabList, fragments)
        TabLayoutMediator(mBinding.tlTabs, mBinding.vp) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }
}
