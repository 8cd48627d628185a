/*
 * Handles the order-preview response. When the response carries data, the pay-type dialog opens
 * with the previewed price and a PayTypeSelectListener that holds this observer. That listener
 * later reads the four stored fields back to create the order. When there is no data, the server
 * message is shown as a toast, and any error's message, or its toString, is shown instead.
 */
package app.util;

import android.app.Activity;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.OrderPreviewBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;


public class OrderPreviewObserver implements Observer<BaseModel<OrderPreviewBean>> {

    public final Activity activity;
    public final String productId;
    public final String productType;
    public final PayHelper.PayCallback callback;

    public OrderPreviewObserver(Activity activity, String productId, String productType, PayHelper.PayCallback callback) {
        this.activity = activity;
        this.productId = productId;
        this.productType = productType;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseModel<OrderPreviewBean> model) {
        if (model.getData() != null) {
            // productType must be the decimal text of an int, because Integer.parseInt throws
            // NumberFormatException on anything else.
            DialogLauncher.showPayTypeSelectDialog(activity, model.getData().getPrice(), productId, Integer.parseInt(productType), new PayTypeSelectListener(this));
        } else {
            ToastUtils2.show(model.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils2.show(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {

    }
}
