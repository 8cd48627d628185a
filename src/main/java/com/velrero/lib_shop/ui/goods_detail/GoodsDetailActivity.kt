/*
 * Shows the detail page for one goods item. The goods id comes from the launching intent; the view
 * model loads the detail, and observed LiveData fills the banner, price, service line, comment
 * list and an HTML web view. initView must store goodsId before initData uses it to start the
 * load, or no request is made. Section offsets are measured in onWindowFocusChanged. The scroll
 * listener uses them to highlight and fade the tabs, and the tab clicks use them as scroll
 * targets. The dialog, share and buy actions read the newest detail value or curSelGoodsItem,
 * which the detail observer first sets to the first goods item.
 */
package com.velrero.lib_shop.ui.goods_detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.CommentAdapter
import com.velrero.lib_shop.adapter.GoodsDetailBannerAdapter
import com.velrero.lib_shop.databinding.ActivityGoodsDetailBinding
import com.velrero.lib_shop.dialog.DeliveryInfoDialog
import com.velrero.lib_shop.dialog.SelectGoodsParamDialog
import com.velrero.lib_shop.dialog.SharedGoodsDialog
import com.velrero.lib_shop.ui.comment.GoodsCommentActivity
import com.velrero.lib_shop.ui.shoppingcart.ShoppingCartActivity
import com.velrero.lib_shop.ui.submit_order.SubmitOrderActivity
import com.velrero.lib_shop.utils.HtmlUtils
import com.velrero.lib_shop.utils.ImageLoader
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.net.bean.GoodsItem
import com.velrero.net.bean.GoodsPostItem
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.divider
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import java.math.BigDecimal

/**
 * Handles every clickable view through the single onClick below, registered in initListener.
 */
