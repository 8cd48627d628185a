// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsCheckAuthMobileEvent): the page asks to check the user's phone number;
// subscribers that do not override call ignore it.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsCheckAuthMobileEvent extends Event {
    public void call(Context context) {
    }
}
