/*
 * Shows the shopping cart screen: a pull-to-refresh list of cart entries, a bottom bar whose
 * "select all", collect, delete and pay actions work on the entries whose isSelect flag is set,
 * and an edit mode that swaps the buy bar for the edit bar. User actions change the item flags in
 * place, call the view model, and then call setTotalPrice, which recounts the list and writes the
 * price, the button states and isSelectAll back. The view model's LiveData drives the rest: a new
 * list replaces the adapter data, a delete result removes the selected entries locally, and a
 * quantity change reprices the cart. Entries with isLost set are counted but can never be selected
 * from this screen.
 */
package com.velrero.lib_shop.ui.shoppingcart

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.ShoppingCartGoodsAdapter
import com.velrero.lib_shop.databinding.ActivityShoppingCartBinding
import com.velrero.lib_shop.dialog.ShopCommenTipDialog
import com.velrero.lib_shop.ui.ShopMainActivity
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.lib_shop.ui.submit_order.SubmitOrderActivity
import com.velrero.net.bean.GoodsPostItem
import com.velrero.net.bean.ShoppingCartLists
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.compoundDrawable
import com.almevio.framework.ext.divider
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible

import java.math.BigDecimal

class ShoppingCartActivity :
    BaseMvvmActivity<ActivityShoppingCartBinding, ShoppingCartViewModel>(), View.OnClickListener {
    companion object {
        fun launch(mContext: Context) {
            mContext.startActivity(Intent(mContext, ShoppingCartActivity::class.java))
        }
    }

    override fun useEventBus() = true
    /**
     * Assigned in initAdapter; the click lambdas set up in initListener read it only when clicked,
     * so initListener can run first in initView.
     */
    private lateinit var adapter: ShoppingCartGoodsAdapter

    //初始化商品列表
    private fun initAdapter() {
        adapter = ShoppingCartGoodsAdapter(R.layout.item_goods_shopping_cart)
        val manager = LinearLayoutManager(mContext)
        adapter.apply {
            mBinding.recyclerView.setHasFixedSize(true)
            mBinding.recyclerView.layoutManager = manager
            mBinding.recyclerView.adapter = adapter
            mBinding.recyclerView.divider(Color.parseColor("#ededed"), 1, false)
            // Quantity edits go to the view model by cart_id; the total is recomputed when
            // changeGoodsLiveData fires, not here.
            setOnNumChangeListener(object : ShoppingCartGoodsAdapter.OnNumChangeListener {
                override fun onChange(num: Int, data: ShoppingCartLists) {
                    mViewModel.changeGoods(num, data.cart_id)
                }
            })
            // In edit mode a row tap toggles selection only in the local item, with no selectGoods
            // call; outside edit mode it opens the goods detail.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShoppingCartLists
                if (mViewModel.isEditMode.value == true) {
                    if (item.isLost) return@setOnItemClickListener
                    item.isSelect = !item.isSelect
                    adapter.notifyItemChanged(position)
                    setTotalPrice()
                } else {
                    //详情
                    GoodsDetailActivity.launch(mContext, item.goods_id)
                }
            }
            addChildClickViewIds(R.id.ll_select)
            // The ll_select checkbox toggles selection in any mode and, unlike a row tap, reports
            // it to the view model as 1 or 0.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShoppingCartLists
                when (view.id) {
                    R.id.ll_select -> {
                        if (item.isLost) return@setOnItemChildClickListener
                        item.isSelect = !item.isSelect
                        mViewModel.selectGoods(item.cart_id, if (item.isSelect) 1 else 0)
                        adapter.notifyItemChanged(position)
                        setTotalPrice()
                    }
                }
            }
        }
    }

    private fun initListener() {
        // Calls handleCollectGoods once per selected entry, so three selected goods make three
        // calls; the toast depends only on whether any entry was selected.
        mBinding.tvCollect.onClick {
            //收藏
            var hasSelected = false
            adapter.data.forEach {
                if (it.isSelect) {
                    hasSelected = true
                    mViewModel.handleCollectGoods(it.goods_id)
                }
            }
            if (hasSelected) {
                ToastUtils.showShort("收藏成功")
            } else {
                ToastUtils.showShort("请选择要收藏的商品")
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getList()
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Nothing changes when isSelectAll is still null; otherwise every entry that is not lost
        // is flipped to the opposite of the current isSelectAll value.
        mBinding.tvSelectAll.onClick {
            val isSelectAll = mViewModel.isSelectAll.value
            if (isSelectAll != null) {
                var ids = ""
                adapter.data.forEach {
                    if (!it.isLost) {//非失效商品可以操作选择
                        it.isSelect = !isSelectAll
                        // The ids are joined as "id1,id2," with a comma after each, and that
                        // string is sent in one selectGoods call.
                        ids += "${it.cart_id},"
                    }
                }
                mViewModel.isSelectAll.value = !isSelectAll
                if (mViewModel.isSelectAll.value == true) {
                    mViewModel.selectGoods(ids, 1)
                } else {
                    mViewModel.selectGoods(ids, 0)
                }
            }
            adapter.notifyDataSetChanged()
            setTotalPrice()
        }
        mBinding.tvDelete.onClick {
            //删除
            ShopCommenTipDialog.show(
                mContext, "温馨提示", "确认删除吗？", "确定", "取消",
                object : ShopCommenTipDialog.OnBtnClicklistener {
                    override fun onComfirm() {
                        // Deletion reads the selected flags from the view model's list, not from
                        // adapter.data; the local removal happens later in the delGoodsLiveData
                        // observer.
                        mViewModel.goodsListLiveData.value?.let { list ->
                            var ids = ""
                            list.forEach {
                                if (it.isSelect) {
                                    ids += "${it.cart_id},"
                                }
                            }
                            mViewModel.delGoods(ids)
                        }
                    }
                })
        }
        mBinding.tvPay.onClick {
            //结算
            val list = arrayListOf<GoodsPostItem>()
            // Each selected entry becomes a GoodsPostItem built from item_id and goods_num, and
            // the list goes to the order screen even when it is empty.
            adapter.data.forEach {
                if (it.isSelect) {
                    list.add(GoodsPostItem(it.item_id, it.goods_num))
                }
            }
            SubmitOrderActivity.launch(mContext, list, true)
        }
        mBinding.tvGoBuy.onClick {
            ShopMainActivity.launch(mContext)
            finish()
        }
    }

    //设置价格
    private fun setTotalPrice() {
        // Recomputes everything from the flags, so it must run after any change to isSelect or to
        // the list contents.
        var totalPrice = BigDecimal("0")
        val list = adapter.data
        var selectCount = 0
        var lostCount = 0
        adapter.data.forEach {
            if (it.isSelect) {
                selectCount++
                for (i in 0 until it.goods_num) {
                    totalPrice = totalPrice.add(BigDecimal(it.price))
                }
            }
            if (it.isLost) {
                lostCount++
            }
        }
        mBinding.totalCountView.text = "共${adapter.data.size}件宝贝"
        mBinding.tvPay.isEnabled = selectCount != 0
        mBinding.tvDelete.isEnabled = selectCount != 0

        //判断是否全选
        val isSelectAll = selectCount == (list.size - lostCount) && selectCount != 0
        mViewModel.isSelectAll.value = isSelectAll
        mBinding.finalPriceView.text = totalPrice.toString()
    }

    override fun initData() {
        super.initData()
        mViewModel.getList()
        mViewModel.shoppingCartInfoLiveData.observe(this) {
            mBinding.finalPriceView.text = "0"
        }
        mViewModel.isSelectAll.value = false
        mViewModel.isEditMode.value = false
        // Each new list resets "select all" to false; an empty or null list only shows the empty
        // view, and the old adapter data stays in place.
        mViewModel.goodsListLiveData.observe(this) {
            mViewModel.isSelectAll.value = false
            if (it.isNullOrEmpty()) {
                mBinding.clEmpty.visible()
            } else {
                mBinding.clEmpty.gone()
                adapter.setNewInstance(it)
                mBinding.totalCountView.text = "共${adapter.data.size}件宝贝"
            }
            mBinding.refreshLayout.finishRefresh()
        }
        mViewModel.delGoodsLiveData.observe(this) {
            mViewModel.goodsListLiveData.value?.let {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing inside forEach would throw.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.isSelect) {
                        iterator.remove()
                    }
                }
                adapter.notifyDataSetChanged()
                // Assigning the trimmed list back makes the goodsListLiveData observer run again,
                // so the empty view appears when nothing is left.
                mViewModel.goodsListLiveData.value = adapter.data
                setTotalPrice()
                //刷新购物车
                mViewModel.getList(false)
            }
        }
        mViewModel.changeGoodsLiveData.observe(this) {
            setTotalPrice()
        }
        // The select-all icon follows only this LiveData, so any path that sets isSelectAll also
        // updates the icon.
        mViewModel.isSelectAll.observe(this) {
            mBinding.tvSelectAll.compoundDrawable(
                if (it) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray, 0, 0, 0
            )
        }
        mViewModel.isEditMode.observe(this) {
            if (it) {
                mBinding.buyLayout.visibility = View.GONE
                mBinding.editLayout.visibility = View.VISIBLE
                mBinding.editView.text = "完成"
            } else {
                mBinding.buyLayout.visibility = View.VISIBLE
                mBinding.editLayout.visibility = View.GONE
                mBinding.editView.text = "编辑"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener {
                finish()
            }
        }
        mBinding.editView.run {
            text = "编辑"
            visible()
            setOnClickListener {
                // Toggles edit mode only when it already has a value, as initData sets it to
                // false.
                mViewModel.isEditMode.value?.run {
                    mViewModel.isEditMode.value = !this
                }
                setTotalPrice()
            }
        }
        findViewById<TextView>(R.id.tv_title).text = "购物车"
        initListener()
        initAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_all -> {
                // Flips only the LiveData flag; it neither changes the item flags nor calls
                // selectGoods, and the !! throws if isSelectAll is still null.
                mViewModel.isSelectAll.value = !(mViewModel.isSelectAll.value!!)
            }
        }
    }
}
