/*
 * Shows POIs on a Google map. When the map is ready, it draws the POI passed under the extra poi;
 * otherwise it fetches the map's POI list from the API and draws that. In both cases it then adds
 * the device's position. The position needs ACCESS_FINE_LOCATION: without it the activity asks for
 * the permission and adds the marker only when the grant comes back. All drawing goes through
 * UtilityMap, which is given the map and one of the marker tables.
 */
package alx2.life.alberobello.poi;

import alx2.life.alberobello.R;
import alx2.life.alberobello.poi.map.LanvovexGps;
import alx2.life.alberobello.poi.map.UtilityMap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.lanvovex.api.Api;
import com.lanvovex.utils.PermissionUtils;
import com.lanvovex.where.Poi;
import com.lanvovex.where.responses.PoiListResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Markers for the POI under "poi", or for all the map's POIs without it, and the device's position
 * once the location permission is granted.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Tags the location request, so onRequestPermissionsResult can tell its answer apart from
     * others.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    private GoogleMap mGoogleMap;
    /**
     * This class only creates the two tables and hands them to UtilityMap with each set of
     * markers.
     */
    private HashMap<Marker, Poi> poiMarkers = new HashMap<>();
    private HashMap<Marker, Object> locationMarkers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_map);
        setSupportActionBar(toolbar);

        MapView mapView = (MapView) findViewById(R.id.map);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, because both loadData's answer and showMyLocation draw on this map;
        // loadData is reached only from here, so the map is set before its answer arrives.
        mGoogleMap = googleMap;
        Poi poi = (Poi) getIntent().getSerializableExtra("poi");
        if (poi != null) {
            // A given POI skips the request entirely; the map test checks that the server sees
            // none.
            UtilityMap.createMarkersPoi(poi, poiMarkers, mGoogleMap);
        } else {
            loadData();
        }
        showMyLocation();
    }

    private void loadData() {
        Call<PoiListResponse> call = new Api(this).map();
        call.enqueue(new Callback<PoiListResponse>() {
            @Override
            public void onResponse(Call<PoiListResponse> call, Response<PoiListResponse> response) {
                PoiListResponse result = response.body();
                if (result != null && result.getPois() != null) {
                    UtilityMap.createMarkersPoi(result.getPois(), poiMarkers, mGoogleMap);
                }
            }

            @Override
            public void onFailure(Call<PoiListResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void showMyLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // LanvovexGps reads the last GPS fix and falls back to 0 for both coordinates when
            // none is known.
            UtilityMap.createMarkersMyLocation(new LanvovexGps(this), locationMarkers, mGoogleMap);
        } else {
            // This only asks; the marker is drawn from onRequestPermissionsResult once the user
            // grants the permission.
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is empty when the request is cancelled, hence the length check. A denial
        // draws nothing and does not ask again.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showMyLocation();
        }
    }
}
