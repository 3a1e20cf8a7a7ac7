/*
 * Follows the same flow as the store screen, but with a vertical RecyclerView. It asks the API for
 * the POI list, installs a WhereListAdapter once a list arrives, and opens PoiDetailActivity for a
 * tapped POI through onPoiClick.
 */
package alx2.life.alberobello.poi;

import alx2.life.alberobello.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.lanvovex.api.Api;
import com.lanvovex.where.Poi;
import com.lanvovex.where.adapters.WhereListAdapter;
import com.lanvovex.where.listeners.OnPoiClickListener;
import com.lanvovex.where.responses.PoiListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The town's POIs in a list; a tap opens the POI's detail.
 */
public class WhereActivity extends AppCompatActivity implements OnPoiClickListener {
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_where);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_where);
        setSupportActionBar(toolbar);

        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        // A RecyclerView shows nothing without a layout manager, so it is set before any answer
        // can arrive.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Api.pois is given null here; the tests answer the request this makes on the path poi.
        Call<PoiListResponse> call = new Api(this).pois(null);
        call.enqueue(new Callback<PoiListResponse>() {
            @Override
            public void onResponse(Call<PoiListResponse> call, Response<PoiListResponse> response) {
                PoiListResponse result = response.body();
                // Without a body or its pois list, the list stays empty. The adapter is given the
                // activity and the view as well as the POIs.
                if (result != null && result.getPois() != null) {
                    mRecyclerView.setAdapter(new WhereListAdapter(WhereActivity.this, mRecyclerView, result.getPois()));
                }
            }

            @Override
            public void onFailure(Call<PoiListResponse> call, Throwable t) {
                // A failure is only printed, and the list stays empty.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onPoiClick(Poi poi) {
        Intent intent = new Intent(this, PoiDetailActivity.class);
        // The POI travels in the intent; the detail screen reads it back from there and fetches
        // nothing more.
        intent.putExtra(PoiDetailActivity.POI_EXTRA_KEY, poi);
        startActivity(intent);
    }
}
