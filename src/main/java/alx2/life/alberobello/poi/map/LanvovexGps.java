package alx2.life.alberobello.poi.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position: the last one that the GPS provider knows. Needs ACCESS_FINE_LOCATION.
 */
public class LanvovexGps {
    /**
     * null while the GPS provider has no fix.
     */
    private final Location location;

    public LanvovexGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Read once, at construction; later fixes are not seen by this object.
        this.location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /**
     * 0 while no position is known, as is getLongitude.
     */
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
