/*
 * Shows goods grouped by category. Each row prints the category name and fills its inner
 * RecyclerView with a two-column grid of CategoryGoodsItemAdapter cards. convert first stores the
 * row's RecyclerView in a field and then initAdapter reads it, so the two must run in that order
 * on each bind. Tapping a card opens the goods detail screen. Tapping its cart icon is passed to
 * the AddShoppingCartListener, if one is registered.
 */
package com.velrero.lib_shop.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.net.bean.CategoryGoodsListBean
import com.velrero.net.bean.GoodsInfoBean
import com.almevio.framework.ext.dividerGridSpace

/**
 *商品Item
 */
open class CategoryGoodsAdapter :
    BaseQuickAdapter<CategoryGoodsListBean, BaseViewHolder>(R.layout.item_category_goods) {

    private var addShoppingCartListener: AddShoppingCartListener? = null
    /**
     * Holds the inner list of the most recently bound row; convert overwrites it before every
     * initAdapter call.
     */
    private lateinit var rvGoods: RecyclerView
    private lateinit var adapter: CategoryGoodsItemAdapter

    private fun initAdapter(item: CategoryGoodsListBean) {

        adapter = CategoryGoodsItemAdapter(true)
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The spacing decoration is added only when none exists, so reusing a row view for another
        // category does not stack extra spacing.
        if(rvGoods.getItemDecorationCount()==0) {
            rvGoods.dividerGridSpace(2, 12f,false)
        }

        // Each bind gives the inner list a new, unshared view pool, and the item cache size keeps
        // up to 200 off-screen cards.
        val pool = RecyclerView.RecycledViewPool()
        rvGoods.layoutManager = gridLayoutManager
        rvGoods.adapter = adapter
        // Nested scrolling is turned off so the inner grid does not take part in the outer list's
        // scrolling.
        rvGoods.isNestedScrollingEnabled = false
        rvGoods.setRecycledViewPool(pool)
        rvGoods.setItemViewCacheSize(200)

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsInfoBean
            GoodsDetailActivity.launch(context, item.id)
        }

        adapter.addChildClickViewIds(R.id.iv_shopping_cart)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsInfoBean
            if (view.id == R.id.iv_shopping_cart) {
                addShoppingCartListener?.onAdd(item)
            }
        }
        adapter.setNewInstance(item.list)

    }


    override fun convert(holder: BaseViewHolder, item: CategoryGoodsListBean) {
        rvGoods = holder.getView<RecyclerView>(R.id.recyclerView)

        holder.setText(R.id.tv_title, item.category.name)
        initAdapter(item)
    }

    fun setAddShoppingCartListener(listener: AddShoppingCartListener) {
        addShoppingCartListener = listener
    }

    interface AddShoppingCartListener {
        fun onAdd(data: GoodsInfoBean)
    }
}
