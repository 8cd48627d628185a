// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.listener.DLNARegistryListener): told the renderers a search found.
package com.ykbjson.lib.screening.listener;

import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.List;

public interface DLNARegistryListener {
    void onDevicesFound(List<DeviceInfo> deviceInfoList);
}
