// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.DLNAManager): runs the local
// UPnP service and searches the network for renderers. There is no UPnP network here, so every search ends
// finding no device, which is reported to the listeners on the main thread.
package com.ykbjson.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.listener.DLNARegistryListener;
import com.ykbjson.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.List;

public final class DLNAManager {

    private static final DLNAManager INSTANCE = new DLNAManager();
    private static boolean debug;

    private final List<DLNARegistryListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DLNAManager getInstance() {
        return INSTANCE;
    }

    /** Debug logging of the UPnP stack. */
    public static void setDlanEnabled(boolean enabled) {
        debug = enabled;
    }

    /** Starts the local UPnP service; it comes up at once and the callback hears it is connected. */
    public void connect(Context context, DLNAStateCallback callback) {
        mainHandler.post(callback::onConnected);
    }

    public void addListener(DLNARegistryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DLNARegistryListener listener) {
        listeners.remove(listener);
    }

    /** Searches for up to the given seconds; the result is always an empty device list. */
    public void search(int timeoutSeconds) {
        mainHandler.post(() -> {
            for (DLNARegistryListener listener : new ArrayList<>(listeners)) {
                listener.onDevicesFound(new ArrayList<DeviceInfo>());
            }
        });
    }

    public void release() {
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