class GoodsDetailActivity : BaseMvvmActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>(),
    View.OnClickListener {

    /**
     * Null when the intent has no GOODS_ID extra. In that case initData requests nothing and the
     * collect click does nothing.
     */
    private var goodsId: String? = null
    private lateinit var imgAdapter: GoodsDetailBannerAdapter
    private lateinit var commentAdapter: CommentAdapter
    /**
     * The chosen goods variant. It starts as goods_item[0] once the detail arrives, and each spec
     * dialog callback replaces it. Sharing and buying read it.
     */
    private var curSelGoodsItem: GoodsItem? = null
    /**
     * These three offsets stay 0 until onWindowFocusChanged measures them. Until then the tab
     * clicks scroll to the top, and the scroll listener always highlights the details tab, because
     * every scrollY fails the two lower bands.
     */
    private var mBannerTop = 0
    private var commentTitleTop = 0
    private var mDetailTop = 0;//商品详情图位置
    private var fragmentTag: String = "mGoodsCommentFragment"
    private var goodsCount: Int = 1
    companion object {
        /**
         * Intent extra key shared by launch and initView.
         */
        val GOODS_ID = "GOODS_ID"

        fun launch(mContext: Context, goodsId: String) {
            mContext.startActivity(Intent(mContext, GoodsDetailActivity::class.java).apply {
                putExtra(GOODS_ID, goodsId)
            })
        }
    }

    /**
     * Resets all three tab labels to grey, so each caller can then colour exactly one of them.
     */
    private fun clearColor() {
        mBinding.commodityText.setTextColor(ContextCompat.getColor(this, R.color.grey_800))
        mBinding.commentText.setTextColor(ContextCompat.getColor(this, R.color.grey_800))
        mBinding.detailsText.setTextColor(ContextCompat.getColor(this, R.color.grey_800))
    }

    /**
     * The adapter starts with an empty list. The detail observer supplies the images later through
     * setImages. Slides advance every 5000 ms.
     */
    private fun initBannerData() {
        imgAdapter = GoodsDetailBannerAdapter(arrayListOf())
        mBinding.banner.apply {
            setAdapter(imgAdapter)
            setLoopTime(5000L)
            addBannerLifecycleObserver(this@GoodsDetailActivity)
            setIndicator(RectangleIndicator(mContext))
            setIndicatorRadius(BannerUtils.dp2px(30f))
            setIndicatorWidth(BannerUtils.dp2px(5f), BannerUtils.dp2px(15f))
            setIndicatorHeight(BannerUtils.dp2px(5f))
            setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerUtils.dp2px(8f),
                    BannerUtils.dp2px(7f)
                )
            )
            setIndicatorNormalColor(ContextCompat.getColor(mContext, R.color.white))
            setIndicatorSelectedColor(ContextCompat.getColor(mContext, R.color.shop_colorPrimary))
            start()
        }
    }

    /**
     * Nested scrolling is disabled so the list moves with the outer NestedScrollView instead of
     * scrolling on its own.
     */
    private fun initComment() {
        commentAdapter = CommentAdapter(false)
        val manager = LinearLayoutManager(mContext)
        mBinding.commentRecycler.layoutManager = manager
        mBinding.commentRecycler.adapter = commentAdapter
        mBinding.commentRecycler.setHasFixedSize(true)
        mBinding.commentRecycler.isNestedScrollingEnabled = false
        mBinding.commentRecycler.divider(
            Color.parseColor("#f2f2f2"),
            1,
            false
        )
        commentAdapter.setOnItemClickListener { adapter, view, i ->

        }
    }

    private fun initListener() {
        mBinding.scrollTopImage.setOnClickListener {
            mBinding.nestedScrollView.smoothScrollTo(0, 0)
        }
        mBinding.closeTwoImage.setOnClickListener { finish() }
        mBinding.commodityText.setOnClickListener(this)
        mBinding.collectText.setOnClickListener(this)
        mBinding.customerText.setOnClickListener(this)
        mBinding.shoppingCartText.setOnClickListener(this)
        mBinding.commentText.setOnClickListener(this)
        mBinding.detailsText.setOnClickListener(this)
        mBinding.paramLayout.setOnClickListener(this)
        mBinding.sharedText.setOnClickListener(this)
        mBinding.deliveryInfoLayout.setOnClickListener(this)
        mBinding.commentMoreText.setOnClickListener(this)
        mBinding.addShoppingCartText.setOnClickListener(this)
        mBinding.buyText.setOnClickListener(this)
        mBinding.closeImage.setOnClickListener(this)

        // The header fades in over the first half of the distance to the comment section. For
        // example, with commentTitleTop = 800 the half is 400, and scrollY = 100 gives (400 − 100)
        // / 400 = 0.75, so the tab and bar alpha is 0.25.
        mBinding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val widthScale: BigDecimal? = if (commentTitleTop / 2 == 0) null else divide(
                (commentTitleTop / 2 - scrollY).toString(),
                (commentTitleTop / 2).toString()
            )
            // A null ratio counts as 1, which makes the header alpha 0.
            var alphaF: Float = widthScale?.toFloat() ?: 1.0f
            // The back-to-top button appears only once the comment section has been scrolled past.
            mBinding.scrollTopImage.visibility = if (scrollY > commentTitleTop) View.VISIBLE else View.GONE

            // Alpha is set only below the halfway point. Beyond it the alpha keeps the last value
            // set here.
            if (scrollY < commentTitleTop / 2) {
                mBinding.tabLayout.alpha = 1 - alphaF
                mBinding.barView.alpha = 1 - alphaF
            }

            // Three bands pick the highlighted tab: below commentTitleTop is commodity, below
            // mDetailTop is comment, and anything further is details.
            if (scrollY < commentTitleTop) {
                clearColor()
                mBinding.commodityText.setTextColor(
                    ContextCompat.getColor(mContext, R.color.shop_colorPrimary)
                )
            } else if (scrollY < mDetailTop) {
                clearColor()
                mBinding.commentText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.shop_colorPrimary
                    )
                )
            } else {
                clearColor()
                mBinding.detailsText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.shop_colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Prepares the web view for the HTML content that the detail observer loads.
     */
    private fun initWeb() {
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.let {
            it.javaScriptEnabled = true                             // 设置支持javascript脚本
            it.useWideViewPort = true                               // 将图片调整到适合webView
            it.loadWithOverviewMode = true                          // 缩放至屏幕的大小
            it.setSupportZoom(true)                                  // 支持缩放
            it.builtInZoomControls = true                           // 缩放按钮
            it.blockNetworkImage = false                              // 允许从网络加载图片
            it.allowFileAccess = true                                // 支持文件读取
            it.saveFormData = true                                   // 保存表单数据
            it.setGeolocationEnabled(true)
            it.domStorageEnabled = true                             // 启用 sessionStorage 和 localStorage，默认情况下这两个接口都是禁用的。
            it.javaScriptCanOpenWindowsAutomatically = true         // js窗口自动打开
            it.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS                 // 适应内容大小
            // This second assignment overrides the previous one, so SINGLE_COLUMN is the layout in
            // effect.
            it.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN                 // 设置显示方式
            it.textZoom = 85                                         // Web页面的文本缩放比例
        }
        mBinding.webView.isVerticalScrollBarEnabled = true
        mBinding.webView.isHorizontalScrollBarEnabled = true

        // Lets the page mix secure and insecure resources. It also accepts cookies, including
        // third-party cookies, for this web view.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true)
    }

    override fun initData() {
        super.initData()
        goodsId?.let {
            mViewModel.getGoodsDetail(it)
        }
        // Seeding false before observing makes the observer draw the uncollected icon at once. It
        // also gives the collect click's non-null read a value.
        mViewModel.isCollectLiveData.value = false

        mViewModel.isCollectLiveData.observe(this@GoodsDetailActivity, Observer {
            val isCollect = (it == true)
            val drawable = ContextCompat.getDrawable(
                mContext,
                if (isCollect) {
                    R.mipmap.shop_ic_collect
                } else {
                    R.mipmap.shop_ic_collect_nor
                }
            )
            // setCompoundDrawables uses the bounds exactly as set, so without this call the icon
            // would have zero size.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.collectText.setCompoundDrawables(null, drawable, null, null)
        })

        mViewModel.goodsDetailLiveData.observe(this@GoodsDetailActivity, Observer {
            // Null details are ignored. goods_item must hold at least one entry, or indexing it
            // throws.
            if (it == null) return@Observer
            curSelGoodsItem = it.goods_item[0]
            // The default variant starts with a count of 1 and marked as selected.
            curSelGoodsItem?.selectCount = 1
            curSelGoodsItem?.isSelect = true
            mBinding.selectParamText.text = curSelGoodsItem?.spec_value_str
            imgAdapter.setImages(it.goods_image)
            val price: String = "￥${(it.price)}"
            mBinding.deliveryPriceText.text =
                if (it.default_shipping_price == "0") "包邮" else "￥${(it.default_shipping_price)}"
            // For example, is_express = 1 and is_selffetch = 0 gives "线下门店 · 快递发货 ".
            mBinding.serviceDescText.text = "线下门店" + (if (it.is_express == 1) " · 快递发货 " else "") + (if (it.is_selffetch == 1) "· 到店自提 " else "")
            ImageLoader.create().append(price).setTextSize(24, 1, price.length - 3)
                .into(mBinding.priceText)
            mBinding.goodsTitleText.text = it.name
            mBinding.stockText.text = it.stock.toString()
            mBinding.salesCountText.text = it.sales_sum.toString()
            mBinding.webView.loadDataWithBaseURL(null,
                HtmlUtils.formatHtml(it.content), "text/html", "utf-8", null);
            // With no comment data, only the "more" text changes and the title keeps its layout
            // text.
            it.comments?.let { commentBean ->
                commentAdapter.setNewInstance(commentBean.list)
                mBinding.commentTitleText.text =
                    if (commentBean.comment_cnt > 99) "商品评价（99+）" else "商品评价（${commentBean.comment_cnt}）"
                mBinding.commentMoreText.text = "好评度${commentBean.goods_rate}"
            } ?: kotlin.run {
                mBinding.commentMoreText.text = "暂无评价"
            }
        })

        // Null is ignored. Off-shelf goods show the notice and disable both bottom buttons, so
        // they cannot reach the spec dialog.
        mViewModel.isGoodsOffShelf.observe(this@GoodsDetailActivity, Observer {
            it?.let {
                mBinding.offShelfText.visibility = if (it) View.VISIBLE else View.GONE
                mBinding.addShoppingCartText.isEnabled = !it
                mBinding.buyText.isEnabled = !it
            }
        })
    }

    /**
     * Stores the goods id first, then sizes the status-bar spacer and initialises the banner,
     * comments, listeners and web view.
     */
    override fun initView(savedInstanceState: Bundle?) {


        intent?.let {
            goodsId = it.getStringExtra(GOODS_ID)
        }

        // The spacer's parent must be a RelativeLayout, or this cast throws.
        val params = mBinding.barView.layoutParams as RelativeLayout.LayoutParams
        // Giving the spacer the status-bar height keeps the header below the translucent status
        // bar.
        params.height = getStatusBarHeight(mContext)
        mBinding.barView.layoutParams = params

        //状态栏设置
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)

        initBannerData()
        initComment()
        initListener()
        initWeb()

        // The tabs start invisible, matching the scroll listener's alpha of 0 at scrollY = 0.
        mBinding.tabLayout.alpha = 0.0f

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each tab jumps to the offset measured for its section.
            R.id.tv_commodity -> {
                mBinding.nestedScrollView.smoothScrollTo(0, mBannerTop)
            }
            R.id.tv_comment -> {
                mBinding.nestedScrollView.smoothScrollTo(0, commentTitleTop)
            }
            R.id.tv_details -> {
                mBinding.nestedScrollView.smoothScrollTo(0, mDetailTop)
            }
            R.id.ll_delivery_info -> {
                // Does nothing until the detail has loaded.
                mViewModel.goodsDetailLiveData.value?.let {
                    DeliveryInfoDialog.show(
                        mContext, it.default_shipping_price,
                        it.is_express == 1,
                        it.is_selffetch == 1
                    )
                }
            }
            R.id.cl_param -> {
                // All three callbacks below copy the dialog's selected item into curSelGoodsItem.
                mViewModel.goodsDetailLiveData.value?.let { goodsDetailBean ->
                    goodsDetailBean.goods_item?.let {
                        SelectGoodsParamDialog.show(
                            mContext,
                            object : SelectGoodsParamDialog.OnBtnClickListener {
                                override fun onAddShoppingCartClick(goodsBean: GoodsItem) {
                                    goodsCount = goodsBean.selectCount
                                    curSelGoodsItem = goodsBean
                                    curSelGoodsItem?.let {
                                        mViewModel.addShoppingCart(goodsBean)
                                    }
                                }

                                override fun onBuyClick(goodsBean: GoodsItem) {
                                    goodsCount = goodsBean.selectCount
                                    curSelGoodsItem = goodsBean
                                    mBinding.selectParamText.text = curSelGoodsItem?.spec_value_str
                                    curSelGoodsItem?.let {
                                        // Builds a one-entry order from the chosen variant's id
                                        // and selected count.
                                        SubmitOrderActivity.launch(
                                            mContext,
                                            arrayListOf(GoodsPostItem(it.id, it.selectCount))
                                        )
                                    }
                                }

                                override fun onParamSelect(goodsBean: GoodsItem) {
                                    goodsCount = goodsBean.selectCount
                                    curSelGoodsItem = goodsBean
                                    mBinding.selectParamText.text = curSelGoodsItem?.spec_value_str
                                }
                            },
                            it
                        )
                    }
                }
            }
            R.id.tv_comment_more -> {
                // Passes an empty id when the detail has not loaded yet.
                GoodsCommentActivity.launch(mContext, mViewModel.goodsDetailLiveData.value?.id ?: "")
            }
            // Buying and adding to the cart both open the spec dialog; the dialog's own buttons
            // then call onBuyClick or onAddShoppingCartClick.
            R.id.tv_buy -> { //购买商品
                mBinding.paramLayout.performClick()
            }
            R.id.tv_add_shopping_cart -> { //添加购物车
                mBinding.paramLayout.performClick()
            }
            R.id.tv_shopping_cart -> {
                // Only the cart page checks login. It shows a toast and returns early.
                if (!ShopManager.instance.isLogin(mContext)) {
                    ToastUtils.showShort("您还未登录")
                    return
                }
                ShoppingCartActivity.launch(mContext)
            }
            R.id.tv_customer -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so an empty number
                // is skipped.
                val phoneNumber = mViewModel.goodsDetailLiveData.value?.service?.phone ?: ""
                if (phoneNumber.isNotEmpty()) {
                    //用intent启动拨打电话
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
            R.id.tv_shared -> {
                if (null != curSelGoodsItem) {
                    // The shared item is given the product name before the dialog shows it.
                    curSelGoodsItem?.goodsTitle =
                        mViewModel.goodsDetailLiveData.value?.name ?: ""
                    SharedGoodsDialog.show(mContext, curSelGoodsItem)
                }
            }
            R.id.tv_collect -> {
                goodsId?.let {
                    // Relies on initData having seeded the value. It sends 0 when currently
                    // collected and 1 otherwise.
                    val isCollect = mViewModel.isCollectLiveData.value!!
                    mViewModel.handleCollectGoods(it, if (isCollect) 0 else 1)
                }
            }
            R.id.iv_close -> {
                finish()
            }
        }
    }

    /**
     * Runs on every focus gain and loss, so the offsets are re-measured after layout. The bar and
     * tab heights are subtracted so that a jump lands the section just under the overlaid header.
     * For example, commentView.top = 1200, bar = 60 and tabs = 120 give 1020.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        mBannerTop = mBinding.banner.top
        commentTitleTop = mBinding.commentView.top - mBinding.barView.height - mBinding.tabLayout.height
        mDetailTop = mBinding.detailView.top - mBinding.barView.height - mBinding.tabLayout.height
    }

    private fun openCommentPage() {

    }


    /**
     * Divides at 20 decimal places with half-up rounding; for example, "300" / "400" gives 0.75
     * padded to 20 places. Non-numeric strings or null throw when parsed, and a zero divisor
     * throws ArithmeticException.
     */
    fun divide(a: String?, b: String?): BigDecimal? {
        val bg = BigDecimal(a)
        val bg2 = BigDecimal(b)
        return bg.divide(bg2, 20, BigDecimal.ROUND_HALF_UP)
    }
}
