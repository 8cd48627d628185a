// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsAuthEvent): the page asks for the user's login.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent extends Event {
    public abstract void call(Context context, boolean needLogin);
}
