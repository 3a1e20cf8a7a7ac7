/*
 * Shows one POI received in the intent under POI_EXTRA_KEY: its name as the toolbar title, its
 * picture loaded by Picasso, and its description. A button opens the events list and passes the
 * POI's own events along in the intent.
 */
package alx2.life.alberobello.poi;

import alx2.life.alberobello.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.events.activities.EventActivity;
import com.lanvovex.where.Poi;
import com.squareup.picasso.Picasso;

public class PoiDetailActivity extends AppCompatActivity {
    public static final String POI_EXTRA_KEY = "poi";
    private Poi poi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_detail);
        // Every view below reads from this POI, so the starting intent has to carry one.
        this.poi = (Poi) getIntent().getSerializableExtra(POI_EXTRA_KEY);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(poi.getName());
        setSupportActionBar(toolbar);

        Picasso.with(this).load(poi.getPicture()).into((ImageView) findViewById(R.id.imgPoi));
        ((TextView) findViewById(R.id.poiDescription)).setText(poi.getDescription());

        Button eventsButton = (Button) findViewById(R.id.eventsButton);
        eventsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEvents();
            }
        });
    }

    private void openEvents() {
        Intent intent = new Intent(this, EventActivity.class);
        // The POI's events go along whole, so the events screen gets them without any API request
        // from here.
        intent.putExtra(EventActivity.EVENTS_EXTRA_KEY, poi.getEvents());
        startActivity(intent);
    }
}
