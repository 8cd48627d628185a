/*
 * Loads a product's comment list and its comment tabs from the shop API and publishes each result
 * through its own LiveData. Both requests follow the same path: they put string parameters in a
 * map, wrap the map with RequestBodyFactory under that endpoint's URL, and run the call through
 * launchUIWithResult. On success the response goes to its LiveData. On failure an error toast is
 * shown, and only the list request also resets its LiveData.
 */
package com.velrero.lib_shop.ui.comment

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.ShopCommentTabBean
import com.velrero.net.bean.ShopCommentsBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel

class GoodsCommentViewModel : BaseViewModel(){


    val shopCommentBeanLiveData: MutableLiveData<ShopCommentsBean> = MutableLiveData()
    val shopCommentTabBeanLiveData: MutableLiveData<ShopCommentTabBean> = MutableLiveData()
    val repository: GoodsCommentRepository by lazy { GoodsCommentRepository() }
    /**
     * 获取商品列表评论
     * @param tabId Int 商品评论标签的id
     * @param goods_id String 商品id
     * @param pageNum Int 当前页的序号
     * @param page_size Int 每页数量
     */
    fun getCommentList(tabId: Int, goods_id: String, pageNum: Int, page_size: Int) {
        // Every parameter is sent as a string, and the tab id goes under the key "id"; for
        // example, tabId 3 and page 2 become "id"="3" and "page_no"="2".
        val map = HashMap<String,String>()
        map["goods_id"] = goods_id
        map["id"] = tabId.toString()
        map["page_no"] = pageNum.toString()
        map["page_size"] = page_size.toString()
        val body =
            RequestBodyFactory.create(ApiInterface.commentListUrl,map)
        launchUIWithResult(
            {
                ApiManager.api.commentList(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // Setting null lets observers tell a failed page load apart from the last
                    // successful one.
                    shopCommentBeanLiveData.value = null
                    ToastUtils.showShort(error)
                }
            }, {
                shopCommentBeanLiveData.value = it
            }
        )
    }

    /**
     * 获取商品评论tab列表
     * @param goods_id String
     */
    fun getCommentTab(goods_id: String) {
        val map = HashMap<String,String>()
        map["goods_id"] = goods_id
        val body = RequestBodyFactory.create(ApiInterface.commentTabUrl,map)
        launchUIWithResult(
            {
                ApiManager.api.commentTab(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // Unlike the list request, a failure here leaves shopCommentTabBeanLiveData
                    // unchanged, so observers keep the tabs they last received.
                    ToastUtils.showShort(error)
                }
            }, {
                shopCommentTabBeanLiveData.value = it
            }
        )
    }

}
