/*
 * Declares the Retrofit contract for the heka blessing, shop, order, after-sale and short-video
 * endpoints. Each suspend method POSTs one multipart body to a fixed path and returns the decoded
 * payload wrapped in ApiResponse. A non-2xx response makes the suspend call throw HttpException.
 * Every method carries the same urlname:newHost header line, so whatever reads that header sees
 * one value for all calls here. The body is declared nullable, but Retrofit rejects a null @Body
 * argument with an IllegalArgumentException, so callers must always build a MultipartBody. The
 * companion object repeats every path as a mutable string that is not linked to the annotations.
 */
package com.velrero.net.net

import com.velrero.net.bean.AfterSaleApplySuccess
import com.velrero.net.bean.AfterSaleBean
import com.velrero.net.bean.AfterSaleOrderDetailBean
import com.velrero.net.bean.AfterSaleOrderInfoBean
import com.velrero.net.bean.AllCategoryBean
import com.velrero.net.bean.AllGoodsBean
import com.velrero.net.bean.BestList
import com.velrero.net.bean.CreateCollectBean
import com.velrero.net.bean.GoodsCommentListBean
import com.velrero.net.bean.GoodsDetailBean
import com.velrero.net.bean.GoodsOrderDetailBean
import com.velrero.net.bean.LogisticsDetailBean
import com.velrero.net.bean.PrepayBean
import com.velrero.net.bean.SelfFetchShopListBean
import com.velrero.net.bean.ShopCommentTabBean
import com.velrero.net.bean.ShopCommentsBean
import com.velrero.net.bean.ShopCommonListBean
import com.velrero.net.bean.ShopHomeBean
import com.velrero.net.bean.ShopPostCommentGoodsInfoBean
import com.velrero.net.bean.ShopSearchBean
import com.velrero.net.bean.ShoppingCartBean
import com.velrero.net.bean.ShortVideoBean
import com.velrero.net.bean.ShortVideoListBean
import com.velrero.net.bean.SubmitOrderBean
import com.velrero.net.bean.UploadImgBean
import com.velrero.lib_shop.bean.ShopOrderBean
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
    suspend fun musicList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>

    /**
     * 祝福模版字体样式
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/fontList")
    suspend fun blessFontList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>

    /**
     * 祝福背景图列表
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/backgroundList")
    suspend fun blessBackgroundList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>

    /**
     * 创建祝福
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/create")
    suspend fun createBless(@Body body: MultipartBody?): ApiResponse<UploadFileBean>

    /**
     * 祝福图片上传
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/uploadAttachment")
    suspend fun uploadAttachment(@Body body: MultipartBody?): ApiResponse<UploadFileBean>

    /**
     * 祝福图片分类接口
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/pictureCategories")
    suspend fun pictureCategories(@Body body: MultipartBody?): ApiResponse<List<CategoryBean>>

    /**
     * 祝福图片接口
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/pictureList")
    suspend fun pictureList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>

    /**
     * 获取祝福模板
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/heka/templateList")
    suspend fun templateList(@Body body: MultipartBody?): ApiResponse<BlessDataListBean>

    /**
     * 首个祝福分享
     *
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/task/receive")
    suspend fun firstBlessShared(@Body body: MultipartBody?): ApiResponse<Void>

    /**
     * 商城首页
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/home/info")
    suspend fun shopHomeInfo(@Body body: MultipartBody?): ApiResponse<ShopHomeBean>

    /**
     * 商城推荐商品
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/goods/bestList")
    suspend fun getBestList(@Body body: MultipartBody?): ApiResponse<BestList>

    /**
     * 商品详情
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/goods/detail")
    suspend fun goodsDetail(@Body body: MultipartBody?): ApiResponse<GoodsDetailBean>

    /**
     * 全部商品
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/goods/all")
    suspend fun allGoods(@Body body: MultipartBody?): ApiResponse<AllGoodsBean>

    /**
     * 全部分类
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/category/all")
    suspend fun allCategory(@Body body: MultipartBody?): ApiResponse<AllCategoryBean>

    /**
     * 搜索商品
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/goods/search")
    suspend fun searchGoods(@Body body: MultipartBody?): ApiResponse<ShopSearchBean>

    /**
     * 收藏/取消收藏商品
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/goods/collect")
    suspend fun handleCollectGoods(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 加入购物车
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/cart/add")
    suspend fun addShoppingCart(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 购物车列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/cart/list")
    suspend fun shoppingCartList(@Body body: MultipartBody?): ApiResponse<ShoppingCartBean>

    /**
     * 修改购物车
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/cart/change")
    suspend fun shoppingCartChange(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 删除购物车
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/cart/delete")
    suspend fun shoppingCartDel(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 选中购物车商品
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/cart/select")
    suspend fun shoppingCartSelect(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 商品评价列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/comment/list")
    suspend fun commentList(@Body body: MultipartBody?): ApiResponse<ShopCommentsBean>

    /**
     * 商品评价标签
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/comment/tab")
    suspend fun commentTab(@Body body: MultipartBody?): ApiResponse<ShopCommentTabBean>

    /**
     * 评价中心列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/comment/myList")
    suspend fun goodsCommentList(@Body body: MultipartBody?): ApiResponse<GoodsCommentListBean>

    /**
     * 待评价商品信息
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/comment/goodsInfo")
    suspend fun commentGoodsInfo(@Body body: MultipartBody?): ApiResponse<ShopPostCommentGoodsInfoBean>

    /**
     * 发表评价
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/comment/create")
    suspend fun addGoodsComment(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 上传图片
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/upload/formimage")
    suspend fun formimage(@Body body: MultipartBody?): ApiResponse<UploadImgBean>

    /**
     * 商城订单列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/list")
    suspend fun shopOrderList(@Body body: MultipartBody?): ApiResponse<ShopOrderBean>

    /**
     * 商城订单详情
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/detail")
    suspend fun orderDetail(@Body body: MultipartBody?): ApiResponse<GoodsOrderDetailBean>

    /**
     * 提交订单
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/submit")
    suspend fun shopSubmitOrder(@Body body: MultipartBody?): ApiResponse<SubmitOrderBean>

    /**
     * 订单预支付
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/prepay")
    suspend fun shopOrderPrepay(@Body body: MultipartBody?): ApiResponse<PrepayBean>

    /**
     * 取消订单
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/cancel")
    suspend fun cancelOrder(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 确认收货
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/confirm")
    suspend fun comfirmOrder(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 删除订单
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/delete")
    suspend fun delOrder(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 物流详情
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/order/logistics")
    suspend fun getLogisticsDetail(@Body body: MultipartBody?): ApiResponse<LogisticsDetailBean>

    /**
     * 自提门店列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/selffetch/list")
    suspend fun selffetchShop(@Body body: MultipartBody?): ApiResponse<SelfFetchShopListBean>

    /**
     * 售后申请列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/list")
    suspend fun afterSaleList(@Body body: MultipartBody?): ApiResponse<ShopCommonListBean<AfterSaleBean>>

    /**
     * 售后商品信息
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/goodsInfo")
    suspend fun afterSaleGoodsInfo(@Body body: MultipartBody?): ApiResponse<AfterSaleOrderInfoBean>

    /**
     * 售后申请提交
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/apply")
    suspend fun afterSalePost(@Body body: MultipartBody?): ApiResponse<AfterSaleApplySuccess>

    /**
     * 售后申请重新提交
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/reapply")
    suspend fun afterSalePostAgain(@Body body: MultipartBody?): ApiResponse<AfterSaleApplySuccess>

    /**
     * 取消售后申请
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/cancel")
    suspend fun afterSaleCancle(@Body body: MultipartBody?): ApiResponse<List<Void>>

    /**
     * 售后申请详情
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/detail")
    suspend fun afterSaleDetail(@Body body: MultipartBody?): ApiResponse<AfterSaleOrderDetailBean>

    /**
     * 填写退货物流
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shop/afterSale/delivery")
    suspend fun afterSaleInputDelivery(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 短视频列表
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shortVideo/list")
    suspend fun getShortVideo(@Body body: MultipartBody?): ApiResponse<ShortVideoListBean>

    /**
     * 短视频详情
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/shortVideo/detail")
    suspend fun getShortVideoDetail(@Body body: MultipartBody?): ApiResponse<ShortVideoBean>

    /**
     * 点赞短视频
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/like/create")
    suspend fun likeShortVideo(@Body body: MultipartBody?): ApiResponse<CreateCollectBean>

    /**
     * 取消点赞短视频
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/like/delete")
    suspend fun delLikeShortVideo(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 收藏短视频
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/collect/create")
    suspend fun collectShortVideo(@Body body: MultipartBody?): ApiResponse<CreateCollectBean>

    /**
     * 取消收藏短视频
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/collect/delete")
    suspend fun delCollectShortVideo(@Body body: MultipartBody?): ApiResponse<Any>

    /**
     * 记录观看历史
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/history/create")
    suspend fun historyCreate(@Body body: MultipartBody?): ApiResponse<Any>

    companion object {

        // Matches the @POST of musicList, and the two strings must be kept equal by hand.
        var musicListUrl = "/client/api/v1/heka/musicList"

        // Path of blessFontList, whose response shares the BlessDataListBean type with music,
        // backgrounds, pictures and templates.
        var blessFontListUrl = "/client/api/v1/heka/fontList"

        // Path of blessBackgroundList; reassigning this var does not move the Retrofit call, which
        // keeps its own literal.
        var blessBackgroundListUrl = "/client/api/v1/heka/backgroundList"

        // Path of createBless, which returns UploadFileBean like uploadAttachment.
        var createBlessUrl = "/client/api/v1/heka/create"

        // Named the same as the interface method it mirrors, without the Url suffix that most
        // fields here carry, so lookups by name must use it as it stands.
        var uploadAttachment = "/client/api/v1/heka/uploadAttachment"

        // Path of pictureCategories, the one heka call decoded as a List<CategoryBean> rather than
        // a wrapper bean.
        var pictureCategories = "/client/api/v1/heka/pictureCategories"

        // Path of pictureList, which is also named without the Url suffix.
        var pictureList = "/client/api/v1/heka/pictureList"

        // Path of templateList, the last of the heka group, with the same suffix-less naming as
        // the three fields above it.
        var templateList = "/client/api/v1/heka/templateList"

        // Path of firstBlessShared. It lives under task/receive, not heka, even though it sits
        // with the blessing calls, and its response is typed ApiResponse<Void>.
        var firstSharedBlessUrl = "/client/api/v1/task/receive"

        // Path of shopHomeInfo; the field name says MainInfo while the method says HomeInfo.
        var shopMainInfoUrl = "/client/api/v1/shop/home/info"

        // Path of getBestList, decoded as BestList.
        var getBestListUrl = "/client/api/v1/shop/goods/bestList"

        // Path of goodsDetail, decoded as GoodsDetailBean.
        var goodsDetailUrl = "/client/api/v1/shop/goods/detail"

        // Path of allGoods, decoded as AllGoodsBean.
        var allGoodsUrl = "/client/api/v1/shop/goods/all"

        // Path of allCategory, which sits under shop/category rather than shop/goods.
        var allCategoryUrl = "/client/api/v1/shop/category/all"

        // Path of searchGoods, decoded as ShopSearchBean.
        var searchGoodsUrl = "/client/api/v1/shop/goods/search"

        // Path of handleCollectGoods, which is distinct from the short-video collect/create and
        // collect/delete paths further down.
        var handleCollectGoodsUrl = "/client/api/v1/shop/goods/collect"

        // Path of addShoppingCart; this call and the other cart write calls return
        // ApiResponse<Any>.
        var addShoppingCartUrl = "/client/api/v1/shop/cart/add"

        // Path of shoppingCartList, though the field drops the List suffix.
        var shoppingCartUrl = "/client/api/v1/shop/cart/list"

        // Path of shoppingCartChange, the cart edit call.
        var shoppingCartChangeUrl = "/client/api/v1/shop/cart/change"

        // Path of shoppingCartDel; the path segment is delete while both names use Del.
        var shoppingCartDelUrl = "/client/api/v1/shop/cart/delete"

        // Path of shoppingCartSelect, the cart item selection call.
        var shoppingCartSelectUrl = "/client/api/v1/shop/cart/select"

        // Path of commentList, whose product reviews are decoded as ShopCommentsBean.
        var commentListUrl = "/client/api/v1/shop/comment/list"

        // Path of commentTab, decoded as ShopCommentTabBean.
        var commentTabUrl = "/client/api/v1/shop/comment/tab"

        // Path of goodsCommentList, which calls comment/myList rather than the comment/list path
        // above.
        var goodsCommentListUrl = "/client/api/v1/shop/comment/myList"

        // Path of commentGoodsInfo, decoded as ShopPostCommentGoodsInfoBean.
        var commentGoodsInfoUrl = "/client/api/v1/shop/comment/goodsInfo"

        // Path of addGoodsComment; its path segment is create.
        var addGoodsCommentUrl = "/client/api/v1/shop/comment/create"

        // Path of formimage, the shop image upload returning UploadImgBean, separate from the heka
        // uploadAttachment path.
        var formimageUrl = "/client/api/v1/shop/upload/formimage"

        // Path of shopOrderList, whose ShopOrderBean is imported from the lib_shop package rather
        // than net.bean.
        var shopOrderListUrl = "/client/api/v1/shop/order/list"

        // Path of orderDetail, decoded as GoodsOrderDetailBean.
        var orderDetailUrl = "/client/api/v1/shop/order/detail"

        // Path of shopSubmitOrder, returning SubmitOrderBean.
        var shopSubmitOrderUrl = "/client/api/v1/shop/order/submit"

        // Path of shopOrderPrepay, returning PrepayBean.
        var shopOrderPrepayUrl = "/client/api/v1/shop/order/prepay"

        // Path of cancelOrder, whose payload is untyped.
        var cancelOrderUrl = "/client/api/v1/shop/order/cancel"

        // Path of comfirmOrder. The field is spelled confirmOrderUrl while the method keeps
        // comfirmOrder, so searching for one name will not find the other.
        var confirmOrderUrl = "/client/api/v1/shop/order/confirm"

        // Path of delOrder, whose payload is untyped.
        var delOrderUrl = "/client/api/v1/shop/order/delete"

        // Path of getLogisticsDetail, decoded as LogisticsDetailBean.
        var getLogisticsDetailUrl = "/client/api/v1/shop/order/logistics"

        // Path of selffetchShop, decoded as SelfFetchShopListBean.
        var selffetchShopUrl = "/client/api/v1/shop/selffetch/list"

        // Path of afterSaleList, whose payload is the generic ShopCommonListBean parameterised
        // with AfterSaleBean.
        var afterSaleListUrl = "/client/api/v1/shop/afterSale/list"

        // Path of afterSaleGoodsInfo, decoded as AfterSaleOrderInfoBean.
        var afterSaleGoodsInfoUrl = "/client/api/v1/shop/afterSale/goodsInfo"

        // Path of afterSalePost; its segment is apply.
        var afterSalePostUrl = "/client/api/v1/shop/afterSale/apply"

        // Path of afterSalePostAgain; this call and afterSalePost both decode
        // AfterSaleApplySuccess.
        var afterSalePostAgainUrl = "/client/api/v1/shop/afterSale/reapply"

        // Path of afterSaleCancle. The field is named afterSaleCanclelUrl, spelled differently
        // again from the method, and the response is typed ApiResponse<List<Void>>.
        var afterSaleCanclelUrl = "/client/api/v1/shop/afterSale/cancel"

        // Path of afterSaleDetail, decoded as AfterSaleOrderDetailBean.
        var afterSaleDetailUrl = "/client/api/v1/shop/afterSale/detail"

        // Path of afterSaleInputDelivery, whose payload is untyped.
        var afterSaleInputDeliveryUrl = "/client/api/v1/shop/afterSale/delivery"

        // Path of getShortVideo; the field lacks the list segment found in the path.
        var shortVideoUrl = "/client/api/v1/shortVideo/list"

        // Path of getShortVideoDetail, decoded as ShortVideoBean.
        var shortVideoDetailUrl = "/client/api/v1/shortVideo/detail"

        // Path of likeShortVideo, which returns CreateCollectBean like collectShortVideo.
        var likeShortVideoUrl = "/client/api/v1/like/create"

        // Path of delLikeShortVideo; the like and collect paths sit at the top level, not under
        // shortVideo.
        var delLikeShortVideoUrl = "/client/api/v1/like/delete"

        // Path of collectShortVideo, the counterpart of collect/delete below.
        var collectShortVideoUrl = "/client/api/v1/collect/create"

        // Path of delCollectShortVideo, whose payload is untyped.
        var delCollectShortVideoUrl = "/client/api/v1/collect/delete"

        // Path of historyCreate, the last entry. A new endpoint needs an interface method with its
        // own literal, plus a matching field here if one is wanted.
        var historyCreateUrl = "/client/api/v1/history/create"
    }
}
