/*
 * Places Google Map markers for points of interest and for a GPS position, and records each new
 * marker against its source object in a HashMap the caller passes in. A later marker can then be
 * traced back to its data. The list overload does the work, and the single-Poi overload wraps its
 * argument in a one-element list and delegates. Each marker's icon is chosen from the Poi's type.
 * The same map instance is filled and returned, so repeated calls can collect markers from several
 * batches.
 */
package alx2.life.alberobello.poi.map;

import alx2.life.alberobello.App;
import alx2.life.alberobello.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanvovex.where.Poi;
import com.lanvovex.where.enums.PoiType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Utility class for Google Map
 */
public class UtilityMap {


    /**
     * Each marker is added to mGoogleMap before its icon is set. An empty list leaves map
     * untouched and returns it as given, and a null listPoi throws NullPointerException on size().
     */
    public static HashMap<Marker, Poi> createMarkersPoi(List<Poi> listPoi, HashMap<Marker, Poi> map, GoogleMap mGoogleMap){
        if ( listPoi.size() > 0){

            for (Poi p: listPoi)  {

                LatLng location = new LatLng(p.getLatitude(), p.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(location);
                markerOptions.title(p.getName());

                Marker marker = mGoogleMap.addMarker(markerOptions);
                // GENERIC gets lightpin, which is replaced by a pin-specific drawable when
                // getMap_pin() is set. SPONSOR, PARKING and FOOD each get their own drawable, and
                // any other type gets the default red marker.
                if (p.getType() == PoiType.GENERIC)  {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.lightpin));
                    // The resource name is "s" followed by the pin's image name, so an image
                    // "church" is looked up as "schurch" through App.getDrawableIdentifier. That
                    // icon then replaces the lightpin set just above.
                    if (p.getMap_pin() != null)
                        marker.setIcon(BitmapDescriptorFactory.fromResource(App.getDrawableIdentifier("s"+p.getMap_pin().getImage())));
                }
                else if (p.getType() ==  PoiType.SPONSOR)  {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.sponsorpin));
                }
                else if (p.getType() ==  PoiType.PARKING)  {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.parkingpin));
                }
                else if (p.getType() ==  PoiType.FOOD)  {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.foodpin));
                }
                else
                    marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                // The marker is the key, so a Poi that appears twice in the list gets two entries,
                // one per marker, rather than one entry being overwritten.
                map.put(marker, p);
            }
        }
        return map;
    }

    /**
     * The single Poi is wrapped so that icon selection and map filling stay in one place.
     */
    public static HashMap<Marker, Poi> createMarkersPoi(Poi p, HashMap<Marker, Poi> map, GoogleMap mGoogleMap){
        List<Poi> plist = new ArrayList<>();
        plist.add(p);
        return createMarkersPoi(plist, map, mGoogleMap);
    }


    /**
     * Adds a green marker at the GPS position and maps it to the LanvovexGps object itself. No
     * title is set.
     */
    public static HashMap<Marker, Object> createMarkersMyLocation(LanvovexGps lanvovexGps, HashMap<Marker, Object> map, GoogleMap mGoogleMap) {

        LatLng location = new LatLng(lanvovexGps.getLatitude(), lanvovexGps.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

        // The map's value type is Object, so this LanvovexGps entry can sit in the same map as
        // values of other types. The marker returned by addMarker is used directly as the key.
        map.put(mGoogleMap.addMarker(markerOptions), lanvovexGps);

        return map;
    }


}
