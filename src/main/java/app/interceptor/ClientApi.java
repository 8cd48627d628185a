/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method ties one server
 * path to an RxJava Observable that yields a parsed BaseModel envelope, and the type argument
 * names the payload bean. There are two groups of endpoints. The /client/api/v1 paths all carry
 * the urlname:newHost header, and all except advClick are POSTs whose form fields travel in a
 * MultipartBody built by the caller. The /api/app paths are all GETs with no header; they take
 * their inputs as {name} path segments, a query map, or nothing. Methods share no state and need
 * no call order, so any pairing, such as create then list, is ordered by the caller.
 */
package app.interceptor;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.ChangeCodeDetailBean;
import com.jalbetro.anime.mvp.bean.ChangeHistoryBean;
import com.jalbetro.anime.mvp.bean.CollectBean;
import com.jalbetro.anime.mvp.bean.GuradBean;
import com.jalbetro.anime.mvp.bean.IntegrationTaskBean;
import com.jalbetro.anime.mvp.bean.KeepSignDetailBean;
import com.jalbetro.anime.mvp.bean.MessageList;
import com.jalbetro.anime.mvp.bean.MessageListBean;
import com.jalbetro.anime.mvp.bean.MyPrizeBean;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.mvp.bean.OrderListBean;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.bean.SearchNameBean;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.StayTimeInfoBean;
import com.jalbetro.anime.mvp.bean.StayTimeTaskCenterBean;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.mvp.bean.SuperActivitiesBean;
import com.jalbetro.anime.mvp.bean.TakeMoneyDetailBean;
import com.jalbetro.anime.mvp.bean.TaskVideoBean;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.bean.VipActivitiesDetailBean;
import com.jalbetro.anime.mvp.bean.WxCircleDetailBean;
import com.jalbetro.anime.mvp.bean.YouZanOpenIdBean;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.AmusementParkListBean;
import com.jalbetro.anime.mvp.new_bean.AuthBindBean;
import com.jalbetro.anime.mvp.new_bean.BosBearOrderListBean;
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.CouponCountBean;
import com.jalbetro.anime.mvp.new_bean.CoverBean;
import com.jalbetro.anime.mvp.new_bean.DanmuBean;
import com.jalbetro.anime.mvp.new_bean.DirectMathActivityDetailBean;
import com.jalbetro.anime.mvp.new_bean.DirectMathStartBean;
import com.jalbetro.anime.mvp.new_bean.ExchangeCodeBean;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.NewVipInfoBean;
import com.jalbetro.anime.mvp.new_bean.NormalListBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.mvp.new_bean.OrderDetailBean;
import com.jalbetro.anime.mvp.new_bean.OrderPreviewBean;
import com.jalbetro.anime.mvp.new_bean.PathDetailBean;
import com.jalbetro.anime.mvp.new_bean.PathListBean;
import com.jalbetro.anime.mvp.new_bean.PhoneIdBean;
import com.jalbetro.anime.mvp.new_bean.PointListBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.mvp.new_bean.PrizeDetailBean;
import com.jalbetro.anime.mvp.new_bean.QrCodeBean;
import com.jalbetro.anime.mvp.new_bean.RandomListBean;
import com.jalbetro.anime.mvp.new_bean.RankBean;
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean;
import com.jalbetro.anime.mvp.new_bean.RoundListBean;
import com.jalbetro.anime.mvp.new_bean.ScoreListBean;
import com.jalbetro.anime.mvp.new_bean.SearchListBean;
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;
import com.jalbetro.anime.mvp.new_bean.SystemHeadListBean;
import com.jalbetro.anime.mvp.new_bean.UnReadMessageCountBean;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.new_bean.VersionInfoBean;
import com.jalbetro.anime.mvp.new_bean.VideoDetailBean;
import com.jalbetro.anime.mvp.new_bean.VipOrderListBean;
import com.velrero.net.bean.BlessDataListBean;
import com.velrero.net.bean.LastPlayIdBean;
import com.velrero.net.bean.ShortVideoListBean;
import com.velrero.net.bean.UploadFileBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations, and interface fields are implicitly
 * static final constants, which is why the annotations can name them. Every path starts with '/',
 * so Retrofit keeps only the scheme and host of the base URL and drops any path it has. Calling a
 * method only prepares the request. With RxJava's call adapter, the HTTP call runs when the
 * Observable is subscribed, once per subscription, so two subscriptions send two requests.
 */
