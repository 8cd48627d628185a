// Stand-in for Umeng push (com.umeng.message.UmengNotificationService): the SDK's message service. No push channel reaches
// this host, so it receives nothing; it exists so the app can name it.
package com.umeng.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UmengNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
