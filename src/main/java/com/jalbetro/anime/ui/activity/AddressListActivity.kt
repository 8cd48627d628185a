/*
 * Shows the user's shipping addresses as a paged, pull-to-refresh list where each address can be
 * deleted, edited or toggled as the default. initData wires the refresh and load-more gestures to
 * getList, which rebuilds the request from the shared pageNum and pageSize and hands the result,
 * with mRefreshState, to ListRefreshHelper. Row clicks store the tapped address in curBean before
 * calling the delete or default-toggle request. A RefreshAddressListEvent reloads the list from
 * page one.
 */
package com.jalbetro.anime.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.interceptor.RequestBodyFactory
import app.util.ListRefreshHelper
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.AddressListAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityAddressListBinding
import com.jalbetro.anime.mvp.bean.RefreshAddressListEvent
import com.jalbetro.anime.mvp.new_bean.AddressBean
import com.jalbetro.anime.net.ApiInterface
import com.jalbetro.anime.widget.EmptyLayout
import com.almevio.network.manager.ApiManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AddressListActivity : BaseViewBindingActivity<ActivityAddressListBinding>() {
    lateinit var adapter: AddressListAdapter
    internal var curBean: AddressBean? = null
    override fun useEventBus() = true
    private var fromPrizeAddAddress = false//是否是从领取奖励填写地址过来的
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Set to 1 on pull-to-refresh or event reload and to 2 on load-more, then passed to
     * ListRefreshHelper with each result.
     */
    private var mRefreshState = 0
    override fun initData() {
        setStatusBarWhite()
        intent?.let {
            // Defaults to false when the extra is absent, matching the companion launcher's
            // default.
            fromPrizeAddAddress = it.getBooleanExtra("fromPrizeAddAddress", false)
        }
        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.ivBack.setOnClickListener { finish() }
        mBinding.titleBar.tvTitle.text = "我的收货地址"
        mBinding.tvAddAddress.setOnClickListener {
            AddAddressActivity.startActivity(mContext, null)
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshState = 1
            pageNum = 1
            getList()
        }
        // Increments pageNum before the request; getList rolls it back if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshState = 2
            pageNum++
            getList()
        }
        initAdapter()
        getList()
    }

    private fun initAdapter() {
        adapter = AddressListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        // Only the views registered here trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_delete)
        adapter.addChildClickViewIds(R.id.tv_edit)
        adapter.addChildClickViewIds(R.id.ll_set_default)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curBean = adapter.getItem(position) as AddressBean
            when (view.getId()) {
                R.id.ll_set_default -> {
                    // Sends the current flag, and a null flag counts as 0, so the request makes
                    // this address the default.
                    setDefaultAddress(curBean?.id, curBean?.is_default ?: 0)
                }

                R.id.tv_delete -> {
                    deleteAddress(curBean?.id)
                }

                R.id.tv_edit -> {
                    AddAddressActivity.startActivity(mContext, curBean?.id)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshAddressListEvent?) {
        mRefreshState = 1
        pageNum = 1
        getList()
    }

    fun deleteAddress(id: String?) {
        // Captured before launching so a later row click that changes curBean cannot redirect the
        // removal.
        val bean = curBean
        async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            // A null id is sent as an empty string instead of being skipped.
            map["id"] = id ?: ""
            val body = RequestBodyFactory.create(ApiInterface.addressDeleteUrl, map)
            val model =
                async(Dispatchers.IO) { ApiManager.api.addressDelete(body) }.await()
            if (model.isSuccess) {
                bean?.let {
                    adapter.remove(it)
                }
            }
        }
    }

    fun getList() {
        async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["page"] = pageNum.toString()
            map["page_size"] = pageSize.toString()
            val body = RequestBodyFactory.create(ApiInterface.addressListUrl, map)
            val model =
                async(Dispatchers.IO) { ApiManager.api.addressList(body) }.await()
            if (model.isSuccess) {
                // Only an empty first page clears the list and shows the empty view; an empty
                // later page goes to ListRefreshHelper like any other result.
                if (pageNum == 1 && (model.data == null || model.data?.items?.isEmpty() == true)) {
                    val emptyLayout = EmptyLayout(mContext)
                    emptyLayout.showContentEmptyNoButton()
                    adapter.setList(null)
                    adapter.setEmptyView(emptyLayout)
                    // Both indicators are stopped because the call may come from either a refresh
                    // or a load-more.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    return@async
                }
                ListRefreshHelper.updateListData(
                    mRefreshState,
                    model.data?.items,
                    pageSize,
                    adapter,
                    mBinding.refreshLayout
                )
            } else {
                // Rolls back the load-more increment so the next attempt asks for the same page,
                // e.g. a failed page 3 resets pageNum to 2 and the next load-more requests 3
                // again.
                if (pageNum > 1) pageNum--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    fun setDefaultAddress(id: String?, isDefault: Int) {
        val bean = curBean
        async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["id"] = id ?: ""
            // Sends the opposite of the current flag: 0 becomes 1 and 1 becomes 0.
            map["is_default"] = (if (isDefault == 0) 1 else 0).toString()
            val body = RequestBodyFactory.create(ApiInterface.addressUpdateUrl, map)
            val model =
                async(Dispatchers.IO) { ApiManager.api.addressUpdate(body) }.await()
            if (model.isSuccess) {
                if (isDefault == 0) {
                    // When setting a new default, every other row flagged 1 is cleared and redrawn
                    // so that at most one row shows as default.
                    adapter.data.forEachIndexed { index, bean ->
                        if (bean.is_default == 1) {
                            bean.is_default = 0
                            adapter.notifyItemChanged(index)
                        }
                    }
                    // Updates the captured bean, not the loop variable of the same name in the
                    // loop above.
                    bean?.is_default = 1
                } else {
                    bean?.is_default = 0
                }
                adapter.notifyItemChanged(adapter.getItemPosition(bean))
            }
        }
    }

    companion object {
        /**
         * The flag is read back in initData under the same extra key.
         */
        fun startActivity(mContext: Context, fromPrizeAddAddress: Boolean = false) {
            val intent = Intent(mContext, AddressListActivity::class.java)
            intent.putExtra("fromPrizeAddAddress", fromPrizeAddAddress)
            mContext.startActivity(intent)
        }
    }
}
