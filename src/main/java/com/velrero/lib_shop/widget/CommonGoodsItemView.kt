/*
 * Draws one goods row for the shop screens. It is a LinearLayout that inflates its bound layout
 * into itself and reads the view_type XML attribute once, at construction, to decide which
 * controls are shown: the select circle, the two quantity steppers, the count label and the down
 * arrow. Each setData overload copies a different bean's fields into the same views. Only the
 * cart-related overloads apply the lost-goods styling, and only in shopping-cart mode. Quantity
 * changes from either stepper pass through one internal forwarder to the listener given to
 * setOnNumChangeListener. The show* methods and most overloads return this, so calls can be
 * chained.
 */
package com.velrero.lib_shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.OrderGood
import com.velrero.lib_shop.databinding.ViewGoodsItemBinding
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.AfterSaleGoodsBean
import com.velrero.net.bean.AfterSaleGoodsInfoBean
import com.velrero.net.bean.AfterSaleOrderDetailGoodsBean
import com.velrero.net.bean.GoodsInfoBean
import com.velrero.net.bean.ShoppingCartLists
import com.velrero.net.bean.SubmitOrderGoodsBean
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.toSizeSpan
import com.almevio.framework.ext.visible

class CommonGoodsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mData: GoodsInfoBean? = null

    companion object {
        // 0正常显示1.购物车2.提交订单3.订单列表4.订单详情
        const val TYPE_SHOPPING_CART = 1
        const val TYPE_SUBMIT_ORDER = 2
        const val TYPE_ORDER_LIST = 3
        const val TYPE_ORDER_DETAIL = 4
    }

    /**
     * Stays 0 when the view is built without attrs (for example in code). In that case no
     * visibility branch in obtainAttributes runs, and the layout's own defaults apply.
     */
    private var viewType = 0
    /**
     * Property initializers and init run in declaration order. The binding must be created here,
     * before defaultTitleMaxLines and the init block read it. Passing true attaches the inflated
     * layout as a child of this view.
     */
    private var mBinding: ViewGoodsItemBinding = ViewGoodsItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Captured at construction so setData(SubmitOrderGoodsBean) can restore the title's line limit
     * after shrinking it to 1 for a previous bean.
     */
    private val defaultTitleMaxLines: Int = mBinding.goodsTitle.maxLines

    /**
     * Shared by both steppers. It reads listener at call time, so a listener set after
     * construction still receives changes; while none is set, changes are dropped.
     */
    private val onNumChangeListener = object : ControlGoodsBuyNumView.OnNumChangeListener {
        override fun onChange(num: Int) {
            listener?.onChange(num)
        }
    }

    private var listener: OnNumChangeListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // MATCH_PARENT in both directions until a parent that adds this view supplies its own
        // params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Must run after the binding exists, because each branch toggles bound views.
        obtainAttributes(context, attrs)
        mBinding.viewControlNumber.setOnNumChangeListener(onNumChangeListener)
        mBinding.viewControlNumberSmall.setOnNumChangeListener(onNumChangeListener)
    }

    /**
     * The lost state hides the price and both steppers, shows the lost label, overwrites the spec
     * text with a notice and disables paramLayout. The other branch restores the price and the
     * small stepper only.
     */
    private fun goodsLost(isLost: Boolean) {
        if (isLost) {
            mBinding.tvGoodsPrice.gone()
            mBinding.viewControlNumber.gone()
            mBinding.viewControlNumberSmall.gone()
            mBinding.viewControlNumber.gone()
            mBinding.tvGoodsLost.visible()
            mBinding.goodsTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_666666
                )
            )
            mBinding.goodsType.text = "该商品已不能购买,请联系客服"
            mBinding.ivDown.gone()
            mBinding.paramLayout.isEnabled = false
        } else {
            mBinding.tvGoodsPrice.visible()
            mBinding.viewControlNumber.visible()
            mBinding.viewControlNumberSmall.visible()
            // Runs after the line that made the large stepper visible, so the large stepper ends
            // up hidden in both branches.
            mBinding.viewControlNumber.gone()
            mBinding.tvGoodsLost.gone()
            mBinding.goodsTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_666666
                )
            )
            mBinding.ivDown.gone()
            mBinding.paramLayout.isEnabled = true
        }
    }

    /**
     * The TypedArray is recycled right after the int is read; the when below uses only the copied
     * viewType.
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonGoodsItemView)
            viewType = typedArray.getInt(R.styleable.CommonGoodsItemView_view_type, 0)
            typedArray.recycle()
            // Values outside 0..4 match no branch and leave the inflated layout's visibilities
            // unchanged.
            when (viewType) {
                0 -> {
                    // 带下箭头
                    mBinding.llSelect.gone()
                    mBinding.viewControlNumberSmall.gone()
                    mBinding.viewControlNumber.gone()
                    mBinding.tvGoodsCount.gone()
                    mBinding.ivDown.visible()
                }

                TYPE_SHOPPING_CART -> {
                    // 购物车页面
                    // 带选中框
                    // 右侧是数量控制
                    mBinding.viewControlNumber.gone()
                    mBinding.tvGoodsCount.gone()
                    mBinding.viewControlNumberSmall.visible()
                    mBinding.llSelect.visible()
                    mBinding.ivDown.gone()
                }

                // Identical to the order-list branch. ivDown and viewLine keep their layout
                // defaults here, unlike in the detail branch.
                TYPE_SUBMIT_ORDER -> {
                    // 提交订单
                    // 不带选中框
                    // 右侧是购买数量
                    mBinding.tvGoodsCount.visible()
                    mBinding.viewControlNumberSmall.gone()
                    mBinding.viewControlNumber.gone()
                    mBinding.llSelect.gone()
                }

                TYPE_ORDER_LIST -> {
                    // 订单列表页面
                    // 不带选中框
                    // 右侧是购买数量
                    mBinding.tvGoodsCount.visible()
                    mBinding.viewControlNumberSmall.gone()
                    mBinding.viewControlNumber.gone()
                    mBinding.llSelect.gone()
                }

                // Also hides the divider and disables paramLayout; showBottomLine(true) can show
                // the divider again later.
                TYPE_ORDER_DETAIL -> {
                    // 订单详情页面
                    // 不带选中框
                    // 右侧是购买数量
                    mBinding.viewLine.gone()
                    mBinding.viewControlNumberSmall.gone()
                    mBinding.viewControlNumber.gone()
                    mBinding.tvGoodsCount.visible()
                    mBinding.ivDown.gone()
                    mBinding.paramLayout.isEnabled = false
                    mBinding.llSelect.gone()
                }
            }

        }
    }

    /**
     * The only overload that stores its bean in mData. It leaves the spec, count and image
     * untouched.
     */
    fun setData(data: GoodsInfoBean) {
        mData = data
        mBinding.selectIcon.setBackgroundResource(
            if (data.isSelect) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray
        )
        // The leading ￥ sits at index 0. The span helper is given the range 0..1 and the factor
        // 0.7f, so for price 12.5 the string is "￥12.5" with the span starting at the sign.
        mBinding.tvGoodsPrice.text = "￥${data.price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.name
        // Other modes ignore isLost, so the price and the mode's stepper setup stay as
        // obtainAttributes left them.
        if (viewType == TYPE_SHOPPING_CART) {
            goodsLost(data.isLost)
        }
    }

    /**
     * Returns this for chaining, e.g. showBottomBtn(true).showBottomLine(false).
     */
    fun showBottomBtn(isShow: Boolean): CommonGoodsItemView {
        if (isShow) {
            mBinding.llBtn.visible()
        } else {
            mBinding.llBtn.gone()
        }
        return this
    }

    fun showBottomLine(isShow: Boolean): CommonGoodsItemView {
        if (isShow) {
            mBinding.viewLine.visible()
        } else {
            mBinding.viewLine.gone()
        }
        return this
    }

    fun showOrderInfo(isShow: Boolean): CommonGoodsItemView {
        if (isShow) {
            mBinding.llOrderInfo.visible()
        } else {
            mBinding.llOrderInfo.gone()
        }
        return this
    }

    fun showTotalGoodsPrice(isShow: Boolean): CommonGoodsItemView {
        if (isShow) {
            mBinding.clTotalGoodsPrice.visible()
        } else {
            mBinding.clTotalGoodsPrice.gone()
        }
        return this
    }

    /**
     * The spec text is written before goodsLost, so a lost item shows the notice instead of its
     * spec. The small stepper's count is seeded from goods_num, and later changes come back
     * through the listener.
     */
    fun setData(data: ShoppingCartLists) {
        mBinding.selectIcon.setBackgroundResource(
            if (data.isSelect) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray
        )
        mBinding.tvGoodsPrice.text = "￥${data.price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.name
        mBinding.goodsType.text = data.spec_value_str.toString()
        mBinding.viewControlNumberSmall.count = data.goods_num
        ShopGlideUtil.loadImageSkipMemoryCache(data.img, mBinding.goodsCover)
        if (viewType == TYPE_SHOPPING_CART) {
            goodsLost(data.isLost)
        }
    }

    fun setData(data: SubmitOrderGoodsBean) {
        mBinding.tvGoodsPrice.text = "￥${data.goods_price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.goods_name
        mBinding.tvGoodsCount.text = "x${data.goods_num}"
        mBinding.goodsType.text = data.spec_value_str.toString()
        // The tip and the title limit are reset first, so a row reused for another bean does not
        // keep the previous tip or one-line title.
        mBinding.tvDeliveryTips.gone()
        mBinding.goodsTitle.maxLines = defaultTitleMaxLines
        // Both checks run independently. When is_express and is_selffetch are both 0, the
        // self-pickup text is written second and is the one shown.
        if (data.isShowDeliveryTips) {
            if (data.is_express == 0) {
                mBinding.tvDeliveryTips.text = "该商品不支持配送"
                mBinding.tvDeliveryTips.visible()
                mBinding.goodsTitle.maxLines = 1
            }
            if (data.is_selffetch == 0) {
                mBinding.tvDeliveryTips.text = "该商品不支持自提"
                mBinding.tvDeliveryTips.visible()
                mBinding.goodsTitle.maxLines = 1
            }
        } else {
            mBinding.tvDeliveryTips.gone()
        }
        ShopGlideUtil.loadImageSkipMemoryCache(data.image_str, mBinding.goodsCover)
    }

    /**
     * Count reads "x" plus goods_num, so goods_num 3 shows "x3"; the spec comes from spec_value
     * rather than spec_value_str.
     */
    fun setData(data: OrderGood): CommonGoodsItemView {
        mBinding.tvGoodsPrice.text = "￥${data.goods_price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.goods_name
        mBinding.tvGoodsCount.text = "x${data.goods_num}"
        mBinding.goodsType.text = data.spec_value.toString()
        ShopGlideUtil.loadImageSkipMemoryCache(data.image, mBinding.goodsCover)
        return this
    }

    /**
     * Fills the order-info row with the application time from afterSaleBean; the row is visible
     * only after showOrderInfo(true).
     */
    fun setData(data: AfterSaleGoodsBean, afterSaleBean: AfterSaleBean): CommonGoodsItemView {
        mBinding.orderTitle.text = "申请时间"
        mBinding.orderNum.text = afterSaleBean.time
        mBinding.tvGoodsPrice.text = "￥${data.goods_price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.goods_name
        mBinding.tvGoodsCount.text = "x${data.goods_num}"
        mBinding.goodsType.text = data.spec_value_str.toString()
        ShopGlideUtil.loadImageSkipMemoryCache(data.image, mBinding.goodsCover)
        return this
    }

    fun setData(data: AfterSaleOrderDetailGoodsBean): CommonGoodsItemView {
        mBinding.tvGoodsPrice.text = "￥${data.goods_price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.goods_name
        mBinding.tvGoodsCount.text = "x${data.goods_num}"
        mBinding.goodsType.text = data.spec_value.toString()
        ShopGlideUtil.loadImageSkipMemoryCache(data.image, mBinding.goodsCover)
        return this
    }

    /**
     * Maps the same fields as the AfterSaleOrderDetailGoodsBean overload.
     */
    fun setData(data: AfterSaleGoodsInfoBean): CommonGoodsItemView {
        mBinding.tvGoodsPrice.text = "￥${data.goods_price}".toSizeSpan(0..1, 0.7f)
        mBinding.goodsTitle.text = data.goods_name
        mBinding.tvGoodsCount.text = "x${data.goods_num}"
        mBinding.goodsType.text = data.spec_value.toString()
        ShopGlideUtil.loadImageSkipMemoryCache(data.image, mBinding.goodsCover)
        return this
    }

    /**
     * Separate from the stepper's own listener type, so callers depend only on this view.
     */
    interface OnNumChangeListener {
        fun onChange(num: Int)
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnNumChangeListener(mListener: OnNumChangeListener) {
        listener = mListener
    }

    /**
     * Exposes the bottom buttons so callers can set their text and clicks. They are seen only
     * after showBottomBtn(true).
     */
    val btnLeft: TextView get() = mBinding.tvBtnLeft
    val btnRight: TextView get() = mBinding.tvBtnRight
}
