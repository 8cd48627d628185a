/*
 * Shows the state of one prize order and lets the user attach a shipping address to it. Callers
 * open it through the companion's startActivity with a gift type and an order id. initData reads
 * both from the intent, then getData posts them to the gift detail endpoint and setView fills the
 * screen. Picking an address opens AddAddressActivity, and the AddAddressSuccessEvent it raises
 * makes setAddress send the chosen id. When that succeeds, getData runs again so the screen shows
 * the saved address.
 */
package com.jalbetro.anime.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jalbetro.anime.adapter.ScanTimeTaskAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityReceivePrizeStatusBinding
import com.jalbetro.anime.mvp.bean.AddAddressSuccessEvent
import com.jalbetro.anime.mvp.new_bean.PrizeDetailBean
import com.jalbetro.anime.net.ApiInterface
import com.almevio.network.manager.ApiManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.interceptor.RequestBodyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ReceivePrizeStatusActivity : BaseViewBindingActivity<ActivityReceivePrizeStatusBinding>() {

    private var prizeBean: PrizeDetailBean? = null

    lateinit var adapter: ScanTimeTaskAdapter
    /**
     * Set once in initData and sent with both the detail request and the address request.
     */
    private var gift_order_id: String? = null
    private var gift_type: Int? = null

    override fun useEventBus() = true

    private fun setView(prizeDetail: PrizeDetailBean) {
        // The shipped label is matched exactly, so any other wording keeps tvAddressTips visible.
        mBinding.tvAddressTips.visibility = if ("已发货" == prizeDetail.gift_order.status_label) View.GONE else View.VISIBLE
        // llNoAddress and rlAddress use opposite tests on the address, so exactly one of them shows.
        mBinding.llNoAddress.visibility = if (prizeDetail.gift_order.address == null) View.VISIBLE else View.GONE
        mBinding.rlAddress.visibility = if (prizeDetail.gift_order.address != null) View.VISIBLE else View.GONE

        prizeDetail.gift_order.address?.let { address ->
            mBinding.tvName.text = address.name ?: ""
            mBinding.tvMobile.text = address.mobile ?: ""
            // The address fields are joined with no separator, and a null part shows as the text
            // null in the string template.
            mBinding.tvAddress.text = "${address.province_name}${address.city_name}${address.area_name}${address.address}"
        }

        mBinding.tvStatus.text = prizeDetail.gift_order.status_label
        mBinding.tvGiftTitle.text = prizeDetail.gift_info.title
        mBinding.tvCreatedTime.text = prizeDetail.gift_order.created_time
    }

    companion object {
        fun startActivity(mContext: Context, gift_type: Int, gift_order_id: String) {
            mContext.startActivity(
                Intent(mContext, ReceivePrizeStatusActivity::class.java).apply {
                    putExtra("gift_type", gift_type)
                    putExtra("gift_order_id", gift_order_id)
                }
            )
        }
    }

    override fun initData() {
        setTransparentStatusBar()

        intent?.let {
            // If an extra is missing, the type becomes 0 and the id becomes null, which the
            // requests then send as an empty string.
            gift_type = it.getIntExtra("gift_type", 0)
            gift_order_id = it.getStringExtra("gift_order_id")
        }

        with(mBinding) {
            tvAddAddress.setOnClickListener {
                AddAddressActivity.startActivity(mContext, null, true)
            }
            ivBack.setOnClickListener {
                finish()
            }
            rlAddress.setOnClickListener {
                // Once shipped, the address can no longer be changed
                if ("已发货" == mBinding.tvStatus.text) {
                    return@setOnClickListener
                }
                AddAddressActivity.startActivity(mContext, null, true)
            }
        }
        getData()
    }

    fun getData() {

        // The outer coroutine runs on the main thread so setView can touch views. The request
        // itself moves to Dispatchers.IO, and await suspends until it returns.
        async(Dispatchers.Main) {

            val map = hashMapOf<String, String>()
            map["gift_type"] = gift_type.toString()
            map["gift_order_id"] = gift_order_id ?: ""
            val json = RequestBodyFactory.create("/client/api/v1/gift/detail", map)
            val req =  async(Dispatchers.IO) {
                ApiManager.api.getprizeDetail(
                    json
                )
            }.await()

            // The view only changes on a successful response that has data. Otherwise the screen
            // keeps whatever it showed before.
            if (req.isSuccess) {
                req?.data?.run {
                    setView(this)
                }
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AddAddressSuccessEvent?) {
        // A null event or a null addressId sends an empty address_id.
        setAddress(event?.addressId ?: "")
    }

    fun setAddress(address_id: String) {
        async(Dispatchers.Main) {

            val map = hashMapOf<String, String>()
            map["gift_type"] = gift_type.toString()
            map["gift_order_id"] = gift_order_id ?: ""
            map["address_id"] = address_id
            val json = RequestBodyFactory.create(ApiInterface.setAddressUrl, map)
            val req =  async(Dispatchers.IO) {
                ApiManager.api.setAddress(
                    json
                )
            }.await()

            if (req.isSuccess) {
                // Reloading the detail switches the panel from llNoAddress to rlAddress once the
                // order carries an address.
                getData()
            }
        }
    }

}
