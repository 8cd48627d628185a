// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.GroundOverlay): an overlay added to an AMap.
package com.amap.api.maps.model;

public final class GroundOverlay {

    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.getBounds();
    }
}