public interface ClientApi {
    /**
     * getAlbumVodList reads this as a CommonListBean. The history, search, relations, floor,
     * collect and help lists use the same wrapper, so one list renderer can take any of them.
     */
    String albumVodListPath = "/client/api/v1/album/vod/list";
    /**
     * deleteMessage posts here and gets a raw BaseModel. Success or failure shows only in the
     * envelope; there is no typed payload.
     */
    String messageDeletePath = "/client/api/v1/message/delete";
    /**
     * The font, background and music lists all parse into BlessDataListBean from the
     * com.velrero.net.bean package, not the app's own bean packages.
     */
    String hekaFontListPath = "/client/api/v1/heka/fontList";
    /**
     * allBaseAlbumList reads a bare List<NewAlbumBean> with no paging wrapper.
     * defaultMediaInfoPath returns a single NewAlbumBean of the same class.
     */
    String albumVodAllBaseListPath = "/client/api/v1/album/vod/allBaseList";
    String albumRecommendListPath = "/client/api/v1/album/recommendList";
    /**
     * getBackgroundList POSTs here with the newHost header. The form fields are whatever the
     * caller put in the MultipartBody, so this interface fixes no parameter names.
     */
    String hekaBackgroundListPath = "/client/api/v1/heka/backgroundList";
    /**
     * getVideoDetail parses this as VideoDetailBean, the same class that audioDetailPath returns,
     * so both detail replies share one model.
     */
    String videoDetailPath = "/client/api/v1/video/detail";
    /**
     * advClick is the only /client/api/v1 call made with GET. Its query map is URL-encoded into
     * the query string, and a null key or value makes Retrofit throw before anything is sent.
     * HashMap keeps no key order, so the order of parameters in the URL can vary.
     */
    String advClickPath = "/client/api/v1/adv/click";
    /**
     * getAudioDetail reads the same VideoDetailBean type as getVideoDetail. Only the path differs
     * between the two.
     */
    String audioDetailPath = "/client/api/v1/audio/detail";
    /**
     * deleteUser answers with a raw BaseModel. Whether the account was removed is known only from
     * the envelope.
     */
    String deleteUserPath = "/client/api/v1/user/deleteUser";
    /**
     * getPlayInfo returns a VideoUrlBean. The separate getPlayAuthPath request returns a
     * VideoCertificateBean instead, so the two playback calls parse into different models.
     */
    String getPlayInfoPath = "/client/api/v1/media/getPlayInfo";
    /**
     * trackTrigger posts event fields as multipart and gets a raw BaseModel back. trackInitPath is
     * the tracking call that returns a payload, a PhoneIdBean.
     */
    String trackTriggerPath = "/client/api/v1/track/trigger";
    /**
     * getPlayAuth reads a VideoCertificateBean here, apart from the URL bean that getPlayInfoPath
     * returns.
     */
    String getPlayAuthPath = "/client/api/v1/media/getPlayAuth";
    /**
     * getQrcode POSTs here and reads a QrCodeBean.
     */
    String getQrcodePath = "/client/api/v1/user/getQrcode";
    /**
     * setPlayProgress sends playback position fields and gets a raw BaseModel. No typed result
     * confirms what was saved.
     */
    String setPlayProgressPath = "/client/api/v1/history/setPlayProgress";
    /**
     * getNewUserActivityList reads a List<NewerDialogBean>. homePopupsPath returns the same
     * element type, so both lists can feed one dialog model.
     */
    String nuserListPath = "/client/api/v1/activity/nuser/list";
    /**
     * getDanmuList reads a bare List<DanmuBean>. danmuCreatePath answers with a CoverBean, not a
     * DanmuBean, so a created entry is not returned in list form.
     */
    String danmuListPath = "/client/api/v1/media/danmu/list";
    /**
     * receiveNewUserGift reads an OrderBean. scoreExchange, useCoupon, keepSignReceive and
     * taskReceive use the same reply type.
     */
    String nuserReceivePath = "/client/api/v1/activity/nuser/receive";
    /**
     * createDanmu POSTs the new entry's fields and parses the reply as CoverBean.
     */
    String danmuCreatePath = "/client/api/v1/media/danmu/create";
    /**
     * authRefresh returns a LoginBean. login, register, wechatLogin and authBindMobile return the
     * same class, so one handler can store the result of any of them.
     */
    String authRefreshPath = "/client/api/v1/auth/refresh";
    /**
     * collectList POSTs here. Items are added through collectCreatePath and removed through
     * collectDeletePath or collectClearPath.
     */
    String collectListPath = "/client/api/v1/collect/list";
    /**
     * getSignCenter reads a SignInfoBean. sign and setSignRemind parse into the same class.
     */
    String signCenterPath = "/client/api/v1/sign/center";
    /**
     * createCollect reads an AddCollectBean, unlike the raw BaseModel replies of delete and clear.
     */
    String collectCreatePath = "/client/api/v1/collect/create";
    /**
     * sign POSTs here and receives a SignInfoBean, the same shape that signCenterPath returns.
     */
    String signSignPath = "/client/api/v1/sign/sign";
    /**
     * deleteCollect removes entries and gets a raw BaseModel with no payload.
     */
    String collectDeletePath = "/client/api/v1/collect/delete";
    /**
     * keepSignDetail reads a KeepSignDetailBean. Its receive counterpart is keepSignReceivePath.
     */
    String keepSignDetailPath = "/client/api/v1/activity/keepSign/detail";
    /**
     * collectClear gets only a raw BaseModel. Callers learn the new state by requesting
     * collectListPath again.
     */
    String collectClearPath = "/client/api/v1/collect/clear";
    /**
     * getSignRebateDates reads a VipActivitiesDetailBean from this /client/api/v1 path.
     */
    String signRebateDatesPath = "/client/api/v1/activity/signRebate/dates";
    /**
     * historyList reads a CommonListBean. historyClearPath empties the same history.
     */
    String historyListPath = "/client/api/v1/history/list";
    /**
     * keepSignReceive answers with an OrderBean, like the other reward-claiming POSTs.
     */
    String keepSignReceivePath = "/client/api/v1/activity/keepSign/receive";
    /**
     * historyClear answers with a raw BaseModel and no payload.
     */
    String historyClearPath = "/client/api/v1/history/clear";
    /**
     * getGiftList reads a MyPrizeBean. giftDetailPath returns a PrizeDetailBean for a single
     * entry.
     */
    String giftListPath = "/client/api/v1/gift/list";
    /**
     * getUserProfile reads a UserInfoEntity. userIndexPath returns the same class.
     */
    String userProfilePath = "/client/api/v1/user/profile";
    String giftDetailPath = "/client/api/v1/gift/detail";
    String loginPath = "/client/api/v1/auth/login";
    /**
     * useCoupon reads an OrderBean, the same reply type as scoreExchange.
     */
    String couponUsePath = "/client/api/v1/gift/coupon/use";
    /**
     * register reads a LoginBean, the same as the login endpoints.
     */
    String registerPath = "/client/api/v1/auth/register";
    /**
     * getHomePopups reads a List<NewerDialogBean>, sharing its element type with nuserListPath.
     */
    String homePopupsPath = "/client/api/v1/home/popups";
    /**
     * sendVerifyCodeSms POSTs the form fields and gets a raw BaseModel, so no code or status
     * payload is typed.
     */
    String sendVCodeSmsPath = "/client/api/v1/tools/sendVCodeSms";
    /**
     * getCurrencyInfo reads a ScoreInfoBean. currencyLogListPath returns the ledger separately as
     * a ScoreListBean.
     */
    String currencyInfoPath = "/client/api/v1/user/currency/info";
    /**
     * logout POSTs and receives a raw BaseModel.
     */
    String logoutPath = "/client/api/v1/auth/logout";
    /**
     * fetchYouzanConnectId reads a YouZanOpenIdBean from this /client/api/v1 path, with the
     * newHost header.
     */
    String youzanConnectIdPath = "/client/api/v1/user/youzan/connectid";
    /**
     * updateProfile gets a raw BaseModel. Changed profile data has to be read again through
     * userProfilePath or userIndexPath.
     */
    String profileUpdatePath = "/client/api/v1/user/profile/update";
    /**
     * themeParkList reads an AmusementParkListBean. directMatchListPath parses into the same
     * class.
     */
    String themeParkListPath = "/client/api/v1/themePark/list";
    /**
     * helpList reads a CommonListBean.
     */
    String helpListPath = "/client/api/v1/help/list";
    /**
     * currencyLogList reads a ScoreListBean.
     */
    String currencyLogListPath = "/client/api/v1/user/currency/logList";
    /**
     * uploadAvatar posts the file as multipart and reads an UpdateImgBean.
     * feedbackUploadAttachmentPath uses the same reply class.
     */
    String avatarUploadPath = "/client/api/v1/user/avatar/upload";
    /**
     * getCouponCount reads a CouponCountBean.
     */
    String couponCountPath = "/client/api/v1/gift/coupon/cnt";
    /**
     * uploadFeedbackAttachment reads an UpdateImgBean. feedbackSubmitPath is the separate submit
     * call.
     */
    String feedbackUploadAttachmentPath = "/client/api/v1/feedback/uploadAttachment";
    /**
     * getScoreShopList reads NormalListBean<ShopInterationBean>. youzanPointStoreListPath returns
     * the same element type as a plain List.
     */
    String shopScoreListPath = "/client/api/v1/shop/score/list";
    /**
     * searchHotWords reads a List<SearchNameBean>.
     */
    String searchHotWordsPath = "/client/api/v1/home/search/hotWords";
    /**
     * scoreExchange reads an OrderBean.
     */
    String shopScoreExchangePath = "/client/api/v1/shop/score/exchange";
    /**
     * searchAll reads a bare List<SearchListBean>, while searchListPath returns a CommonListBean
     * wrapper.
     */
    String searchAllPath = "/client/api/v1/home/search/all";
    /**
     * categories reads a CategoriesListBean. Its annotations sit after a blank line under the
     * Javadoc, which Java still attaches to the method.
     */
    String categoriesPath = "/client/api/v1/flist/categories";
    /**
     * Called with no parameters at all; setSignRemind builds the full request from this path
     * alone.
     */
    String integralSignRemindPath = "/api/app/integral/sign/remind";
    /**
     * searchList reads a CommonListBean, unlike searchAll's plain list.
     */
    String searchListPath = "/client/api/v1/home/search/list";
    /**
     * getFlistRelations reads a CommonListBean.
     */
    String relationsPath = "/client/api/v1/flist/relations";
    /**
     * youzanPointStoreList GETs here with a query map and no urlname header, so it uses the other
     * host group. The reply is a bare List<ShopInterationBean>.
     */
    String youzanPointStoreListPath = "/api/app/youzan/pointstore/list";
    /**
     * defaultMediaInfo reads a single NewAlbumBean.
     */
    String defaultMediaInfoPath = "/client/api/v1/home/defaultMediaInfo";
    /**
     * readMessagePopup gets a raw BaseModel.
     */
    String popupReadPath = "/client/api/v1/message/popup/read";
    String vipSignPath = "/api/app/integral/vip/sign/{id}";
    /**
     * getUserIndex reads the same UserInfoEntity as getUserProfile.
     */
    String userIndexPath = "/client/api/v1/user/index";
    /**
     * directMatchList reads an AmusementParkListBean, the same class as themeParkList.
     */
    String directMatchListPath = "/client/api/v1/directMatch/list";
    /**
     * {type} is filled by getYouZanUrl; the response is read as a raw BaseModel.
     */
    String youzanPagePath = "/api/app/youzan/page/{type}";
    /**
     * getVipCenter reads a NewVipInfoBean.
     */
    String vipCenterPath = "/client/api/v1/vip/center";
    /**
     * getPathList reads NormalListBean<PathListBean>. pathDetailPath returns one PathDetailBean.
     */
    String directMatchPathListPath = "/client/api/v1/directMatch/path/list";
    /**
     * resellerList GETs with a caller-built query map and no urlname header, and reads a
     * List<ChangeHistoryBean>. A null key or value in the map makes Retrofit throw.
     */
    String resellerListPath = "/api/app/reseller/list";
    /**
     * postOrderPreview reads an OrderPreviewBean. paymentCreatePath returns a PayInfoBean for the
     * order.
     */
    String paymentPreviewPath = "/client/api/v1/order/payment/preview";
    /**
     * getRoundDateList reads a bare List<RoundListBean>. Its annotations follow a blank line,
     * which Java still binds to the method.
     */
    String roundDateListPath = "/client/api/v1/directMatch/path/roundDateList";
    /**
     * resellerInfo fills {id} as one encoded segment and reads a ChangeCodeDetailBean. For
     * example, "12" gives /api/app/reseller/info/12.
     */
    String resellerInfoPath = "/api/app/reseller/info/{id}";
    /**
     * createPayment reads a PayInfoBean.
     */
    String paymentCreatePath = "/client/api/v1/order/payment/create";
    /**
     * roundStart gets only a raw BaseModel. roundDetailPath and roundEndPath return the typed
     * round data.
     */
    String roundStartPath = "/client/api/v1/directMatch/round/start";
    /**
     * resellerCard fills {code} as a single encoded segment, so characters such as space or '/'
     * arrive percent-encoded. The payload is read as a plain String.
     */
    String resellerCardPath = "/api/app/reseller/card/{code}";
    /**
     * testPaySuccess POSTs a MultipartBody here and gets a raw BaseModel.
     */
    String paySuccessTestPath = "/client/api/v1/test/paySuccess";
    /**
     * roundDetail reads a RoundDetailBean. roundEndPath returns only its nested UserBean part.
     */
    String roundDetailPath = "/client/api/v1/directMatch/round/detail";
    String rebateMoneyTakePath = "/api/app/rebate/money/take/{id}/{phone}/{code}";
    /**
     * getVipCardOrderList reads a VipOrderListBean. vipCardOrderDetailPath returns an
     * OrderDetailBean.
     */
    String vipCardOrderListPath = "/client/api/v1/vip/card/order/list";
    /**
     * roundEnd reads RoundDetailBean.UserBean, the nested type of roundDetail's reply.
     */
    String roundEndPath = "/client/api/v1/directMatch/round/end";
    /**
     * rebateMoneyInfo fills {id} and reads a TakeMoneyDetailBean over GET, without the urlname
     * header.
     */
    String rebateMoneyInfoPath = "/api/app/rebate/money/info/{id}";
    /**
     * getVipCardOrderDetail reads an OrderDetailBean, the same class that bosBearOrderDetailPath
     * returns.
     */
    String vipCardOrderDetailPath = "/client/api/v1/vip/card/order/detail";
    /**
     * getPointList reads a List<PointListBean>. roundPointDetailPath returns one PointListBean.
     */
    String roundPointListPath = "/client/api/v1/directMatch/round/pointList";
    /**
     * {no} comes from getOrderNumDetail; the value is encoded as a single path segment.
     */
    String myHomeOrderNoPath = "/api/app/my/home/orderNo/{no}";
    /**
     * userBindMobile gets a raw BaseModel. authBindMobilePath instead logs in while binding and
     * returns a LoginBean.
     */
    String bindMobilePath = "/client/api/v1/user/bind/mobile";
    /**
     * getPointDetail reads a single PointListBean, the same element class as getPointList.
     */
    String roundPointDetailPath = "/client/api/v1/directMatch/round/pointDetail";
    /**
     * activeOrdinaryInfo fills {id} and reads a SuperActivitiesBean over GET with no urlname
     * header.
     */
    String activeOrdinaryInfoPath = "/api/app/active/ordinary/info/{id}";
    /**
     * authBindMobile reads a LoginBean, unlike userBindMobile's raw reply.
     */
    String authBindMobilePath = "/client/api/v1/auth/bindMobile";
    /**
     * getPointTips reads a PointTipsBean.
     */
    String roundPointTipsPath = "/client/api/v1/directMatch/round/pointTips";
    /**
     * activeForwardComplete fills {id} the same way as activeForwardInfoPath and gets a raw
     * BaseModel.
     */
    String activeForwardCompletePath = "/api/app/active/forward/complete/{id}";
    /**
     * updateUserSetting gets a raw BaseModel. The settings themselves come back only from
     * userSettingPath.
     */
    String settingUpdatePath = "/client/api/v1/user/setting/update";
    /**
     * pointScan reads a PointScanBean. roundPointAnswerPath returns the same class.
     */
    String roundPointScanPath = "/client/api/v1/directMatch/round/pointScan";
    /**
     * activeForwardInfo reads a WxCircleDetailBean for {id}.
     */
    String activeForwardInfoPath = "/api/app/active/forward/info/{id}";
    /**
     * getUserSetting reads a GuradBean.
     */
    String userSettingPath = "/client/api/v1/user/setting";
    /**
     * pointAnswer reads a PointScanBean, like pointScan.
     */
    String roundPointAnswerPath = "/client/api/v1/directMatch/round/pointAnswer";
    /**
     * signRebate fills {id} and gets a raw BaseModel. rebateSignRemindPath takes the same kind of
     * id.
     */
    String rebateCreateSignPath = "/api/app/rebate/create/sign/{id}";
    /**
     * feedbackSubmit gets a raw BaseModel. Attachments go up first through
     * feedbackUploadAttachmentPath.
     */
    String feedbackSubmitPath = "/client/api/v1/feedback/submit";
    /**
     * pathRankList reads a RankBean.
     */
    String pathRankListPath = "/client/api/v1/directMatch/path/rankList";
    /**
     * rebateSignRemind fills {id} as one encoded segment and gets a raw BaseModel.
     */
    String rebateSignRemindPath = "/api/app/rebate/sign/remind/{id}";
    /**
     * getSysAvatarList reads a SystemHeadListBean.
     */
    String sysAvatarListPath = "/client/api/v1/user/sysAvatar/list";
    /**
     * getPathDetail reads a PathDetailBean. myJoinCertListPath returns the same class inside a
     * NormalListBean.
     */
    String pathDetailPath = "/client/api/v1/directMatch/path/detail";
    /**
     * completeTask fills {id} and gets a raw BaseModel. integralTakePath, with the same kind of
     * id, returns a TaskVideoBean.
     */
    String integralTakeCompletePath = "/api/app/integral/take/complete/{id}";
    /**
     * getPageDetail reads a SinglePageBean.
     */
    String pageDetailPath = "/client/api/v1/page/detail";
    /**
     * myJoinCertList reads NormalListBean<PathDetailBean>.
     */
    String myJoinCertListPath = "/client/api/v1/directMatch/myJoinCertList";
    /**
     * getVideoId fills {id} and reads a TaskVideoBean over GET without the urlname header.
     */
    String integralTakePath = "/api/app/integral/take/{id}";
    /**
     * getBosBearOrderList reads a BosBearOrderListBean.
     */
    String bosBearOrderListPath = "/client/api/v1/bosbear/order/list";
    /**
     * setRoles POSTs the chosen preferences and gets a raw BaseModel.
     */
    String directMatchSettingPath = "/client/api/v1/directMatch/setting";
    /**
     * Read by getIntegrationTask with no arguments; the reply is a List<IntegrationTaskBean>.
     */
    String integralTaskPath = "/api/app/integral/integral/task";
    /**
     * bosBearOrderDetail reads an OrderDetailBean, the same as the VIP card order detail.
     */
    String bosBearOrderDetailPath = "/client/api/v1/bosbear/order/detail";
    /**
     * getStayTimeInfo reads a StayTimeInfoBean. stayTimeCenterPath returns a
     * StayTimeTaskCenterBean.
     */
    String stayTimeInfoPath = "/client/api/v1/task/stayTime/info";
    /**
     * initTrack reads a PhoneIdBean. trackTriggerPath gets a raw reply.
     */
    String trackInitPath = "/client/api/v1/track/init";
    String wechatLoginPath = "/client/api/v1/auth/wechat/login";
    /**
     * stayTimeCenter reads a StayTimeTaskCenterBean.
     */
    String stayTimeCenterPath = "/client/api/v1/task/stayTime/center";
    /**
     * getLaunchBanners reads a List<NewBannerBean>, the same element type as topBanners.
     */
    String launchBannersPath = "/client/api/v1/app/launch/banners";
    /**
     * unbindConnect gets a raw BaseModel. bindWechatPath returns an AuthBindBean.
     */
    String connectUnbindPath = "/client/api/v1/user/connect/unbind";
    /**
     * taskReceive reads an OrderBean.
     */
    String taskReceivePath = "/client/api/v1/task/receive";
    /**
     * getLastVersion reads a VersionInfoBean.
     */
    String lastVersionPath = "/client/api/v1/app/lastVersion";
    /**
     * bindWechat reads an AuthBindBean.
     */
    String bindWechatPath = "/client/api/v1/user/connect/bind/wechat";
    /**
     * shopGoodsCodeExchange reads an ExchangeCodeBean over POST. resellerCardPath is the separate
     * GET exchange, which returns a String.
     */
    String shopGoodsCodeExchangePath = "/client/api/v1/shopGoodsCode/exchange";
    String topBannersPath = "/client/api/v1/home/topBanners";
    /**
     * getMessageList reads a MessageList. messageDetailPath returns one MessageListBean.
     */
    String messageListPath = "/client/api/v1/message/list";
    /**
     * getDirectMatchDetail reads a DirectMathActivityDetailBean.
     */
    String lotteryDirectMatchDetailPath = "/client/api/v1/activity/lottery/directMatch/detail";
    /**
     * floors reads a List<HomeFloorBean>. floorSecondListPath loads one floor's items.
     */
    String floorsPath = "/client/api/v1/home/floors";
    /**
     * All the items of one home floor, paged like the collect and history lists.
     */
    String floorSecondListPath = "/client/api/v1/home/floor/list";
    /**
     * getUnreadMessageCount reads an UnReadMessageCountBean.
     */
    String unreadCountPath = "/client/api/v1/message/unreadCount";
    String lotteryDirectMatchStartPath = "/client/api/v1/activity/lottery/directMatch/start";
    /**
     * albumRandomList reads a RandomListBean.
     */
    String randomListPath = "/client/api/v1/album/randomList";
    /**
     * getMessageDetail reads a MessageListBean.
     */
    String messageDetailPath = "/client/api/v1/message/detail";
    /**
     * uploadAttachment reads an UploadFileBean. hekaCreatePath returns the same class.
     */
    String hekaUploadAttachmentPath = "/client/api/v1/heka/uploadAttachment";
    /**
     * getAlbumDetail reads an AlbumDetailBean. albumDetailByIPath returns the same class.
     */
    String albumDetailPath = "/client/api/v1/album/detail";
    /**
     * readMessage gets a raw BaseModel. messageReadAllPath marks every message in one call.
     */
    String messageReadPath = "/client/api/v1/message/read";
    /**
     * createCard reads an UploadFileBean, like uploadAttachment.
     */
    String hekaCreatePath = "/client/api/v1/heka/create";
    /**
     * albumDetailByIp reads an AlbumDetailBean, like getAlbumDetail.
     */
    String albumDetailByIPath = "/client/api/v1/album/getDetailByIP";
    /**
     * readAllMessage gets a raw BaseModel.
     */
    String messageReadAllPath = "/client/api/v1/message/readAll";
    /**
     * getMusicList reads the shared BlessDataListBean.
     */
    String hekaMusicListPath = "/client/api/v1/heka/musicList";
    /**
     * shortVideoList reads a ShortVideoListBean.
     */
    String shortVideoListPath = "/client/api/v1/shortVideo/list";
    /**
     * lastVideoByAlbum reads a LastPlayIdBean.
     */
    String shortVideoLastByAlbumPath = "/client/api/v1/shortVideo/getLastVideoByAlbum";
    /**
     * parkPointList reads NormalListBean<ShopInfoBean>.
     */
    String parkPointListPath = "/client/api/v1/park/point/list";
    /**
     * GET with the caller's query map (type, albumType, pageSize, pageNum); the reply is a plain
     * List like resellerListPath.
     */
    String myCollectListPath = "/api/app/my/collect/list";
    /**
     * Reminder for the VIP sign record {id} created through vipSignPath.
     */
    String vipSignRemindPath = "/api/app/integral/vip/sign/remind/{id}";
    /**
     * withDraw fills {name}, {account} and {amount} by name. Arguments ("n","a","10.5") give
     * /api/app/rebate/money/withdraw/n/a/10.5, because '.' is not percent-encoded. Each value
     * stays one segment, and a null throws.
     */
    String rebateMoneyWithdrawPath = "/api/app/rebate/money/withdraw/{name}/{account}/{amount}";

