/* Stand-in for Google Maps' LatLng (a renderer that can't be had here). */
package com.google.android.gms.maps.model;

import java.math.BigDecimal;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stores values unclamped, unlike Google Maps.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(BigDecimal latitude, BigDecimal longitude) {
        this(latitude.doubleValue(), longitude.doubleValue());
    }
}
