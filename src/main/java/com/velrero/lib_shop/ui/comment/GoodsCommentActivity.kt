/*
 * Shows a goods item's comments as swipeable category tabs. initView reads the goods id from the
 * launch Intent, styles the status bar and title bar, and asks the view model for the comment
 * categories. initData observes that result, and initTab turns each category into a
 * CommentTabFragment page and a "name(count)" label. It then wires ViewPager2 and TabLayout so
 * that swiping and tapping stay in step, and setTabSelect restyles each tab's custom view for the
 * selected and unselected states.
 */
package com.velrero.lib_shop.ui.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ActivityGoodsCommentBinding
import com.velrero.net.bean.ShopCommentTabBean
import com.almevio.framework.adapter.ViewPage2FragmentAdapter
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible

class GoodsCommentActivity : BaseMvvmActivity<ActivityGoodsCommentBinding, GoodsCommentViewModel>(),
    View.OnClickListener {
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null//Fragment的Adapter
    /**
     * Pages keyed by tab position, filled in initTab and shared with the ViewPager2 adapter.
     */
    private val mArrayTabFragments = SparseArray<Fragment>()
    /**
     * Tab labels in the same order as the fragments, read by position in the mediators.
     */
    private var mProjectTabs: MutableList<String> = mutableListOf()
    private var goodsId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through the string template, and is then passed
        // on to every tab fragment.
        goodsId = "${intent?.getStringExtra(GOODS_ID)}"

        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).visible()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "商品评价"
        mBinding.tvToBuy.onClick {
            finish()
        }
        //获取评价分类
        mViewModel.getCommentTab(goods_id = goodsId)
    }

    /**
     * 初始化分类
     */
    private fun initTab(tabList: ShopCommentTabBean) {
        // The loop index is used as both the SparseArray key and the label position. For example,
        // a category named "All" with count 12 at index 0 becomes page 0 labelled "All(12)".
        val tabs = tabList.comment
        tabs.onEachIndexed { index, tab ->
            mArrayTabFragments.append(
                index, CommentTabFragment.newInstance(tab.id, goodsId = goodsId)
            )
            mProjectTabs.add("${tab.name}(${tab.count})")
        }
        mFragmentAdapter = ViewPage2FragmentAdapter(this, mArrayTabFragments)
        mBinding.apply {
            viewPager.adapter = mFragmentAdapter
            viewPager.isUserInputEnabled = true
            // ViewPager2 rejects a limit of 0, so maxOf keeps it at least 1 when there are no
            // categories. Otherwise every page stays alive; with 3 categories the limit is 3.
            viewPager.offscreenPageLimit = maxOf(1, mArrayTabFragments.size())
            TabLayoutMediator(tlTabs, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = mProjectTabs.get(position)
            }).attach()
            // Gives each tab an inflated tab_comment layout as its custom view. setTabSelect
            // depends on the tv_tab_text and cl_content inside that view.
            TabLayoutMediator(tlTabs, viewPager) { tab, position ->
                val viewTabFound = LayoutInflater.from(mContext).inflate(R.layout.tab_comment, null)
                val title: TextView = viewTabFound.findViewById(R.id.tv_tab_text)
                title.text = mProjectTabs[position]
                tab.customView = viewTabFound
            }.attach()
            tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //切换的选中状态文字逻辑
                    val customView = tab!!.customView!!
                    setTabSelect(customView, true)
                    viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //切换的未选中状态文字逻辑
                    val customView = tab!!.customView!!
                    setTabSelect(customView, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swiping selects the matching tab, and onTabSelected then sets currentItem to
                    // the page that is already showing.
                    tlTabs.selectTab(tlTabs.getTabAt(position))
                }
            })
            // The selection listener is registered after the tabs are created, so the first tab's
            // selected style is applied here by hand.
            setTabSelect(tlTabs.getTabAt(0)?.customView, true)
        }

    }

    companion object {
        val GOODS_ID = "GOODS_ID"
        /**
         * Starts the screen with the goods id stored under GOODS_ID, the key that initView reads.
         */
        fun launch(mContext: Context, goodsId: String) {
            val mIntent = Intent(mContext, GoodsCommentActivity::class.java)
            mIntent.putExtra(GOODS_ID, goodsId)
            mContext.startActivity(mIntent)
        }
    }

    override fun initData() {
        super.initData()
        // Null results are ignored, so no tabs are built when the category request yields nothing.
        mViewModel.shopCommentTabBeanLiveData.observe(this, Observer {
            if (it != null) {
                initTab(it)
            }
        })
    }


    override fun onClick(v: View?) {

    }

    fun setTabSelect(view: View?, isSelect: Boolean) {
        if (view != null) {
            // Both lookups are nullable, so a view without these children is left unchanged
            // instead of failing.
            val title: TextView? = view.findViewById(R.id.tv_tab_text)
            val clContent: ViewGroup? = view.findViewById<ConstraintLayout>(R.id.cl_content)
            title?.setTextColor(if (isSelect) Color.parseColor("#F6AC2D") else ContextCompat.getColor(mContext, R.color.c_242424))
            clContent?.setBackgroundResource(if (isSelect) R.drawable.rect_fff2db_16 else R.drawable.rect_f7f7f7_16)
        }
    }

}
