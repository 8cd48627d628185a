/*
 * Builds form parameters for two shop requests, wraps each with RequestBodyFactory under its
 * endpoint URL, and runs it through launchUIWithResult from BaseViewModel. Adding to the cart
 * reports its outcome only as a toast, while a search publishes its response in
 * searchResultLiveData for observers. Search parameters come from a ShopSearchConditionBean:
 * paging, an optional area or keyword, and at most one sort field.
 */
package com.velrero.lib_shop.ui.search

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.bean.SearchConditionEnum
import com.velrero.lib_shop.bean.ShopSearchConditionBean
import com.velrero.net.bean.ShopSearchBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

class ShopSearchModel : BaseViewModel() {

    /**
     * Receives each search response from toSearch; a new search replaces the previous value rather
     * than adding to it.
     */
    val searchResultLiveData = MutableLiveData<ShopSearchBean>()

    var searchConditionLiveData = MutableLiveData<ShopSearchConditionBean>()

    /**
     * Adds exactly one unit of the given item, since goods_num is fixed at "1"; the success toast
     * appears only when the response is non-null.
     */
    fun addShoppingCart(item_id: String) {
        val params = HashMap<String, String>()
        params["item_id"] = item_id
        params["goods_num"] = "1"
        val requestBody = RequestBodyFactory.create(
            ApiInterface.addShoppingCartUrl,
            params
        )

        launchUIWithResult(
            call = {
                ApiManager.api.addShoppingCart(requestBody)
            },
            errorCallback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showLong(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            success = {
                if (it != null) {
                    ToastUtils.showLong("添加成功")
                }
            })
    }

    /**
     * 搜索商品
     */
    fun toSearch(condition: ShopSearchConditionBean) {
        val params = HashMap<String, String>()
        // Paging comes straight from the condition, so the caller moves through pages by changing
        // pageNum and calling again.
        params["page_no"] = condition.pageNum.toString()
        params["page_size"] = condition.pageSize.toString()

        // When an area and a non-empty keyword are both present, the empty first branch means only
        // the keyword is sent; area_id is sent only when the keyword is null or empty.
        if (condition.area_id != null && !condition.searchContent.isNullOrEmpty()) {
        } else if (condition.area_id != null) {
            params["area_id"] = condition.area_id!!
        }
        if (!condition.searchContent.isNullOrEmpty()) {
            params["keyword"] = condition.searchContent!!
        }
        when {
            // CONDITION_SALES sorts by sales, CONDITION_PRICE by price and CONDITION_NEWER by listing
            // time; any other value sends no sort field. isSearchRank chooses descending over ascending.
            condition.condition == SearchConditionEnum.CONDITION_SALES.code -> {
                // For example, CONDITION_SALES with isSearchRank true sends sales_sum=desc, and
                // with isSearchRank false sends sales_sum=asc.
                params["sales_sum"] = if (condition.isSearchRank) "desc" else "asc"
            }
            condition.condition == SearchConditionEnum.CONDITION_PRICE.code -> {
                params["price"] = if (condition.isSearchRank) "desc" else "asc"
            }
            condition.condition == SearchConditionEnum.CONDITION_NEWER.code -> {
                params["up_time"] = if (condition.isSearchRank) "desc" else "asc"
            }
        }
        val requestBody = RequestBodyFactory.create(
            ApiInterface.searchGoodsUrl,
            params
        )
        launchUIWithResult(
            call = {
                ApiManager.api.searchGoods(requestBody)
            },
            errorCallback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            success = {
                searchResultLiveData.value = it
            }
        )
    }
}
