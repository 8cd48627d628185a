package com.jalbetro.anime.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import app.util.EventTracker;
import app.util.SpUtils;

/**
 * Counts how long a video is watched. VideoActivity sends "status" (start, pause, stop) with the
 * "videoId" and "videoType". The running count is kept under "scanTime" (seconds), "videoId" and
 * "videoType", so a count the app could not report (it was killed) is reported by MainActivity on
 * the next start; a stop, or a start for another video, reports it as "stay_time" and clears it.
 */
public class ScanTimeService extends Service {

    public static final int STATUS_START = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_STOP = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            SpUtils.put("scanTime", seconds);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        int status = intent.getIntExtra("status", STATUS_PAUSE);
        String videoId = intent.getStringExtra("videoId");
        String videoType = intent.getStringExtra("videoType");
        switch (status) {
            case STATUS_START:
                if (!TextUtils.equals(videoId, SpUtils.get("videoId", ""))) {
                    stopCounting();
                    report();
                    SpUtils.put("videoId", videoId == null ? "" : videoId);
                    SpUtils.put("videoType", videoType == null ? "" : videoType);
                }
                seconds = (int) SpUtils.get("scanTime", 0);
                if (!counting) {
                    counting = true;
                    handler.postDelayed(tick, 1000);
                }
                break;
            case STATUS_PAUSE:
                stopCounting();
                break;
            case STATUS_STOP:
                stopCounting();
                report();
                stopSelf();
                break;
        }
        return START_NOT_STICKY;
    }

    private void stopCounting() {
        counting = false;
        handler.removeCallbacks(tick);
    }

    /** Reports the kept count, if any, as the stay time of the kept video, and clears it. */
    private void report() {
        int stayTime = (int) SpUtils.get("scanTime", 0);
        if (stayTime == 0) {
            return;
        }
        HashMap<String, String> attr = new HashMap<>();
        attr.put("relation_type", SpUtils.get("videoType", ""));
        attr.put("relation_id", SpUtils.get("videoId", ""));
        attr.put("stay_time", String.valueOf(stayTime));
        SpUtils.put("scanTime", 0);
        seconds = 0;
        EventTracker.trackEvent(this, attr, "stay_time");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCounting();
    }
}
