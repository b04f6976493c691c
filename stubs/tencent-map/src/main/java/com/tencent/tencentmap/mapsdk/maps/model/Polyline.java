// Stand-in for Tencent's map SDK (a native renderer): keeps what it is given, draws nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Polyline {
    public final List<LatLng> points;

    public Polyline(List<LatLng> points) {
        this.points = points;
    }
}
