/*
 * Shows a bottom sheet with the user's QR code, fetched from the server when the sheet is created.
 * getCode sends a parameterless multipart request on the IO scheduler, handles the reply on the
 * main thread and loads the returned image URL into qrCodeView. qrCodeDisposable tracks the
 * request in flight, so onDismiss can cancel it and onShow can start it again.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.QrCodeBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

/**
 * 我的二维码
 */
public class MyQrCodeDialog extends BottomPopupView {
    public Context context;
    public ImageView closeView;
    public ImageView qrCodeView;
    /**
     * Set when the request subscribes and set back to null on completion or error, so it stays
     * non-null only for a request that has not reached onComplete or onError.
     */
    private Disposable qrCodeDisposable;


    public MyQrCodeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_qrcode;
    }

    public void getCode() {

        try {
            HashMap<String, Object> map = new HashMap<>();
            // The body carries an empty parameter map; only the endpoint path is passed to the
            // factory.
            MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/getQrcode", map);
            ApiClient.getInstance().getService().getQrcode(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Observer<BaseModel<QrCodeBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            qrCodeDisposable = d;
                        }

                        @Override
                        public void onNext(BaseModel<QrCodeBean> baseModel) {
                            // The image loads only when the reply has data and a non-empty qrcode
                            // string; otherwise the view keeps whatever it already showed.
                            if(baseModel.getData()!=null&&!StringUtils.isEmpty(baseModel.getData().qrcode)){
                                GlideUtil.loadImage(context, baseModel.getData().qrcode, qrCodeView);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            qrCodeDisposable = null;
                            ToastUtils.showShort("获取二维码失败");
                        }

                        @Override
                        public void onComplete() {
                            qrCodeDisposable = null;
                        }
                    });
        }catch (Exception e){

        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        qrCodeView = findViewById(R.id.iv_qr_code);
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(
                v-> dismiss()
        );
        // The fetch starts only after qrCodeView is bound, because onNext loads the image into
        // that view.
        getCode();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // A field that is still set but already disposed means onDismiss cancelled an unfinished
        // request, so showing the sheet again restarts it. After a finished request the field is
        // null and no new fetch is made.
        if (qrCodeDisposable != null && qrCodeDisposable.isDisposed()) {
            getCode();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancels a request still in flight so its reply does not load into a dismissed sheet. The
        // field is left set, which the check in onShow relies on.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }
    }


}
