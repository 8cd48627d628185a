// Stand-in for the AMap 3D map SDK (com.amap.api.maps.AMap): keeps the markers, ground overlays, camera, pan limits and my-location
// settings the app sets; nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private LatLngBounds statusLimits;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean mapTextShown = true;
    private String mapLanguage = "zh_cn";

    AMap() {
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The camera can no longer leave these bounds. */
    public void setMapStatusLimits(LatLngBounds bounds) {
        statusLimits = bounds;
        moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition.target, cameraPosition.zoom));
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target;
        if (statusLimits != null) {
            target = new LatLng(
                    Math.min(Math.max(target.latitude, statusLimits.southwest.latitude), statusLimits.northeast.latitude),
                    Math.min(Math.max(target.longitude, statusLimits.southwest.longitude), statusLimits.northeast.longitude));
        }
        cameraPosition = new CameraPosition(target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Called by Marker.destroy. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /**
     * Returns a copy of every marker added and not yet removed, whatever the camera shows. The SDK
     * gives only the markers inside the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker and overlay. */
    public void clear() {
        markers.clear();
        groundOverlays.clear();
    }
}
