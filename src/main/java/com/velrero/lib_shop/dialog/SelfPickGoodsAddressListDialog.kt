/*
 * A bottom popup that lists self-pickup shops page by page from the network, lets the user mark
 * one, and passes the marked item to the listener when tv_know is tapped. The companion show
 * builds it through XPopup. onCreate finds the views, wires refresh and load-more, builds the
 * adapter and loads page one. getList runs the request off the main thread and either replaces or
 * appends adapter data, depending on pageNum. curSelData is shared by the click handler, the
 * loader and the confirm button, so it always names the row drawn as selected.
 */
package com.velrero.lib_shop.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.SelfPickGoodsAddressAdapter
import com.velrero.lib_shop.bean.PickGoodsPersonInfoBean
import com.velrero.net.bean.SelfFetchShopListBean
import com.velrero.net.bean.SelfFetchShopListBeanItem
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SelfPickGoodsAddressListDialog(
    context: Context,
    shopList: SelfFetchShopListBean?,
    private var mListener: OnItemSelectListener
) : BaseXPopBottomDialog(context) {

    /**
     * 1-based page index: refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private var pageNum = 1
    private var mShopList: SelfFetchShopListBean? = null
    /**
     * The row currently flagged isSelect, handed to the listener on confirm; null while page one
     * has not loaded or returned no rows.
     */
    private var curSelData: SelfFetchShopListBeanItem? = null

    init {
        mShopList = shopList
    }

    lateinit var adapter: SelfPickGoodsAddressAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var refresh_layout: SmartRefreshLayout
    /**
     * Must run after onCreate has assigned recyclerView, because it writes to that lateinit field.
     */
    private fun initAdapter() {
        adapter = SelfPickGoodsAddressAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position) as PickGoodsPersonInfoBean
            for (info in adapter.data as MutableList<PickGoodsPersonInfoBean>) {
                info.isSelect = false
            }
            itemData.isSelect = true
            adapter.notifyDataSetChanged()
        }
        adapter.addChildClickViewIds(R.id.iv_edit)
        // Replaces the listener set above
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SelfFetchShopListBeanItem
            // Keeps a single selection: tapping a new row clears the previous row's flag and
            // redraws; tapping the selected row only records it.
            if (item.isSelect) {
                curSelData = item
            } else {
                curSelData?.isSelect = false
                item.isSelect = true
                adapter.notifyDataSetChanged()
                curSelData = item
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The views are looked up before initAdapter and getList, which both use them.
        recyclerView = findViewById(R.id.recyclerView)
        refresh_layout = findViewById(R.id.refresh_layout)
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            // Sends whatever is selected, possibly null, then closes the popup.
            mListener.onSelect(curSelData)
            dismiss()
        }
        refresh_layout.setOnRefreshListener {
            pageNum = 1
            getList()
        }
        refresh_layout.setOnLoadMoreListener {
            pageNum++
            getList()
        }

        initAdapter()
        getList()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pick_goods_address_list;
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getList() {
        async(Dispatchers.Main) {
            val hashMap = HashMap<String, String>()

            hashMap["page_no"] = pageNum.toString()
            // Each page holds 15 rows.
            hashMap["page_size"] = "15"

            val requestBody =
                RequestBodyFactory.create(ApiInterface.selffetchShopUrl, hashMap)

            // The request body is built on the main thread, the call itself runs on IO, and the
            // result is awaited before any view is touched.
            val response = async(Dispatchers.IO) {
                try {
                    ApiManager.api.selffetchShop(requestBody)
                } catch (e: Exception) {
                    null
                }
            }.await()
            // Only a successful response changes the list. A failed one ends the refresh or
            // load-more and steps the page back.
            if (response != null && response.isSuccess) {
                if (pageNum == 1) {
                    val data = response.data
                    if (data != null && data.size != 0) {
                        // The first row is the default choice; a row whose id equals the first
                        // entry of mShopList overrides it. Example: ids [5, 8, 9] with
                        // mShopList[0].id = 8 select row 8.
                        curSelData = data[0]
                        if (mShopList != null && mShopList?.size != 0) {
                            data.forEach { bean ->
                                if (bean.id == mShopList!![0].id) {
                                    //上次选择的点
                                    curSelData = bean
                                }
                            }
                        }
                    }
                    // The flag is set before the data reaches the adapter, so the chosen row is
                    // drawn marked.
                    curSelData?.isSelect = true
                    adapter.setNewInstance(response.data)
                    refresh_layout.finishRefresh()
                } else {
                    // Later pages are appended and leave curSelData unchanged.
                    adapter.addData(response.data!!)
                    refresh_layout.finishLoadMore()
                }
            } else if (pageNum == 1) {
                refresh_layout.finishRefresh(false)
            } else {
                // Undoing the increment makes the next load-more request the same page again.
                pageNum--
                refresh_layout.finishLoadMore(false)
            }
        }
    }

    interface OnItemSelectListener {
        fun onSelect(data: SelfFetchShopListBeanItem?)
    }

    companion object {
        /**
         * 展示浮窗
         */
        fun show(context: Context, shopList: SelfFetchShopListBean?, listener: OnItemSelectListener) {
            // Destroyed on dismiss, so each show starts a new instance at page 1 with no
            // selection.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(SelfPickGoodsAddressListDialog(context, shopList, listener))
                .show()
        }
    }
}