    /**
     * 点击广告
     *
     * @param params
     * @return
     */
    @GET(advClickPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> advClick(@QueryMap HashMap<String, String> params);

    /**
     * 埋点触发
     *
     * @param body
     * @return
     */
    @POST(trackTriggerPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> trackTrigger(@Body MultipartBody body);

    /**
     * 栏目搜索
     *
     * @param body
     * @return
     */
    @POST(searchAllPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<List<SearchListBean>>> searchAll(@Body MultipartBody body);

    /**
     * 商城兑换
     *
     * @param body
     * @return
     */
    @POST(shopScoreExchangePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderBean>> scoreExchange(@Body MultipartBody body);

    /**
     * 商品可用卡券数量
     *
     * @param body
     * @return
     */
    @POST(couponCountPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<CouponCountBean>> getCouponCount(@Body MultipartBody body);

    /**
     * 使用礼品券
     *
     * @param body
     * @return
     */
    @POST(couponUsePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderBean>> useCoupon(@Body MultipartBody body);

    /**
     * 用户注销
     */
    @POST(deleteUserPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> deleteUser(@Body MultipartBody body);

    /**
     * 刷新用户登录
     */
    @POST(authRefreshPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<LoginBean>> authRefresh(@Body MultipartBody body);

    /**
     * 登录并绑定手机号
     */
    @POST(authBindMobilePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<LoginBean>> authBindMobile(@Body MultipartBody body);

    /**
     * 偏好列表
     */
    @POST(directMatchPathListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<NormalListBean<PathListBean>>> getPathList(@Body MultipartBody body);

    /**
     * 停留时长信息
     *
     * @return
     */
    @POST(stayTimeInfoPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<StayTimeInfoBean>> getStayTimeInfo(@Body MultipartBody body);

    /**
     * vip卡片订单详情
     *
     * @param body
     * @return
     */
    @POST(vipCardOrderDetailPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderDetailBean>> getVipCardOrderDetail(@Body MultipartBody body);

    /**
     * 登出
     *
     * @return
     */
    @POST(logoutPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> logout(@Body MultipartBody body);

    /**
     * 用户背景列表
     */
    @POST(hekaBackgroundListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<BlessDataListBean>> getBackgroundList(@Body MultipartBody body);

    /**
     * 更新用户资料
     */
    @POST(profileUpdatePath)
    @Headers("urlname:newHost")
    Observable<BaseModel> updateProfile(@Body MultipartBody body);

    /**
     * 首页随机专辑
     *
     * @param body
     * @return
     */
    @POST(randomListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<RandomListBean>> albumRandomList(@Body MultipartBody body);

    /**
     * 用户绑定手机号
     */
    @POST(bindMobilePath)
    @Headers("urlname:newHost")
    Observable<BaseModel> userBindMobile(@Body MultipartBody body);

    /**
     * 商品下单预览
     *
     * @return
     */
    @POST(paymentPreviewPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderPreviewBean>> postOrderPreview(@Body MultipartBody body);

    /**
     * 用户设置修改
     *
     * @param body
     * @return
     */
    @POST(settingUpdatePath)
    @Headers("urlname:newHost")
    Observable<BaseModel> updateUserSetting(@Body MultipartBody body);

    /**
     * 用户字体列表
     */
    @POST(hekaFontListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<BlessDataListBean>> getFontList(@Body MultipartBody body);

    /**
     * 连续签到领取补充次数
     */
    @POST(keepSignReceivePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderBean>> keepSignReceive(@Body MultipartBody body);

    /**
     * 支付成功测试
     *
     * @param body
     * @return
     */
    @POST(paySuccessTestPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> testPaySuccess(@Body MultipartBody body);

    /**
     * 拉新用户领取
     *
     * @param body
     * @return
     */
    @POST(nuserReceivePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderBean>> receiveNewUserGift(@Body MultipartBody body);

    /**
     * 抽奖直达抽奖结果
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(lotteryDirectMatchDetailPath)
    Observable<BaseModel<DirectMathActivityDetailBean>> getDirectMatchDetail(@Body MultipartBody body);

    /**
     * 解除第三方账号绑定
     *
     * @param multipartBody
     * @return
     */
    @POST(connectUnbindPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> unbindConnect(@Body MultipartBody multipartBody);

    /**
     * 音乐列表
     *
     * @param body
     * @return
     */
    @POST(hekaMusicListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<BlessDataListBean>> getMusicList(@Body MultipartBody body);

    /**
     * 提取红包积分
     *
     * @param id
     * @param phone
     * @param code
     * @return
     */

    @GET(rebateMoneyTakePath)
    Observable<BaseModel> takeRebateMoney(@Path("id") String id, @Path("phone") String phone, @Path("code") String code);

    /**
     * 上传播放记录
     *
     * @param body
     * @return
     */
    @POST(setPlayProgressPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> setPlayProgress(@Body MultipartBody body);

    /**
     * 上传反馈图片
     *
     * @param body
     * @return
     */
    @POST(feedbackUploadAttachmentPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<UpdateImgBean>> uploadFeedbackAttachment(@Body MultipartBody body);

    /**
     * 上传头像
     *
     * @param body
     * @return
     */
    @POST(avatarUploadPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<UpdateImgBean>> uploadAvatar(@Body MultipartBody body);


    /**
     * 有赞列表
     *
     * @return
     */
    @GET(youzanPointStoreListPath)
    Observable<BaseModel<List<ShopInterationBean>>> youzanPointStoreList(@QueryMap HashMap<String, String> params);

    /**
     * bosbear订单详情
     *
     * @param body
     * @return
     */
    @POST(bosBearOrderDetailPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<OrderDetailBean>> bosBearOrderDetail(@Body MultipartBody body);

    /**
     * 介绍
     *
     * @param body
     * @return
     */
    @POST(roundPointTipsPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<PointTipsBean>> getPointTips(@Body MultipartBody body);

    /**
     * 获取单页信息
     *
     * @param body
     * @return
     */
    @POST(pageDetailPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<SinglePageBean>> getPageDetail(@Body MultipartBody body);

    /**
     * 获取视频链接
     *
     * @param body
     * @return
     */
    @POST(getPlayInfoPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<VideoUrlBean>> getPlayInfo(@Body MultipartBody body);

    /**
     * 商城列表
     *
     * @param body
     * @return
     */
    @POST(shopScoreListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<NormalListBean<ShopInterationBean>>> getScoreShopList(@Body MultipartBody body);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST(sendVCodeSmsPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> sendVerifyCodeSms(@Body MultipartBody body);

    /**
     * 直达结束
     *
     * @param body
     * @return
     */
    @POST(roundEndPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<RoundDetailBean.UserBean>> roundEnd(@Body MultipartBody body);

    /**
     * 签到成功后提醒签到
     *
     * @return
     */
    @GET(rebateSignRemindPath)
    Observable<BaseModel> rebateSignRemind(@Path("id") String id);

    /**
     * 公众号转发完成
     */
    @GET(activeForwardCompletePath)
    Observable<BaseModel> activeForwardComplete(@Path("id") String id);

    /**
     * 普通活动信息
     */
    @GET(activeOrdinaryInfoPath)
    Observable<BaseModel<SuperActivitiesBean>> activeOrdinaryInfo(@Path("id") String id);

    /**
     * 创建签到
     *
     * @return
     */
    @GET(rebateCreateSignPath)
    Observable<BaseModel> signRebate(@Path("id") String id);

    /**
     * 积分详情
     *
     * @param body
     * @return
     */
    @POST(currencyInfoPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<ScoreInfoBean>> getCurrencyInfo(@Body MultipartBody body);

    /**
     * 兑换码兑换
     *
     * @param code
     * @return
     */
    @GET(resellerCardPath)
    Observable<BaseModel<String>> resellerCard(@Path("code") String code);

    /**
     * 头像列表
     *
     * @param body
     * @return
     */
    @POST(sysAvatarListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<SystemHeadListBean>> getSysAvatarList(@Body MultipartBody body);

    /**
     * 用户信息
     *
     * @param body
     * @return
     */
    @POST(userIndexPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<UserInfoEntity>> getUserIndex(@Body MultipartBody body);

    /**
     * vip用户签到
     *
     * @return
     */
    @GET(vipSignPath)
    Observable<BaseModel> vipSign(@Path("id") String id);

    /**
     * 推荐专辑列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(albumRecommendListPath)
    Observable<BaseModel<List<SuggestBean>>> recommendAlbumList(@Body MultipartBody body);

    /**
     * 奖励详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(giftDetailPath)
    Observable<BaseModel<PrizeDetailBean>> giftDetail(@Body MultipartBody body);

    /**
     * 阅读弹窗
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(popupReadPath)
    Observable<BaseModel> readMessagePopup(@Body MultipartBody body);

    /**
     * 专辑详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(albumDetailPath)
    Observable<BaseModel<AlbumDetailBean>> getAlbumDetail(@Body MultipartBody body);

    /**
     * 积分提醒
     * 签到成功后提醒签到
     *
     * @return
     */
    @GET(integralSignRemindPath)
    Observable<BaseModel<SignInfoBean>> setSignRemind();

    /**
     * 观看历史
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(historyListPath)
    Observable<BaseModel<CommonListBean>> historyList(@Body MultipartBody body);

    /**
     * 停留任务中心
     *
     * @return
     */
    @POST(stayTimeCenterPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<StayTimeTaskCenterBean>> stayTimeCenter(@Body MultipartBody body);

    /**
     * 个人用户信息
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(userProfilePath)
    Observable<BaseModel<UserInfoEntity>> getUserProfile(@Body MultipartBody body);

    /**
     * 分类数据
     *
     * @param body
     * @return
     */

    @Headers("urlname:newHost")
    @POST(categoriesPath)
    Observable<BaseModel<CategoriesListBean>> categories(@Body MultipartBody body);

    /**
     * 获取消息列表
     *
     * @param body
     * @return
     */

    @Headers("urlname:newHost")
    @POST(messageListPath)
    Observable<BaseModel<MessageList>> getMessageList(@Body MultipartBody body);

    /**
     * 搜索列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(searchListPath)
    Observable<BaseModel<CommonListBean>> searchList(@Body MultipartBody body);

    /**
     * 默认媒体信息
     */
    @Headers("urlname:newHost")
    @POST(defaultMediaInfoPath)
    Observable<BaseModel<NewAlbumBean>> defaultMediaInfo(@Body MultipartBody body);

    /**
     * 收益提取
     *
     * @return
     */
    @GET(rebateMoneyInfoPath)
    Observable<BaseModel<TakeMoneyDetailBean>> rebateMoneyInfo(@Path("id") String id);

    /**
     * 拉起微信登录
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/auth/wechat/login")
    Observable<BaseModel<LoginBean>> wechatLogin(@Body MultipartBody body);

    /**
     * 数据统计
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(roundPointDetailPath)
    Observable<BaseModel<PointListBean>> getPointDetail(@Body MultipartBody body);

    /**
     * 积分领取提醒
     * 积分任务完成
     *
     * @return
     */

    @GET(integralTakeCompletePath)
    Observable<BaseModel> completeTask(@Path("id") String id);

    /**
     * 消息详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(messageDetailPath)
    Observable<BaseModel<MessageListBean>> getMessageDetail(@Body MultipartBody body);

    /**
     * 获取最新发布版本信息
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(lastVersionPath)
    Observable<BaseModel<VersionInfoBean>> getLastVersion(@Body MultipartBody body);

    /**
     * 生成用户二维码
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(getQrcodePath)
    Observable<BaseModel<QrCodeBean>> getQrcode(@Body MultipartBody body);

    /**
     * 积分列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(currencyLogListPath)
    Observable<BaseModel<ScoreListBean>> currencyLogList(@Body MultipartBody body);

    /**
     * 专辑分享
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(relationsPath)
    Observable<BaseModel<CommonListBean>> getFlistRelations(@Body MultipartBody body);

    /**
     * 任务领取积分
     *
     * @return
     */
    @Headers("urlname:newHost")
    @POST(taskReceivePath)
    Observable<BaseModel<OrderBean>> taskReceive(@Body MultipartBody body);

    /**
     * 生成弹幕
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(danmuCreatePath)
    Observable<BaseModel<CoverBean>> createDanmu(@Body MultipartBody body);

    /**
     * 偏好分类主题
     *
     * @return
     */

    @Headers("urlname:newHost")
    @POST(roundDateListPath)
    Observable<BaseModel<List<RoundListBean>>> getRoundDateList(@Body MultipartBody body);

    /**
     * 视频详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(videoDetailPath)
    Observable<BaseModel<VideoDetailBean>> getVideoDetail(@Body MultipartBody body);

    /**
     * 连续签到详情
     *
     * @return
     */
    @POST(keepSignDetailPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<KeepSignDetailBean>> keepSignDetail(@Body MultipartBody body);

    /**
     * 创建支付订单
     *
     * @return
     */
    @POST(paymentCreatePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<PayInfoBean>> createPayment(@Body MultipartBody body);

    /**
     * 获取视频播放凭证
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(getPlayAuthPath)
    Observable<BaseModel<VideoCertificateBean>> getPlayAuth(@Body MultipartBody body);

    /**
     * Vip列表数据
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(albumVodAllBaseListPath)
    Observable<BaseModel<List<NewAlbumBean>>> allBaseAlbumList(@Body MultipartBody body);

    /**
     * 游乐园列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(themeParkListPath)
    Observable<BaseModel<AmusementParkListBean>> themeParkList(@Body MultipartBody body);

    /**
     * 首页顶部轮播图
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/home/topBanners")
    Observable<BaseModel<List<NewBannerBean>>> topBanners(@Body MultipartBody body);

    /**
     * 消息删除
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(messageDeletePath)
    Observable<BaseModel> deleteMessage(@Body MultipartBody body);

    /**
     * 直达详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(roundDetailPath)
    Observable<BaseModel<RoundDetailBean>> roundDetail(@Body MultipartBody body);

    /**
     * 用户兑换列表
     *
     * @param params
     * @return
     */
    @GET(resellerListPath)
    Observable<BaseModel<List<ChangeHistoryBean>>> resellerList(@QueryMap HashMap<String, String> params);

    /**
     * 获取所有签到日期
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(signRebateDatesPath)
    Observable<BaseModel<VipActivitiesDetailBean>> getSignRebateDates(@Body MultipartBody body);

    /**
     * 用户注册
     *
     * @param body
     * @return
     */
    @POST(registerPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<LoginBean>> register(@Body MultipartBody body);

    /**
     * 直达开始
     *
     * @return
     */

    @Headers("urlname:newHost")
    @POST(roundStartPath)
    Observable<BaseModel> roundStart(@Body MultipartBody body);

    /**
     * 抽奖开始
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST("/client/api/v1/activity/lottery/directMatch/start")
    Observable<BaseModel<DirectMathStartBean>> startDirectMatch(@Body MultipartBody body);

    /**
     * getUserSetting is the call that returns settings typed as a GuradBean. updateUserSetting
     * only returns a raw BaseModel.
     */
    @Headers("urlname:newHost")
    @POST(userSettingPath)
    Observable<BaseModel<GuradBean>> getUserSetting(@Body MultipartBody body);

    /**
     * 选取偏好
     *
     * @return
     */
    @POST(directMatchSettingPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> setRoles(@Body MultipartBody body);

    /**
     * 视频列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(albumVodListPath)
    Observable<BaseModel<CommonListBean>> getAlbumVodList(@Body MultipartBody body);

    /**
     * 证书列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(myJoinCertListPath)
    Observable<BaseModel<NormalListBean<PathDetailBean>>> myJoinCertList(@Body MultipartBody body);

    /**
     * 停机坪列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(roundPointListPath)
    Observable<BaseModel<List<PointListBean>>> getPointList(@Body MultipartBody body);

    /**
     * 直达列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(directMatchListPath)
    Observable<BaseModel<AmusementParkListBean>> directMatchList(@Body MultipartBody body);

    /**
     * 删除收藏
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(collectDeletePath)
    Observable<BaseModel> deleteCollect(@Body MultipartBody body);

    /**
     * 获取有赞openId
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(youzanConnectIdPath)
    Observable<BaseModel<YouZanOpenIdBean>> fetchYouzanConnectId(@Body MultipartBody body);

    /**
     * activeForwardInfo GETs without the urlname header. Retrofit encodes id as one segment, and a
     * null id throws before sending.
     */
    @GET(activeForwardInfoPath)
    Observable<BaseModel<WxCircleDetailBean>> activeForwardInfo(@Path("id") String id);

    /**
     * 执行签到
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(signSignPath)
    Observable<BaseModel<SignInfoBean>> sign(@Body MultipartBody body);

    /**
     * vip卡片订单列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(vipCardOrderListPath)
    Observable<BaseModel<VipOrderListBean>> getVipCardOrderList(@Body MultipartBody body);

    /**
     * 弹幕列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(danmuListPath)
    Observable<BaseModel<List<DanmuBean>>> getDanmuList(@Body MultipartBody body);

    /**
     * 上传贺卡附件
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(hekaUploadAttachmentPath)
    Observable<BaseModel<UploadFileBean>> uploadAttachment(@Body MultipartBody body);

    /**
     * 登陆
     *
     * @param body
     * @return
     */
    @POST("/client/api/v1/auth/login")
    @Headers("urlname:newHost")
    Observable<BaseModel<LoginBean>> login(@Body MultipartBody body);

    /**
     * 获取未读消息
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(unreadCountPath)
    Observable<BaseModel<UnReadMessageCountBean>> getUnreadMessageCount(@Body MultipartBody body);

    /**
     * 直达扫描笑脸
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(roundPointScanPath)
    Observable<BaseModel<PointScanBean>> pointScan(@Body MultipartBody body);

    /**
     * 用户兑换信息
     *
     * @param id
     * @return
     */
    @GET(resellerInfoPath)
    Observable<BaseModel<ChangeCodeDetailBean>> resellerInfo(@Path("id") String id);

    /**
     * 每日拉新客户列表
     */
    @POST(nuserListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<List<NewerDialogBean>>> getNewUserActivityList(@Body MultipartBody body);

    /**
     * 排行榜
     */
    @POST(pathRankListPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<RankBean>> pathRankList(@Body MultipartBody body);

    /**
     * 兑换码兑换
     *
     * @return
     */
    @POST(shopGoodsCodeExchangePath)
    @Headers("urlname:newHost")
    Observable<BaseModel<ExchangeCodeBean>> shopGoodsCodeExchange(@Body MultipartBody body);

    /**
     * 消息一键阅读
     *
     * @param body
     * @return
     */
    @POST(messageReadAllPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> readAllMessage(@Body MultipartBody body);

    /**
     * 首页楼层
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(floorsPath)
    Observable<BaseModel<List<HomeFloorBean>>> floors(@Body MultipartBody body);

    /**
     * 楼层二级列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(floorSecondListPath)
    Observable<BaseModel<CommonListBean>> getFloorSecondList(@Body MultipartBody body);

    /**
     * 签到信息
     *
     * @param body
     * @return
     */
    @POST(signCenterPath)
    @Headers("urlname:newHost")
    Observable<BaseModel<SignInfoBean>> getSignCenter(@Body MultipartBody body);

    /**
     * 积分任务列表
     */
    @GET(integralTaskPath)
    Observable<BaseModel<List<IntegrationTaskBean>>> getIntegrationTask();

    /**
     * 答题
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(roundPointAnswerPath)
    Observable<BaseModel<PointScanBean>> pointAnswer(@Body MultipartBody body);

    /**
     * 埋点初始化
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(trackInitPath)
    Observable<BaseModel<PhoneIdBean>> initTrack(@Body MultipartBody body);

    /**
     * 消息阅读
     *
     * @param body
     * @return
     */
    @POST(messageReadPath)
    @Headers("urlname:newHost")
    Observable<BaseModel> readMessage(@Body MultipartBody body);

    /**
     * 搜索热词
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(searchHotWordsPath)
    Observable<BaseModel<List<SearchNameBean>>> searchHotWords(@Body MultipartBody body);

    /**
     * 音频详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(audioDetailPath)
    Observable<BaseModel<VideoDetailBean>> getAudioDetail(@Body MultipartBody body);

    /**
     * 创建贺卡
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(hekaCreatePath)
    Observable<BaseModel<UploadFileBean>> createCard(@Body MultipartBody body);

    /**
     * vip中心
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(vipCenterPath)
    Observable<BaseModel<NewVipInfoBean>> getVipCenter(@Body MultipartBody body);

    /**
     * 清空收藏
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(collectClearPath)
    Observable<BaseModel> collectClear(@Body MultipartBody body);

    /**
     * 获取弹窗
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(homePopupsPath)
    Observable<BaseModel<List<NewerDialogBean>>> getHomePopups(@Body MultipartBody body);

    /**
     * 有赞页面
     *
     * @param type
     * @return
     */
    @GET(youzanPagePath)
    Observable<BaseModel> getYouZanUrl(@Path("type") String type);

    /**
     * Lists collected items as a CommonListBean. Entries are added with createCollect, removed one
     * at a time with deleteCollect, or all at once with collectClear.
     */
    @Headers("urlname:newHost")
    @POST(collectListPath)
    Observable<BaseModel<CommonListBean>> collectList(@Body MultipartBody body);

    /**
     * 根据IP获取专辑详情
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(albumDetailByIPath)
    Observable<BaseModel<AlbumDetailBean>> albumDetailByIp(@Body MultipartBody body);

    /**
     * 帮助中心列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(helpListPath)
    Observable<BaseModel<CommonListBean>> helpList(@Body MultipartBody body);

    /**
     * 用户优惠券列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(giftListPath)
    Observable<BaseModel<MyPrizeBean>> getGiftList(@Body MultipartBody body);

    /**
     * 积分任务领取
     */
    @GET(integralTakePath)
    Observable<BaseModel<TaskVideoBean>> getVideoId(@Path("id") String id);

    /**
     * 偏好详情
     *
     * @return
     */
    @Headers("urlname:newHost")
    @POST(pathDetailPath)
    Observable<BaseModel<PathDetailBean>> getPathDetail(@Body MultipartBody body);

    /**
     * bosbear订单列表
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(bosBearOrderListPath)
    Observable<BaseModel<BosBearOrderListBean>> getBosBearOrderList(@Body MultipartBody body);

    /**
     * 按订单号查询订单
     *
     * @param no
     * @return
     */
    @GET(myHomeOrderNoPath)
    Observable<BaseModel<OrderListBean>> getOrderNumDetail(@Path("no") String no);

    /**
     * 清空观看历史
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(historyClearPath)
    Observable<BaseModel> historyClear(@Body MultipartBody body);

    /**
     * 提交反馈
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(feedbackSubmitPath)
    Observable<BaseModel> feedbackSubmit(@Body MultipartBody body);

    /**
     * 启动页轮播图
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(launchBannersPath)
    Observable<BaseModel<List<NewBannerBean>>> getLaunchBanners(@Body MultipartBody body);

    /**
     * 添加收藏
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(collectCreatePath)
    Observable<BaseModel<AddCollectBean>> createCollect(@Body MultipartBody body);

    /**
     * 绑定微信
     *
     * @param body
     * @return
     */
    @Headers("urlname:newHost")
    @POST(bindWechatPath)
    Observable<BaseModel<AuthBindBean>> bindWechat(@Body MultipartBody body);

    /**
     * 短视频列表
     */
    @Headers("urlname:newHost")
    @POST(shortVideoListPath)
    Observable<BaseModel<ShortVideoListBean>> shortVideoList(@Body MultipartBody body);

    /**
     * 专辑最后播放的短视频
     */
    @Headers("urlname:newHost")
    @POST(shortVideoLastByAlbumPath)
    Observable<BaseModel<LastPlayIdBean>> lastVideoByAlbum(@Body MultipartBody body);

    /**
     * 园区点位列表
     */
    @Headers("urlname:newHost")
    @POST(parkPointListPath)
    Observable<BaseModel<NormalListBean<ShopInfoBean>>> parkPointList(@Body MultipartBody body);

    /**
     * 我的收藏列表
     */
    @GET(myCollectListPath)
    Observable<BaseModel<List<CollectBean>>> getCollectList(@QueryMap HashMap<String, String> params);

    /**
     * vip签到提醒
     */
    @GET(vipSignRemindPath)
    Observable<BaseModel> vipSignRemind(@Path("id") String id);

    /**
     * 返现提现
     */
    @GET(rebateMoneyWithdrawPath)
    Observable<BaseModel> withDraw(@Path("name") String name, @Path("account") String account, @Path("amount") String amount);
}
