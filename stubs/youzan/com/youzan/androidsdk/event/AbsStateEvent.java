// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsStateEvent): the page has finished loading.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent extends Event {
    public abstract void call(Context context);
}
