/*
 * Checks that createMarkersPoi puts a marker on the map for each parsed POI, links each marker
 * back to its POI, and picks the pin drawable by type, or by the map pin image when one is set.
 */
package alx2.life.alberobello.poi.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import alx2.life.alberobello.R;
import alx2.life.alberobello.Samples;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.lanvovex.where.Poi;
import com.lanvovex.where.responses.PoiListResponse;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityMapTest {
    @Test
    public void eachPoiGetsTheIconOfItsTypeAndItsMarker() {
        // The map pin "ponsorpin" names the drawable "s" + "ponsorpin", which the app has.
        List<Poi> pois = Samples.parse("{\"pois\":["
                + "{\"id\":\"1\",\"type\":\"GENERIC\",\"latitude\":40.1,\"longitude\":17.1},"
                + "{\"id\":\"2\",\"type\":\"SPONSOR\",\"latitude\":40.2,\"longitude\":17.2},"
                + "{\"id\":\"3\",\"type\":\"PARKING\",\"latitude\":40.3,\"longitude\":17.3},"
                + "{\"id\":\"4\",\"type\":\"FOOD\",\"latitude\":40.4,\"longitude\":17.4},"
                + "{\"id\":\"5\",\"latitude\":40.5,\"longitude\":17.5},"
                + "{\"id\":\"6\",\"type\":\"GENERIC\",\"latitude\":40.6,\"longitude\":17.6,\"map_pin\":{\"image\":\"ponsorpin\"}}]}",
                PoiListResponse.class).getPois();
        GoogleMap map = new GoogleMap();
        // The map passed in starts empty, so the six entries counted below all come from this
        // call.
        HashMap<Marker, Poi> markers = UtilityMap.createMarkersPoi(pois, new HashMap<Marker, Poi>(), map);

        // Expected drawable for each POI in list order; the POI with no type expects resource 0,
        // because its icon is a hue and not a drawable.
        int[] icons = {R.drawable.lightpin, R.drawable.sponsorpin, R.drawable.parkingpin, R.drawable.foodpin, 0, R.drawable.sponsorpin};
        assertEquals(6, markers.size());
        for (int i = 0; i < icons.length; i++) {
            // Indexing the map's markers by i assumes they were added in the same order as the POI
            // list.
            Marker marker = map.getMarkers().get(i);
            assertSame(pois.get(i), markers.get(marker));
            assertEquals(icons[i], marker.getIcon().getResourceId());
            // A delta of 0 asks for the exact latitude, with no rounding allowed.
            assertEquals(pois.get(i).getLatitude().doubleValue(), marker.getPosition().latitude, 0);
        }
        // Index 4 is the untyped POI, whose marker gets the red default hue.
        assertEquals(BitmapDescriptorFactory.HUE_RED, map.getMarkers().get(4).getIcon().getHue(), 0);
    }
}
