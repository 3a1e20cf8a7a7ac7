/*
 * Fetches the sponsor POIs from the API and shows them in a grid once the answer arrives. The
 * grid's adapter is given this activity, and a tap on a cell comes back through onPoiClick, which
 * opens PoiDetailActivity with that POI.
 */
package alx2.life.alberobello.poi;

import alx2.life.alberobello.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.lanvovex.api.Api;
import com.lanvovex.where.Poi;
import com.lanvovex.where.adapters.SponsorListAdapter;
import com.lanvovex.where.listeners.OnPoiClickListener;
import com.lanvovex.where.responses.PoiListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sponsor shops in a grid; a tap opens the shop's detail.
 */
public class StoreActivity extends AppCompatActivity implements OnPoiClickListener {
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_store);
        setSupportActionBar(toolbar);

        // Kept in a field so the callback, which runs later, can set the grid's adapter.
        mGridView = (GridView) findViewById(R.id.grid);

        Call<PoiListResponse> call = new Api(this).sponsors();
        call.enqueue(new Callback<PoiListResponse>() {
            @Override
            public void onResponse(Call<PoiListResponse> call, Response<PoiListResponse> response) {
                PoiListResponse result = response.body();
                // An error status, or an answer without a pois list, leaves the grid empty; only
                // an actual list gets an adapter.
                if (result != null && result.getPois() != null) {
                    mGridView.setAdapter(new SponsorListAdapter(StoreActivity.this, mGridView, result.getPois()));
                }
            }

            @Override
            public void onFailure(Call<PoiListResponse> call, Throwable t) {
                // Failures are only printed; the grid stays empty and nothing retries.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onPoiClick(Poi poi) {
        Intent intent = new Intent(this, PoiDetailActivity.class);
        // Passed under the key that PoiDetailActivity reads back in its onCreate.
        intent.putExtra(PoiDetailActivity.POI_EXTRA_KEY, poi);
        startActivity(intent);
    }
}
