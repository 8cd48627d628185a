// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.AbsChooserEvent): the page wants another app (file chooser) started for a result.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent extends Event {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
