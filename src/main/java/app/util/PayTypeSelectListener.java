/*
 * Passes the pay type chosen in the dialog to PayHelper.createOrder, together with the activity,
 * product fields and callback held by the given OrderPreviewObserver.
 */
package app.util;

public class PayTypeSelectListener implements DialogLauncher.OnPayTypeSelListener {

    public final OrderPreviewObserver observer;

    public PayTypeSelectListener(OrderPreviewObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPayTypeSel(int payType) {
        PayHelper.createOrder(observer.activity, observer.productId, observer.productType, payType, observer.callback);
    }
}
