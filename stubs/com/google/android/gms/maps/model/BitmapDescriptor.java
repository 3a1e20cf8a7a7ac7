/* Stand-in for Google Maps' BitmapDescriptor (a renderer that can't be had here): a drawable id or a default marker's hue. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    public int getResourceId() {
        return resourceId;
    }

    public float getHue() {
        return hue;
    }
}
