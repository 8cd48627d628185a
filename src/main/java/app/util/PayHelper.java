/*
 * Runs the payment flow. previewOrder checks for a saved token and posts a preview request, whose
 * response goes to OrderPreviewObserver. Once a pay type is picked, createOrder posts the create
 * request, and doPay either sends a PayReq through WXAPI for type 1 or runs PayTask on a new
 * thread for type 2. The PayTask result comes back through payHandler, which reads the callback
 * stored in the static payCallback field. Each doPay call overwrites that field, so only the
 * latest callback is notified, and in this code only when PayTask succeeds.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.alipy.PayResult;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.wx.WXAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

public class PayHelper {

    /**
     * doPay writes this field and payHandler's handleMessage reads it after PayTask returns.
     */
    public static PayCallback payCallback;

    public interface PayCallback {
        void onAliPaySuccess();
    }


    /**
     * payType is sent as its decimal text along with the product fields. A response without data
     * shows its message, and any request error shows a fixed failure toast.
     */
    public static void createOrder(final Activity activity, String productId, String productType,final int payType, final PayCallback callback) {


        HashMap<String, String> params = new HashMap<>();
        params.put("product_type", productType);
        params.put("pay_type", payType + "");
        params.put("product_id", productId);
        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/order/payment/create",
                params);
        ApiClient.getInstance().getService().createPayment(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Observer<BaseModel<PayInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseModel<PayInfoBean> model) {
                if (model.getData() != null) {
                    // The callback passed on is the one given to createOrder.
                    doPay(activity, model.getData(), payType, callback);
                } else {
                    ToastUtils2.show(model.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils2.show("支付失败");
            }

            @Override
            public void onComplete() {

            }
        });


    }


    /**
     * 预览
     */
    public static void previewOrder(final Activity activity, String productId, final String productType, final PayCallback callback) {
        // Without a stored token, the login screen opens and no request is made. An empty
        // productType also returns without any request or message.
        final String token = (String) SpUtils.get("token");
        if (ObjectUtils.isEmpty(token)) {
            UserSessionUtils.openLogin(activity);
            return;
        }
        if (StringUtils.isEmpty(productType)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("product_type", productType);
        params.put("product_id", productId);

        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/order/payment/preview",
                params);
        // The request runs on an IO thread, and OrderPreviewObserver's callbacks are delivered on
        // the Android main thread.
        ApiClient.getInstance().getService().postOrderPreview(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new OrderPreviewObserver(activity, productId, productType, callback));

    }

    public static void doPay(final Activity activity, final PayInfoBean bean, final int payType, final PayCallback callback) {
        if (bean == null) {
            return;
        }

        // The callback is stored before either branch is taken, so it is replaced even when
        // payType is neither 1 nor 2, a case that does nothing else.
        PayHelper.payCallback = callback;

        // 1: 微信支付
        if (payType == 1) {
            PayReq request = new PayReq();
            // Both branches read from bean.getPay(), so it must return a non-null object here.
            request.appId = bean.getPay().getAppid();
            request.partnerId = bean.getPay().getPartnerid();
            request.prepayId = bean.getPay().getPrepayid();
            request.nonceStr = bean.getPay().getNoncestr();
            request.timeStamp = bean.getPay().getTimestamp();
            request.packageValue = bean.getPay().getPackageX();
            request.sign = bean.getPay().getSign();
            request.extData = "app data";
            WXAPI.getWxApi().sendReq(request);

        // 2: 支付宝
        } else if (payType == 2) {

            final String aliUrl = bean.getPay().getAli_url();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the payment flow finishes, which is why it runs on its
                    // own thread. Its result map is then posted to payHandler as MSG_PAY_RESULT.
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(aliUrl, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    getPayHandler().sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    public static final int MSG_PAY_RESULT = 1;

    /**
     * A Handler built with no arguments binds to the Looper of the thread that first loads
     * PayHelper, so that thread must have a Looper.
     */
    public static Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils2.show("支付成功");
                        if (getPayCallback() != null) {
                            getPayCallback().onAliPaySuccess();
                        }

                    } else {
                        // Any other status shows the memo, and the callback is not called.
                        ToastUtils2.show("支付失败：" + payResult.getMemo());
                    }
                    break;
                default:
                    break;

            }
        }
    };

    public static Handler getPayHandler() {
        return payHandler;
    }

    public static PayCallback getPayCallback() {
        return payCallback;
    }
}
