package com.velrero.net.net

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.bean.CategoryBean
import com.velrero.net.bean.UploadFileBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 接口类声明
 *
 */
interface ApiInterface {

    /***********************     祝福相关    ************************/

    /**
     * 音乐列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/musicList")
    suspend fun musicList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>?

    /**
     * 祝福模版字体样式
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/fontList")
    suspend fun blessFontList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>?

    /**
     * 祝福背景图列表
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/backgroundList")
    suspend fun blessBackgroundList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>?

    /**
     * 创建祝福
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/create")
    suspend fun createBless(@Body body: MultipartBody?): ApiResponse<UploadFileBean>?

    /**
     * 祝福图片上传
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/uploadAttachment")
    suspend fun uploadAttachment(@Body body: MultipartBody?): ApiResponse<UploadFileBean>?

    /**
     * 祝福图片分类接口
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/pictureCategories")
    suspend fun pictureCategories(@Body body: MultipartBody?): ApiResponse<List<CategoryBean>>?

    /**
     * 祝福图片接口
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/pictureList")
    suspend fun pictureList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>?

    /**
     * 获取祝福模板
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/templateList")
    suspend fun templateList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>?

    /**
     * 首个祝福分享
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/task/receive")
    suspend fun firstBlessShared(@Body body: MultipartBody?): ApiResponse<Void>?

    companion object {

        // These strings repeat the @POST paths above by hand. Retrofit reads only the annotations,
        // so editing or reassigning a value here never changes where a request goes. Changing a
        // route means updating both places.
        var musicListUrl = "/client/api/v1/heka/musicList"

        var blessFontListUrl = "/client/api/v1/heka/fontList"

        var blessBackgroundListUrl = "/client/api/v1/heka/backgroundList"

        var createBlessUrl = "/client/api/v1/heka/create"

        var uploadAttachment = "/client/api/v1/heka/uploadAttachment"

        var pictureCategories = "/client/api/v1/heka/pictureCategories"

        var pictureList = "/client/api/v1/heka/pictureList"

        var templateList = "/client/api/v1/heka/templateList"

        // Matches firstBlessShared, which posts to a task path rather than a heka path and expects
        // no response data (Void).
        var firstSharedBlessUrl = "/client/api/v1/task/receive"
    }
}
