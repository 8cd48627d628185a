// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.bean.DeviceInfo): a found renderer and whether it is the connected one.
package com.ykbjson.lib.screening.bean;

import org.fourthline.cling.model.meta.Device;

public class DeviceInfo {

    private final Device device;
    private boolean connected;

    public DeviceInfo(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
