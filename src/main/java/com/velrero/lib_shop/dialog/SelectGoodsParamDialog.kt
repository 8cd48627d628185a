/*
 * Shows a bottom popup where the user picks one variant from a list of goods items in a
 * three-column grid. The header shows the picked item's price, stock and image, and the choice is
 * reported through OnBtnClickListener. show() builds the popup with XPopup. onCreate binds the
 * views and wires the buttons, then initAdapter chooses the first selection and fills the grid.
 * curSelGoods is the shared state: grid clicks change it, and the buttons read it and copy the buy
 * count into selectCount before calling the listener.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.SelectGoodsParamAdapter
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.lib_shop.widget.ControlGoodsBuyNumView
import com.velrero.net.bean.GoodsItem
import com.lxj.xpopup.core.BottomPopupView
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import com.lxj.xpopup.XPopup

/**
 * The items' isSelect and selectCount fields are written in place, so the caller's list objects
 * carry the changes.
 */
class SelectGoodsParamDialog(
    context: Context,
    goodsItems: MutableList<GoodsItem>?,
    isShoppingCart: Boolean,
    listener: OnBtnClickListener
) : BottomPopupView(context) {

    var mListener: OnBtnClickListener? = listener
    private var mIsShoppingCart: Boolean = isShoppingCart
    private var mGoodsItems: MutableList<GoodsItem>? = goodsItems

    /**
     * The item the buttons act on.
     */
    private var curSelGoods: GoodsItem? = null

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var viewBuyCount: ControlGoodsBuyNumView

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SelectGoodsParamAdapter

    /**
     * Every method has an empty default body, so an implementer overrides only what it needs.
     */
    interface OnBtnClickListener {
        fun onParamSelect(goodsBean: GoodsItem) {}
        fun onBuyClick(goodsBean: GoodsItem) {}
        fun onAddShoppingCartClick(goodsBean: GoodsItem) {}
        fun onChangeParam(count: Int) {}
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_goods_param
    }
    private fun initAdapter() {

        adapter = SelectGoodsParamAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(getItemIpDecoration())
        recyclerView.adapter = adapter
        // A click on the third item while the first is selected clears every flag, sets the third,
        // redraws the grid, refreshes the header and notifies the listener. Clicks on items with
        // no goods are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<GoodsItem>
            if ((adapter.getItem(position) as GoodsItem).isNoGoods()) {
                return@setOnItemClickListener
            }
            curSelGoods = adapter.getItem(position) as GoodsItem
            val goodsBean = curSelGoods
            goodsBean?.let {
                // curSelGoods is already set at this point. Clicking the selected item again keeps
                // it as current and returns without redrawing or notifying.
                if (goodsBean.isSelect) return@setOnItemClickListener
                list.forEach { item ->
                    item.isSelect = false
                }
                it.isSelect = true
                adapter.notifyDataSetChanged()
                // Carries the current count onto the new item, so the listener sees it.
                it.selectCount = viewBuyCount.count
                setData(it)
                mListener?.onParamSelect(it)
            }
        }
        // If several items arrive selected, the last one in the list wins.
        mGoodsItems?.let {
            it.forEach {
                if (it.isSelect) {
                    curSelGoods = it
                }
            }
        }

        if (curSelGoods != null) {
            setData(curSelGoods)
        } else {
            // An empty or null list leaves nothing selected, so the buttons then dismiss without
            // calling the listener.
            curSelGoods = mGoodsItems?.firstOrNull()
            mGoodsItems?.firstOrNull()?.isSelect = true
            setData(curSelGoods)
        }
        // The list is handed over after its flags are set, so the first draw shows the selection.
        adapter.setNewInstance(mGoodsItems)
    }

    override fun onCreate() {
        super.onCreate()
        // Not being logged in shows a toast and closes the popup without calling the listener.
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            if (!ShopManager.instance.isLogin(context)) {
                ToastUtils.showShort("您还未登录")
                dismiss()
                return@setOnClickListener
            }
            curSelGoods?.let {
                // The count is read at click time because the count widget changes on its own.
                it.selectCount = viewBuyCount.count
                mListener?.onBuyClick(it)
            }
            dismiss()
        }

        findViewById<TextView>(R.id.tv_add_shopping_cart).setOnClickListener {
            if (!ShopManager.instance.isLogin(context)) {
                ToastUtils.showShort("您还未登录")
                dismiss()
                return@setOnClickListener
            }
            curSelGoods?.let {
                it.selectCount = viewBuyCount.count
                mListener?.onAddShoppingCartClick(it)
            }
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Both views must be assigned before initAdapter, which uses them. The click handlers
        // above read viewBuyCount only on a click, which comes after this point.
        viewBuyCount = findViewById(R.id.view_buy_count)
        recyclerView = findViewById(R.id.rv_type)
        viewBuyCount.setOnNumChangeListener(object : ControlGoodsBuyNumView.OnNumChangeListener {
            // Left empty; the count is read directly when a button is clicked.
            override fun onChange(num: Int) {
            }
        })
        // Cart mode hides the count row and shows a submit button that reports a count rather than
        // an item.
        if (mIsShoppingCart){
            findViewById<TextView>(R.id.tv_buy_count_title).gone()
            viewBuyCount.gone()
            findViewById<TextView>(R.id.tv_submit).run {
                visible()
                onClick {
                    if (!ShopManager.instance.isLogin(context)) {
                        ToastUtils.showShort("您还未登录")
                        dismiss()
                        return@onClick
                    }
                    mListener?.onChangeParam(viewBuyCount.count)
                    dismiss()
                }
            }
        }
        initAdapter()
    }

    private fun getItemIpDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only a right gap of 6 dp is added to every cell, including those in the last
                // column.
                outRect.right = DensityUtil2.dp2px(context, 6f)
            }
        }
    }

    /**
     * A null item leaves the header unchanged. The views are looked up on every call, and the
     * image load bypasses the memory cache.
     */
    fun setData(curSelGoods: GoodsItem?) {
        curSelGoods?.run {
            this@SelectGoodsParamDialog.findViewById<TextView>(R.id.tv_price).text = "￥$price"
            this@SelectGoodsParamDialog.findViewById<TextView>(R.id.tv_sales_count).text = "库存：${stock}件"
            ShopGlideUtil.loadImageSkipMemoryCache(image, this@SelectGoodsParamDialog.findViewById(R.id.iv_cover))
        }

    }

    companion object {
        fun show(
            context: Context,
            listener: OnBtnClickListener,
            goodsItems: MutableList<GoodsItem>?,
            isShoppingCart: Boolean = false
        ) {
            // Destroy-on-dismiss means each call builds a new popup, and the popup does not move
            // up when the keyboard opens.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(SelectGoodsParamDialog(context, goodsItems,isShoppingCart, listener))
                .show()
        }
    }

}
