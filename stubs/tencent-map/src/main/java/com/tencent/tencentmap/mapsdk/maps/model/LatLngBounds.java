// Stand-in for Tencent's map SDK (a native renderer): keeps what it is given, draws nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {
    private final List<LatLng> points;

    private LatLngBounds(List<LatLng> points) {
        this.points = points;
    }

    public LatLng getCenter() {
        double south = 90, north = -90, west = 180, east = -180;
        for (LatLng p : points) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        return new LatLng((south + north) / 2, (west + east) / 2);
    }

    public static class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(List<LatLng> list) {
            points.addAll(list);
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(points);
        }
    }
}
