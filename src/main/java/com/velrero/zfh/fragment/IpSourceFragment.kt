/*
 * Shows one tab and one sticker list page for each picture category under a slug. newInstance
 * stores the slug in the arguments, and initView reads it back. onFirstLoad calls getData, which
 * requests the categories on the IO dispatcher and fills tabList and fragments in matching order.
 * Once the request succeeds, it calls initViewPager on the main dispatcher to link the ViewPager2
 * and the TabLayout both ways. getCurSelectData then reads the selection from the page currently
 * shown.
 */
package com.velrero.zfh.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.velrero.zfh.base.BaseKotlinFragment
import com.calretro.editor.R
import com.calretro.editor.databinding.FragmentIpSourceBinding
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.HashMap

class IpSourceFragment : BaseKotlinFragment<FragmentIpSourceBinding>() {

    /**
     * Kept in step with tabList: index i in both lists refers to the same category, and
     * getCurSelectData uses the pager position as the index.
     */
    private val fragments = mutableListOf<Fragment>()  // ViewPager的Fragment集合

    private val tabList = mutableListOf<String>()
    /**
     * Stays empty until initView copies the argument; getData sends it as category_slug.
     */
    private var slug = ""
    private fun initViewPager() {

        binding?.viewPager?.isUserInputEnabled = true //设置ViewPager是否可以滑动
        // Keeps three pages on each side of the visible one alive instead of recreating them.
        binding?.viewPager?.offscreenPageLimit = 3//设置ViewPager最大缓存的页面个数

        //给ViewPager设置适配器
        val mAdapter = CouponViewPagerAdapter(mContext as FragmentActivity, tabList.toTypedArray(), fragments)
        // The adapter gets an array copy of the titles taken at this point, so titles added to
        // tabList later do not reach it.
        binding?.viewPager?.adapter = mAdapter
        binding?.viewPager?.let {
            // The mediator calls this lambda once per position to give each tab its own custom
            // view with the category title.
            TabLayoutMediator(mBinding.tlTabs, it) { tab, position ->
                val tabView = LayoutInflater.from(mContext).inflate(R.layout.ip_source_tab, null)
                val tvTabText = tabView.findViewById<TextView>(R.id.tv_tab_text)
                tvTabText.text = tabList[position]
                tab.customView = tabView


            }.attach()
        }
        mBinding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中了tab的逻辑
                val textView: TextView? = tab!!.customView!!.findViewById(R.id.tv_tab_text)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_222222
                    )
                )
                textView?.setTextSize(13f)
                textView?.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)

                tab.customView!!.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                // Tab selection moves the pager, and the page callback below selects the tab.
                // Selecting the tab that is already selected only reaches onTabReselected, which
                // is empty, so the two listeners do not bounce.
                mBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //未选中tab的逻辑
                val textView: TextView? = tab!!.customView!!.findViewById(R.id.tv_tab_text)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_777777
                    )
                )
                textView?.setTextSize(13f)
                textView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                tab.customView!!.findViewById<View>(R.id.view_line)?.visibility =
                    View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //Tab切换监听
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //结合使用 联动导航栏
                mBinding.tlTabs.selectTab(mBinding.tlTabs.getTabAt(position))
            }
        })

        // Tab 0 was already selected when attach ran, before the listener was added, so its
        // selected style is applied here by hand.
        val textView: TextView? = mBinding.tlTabs.getTabAt(0)?.customView?.findViewById(R.id.tv_tab_text)
        mBinding.tlTabs.getTabAt(0)?.customView?.findViewById<View>(R.id.view_line)?.visibility =
            View.VISIBLE
        textView?.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_222222
            )
        )
        textView?.setTextSize(13f)
        textView?.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
    }
    override fun initView() {
        arguments?.let {
            slug=it.getString(ARG_PARAM1).toString()
        }


    }

    private fun getData(){
        // The outer block runs on the main dispatcher, so the list changes and the view setup
        // happen there, while only the network call runs on IO.
        val categoriesCall = async(Dispatchers.Main) {
            val params = HashMap<String, String>()  // 可以添加其他的键值对
            params["category_slug"] = slug
            val body =
                RequestBodyFactory.create(ApiInterface.pictureCategories, params)
            val categoriesResult = async(Dispatchers.IO) {
                // 执行网络请求，在IO线程中执行
                try {
                    ApiManager.api.pictureCategories(body)
                } catch (e: Exception) {
                    Log.e("IpSourceFragment", "pictureCategories request failed", e)
                    null
                }
            }.await() ?: return@async

            // A result that is not a success also skips initViewPager, which leaves the pager with
            // no adapter.
            if (categoriesResult.isSuccess) {
                categoriesResult.data?.let {
                    // Each category adds one title and one SitckerListFragment, so both lists grow
                    // together in response order.
                    for (categoryBean  in it){
                        tabList.add(categoryBean.title)
                        fragments.add(SitckerListFragment.newInstance(categoryBean))
                    }
                }
                initViewPager()

            }

        }

    }

    fun getCurSelectData(): BlessDataListBean.ItemsBean? {
        var itemsBean: BlessDataListBean.ItemsBean? = null
        val curFragment= fragments.get(mBinding.viewPager.currentItem)
        curFragment?.let {
            // The cast holds because getData only adds SitckerListFragment pages.
            itemsBean=(it as SitckerListFragment).curSelectData
        }
        return itemsBean
    }

    override val layoutId: Int get() {
        return R.layout.fragment_ip_source
    }

    override fun onFirstLoad() {

        getData()
    }


    companion object {
        const val ARG_PARAM1 = "slug"

        @JvmStatic
        fun newInstance(slug: String) =
            IpSourceFragment().apply {
                // Stored under ARG_PARAM1, the same key initView reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, slug)
                }
            }
    }
}
