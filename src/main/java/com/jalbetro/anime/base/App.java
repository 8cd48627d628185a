package com.jalbetro.anime.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.ui.activity.AddAddressActivity;
import com.jalbetro.anime.ui.activity.AddressListActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velrero.lib_shop.ui.my_order.ShopMyOrderActivity;
import com.velrero.lib_shop.utils.ShopListener;
import com.velrero.lib_shop.utils.ShopManager;
import com.velrero.net.bean.PayInfosBean;
import com.velrero.net.utils.NetLibManager;
import com.velrero.net.utils.NetListener;

import app.imagekit.IntegralManager;
import app.util.BitmapUtils;
import app.util.BlessPresenter;
import app.util.DebugLog;
import app.util.DeviceUtils;
import app.util.PayHelper;
import app.util.ShareUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;
import app.util.UserSessionUtils;

/**
 * The application: wires the in-tree modules to the app (the card editor's loader, the shop's
 * host pages and payment, the network library) and starts the SDKs. Umeng and X5 start only after
 * the user has agreed to the privacy terms ("uminit" is "1"): at once on a later launch, or from
 * the agreement dialog through initUM() on the first.
 */
public class App extends Application implements NetListener {

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static App sInstance;

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        IntegralManager.getInstance().setListener(new BlessPresenter());
        ShopManager.Companion.getInstance().setListener(new AppShopListener());
        NetLibManager.Companion.getInstance().setListener(this);
        if ("1".equals(SpUtils.get("uminit"))) {
            initUM();
        }
    }

    /**
     * The SDKs that may run only after consent: Umeng analytics and push, and the X5 web core.
     */
    public static void initUM() {
        String channel = DeviceUtils.getChannel(sInstance);
        UMConfigure.preInit(sInstance, UMENG_APP_KEY, channel);
        UMConfigure.init(sInstance, UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        UmInitConfig.register();
        QbSdk.initX5Environment(sInstance, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                DebugLog.logInfo("x5 core in use: " + isX5);
            }
        });
    }

    /**
     * What the shop asks of the app, answered with the app's own screens and helpers.
     */
    private static class AppShopListener implements ShopListener {

        @Override
        public void openPage(Context context, String page) {
            switch (page) {
                case ShopManager.LOGIN:
                    UserSessionUtils.openLogin(context);
                    break;
                case ShopManager.ORDERLIST:
                    ShopMyOrderActivity.Companion.launch(context, 0);
                    break;
                case ShopManager.ADDADDRESS:
                    AddAddressActivity.Companion.startActivity(context, null, false);
                    break;
                case ShopManager.ADDRESSLIST:
                    AddressListActivity.Companion.startActivity(context, false);
                    break;
                default:
                    DebugLog.logWarning("shop asked for an unknown page: " + page);
                    break;
            }
        }

        @Override
        public void openUrl(Context context, String url, String title, String relationVal) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", title);
            intent.putExtra("relationVal", relationVal);
            context.startActivity(intent);
        }

        /**
         * The shop's prepay block has the fields of the app's PayInfoBean, so it is carried over
         * as it is and paid the way the app pays (type 1 WeChat, 2 Alipay).
         */
        @Override
        public void pay(Activity activity, PayInfosBean payInfo, int type) {
            PayInfoBean bean = GsonUtils.fromJson(GsonUtils.toJson(payInfo), PayInfoBean.class);
            PayHelper.doPay(activity, bean, type, null);
        }

        @Override
        public void saveImage(Context context, Bitmap bitmap) {
            BitmapUtils.saveBitmapToGallery(context, bitmap, new Handler(Looper.getMainLooper()),
                    () -> ToastUtils2.show("已保存到相册"));
        }

        /**
         * WeChat gets the goods as a mini-program card opening path; Moments, which takes no
         * mini-program cards, gets the same page as a web link on the app's host.
         */
        @Override
        public void shareGoods(Context context, int type, String image, String title, String description, String path) {
            if (type == ShopManager.SHARED_TYPE_WX) {
                ShareUtils.shareMiniProgram((Activity) context, image, title, description, path);
            } else if (type == ShopManager.SHARED_TYPE_CIRCLE) {
                ShareUtils.share((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE, title, description,
                        BaseContent.URLHOST + path.substring(1), image);
            }
        }
    }
}
