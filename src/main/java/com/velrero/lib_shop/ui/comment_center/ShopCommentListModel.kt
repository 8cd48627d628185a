/*
 * View model for the goods comment screens: loads the goods info for an order item, pages through
 * comments, uploads images one at a time and posts a comment. Each request puts its fields as
 * strings into a map, which RequestBodyFactory wraps together with the endpoint constant. Results
 * reach the view only through the LiveData fields. Server errors are shown as toasts and leave
 * those fields unchanged.
 */
package com.velrero.lib_shop.ui.comment_center

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.velrero.net.bean.GoodsCommentListBean
import com.velrero.net.bean.ShopPostCommentGoodsInfoBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import app.util.ToastUtils2
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.viewmodel.BaseViewModel
import java.io.File

class ShopCommentListModel : BaseViewModel() {

    val goodsCommentListLiveData = MutableLiveData<GoodsCommentListBean>()
    val postCommentGoodsInfoLiveData = MutableLiveData<ShopPostCommentGoodsInfoBean>()
    /**
     * Emits the outcome of each single image upload: false from the error handler, otherwise the
     * response's isSuccess flag.
     */
    val uploadImgLiveData = MutableLiveData<Boolean>()
    val postCommentLiveData = MutableLiveData<Boolean>()
    /**
     * Accumulates the base_url of every uploaded image, in upload order.
     */
    val uploadImgListLiveData = MutableLiveData<MutableList<String>>()

    init {
        // Must be seeded, because uploadImg appends through a null-safe call and would silently
        // drop URLs while the value is null.
        uploadImgListLiveData.value = arrayListOf()
    }

    fun addGoodsComment(
        id: String,
        goods_comment: Int,
        description_comment: Int,
        express_comment: Int,
        service_comment: Int,
        comment: String,
        is_anonymous: Boolean,
        image: List<String>,
    ) {
        val map: HashMap<String, String> = HashMap()
        map["id"] = id
        map["goods_comment"] = goods_comment.toString()
        map["service_comment"] = service_comment.toString()
        map["express_comment"] = express_comment.toString()
        map["description_comment"] = description_comment.toString()
        map["comment"] = comment
        // The flag is sent as "1" or "0" rather than true or false.
        map["is_anonymous"] = if (is_anonymous) "1" else "0"
        // With no images the field is left out entirely; otherwise it becomes a JSON array string
        // such as ["a.jpg","b.jpg"].
        if (image.isNotEmpty()) {
            map["image"] = GsonUtils.toJson(image)
        }
        var body = RequestBodyFactory.create(ApiInterface.addGoodsCommentUrl, map)
        launchUIWithResult(
            call = { ApiManager.api.addGoodsComment(body) },
            errorCallback = object : IApiErrorCallback {
                // On failure postCommentLiveData is never set, so observers only ever receive
                // true.
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                it?.run {
                    // Set only when the response is non-null.
                    postCommentLiveData.value = true
                }
            }
        )

    }

    fun getCommentGoodsInfo(orderGoodsId: String) {
        val map: HashMap<String, String> = HashMap()
        map["id"] = orderGoodsId
        var body = RequestBodyFactory.create(ApiInterface.commentGoodsInfoUrl, map)
        launchUIWithResult(
            call = { ApiManager.api.commentGoodsInfo(body) },
            errorCallback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                postCommentGoodsInfoLiveData.value = it
            }
        )
    }

    /**
     * All paging values go out as strings, for example page 1 with size 10 becomes "1" and "10".
     */
    fun goodsCommentList(page_no: Int, page_size: Int, type: Int) {
        val map: HashMap<String, String> = HashMap()
        map["page_no"] = page_no.toString()
        map["page_size"] = page_size.toString()
        map["type"] = type.toString()
        var body = RequestBodyFactory.create(ApiInterface.goodsCommentListUrl, map)
        launchUIWithResult(
            call = { ApiManager.api.goodsCommentList(body) },
            errorCallback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    ToastUtils.showShort(error)
                }
            },
            success = {
                goodsCommentListLiveData.value = it
            }
        )
    }

    fun uploadImg(file: File) {
        val map: HashMap<String, String> = HashMap()
        // The map stays empty; the file carries the whole payload.
        val body = RequestBodyFactory.buildWithFile(ApiInterface.formimageUrl, map, file)
        launchUI({ code, error ->
            ToastUtils2.show(error)
            uploadImgLiveData.value = false
        }) {
            // Remember the uploaded image's URL for the comment being written
            val result = ApiManager.api.formimage(body)
            // Mutating the list in place does not notify observers; only the emission on the next
            // line signals that the upload finished.
            uploadImgListLiveData.value?.add(result.data.base_url)
            uploadImgLiveData.value = result.isSuccess
        }

    }


}
