// Stand-in for Cling (org.fourthline.cling, the UPnP stack under the DLNA screening library): a UPnP device on the network.
package org.fourthline.cling.model.meta;

public class Device {

    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
