/*
 * Shows category tabs beside a list of goods and keeps the two in step by sharing positions, so
 * goods item N belongs to tab N. Tapping a tab scrolls the goods list to that index, and scrolling
 * the goods list moves and re-selects the tab list. Both lists are filled from view-model LiveData
 * requested in initData. Once either list arrives, the goods list jumps to the tab whose id came
 * in the launch intent. The adapters built in initView must exist before those observers deliver
 * data.
 */
package com.velrero.lib_shop.ui.category

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.CategoryGoodsAdapter
import com.velrero.lib_shop.adapter.CategoryTabAdapter
import com.velrero.lib_shop.databinding.ActivityShopCategoryBinding
import com.velrero.net.bean.GoodsInfoBean
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.visible

class ShopCategoryActivity : BaseMvvmActivity<ActivityShopCategoryBinding, ShopCategoryModel>() {

    private lateinit var mCategoryTabAdapter: CategoryTabAdapter

    private lateinit var mCategoryGoodsAdapter: CategoryGoodsAdapter

    private var mTabId = ""

    /**
     * 当前tab选择的position
     */
    private var mCurrentSelectPosition = 0

    companion object {

        val SELECT_TAB_ID = "tabId"

        /**
         * tabId is stored under SELECT_TAB_ID and read back in initView to choose the tab to
         * scroll to.
         */
        fun launch(mContext: Context, tabId: String = "") {
            val intent = Intent(mContext, ShopCategoryActivity::class.java)
            intent.putExtra(SELECT_TAB_ID, tabId)
            mContext.startActivity(intent)
        }
    }

    private fun initGoodsAdapter() {
        mCategoryGoodsAdapter = CategoryGoodsAdapter()
        val layoutManager = LinearLayoutManager(mContext)
        mBinding.goodsRecyclerView.layoutManager = layoutManager
        mBinding.goodsRecyclerView.adapter = mCategoryGoodsAdapter
        mCategoryGoodsAdapter.setAddShoppingCartListener(object :
            CategoryGoodsAdapter.AddShoppingCartListener {
            override fun onAdd(data: GoodsInfoBean) {
                // Only the goods id is passed on, and the view model handles the add.
                mViewModel.addShoppingCart(data.id)
            }
        })
    }


    private fun initTabAdapter() {
        mCategoryTabAdapter = CategoryTabAdapter()
        val layoutManager = LinearLayoutManager(mContext)
        mBinding.tabRecyclerView.layoutManager = layoutManager
        mBinding.tabRecyclerView.adapter = mCategoryTabAdapter
        // The goods list is scrolled with the tapped position unchanged, which relies on the two
        // lists sharing indices.
        mCategoryTabAdapter.setOnItemClickListener { adapter, view, position ->
            updateTabItem(position)
            val llm =  mBinding.goodsRecyclerView.layoutManager
            llm as LinearLayoutManager
            llm.scrollToPositionWithOffset(position,0)
        }
    }

    private fun updateTabItem(position: Int) {
        // Scroll events fire repeatedly, and this return skips the full refresh and smooth scroll
        // when the selection is unchanged, or when there are no tabs yet (position -1).
        if (mCurrentSelectPosition == position || position < 0 || position >= mCategoryTabAdapter.data.size) return
        // The old flag is cleared before the new one is set, so at most one tab shows as selected.
        mCategoryTabAdapter.getItem(mCurrentSelectPosition).isSelect = false
        mCategoryTabAdapter.getItem(position).isSelect = true
        mCurrentSelectPosition = position
        mCategoryTabAdapter.notifyDataSetChanged()
        mBinding.tabRecyclerView.smoothScrollToPosition(position)
    }

    override fun initData() {
        super.initData()
        mViewModel.getCategoryData()
        mViewModel.getAllGoods()
        mViewModel.categoryLiveData.observe(this) {
            val all = it?.all
            all?.firstOrNull()?.isSelect = true
            mCategoryTabAdapter.setNewInstance(it?.all)
            // This is called from both observers because either list may load last, and the scroll
            // only lands once both are present.
            scrollToSelectTab()
        }
        mViewModel.allGoodsLiveData.observe(this) {
            mCategoryGoodsAdapter.setNewInstance(it?.list)
            scrollToSelectTab()
        }
    }

    private fun scrollToSelectTab() {
        // 默认滚动到指定的位置
        val categoryList = mViewModel.categoryLiveData.value?.all
        // The matching category's index is used directly as the goods position. For example, if
        // the third category's id equals mTabId, the goods list scrolls to position 2.
        categoryList?.forEachIndexed { index, data ->
            if (data.id == mTabId) {
                val llm =  mBinding.goodsRecyclerView.layoutManager
                llm as LinearLayoutManager
                llm.scrollToPositionWithOffset(index,0)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to an empty string when the intent has no extra.
        mTabId = intent?.getStringExtra(SELECT_TAB_ID) ?: ""
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).text = "IP分类"
        initTabAdapter()
        initGoodsAdapter()
        initScrollListener()
    }

    /**
     * 监听商品列表滚动，同步选中tab
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initScrollListener() {
        // View.setOnScrollChangeListener needs API 23, which is why this method and initView carry
        // RequiresApi(M).
        mBinding.goodsRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val layoutTabManager =  mBinding.tabRecyclerView.layoutManager as LinearLayoutManager
            val layoutGoodsManager =  mBinding.goodsRecyclerView.layoutManager as LinearLayoutManager
            var firstVisiblePosition = layoutGoodsManager.findFirstVisibleItemPosition()
            // Keeps the tab list's top row aligned with the goods item at the top of the screen.
            if( layoutTabManager.findFirstVisibleItemPosition() != firstVisiblePosition){
                layoutTabManager.scrollToPositionWithOffset(firstVisiblePosition,0)
            }
            // At the bottom, the last goods items may never reach the top, so the last tab is
            // forced. With 10 tabs this selects position 9, and with no tabs the result is -1,
            // which updateTabItem ignores.
            if (!mBinding.goodsRecyclerView.canScrollVertically(1)) { // 最一个位置时，滑不到顶部
                firstVisiblePosition = mCategoryTabAdapter.data.size -1
            }

            updateTabItem(firstVisiblePosition)
        }
    }
}
