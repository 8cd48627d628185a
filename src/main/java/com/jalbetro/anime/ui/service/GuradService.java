package com.jalbetro.anime.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.jalbetro.anime.mvp.bean.GuradBean;

import java.util.Calendar;

import app.util.SpUtils;

/**
 * The guardian timer. While a user is logged in it counts the time the app is used. When the
 * stored GuradBean's use time is up it asks the screens (broadcast "com.velrero.msg", isShow true,
 * isCloseTimer false) for the guardian's check and holds the rest time; inside the sleep period it
 * asks with isCloseTimer true. The screens answer on "com.velrero.service": isLogin, and reBack
 * when a screen comes to the front (the pending ask is repeated to it), or isShow false once the
 * check passed: then a rest ask starts a new use period and a sleep ask closes the timer for this
 * run. When the rest time runs out on its own, the ask is withdrawn (isShow false). A new bean
 * (SpUtils "changeGuradUse" set) restarts the count.
 */
public class GuradService extends Service {

    public static final String ACTION_SERVICE = "com.velrero.service";
    public static final String ACTION_MSG = "com.velrero.msg";

    private final GuradBinder binder = new GuradBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GuradBean guradBean;
    private boolean isLogin;
    private int useSeconds;
    private int restSeconds;
    private boolean isShow;
    private boolean isCloseTimer;
    private boolean isClosed;

    public class GuradBinder extends Binder {
        public GuradService getService() {
            return GuradService.this;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (SpUtils.get("changeGuradUse", false)) {
                SpUtils.put("changeGuradUse", false);
                guradBean = SpUtils.get("guradBean");
                useSeconds = 0;
                isClosed = false;
                if (isShow) {
                    isShow = false;
                    sendMsg();
                }
            }
            if (guradBean != null && isLogin && !isClosed) {
                count();
            }
            handler.postDelayed(this, 1000);
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isLogin = intent.getBooleanExtra("isLogin", isLogin);
            if (!isLogin) {
                if (isShow) {
                    isShow = false;
                    sendMsg();
                }
            } else if (intent.getBooleanExtra("reBack", false)) {
                if (isShow) {
                    sendMsg();
                }
            } else if (isShow && !intent.getBooleanExtra("isShow", true)) {
                isShow = false;
                if (intent.getBooleanExtra("isCloseTimer", isCloseTimer)) {
                    isClosed = true;
                } else {
                    useSeconds = 0;
                }
                sendMsg();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        guradBean = SpUtils.get("guradBean");
        isLogin = !TextUtils.isEmpty((String) SpUtils.get("token"));
        registerReceiver(receiver, new IntentFilter(ACTION_SERVICE));
        handler.postDelayed(tick, 1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(tick);
        unregisterReceiver(receiver);
    }

    private void count() {
        if (isShow) {
            if (isCloseTimer) {
                if (!inSleepTime()) {
                    isShow = false;
                    sendMsg();
                }
            } else if (++restSeconds >= guradBean.getRest_time() * 60) {
                isShow = false;
                useSeconds = 0;
                sendMsg();
            }
            return;
        }
        if (inSleepTime()) {
            ask(true);
            return;
        }
        useSeconds++;
        if (guradBean.getUse_time() > 0 && useSeconds >= guradBean.getUse_time() * 60) {
            ask(false);
        }
    }

    private void ask(boolean closeTimer) {
        isShow = true;
        isCloseTimer = closeTimer;
        restSeconds = 0;
        sendMsg();
    }

    private void sendMsg() {
        Intent intent = new Intent(ACTION_MSG);
        intent.setPackage(getPackageName());
        intent.putExtra("isShow", isShow);
        intent.putExtra("isCloseTimer", isCloseTimer);
        sendBroadcast(intent);
    }

    /**
     * A period whose end is before its start runs over midnight (22:00 to 07:00).
     */
    private boolean inSleepTime() {
        int start = minuteOfDay(guradBean.getStart_time());
        int end = minuteOfDay(guradBean.getEnd_time());
        if (start < 0 || end < 0 || start == end) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return start < end ? minute >= start && minute < end : minute >= start || minute < end;
    }

    /**
     * "HH:mm" as minutes after midnight; -1 for an empty or malformed time.
     */
    private static int minuteOfDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String[] parts = time.split(":");
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
