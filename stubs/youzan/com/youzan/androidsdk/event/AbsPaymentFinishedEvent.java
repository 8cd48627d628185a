// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsPaymentFinishedEvent): an order of the page was paid.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent extends Event {
    public abstract void call(Context context, TradePayFinishedModel model);
}
