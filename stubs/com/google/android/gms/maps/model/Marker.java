/* Stand-in for Google Maps' Marker (a renderer that can't be had here): keeps where it stands and its icon. */
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
