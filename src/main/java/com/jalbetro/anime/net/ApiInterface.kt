/*
 * Declares Retrofit endpoints for addresses, stay-time tasks, gift prizes, round point detail,
 * medals and the park home page. Every call is a POST that sends a MultipartBody. The reply is
 * parsed into a BaseModel of the matching bean. Each request also carries the custom header
 * urlname with the value newHost. Because the methods are suspend functions, they must be called
 * from a coroutine.
 */
package com.jalbetro.anime.net

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.mvp.bean.StayTimeTaskCenterBean
import com.jalbetro.anime.mvp.new_bean.AddressBean
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.OrderBean
import com.jalbetro.anime.mvp.new_bean.ParkHomeInfoBean
import com.jalbetro.anime.mvp.new_bean.PointListBean
import com.jalbetro.anime.mvp.new_bean.PrizeDetailBean
import com.velrero.net.bean.GroupInfoByMadelBean
import com.velrero.net.bean.MedalCenterBean
import com.velrero.net.bean.SharedMadelBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each suspend method returns the parsed body directly, so Retrofit throws when the HTTP status is
 * not successful. Callers need try/catch or a coroutine exception handler. getprizeDetail and
 * setAddress declare a nullable body parameter, which the other methods do not.
 */
interface ApiInterface {
    //地址列表
    @Headers("urlname:newHost")
    @POST("/client/api/v1/user/address/list")
    suspend fun addressList(@Body multipartBody: MultipartBody): BaseModel<NormalListBean<AddressBean>>

    //新增地址
    @Headers("urlname:newHost")
    @POST("/client/api/v1/user/address/create")
    suspend fun addressCreate(@Body multipartBody: MultipartBody): BaseModel<AddressBean>

    //修改地址
    @Headers("urlname:newHost")
    @POST("/client/api/v1/user/address/update")
    suspend fun addressUpdate(@Body multipartBody: MultipartBody): BaseModel<AddressBean>

    //删除地址
    @Headers("urlname:newHost")
    @POST("/client/api/v1/user/address/delete")
    suspend fun addressDelete(@Body multipartBody: MultipartBody): BaseModel<AddressBean>

    //地址详情
    @Headers("urlname:newHost")
    @POST("/client/api/v1/user/address/detail")
    suspend fun addressDetail(@Body multipartBody: MultipartBody): BaseModel<AddressBean>


    // 驻留任务中心
    @Headers("urlname:newHost")
    @POST("/client/api/v1/task/stayTime/center")
    suspend fun stayTimeCenter(@Body multipartBody: MultipartBody): BaseModel<StayTimeTaskCenterBean>

    // 领取驻留任务奖励
    @Headers("urlname:newHost")
    @POST("/client/api/v1/task/receive")
    suspend fun stayTimeTaskReceive(@Body multipartBody: MultipartBody): BaseModel<OrderBean>


    // 领取奖励的详情
    @Headers("urlname:newHost")
    @POST("/client/api/v1/gift/detail")
    suspend fun getprizeDetail(@Body multipartBody: MultipartBody?): BaseModel<PrizeDetailBean>

    // 设置地址
    @Headers("urlname:newHost")
    @POST("/client/api/v1/gift/setAddress")
    suspend fun setAddress(@Body multipartBody: MultipartBody?): BaseModel<PrizeDetailBean>

    // 获取打点详情
    @Headers("urlname:newHost")
    @POST("/client/api/v1/directMatch/round/pointDetail")
    suspend fun pointDetail(@Body multipartBody: MultipartBody): BaseModel<PointListBean>

    // 勋章中心
    @Headers("urlname:newHost")
    @POST("/client/api/v1/medal/center")
    suspend fun madelCenter(@Body multipartBody: MultipartBody): BaseModel<MedalCenterBean>

    // 勋章所在分组
    @Headers("urlname:newHost")
    @POST("/client/api/v1/medal/getGroupInfoByMadel")
    suspend fun getGroupInfoByMadel(@Body multipartBody: MultipartBody): BaseModel<GroupInfoByMadelBean>

    // 佩戴勋章
    @Headers("urlname:newHost")
    @POST("/client/api/v1/medal/use")
    suspend fun useMadel(@Body multipartBody: MultipartBody): BaseModel<Any>

    // 勋章设为已读
    @Headers("urlname:newHost")
    @POST("/client/api/v1/medal/setRead")
    suspend fun madelSetRead(@Body multipartBody: MultipartBody): BaseModel<Any>

    // 勋章分享信息
    @Headers("urlname:newHost")
    @POST("/client/api/v1/medal/shareInfo")
    suspend fun shareMadelInfo(@Body multipartBody: MultipartBody): BaseModel<SharedMadelBean>

    // 园区首页信息
    @Headers("urlname:newHost")
    @POST("/client/api/v1/park/home/info")
    suspend fun parkHomeInfo(@Body multipartBody: MultipartBody): BaseModel<ParkHomeInfoBean>


    companion object {
        val addressListUrl = "/client/api/v1/user/address/list"
        val addressCreateUrl = "/client/api/v1/user/address/create"
        val addressUpdateUrl = "/client/api/v1/user/address/update"
        val addressDeleteUrl = "/client/api/v1/user/address/delete"
        val addressDetailUrl = "/client/api/v1/user/address/detail"
        // Declared var, unlike most of its neighbours, so any code can reassign it at runtime. The
        // @POST path on getprizeDetail stays fixed whatever value this holds.
        var prizeDetailUrl = "/client/api/v1/gift/detail"
        // Also a var. Reassigning it changes only this string, never the path annotated on
        // setAddress.
        var setAddressUrl = "/client/api/v1/gift/setAddress"
        val medalCenterUrl = "/client/api/v1/medal/center"
        val medalGetGroupInfoByMadelUrl = "/client/api/v1/medal/getGroupInfoByMadel"
        val useMadelUrl = "/client/api/v1/medal/use"
        val madelSetReadUrl = "/client/api/v1/medal/setRead"
        val shareMadelInfoUrl = "/client/api/v1/medal/shareInfo"
        // Matches the parkHomeInfo endpoint, the last method declared above.
        val parkHomeInfoUrl = "/client/api/v1/park/home/info"
    }

}
