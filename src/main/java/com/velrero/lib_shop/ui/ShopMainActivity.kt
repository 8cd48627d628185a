/*
 * Builds the shop home screen: a banner carousel, two grids of navigation entries and a paged
 * two-column list of recommended goods, all inside a scroll view with pull-to-refresh and
 * load-more. The observers write into lateinit adapters, so those adapters must exist before any
 * LiveData value arrives. Home info fills the banner, both grids and the recommend list. The
 * separate recommend stream either replaces or appends that list depending on pageNum, which the
 * refresh and load-more listeners reset or advance. Scrolling past the search area swaps the
 * transparent top bar for a solid one.
 */
package com.velrero.lib_shop.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.CategoryGoodsItemAdapter
import com.velrero.lib_shop.adapter.HomeRecommendAdapter
import com.velrero.lib_shop.adapter.ShopHomeBannerAdapter
import com.velrero.lib_shop.databinding.ActivityShopMainBinding
import com.velrero.lib_shop.ui.category.ShopCategoryActivity
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.lib_shop.ui.search.ShopSearchActivity
import com.velrero.lib_shop.ui.shoppingcart.ShoppingCartActivity
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.net.bean.GoodsHomeNavBean
import com.velrero.net.bean.GoodsInfoBean
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class ShopMainActivity : BaseMvvmActivity<ActivityShopMainBinding, ShopMainViewModel>() {
    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched through the view model.
         */
        fun launch(mContext: Context) {
            val intent = Intent(mContext, ShopMainActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Page of recommendations last requested. At 1 the next result replaces the list; above 1 it
     * is appended. Refresh sets it back to 1 and each load-more adds 1.
     */
    private var pageNum = 1

    private lateinit var bannerAdapter: ShopHomeBannerAdapter
    private lateinit var homeHotAdapter: HomeRecommendAdapter
    private lateinit var homeHotCategoryAdapter: HomeRecommendAdapter
    private lateinit var homeRecommendAdapter: CategoryGoodsItemAdapter

    override fun initData() {
        super.initData()

        // The requests go out before the observers are attached. LiveData hands a new observer its
        // latest value once the activity is active, so an early answer is still shown.
        mViewModel.getHomeInfo()
        mViewModel.getBestList(pageNum)

        mViewModel.homeInfoLiveData.observe(this) { homeBean ->
            bannerAdapter.setBanners(homeBean?.banner_list)
            // A null nav list leaves both grids as they were. Entry 0 feeds the top grid and entry
            // 1 the second grid. For example, a list of size 1 fills only the top grid.
            homeBean?.nav_list?.let {
                if (it.size > 0) homeHotAdapter.setNewInstance(it[0])
                if (it.size > 1) homeHotCategoryAdapter.setNewInstance(it[1])
            }
            // Home info and a page-1 recommend result both replace the recommend list, so
            // whichever arrives last decides what is shown.
            homeRecommendAdapter.setNewInstance(homeBean?.best_list?.list)
        }

        mViewModel.recommendLiveData.observe(this) {
            // Page 1 comes from the initial load or a pull-to-refresh, so only the refresh
            // indicator needs closing here.
            if (pageNum == 1) {
                homeRecommendAdapter.setNewInstance(it?.list)
                mBinding.refreshLayout.finishRefresh()
            } else {
                it?.list?.let {list ->
                    homeRecommendAdapter.addData(list)
                    // A more value of 0 puts the footer into its no-more-data state. Any other
                    // value leaves load-more available.
                    if (it.more == 0) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                } ?: run {
                    // A null page list still ends the load-more spinner, so the footer is not left
                    // spinning.
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Sizes the placeholder bar to the status bar height, because the translucent status bar
        // set next lets content draw underneath it.
        mBinding.viewBar.layoutParams = (mBinding.viewBar.layoutParams as ConstraintLayout.LayoutParams).also {
            it.height = getStatusBarHeight(mContext)
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        initRecomendList()
        initHotList()
        initHotCategoryList()
        initListener()
        setBannerData()

    }

    private fun initHotCategoryList() {
        homeHotCategoryAdapter = HomeRecommendAdapter(R.layout.item_home_recommend)
        val manager = GridLayoutManager(mContext, 5)
        // Adding the spacing decoration only when none exists keeps the gaps from doubling if this
        // setup runs again.
        if (mBinding.rvHotCategory.itemDecorationCount == 0) {
            mBinding.rvHotCategory.dividerGridSpace(5, 16f, false)
        }
        mBinding.rvHotCategory.layoutManager = manager
        mBinding.rvHotCategory.adapter = homeHotCategoryAdapter
        homeHotCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GoodsHomeNavBean
            // Only entries whose relation_type is 402 react to a tap, opening the category screen
            // for that entry's id. Taps on other entries do nothing.
            if (bean.relation_type == 402) {
                ShopCategoryActivity.launch(mContext, bean.id)
            }
        }
    }

    private fun initHotList() {
        homeHotAdapter = HomeRecommendAdapter(R.layout.item_home_recommend_one)
        val manager = GridLayoutManager(mContext, 5)
        if (mBinding.rvHot.itemDecorationCount == 0) {
            mBinding.rvHot.dividerGridSpace(5, 16f, false)
        }
        mBinding.rvHot.layoutManager = manager
        mBinding.rvHot.adapter = homeHotAdapter
        homeHotAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GoodsHomeNavBean
            // Only entries whose relation_type is 403 react to a tap, opening search for that
            // entry's id.
            if (bean.relation_type == 403) {
                ShopSearchActivity.launch(mContext, bean.id)
            }
        }
    }

    private fun initListener() {
        mBinding.ivBack.onClick {
            finish()
        }
        mBinding.tvCategory.onClick {
            ShopCategoryActivity.launch(mContext)
        }
        mBinding.tvCategoryTwo.onClick {
            ShopCategoryActivity.launch(mContext)
        }
        mBinding.llSearchOne.onClick {
            ShopSearchActivity.launch(mContext)
        }
        mBinding.llSearchTwo.onClick {
            ShopSearchActivity.launch(mContext)
        }
        mBinding.ivShoppingCart.onClick {
            // Opening the cart requires a login. Otherwise a short toast is shown and no screen
            // opens.
            if (ShopManager.instance.isLogin(mContext)) {
                ShoppingCartActivity.launch(mContext)
            } else {
                ToastUtils.showShort("您还未登录")
            }
        }
        // Show the solid top bar with its search box once the search area has scrolled out of view
        mBinding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > mBinding.llSearchContent.height) {
                mBinding.viewBar.alpha = 1f
                mBinding.llTopBar.setBackgroundResource(R.color.white)
                mBinding.llSearchOne.visible()
                mBinding.tvCategory.visible()
            } else {
                mBinding.viewBar.alpha = 0f
                mBinding.llTopBar.setBackgroundResource(R.color.transparent)
                mBinding.llSearchOne.gone()
                mBinding.tvCategory.gone()
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the next recommend result replace the list instead of appending
            // to it.
            pageNum = 1
            mViewModel.getHomeInfo()
            mViewModel.getBestList(pageNum)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The counter is raised before the request, so the observer sees a page above 1 and
            // appends.
            pageNum++
            mViewModel.getBestList(pageNum)
        }
    }

    private fun initRecomendList() {
        homeRecommendAdapter = CategoryGoodsItemAdapter()
        val manager = GridLayoutManager(mContext, 2)
        if (mBinding.rvRecommend.itemDecorationCount == 0) {
            mBinding.rvRecommend.dividerGridSpace(2, 12f, false)
        }
        val recycledViewPool = RecyclerView.RecycledViewPool()
        mBinding.rvRecommend.layoutManager = manager
        mBinding.rvRecommend.adapter = homeRecommendAdapter
        // Nested scrolling is off so the grid moves with the outer NestedScrollView instead of
        // scrolling by itself.
        mBinding.rvRecommend.isNestedScrollingEnabled = false
        mBinding.rvRecommend.setRecycledViewPool(recycledViewPool)
        // Keeps up to 200 off-screen rows cached for reuse without rebinding them.
        mBinding.rvRecommend.setItemViewCacheSize(200)
        homeRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as GoodsInfoBean
            GoodsDetailActivity.launch(mContext, bean.id)

        }
        // Registering the cart icon is required for the child-click listener below to receive its
        // taps.
        homeRecommendAdapter.addChildClickViewIds(R.id.iv_shopping_cart)
        homeRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GoodsInfoBean
            if (view.id == R.id.iv_shopping_cart) {
                // Adds the tapped goods to the cart through the view model, using the goods id.
                mViewModel.addShoppingCart(bean.id)

            }
        }
    }

    private fun setBannerData() {
        // The banner starts with an empty list and is filled later by setBanners when home info
        // arrives. It advances every 5000 ms, and its playback follows this activity's lifecycle.
        // The indicator is 15 dp wide in both states and 2 dp high, with margins of 8 dp on the
        // right and 7 dp at the bottom.
        bannerAdapter = ShopHomeBannerAdapter(ArrayList())
        mBinding.banner.setAdapter(bannerAdapter)
            .setLoopTime(5000)
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(mContext))
            .setIndicatorRadius(DensityUtil2.dp2px(mContext, 30f))
            .setIndicatorWidth(
                DensityUtil2.dp2px(mContext, 15f), DensityUtil2.dp2px(
                    mContext, 15f
                )
            )
            .setIndicatorHeight(DensityUtil2.dp2px(mContext, 2f))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerUtils.dp2px(8f),
                    BannerUtils.dp2px(7f)
                )
            )
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.shop_colorPrimary
                )
            ).start()
    }

}
