// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsShareEvent): the page is to be shared.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent extends Event {
    public abstract void call(Context context, GoodsShareModel data);
}
