// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on an AMap; destroy takes it off the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {

    private final AMap map;
    private final MarkerOptions options;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void destroy() {
        map.removeMarker(this);
    }
}
