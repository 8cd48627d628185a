// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.DLNAPlayer): casts media to a connected renderer. No renderer can be reached
// here: connecting reports a failed connection and every control action reports failure.
package com.ykbjson.lib.screening;

import android.content.Context;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.bean.MediaInfo;
import com.ykbjson.lib.screening.listener.DLNAControlCallback;
import com.ykbjson.lib.screening.listener.DLNADeviceConnectListener;

public class DLNAPlayer {

    public static final int CONNECT_INFO_CONNECT_SUCCESS = 100000;
    public static final int CONNECT_INFO_CONNECT_FAILURE = 100001;
    public static final int ERROR_CODE_NOT_CONNECTED = -1;

    private final Context context;
    private DLNADeviceConnectListener connectListener;
    private MediaInfo mediaInfo;

    public DLNAPlayer(Context context) {
        this.context = context;
    }

    public void setConnectListener(DLNADeviceConnectListener listener) {
        connectListener = listener;
    }

    public void connect(DeviceInfo deviceInfo) {
        if (connectListener != null) {
            connectListener.onConnect(deviceInfo, CONNECT_INFO_CONNECT_FAILURE);
        }
    }

    /**
     * Only stored here and never read, whereas the library sends this media's URI to the renderer
     * when play is called.
     */
    public void setDataSource(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void play(DLNAControlCallback callback) {
        notConnected(callback);
    }

    public void seekTo(int seconds, DLNAControlCallback callback) {
        notConnected(callback);
    }

    public void stop(DLNAControlCallback callback) {
        notConnected(callback);
    }

    public void getPositionInfo(DLNAControlCallback callback) {
        notConnected(callback);
    }

    private void notConnected(DLNAControlCallback callback) {
        if (callback != null) {
            callback.onFailure(null, ERROR_CODE_NOT_CONNECTED, "no device connected");
        }
    }

    /** "HH:MM:SS" (or "MM:SS") to seconds. */
    public static int parseTimeToSeconds(String time) {
        int seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds;
    }
}
