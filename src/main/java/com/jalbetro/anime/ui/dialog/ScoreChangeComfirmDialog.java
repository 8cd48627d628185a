/*
 * Asks the user to confirm exchanging points for a shop item and, on confirmation, sends the
 * exchange request. The confirm button dismisses the popup first and then calls exchangeScore with
 * the item's id. The request and its callbacks therefore run after the popup is gone, using the
 * context stored at construction. Cancel only dismisses and sends nothing.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.RefreshMineIntegrationEvent;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.ui.activity.interation.NewOrderDetailActivity;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

public class ScoreChangeComfirmDialog extends CenterPopupView {

    public Context context;
    /**
     * May be null; confirm then just closes the popup without sending a request.
     */
    public ShopInterationBean shopItem;

    public ScoreChangeComfirmDialog(@NonNull Context context, ShopInterationBean shopItem) {
        super(context);
        this.context = context;
        this.shopItem = shopItem;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_score_change_comfirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_comfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (shopItem != null) {
                    exchangeScore(shopItem.getId());
                }
            }
        });
    }

    /**
     * Builds a one-entry body keyed "id" together with the exchange path. It subscribes on the IO
     * scheduler and handles the reply on the main thread, where the activity launch, the event
     * posts and the toasts have to run.
     */
    public void exchangeScore(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().getService().scoreExchange(RequestBodyFactory.create("/client/api/v1/shop/score/exchange", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<BaseModel<OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseModel<OrderBean> orderBeanBaseModel) {
                        // On success it opens the new order's detail page. It then passes a
                        // RefreshMineIntegrationEvent and an OpenVipSuccessEvent to EventBus.getDefault().post. On
                        // failure it shows the server's message as a short toast.
                        if (orderBeanBaseModel.isSuccess()) {
                            NewOrderDetailActivity.launchActivity(context, orderBeanBaseModel.getData().getOrder_no(), true);
                            EventBus.getDefault().post(new RefreshMineIntegrationEvent());
                            EventBus.getDefault().post(new OpenVipSuccessEvent());
                        } else {
                            ToastUtils.showShort(orderBeanBaseModel.getMessage());
                        }
                    }

                    // A request that fails outright arrives here rather than in onNext. It shows
                    // the throwable's own message as a short toast.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
