/*
 * Runs MapActivity under Robolectric with a last known GPS fix set before each test, and reads the
 * markers off its map. One test passes a POI and grants the location permission up front. The
 * other leaves out both, so the POIs come from the mock API and the position marker appears only
 * after the grant is reported.
 */
package alx2.life.alberobello.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.ApiAnswers;
import alx2.life.alberobello.R;
import alx2.life.alberobello.Samples;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.lanvovex.where.Poi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Rule
    public ApiAnswers api = new ApiAnswers();

    /**
     * Sets the fix that LanvovexGps reads, which puts a location marker at 40.783, 17.237.
     */
    @Before
    public void deviceAtTheTownHall() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.783);
        location.setLongitude(17.237);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Collects the markers in the order the map returns them; callers read the list right away, so
     * the callback is expected to have run by then.
     */
    private static List<Marker> markers(MapActivity activity) {
        List<Marker> markers = new ArrayList<>();
        ((MapView) activity.findViewById(R.id.map)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        return markers;
    }

    @Test
    public void thePoiExtraGetsItsMarkerAndTheGrantedPositionAGreenOne() {
        // Granted before setup, so showMyLocation draws at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        Intent intent = new Intent().putExtra("poi", Samples.parse(Samples.POI_GENERIC, Poi.class));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

        List<Marker> markers = markers(activity);
        // The POI marker comes first because onMapReady draws the extra before the position; the
        // second is the green location marker.
        assertEquals(2, markers.size());
        assertEquals("Trullo Sovrano", markers.get(0).getTitle());
        assertEquals(R.drawable.lightpin, markers.get(0).getIcon().getResourceId());
        assertEquals(BitmapDescriptorFactory.HUE_GREEN, markers.get(1).getIcon().getHue(), 0);
        assertEquals(40.783, markers.get(1).getPosition().latitude, 0);
        // With the extra present, loadData never runs and the server sees no request.
        assertEquals(0, api.server.getRequestCount());
    }

    @Test
    public void withoutExtraTheMapAnswerIsShownAndThePositionFollowsTheGrant() throws Exception {
        // Served under poi/map; SPONSORS holds two POIs, so the test waits for two markers.
        api.answer("poi/map", Samples.SPONSORS);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        ApiAnswers.await(() -> markers(activity).size() == 2);
        assertEquals("Wine shop", markers(activity).get(1).getTitle());
        // Without a grant yet, showMyLocation asked for the permission instead of drawing.
        assertEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Replays the grant with the activity's own request code, which runs showMyLocation again;
        // this time it passes its check.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        // The location marker comes third, after the two POI markers.
        assertEquals(BitmapDescriptorFactory.HUE_GREEN, markers(activity).get(2).getIcon().getHue(), 0);
    }
}
