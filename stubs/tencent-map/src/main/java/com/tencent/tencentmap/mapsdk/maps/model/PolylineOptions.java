// Stand-in for Tencent's map SDK (a native renderer): keeps what it is given, draws nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(List<LatLng> list) {
        points.addAll(list);
        return this;
    }

    /**
     * Cap, color, width and border settings are dropped here; the SDK applies them.
     */
    public PolylineOptions lineCap(boolean lineCap) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions borderColor(int color) {
        return this;
    }

    public PolylineOptions borderWidth(float width) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
