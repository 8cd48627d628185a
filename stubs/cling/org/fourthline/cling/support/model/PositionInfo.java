// Stand-in for Cling (org.fourthline.cling, the UPnP stack under the DLNA screening library): a renderer's playback position.
package org.fourthline.cling.support.model;

public class PositionInfo {

    private final String relTime;

    public PositionInfo(String relTime) {
        this.relTime = relTime;
    }

    /** Elapsed time as "HH:MM:SS". */
    public String getRelTime() {
        return relTime;
    }
}
