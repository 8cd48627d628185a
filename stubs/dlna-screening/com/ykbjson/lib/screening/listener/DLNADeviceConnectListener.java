// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.listener.DLNADeviceConnectListener): connection changes of a renderer.
package com.ykbjson.lib.screening.listener;

import com.ykbjson.lib.screening.bean.DeviceInfo;

public interface DLNADeviceConnectListener {
    void onConnect(DeviceInfo deviceInfo, int errorCode);

    void onDisconnect(DeviceInfo deviceInfo, int type, int errorCode);
}
