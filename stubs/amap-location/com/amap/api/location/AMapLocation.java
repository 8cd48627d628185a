// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): one location result. The stand-in has no
// position source, so every result is an error, which carries no position (0, 0, no district) as the SDK's do.
package com.amap.api.location;

public class AMapLocation {

    /** Error codes as the SDK numbers them (0 is a fix): 12 no location permission, 13 no position source. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getDistrict() {
        return "";
    }
}
