/*
 * Runs a goods search screen with a keyword field, search history, four sort tabs and a two-column
 * result grid that loads more pages when scrolled to the end. Every request goes through one
 * shared ShopSearchConditionBean, which the activity changes and posts to searchConditionLiveData.
 * The observer registered in initData restyles the sort tabs from that condition and hands it to
 * the view model's toSearch. Results come back on searchResultLiveData, where the current pageNum
 * decides whether the list is replaced (page 1) or appended to.
 */
package com.velrero.lib_shop.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.CategoryGoodsItemAdapter
import com.velrero.lib_shop.bean.SearchConditionEnum
import com.velrero.lib_shop.bean.ShopSearchConditionBean
import com.velrero.lib_shop.databinding.ActivityShopSearchBinding
import com.velrero.lib_shop.dialog.ShopCommenTipDialog
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.net.bean.GoodsInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible

/**
 * pageNum is shared between sending and receiving. New searches and sort taps reset it to 1,
 * onLoadMore increments it, and the result observer reads it when data arrives to choose between
 * replacing and appending.
 */
class ShopSearchActivity : BaseMvvmActivity<ActivityShopSearchBinding, ShopSearchModel>(),
    OnLoadMoreListener {

    //页码
    private var pageNum = 1

    //页面大小
    private var pageSize = 10

    //适配器
    private lateinit var mAdapter: CategoryGoodsItemAdapter

    //筛选条件
    private var searchCondition = ShopSearchConditionBean()

    /**
     * 清楚历史记录
     */
    private fun clearHistoryCache() {
        // Nothing is cleared unless the user confirms.
        ShopCommenTipDialog.show(
            mContext,
            title = "清空所有记录",
            onBtnClicklistener = object : ShopCommenTipDialog.OnBtnClicklistener {
                override fun onComfirm() {
                    // Stored history is cleared first and then the history view, so the two match
                    // afterwards.
                    SearchManager.clearSearchHistory()
                    mBinding.viewSearchHistory.clearHistory()
                }

                // Cancel does nothing.
                override fun onCancle() {
                }
            })
    }

    /**
     * Reads the optional area id from the launch intent, which initData later uses to post the
     * first request. It then sets a white status bar with dark icons and wires up the grid and the
     * listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        area_id = intent?.getStringExtra(CATEGORY_ID)
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        initRecyclerView()
        initListener();
    }

    /**
     * Copies the field text, the current page and the page size into the shared condition and
     * posts it. Sort fields are left as they are, so callers reset them first with
     * initSearchCondition. Only a first-page search with a non-empty keyword is added to history
     * and refreshes the history view. An empty keyword is still posted, with an empty
     * searchContent.
     */
    private fun getSearchResult() {
        var content = mBinding.searchEditText.text.toString()
        mBinding.tvSearchKeyword.text = content
        mBinding.tvSearchKeyword.visible()
        searchCondition.searchContent = content
        searchCondition.pageSize = pageSize
        searchCondition.pageNum = pageNum
        mViewModel.searchConditionLiveData.postValue(searchCondition)
        if (pageNum == 1 && content.isNotEmpty()) {
            SearchManager.addSearchHistory(content)
            setSearchHistory()
            mBinding.clSearchResult.visible()
        }
    }

    private fun initListener() {
        mBinding.searchBack.onClick { finish() }
        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field hides the result area, the empty-state view and the keyword
            // label. It posts no request, so the adapter items and searchCondition keep the last
            // search until a new one is made.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.clSearchResult.gone()
                    mBinding.viewEmptyData.gone()
                    mBinding.tvSearchKeyword.text = ""
                    mBinding.tvSearchKeyword.gone()
                }
            }
        })
        mBinding.searchEditText.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search. It resets page and sort
                // first, so a new keyword always starts at page 1 with the comprehensive order.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initSearchCondition()
                    getSearchResult()
                }

                // Returning false reports the action as not consumed, so the default editor-action
                // handling still runs after the search.
                return false
            }

        })
        mBinding.viewSearchHistory.setOnHistoryClearListener { clearHistoryCache() }
        // Tapping a history entry goes through clickCallBack, which fills the field and runs the
        // same reset-then-search path as the keyboard action.
        mBinding.viewSearchHistory.setOnCheckChangeListener(clickCallBack)
        // Selects comprehensive with isSearchRank false and page 1. Tapping it again re-posts the
        // same request. The text field is not read, so the last submitted keyword is kept.
        mBinding.tvComprehensive.onClick {
            pageNum = 1
            searchCondition.pageNum = pageNum
            searchCondition.isSearchRank = false
            searchCondition.condition = SearchConditionEnum.CONDITION_ALL.code
            mViewModel.searchConditionLiveData.postValue(searchCondition)
        }

        // The sales, price and newest tabs share one rule. Tapping the tab that is already
        // selected flips isSearchRank, and tapping a different tab selects it while keeping the
        // current isSearchRank. Example: comprehensive gives sales/false after a sales tap,
        // sales/true after a second sales tap, then price/true after a price tap.
        mBinding.tvSales.onClick {
            pageNum = 1
            searchCondition.pageNum = pageNum
            if (searchCondition.condition == SearchConditionEnum.CONDITION_SALES.code) {
                searchCondition.isSearchRank = !searchCondition.isSearchRank
            } else {
                searchCondition.condition = SearchConditionEnum.CONDITION_SALES.code
            }
            mViewModel.searchConditionLiveData.postValue(searchCondition)

        }

        // Same toggle rule as the sales tab, applied to price.
        mBinding.tvPrice.onClick {
            pageNum = 1
            searchCondition.pageNum = pageNum
            if (searchCondition.condition == SearchConditionEnum.CONDITION_PRICE.code) {
                searchCondition.isSearchRank = !searchCondition.isSearchRank
            } else {
                searchCondition.condition = SearchConditionEnum.CONDITION_PRICE.code
            }
            mViewModel.searchConditionLiveData.postValue(searchCondition)

        }

        // Same toggle rule as the sales tab, applied to newest.
        mBinding.tvNewer.onClick {
            pageNum = 1
            searchCondition.pageNum = pageNum
            if (searchCondition.condition == SearchConditionEnum.CONDITION_NEWER.code) {
                searchCondition.isSearchRank = !searchCondition.isSearchRank
            } else {
                searchCondition.condition = SearchConditionEnum.CONDITION_NEWER.code
            }
            mViewModel.searchConditionLiveData.postValue(searchCondition)

        }


    }

    /**
     * Set from the launch intent in initView. It is null when the screen is launched without an
     * area id, and then no request is posted at start.
     */
    private var area_id: String? = null

    private fun initRecyclerView() {
        // Pull-to-refresh is off, so only loading more at the bottom reaches onLoadMore.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.autoRefresh()

        mAdapter = CategoryGoodsItemAdapter()
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(mContext, 2)
            // Spacing is added only when the list has no decoration yet, so running this setup
            // again does not stack spacing.
            if (itemDecorationCount == 0) {
                dividerGridSpace(2, 12f, false)
            }
            adapter = mAdapter
        }
        // Tapping an item opens the detail page with that goods' id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.launch(mContext, (mAdapter.getItem(position) as GoodsInfoBean).id)
        }
        // Registering the cart icon routes its taps to the child listener below, which adds that
        // goods to the cart through the view model instead of opening details.
        mAdapter.addChildClickViewIds(R.id.iv_shopping_cart)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsInfoBean
            when (view.id) {
                R.id.iv_shopping_cart -> {
                    mViewModel.addShoppingCart(item.id)
                }
            }
        }
    }

    override fun initData() {
        // Page 1 is set before any post. The start-up request is posted here only when an area id
        // was passed.
        searchCondition.pageNum = pageNum
        setSearchHistory()
        area_id?.let {
            searchCondition.area_id = it
            mViewModel.searchConditionLiveData.postValue(searchCondition)
        }
        mViewModel.searchResultLiveData.observe(this, {
            // Page 1 replaces the list and re-enables load-more, and a null or empty list shows
            // the no-data view. Any other page appends.
            if (pageNum == 1) {
                mBinding.refreshLayout.setNoMoreData(false)
                mAdapter.setNewInstance(it?.list)
                if (it?.list.isNullOrEmpty()) {
                    mBinding.viewEmptyData.visible()
                    mBinding.viewEmptyData.showNoData()
                } else {
                    mBinding.viewEmptyData.gone()
                    mBinding.clSearchResult.visible()
                }
            } else {
                mBinding.clSearchResult.visible()
                it?.let { data ->
                    data.list?.let { list ->
                        mAdapter.addData(list)
                        // A page shorter than pageSize marks the end. With pageSize 10, a page of
                        // 7 items stops further loading, while a full page of 10 leaves it open.
                        if (list.size < pageSize) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // Runs for every later page, including a null result or list, so the loading
                // footer is finished each time.
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // Each posted condition first resets all four tabs to grey, normal weight and the neutral
        // rank icon. It then bolds the selected tab in black, and for sales, price and newest it
        // swaps in the direction icon.
        mViewModel.searchConditionLiveData.observe(this, {
            mBinding.tvComprehensive.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_666666
                )
            )
            mBinding.tvComprehensive.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.c_666666))
            mBinding.tvPrice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            mBinding.tvSales.setTextColor(ContextCompat.getColor(mContext, R.color.c_666666))
            mBinding.tvSales.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            mBinding.tvNewer.setTextColor(ContextCompat.getColor(mContext, R.color.c_666666))
            mBinding.tvNewer.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            ContextCompat.getDrawable(mContext, R.mipmap.shop_ic_rank_normal)!!.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) //必須设置图片大小，否则不显示
                mBinding.tvPrice.setCompoundDrawables(null, null, it, null)
                mBinding.tvSales.setCompoundDrawables(null, null, it, null)
                mBinding.tvNewer.setCompoundDrawables(null, null, it, null)
            }
            // A condition code that matches none of the four leaves every tab neutral but still
            // searches.
            when (it.condition) {
                SearchConditionEnum.CONDITION_ALL.code -> {
                    mBinding.tvComprehensive.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black
                        )
                    )
                    mBinding.tvComprehensive.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                }

                SearchConditionEnum.CONDITION_PRICE.code -> {
                    mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    mBinding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                    setSearchConditionIcon(mBinding.tvPrice, it.isSearchRank)
                }

                SearchConditionEnum.CONDITION_SALES.code -> {
                    mBinding.tvSales.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    mBinding.tvSales.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                    setSearchConditionIcon(mBinding.tvSales, it.isSearchRank)

                }

                SearchConditionEnum.CONDITION_NEWER.code -> {
                    mBinding.tvNewer.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    mBinding.tvNewer.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                    setSearchConditionIcon(mBinding.tvNewer, it.isSearchRank)

                }
            }
            // The request is sent here, after styling, so every search, tab tap and page load
            // passes through this observer.
            mViewModel.toSearch(it)
        })
    }

    /**
     * 搜索条件按钮上图片设置
     */
    private fun setSearchConditionIcon(view: TextView, isSearchRank: Boolean) {
        // isSearchRank true picks shop_ic_rank_up_down and false picks shop_ic_rank_down_up. The
        // drawable is fetched on each call.
        ContextCompat.getDrawable(
            mContext, if (isSearchRank) R.mipmap.shop_ic_rank_up_down
            else R.mipmap.shop_ic_rank_down_up
        )!!.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) //必須设置图片大小，否则不显示
            view.setCompoundDrawables(null, null, it, null)
        }
    }

    /**
     * 初始化历史填充
     */
    private fun setSearchHistory() {
        // History is shown in the reverse of the stored order. A null or empty list hides the
        // view, and the view still receives the list, null included.
        val historyList = SearchManager.getSearchHistory()?.reversed()?.toMutableList()
        historyList?.apply {
            if (size == 0) {
                mBinding.viewSearchHistory.gone()
            } else {
                mBinding.viewSearchHistory.visible()
            }
        } ?: run {
            mBinding.viewSearchHistory.gone()
        }
        mBinding.viewSearchHistory.setHistoryData(historyList)
    }

    /**
     * Setting the text also fires the TextWatcher. A non-empty entry passes its empty check, so
     * nothing is hidden.
     */
    private val clickCallBack: (String) -> Unit = {
        mBinding.searchEditText.setText(it)
        initSearchCondition()

        getSearchResult()

    }

    /**
     * 每次輸入数据点击搜索时，重置条件重置为综合排序
     */
    fun initSearchCondition() {
        // Resets only page and sort. getSearchResult sets searchContent afterwards, and area_id is
        // kept, so a keyword search started inside an area stays within that area.
        pageNum = 1
        searchCondition.pageSize = pageSize
        searchCondition.pageNum = pageNum
        searchCondition.condition = SearchConditionEnum.CONDITION_ALL.code
        searchCondition.isSearchRank = false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page reuses the current search condition, so it is fetched for the submitted
        // keyword.
        pageNum++
        searchCondition.pageNum = pageNum
        // Example: the first load-more posts pageNum 2, and the result observer appends because
        // pageNum is no longer 1.
        mViewModel.searchConditionLiveData.postValue(searchCondition)
    }

    companion object {
        /**
         * Intent extra key for the optional area id that initView reads.
         */
        val CATEGORY_ID = "area_id"
        /**
         * A null area_id is still put as an extra. initView then reads null, and no start-up
         * request is posted.
         */
        fun launch(mContext: Context, area_id: String? = null) {
            val intent = Intent(mContext, ShopSearchActivity::class.java)
            intent.putExtra(CATEGORY_ID, area_id)
            mContext.startActivity(intent)
        }
    }
}
