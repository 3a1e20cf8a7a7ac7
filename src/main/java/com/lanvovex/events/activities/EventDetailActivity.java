/*
 * Detail screen for a single Event passed in as a Serializable extra. onCreate binds the views and
 * sets the map button to an icon font and glyph, then setupView fills the image, date, time range,
 * description and place name. When the event has a Poi, the map button opens MapActivity with that
 * Poi. Without one, the place label and the button are hidden.
 */
package com.lanvovex.events.activities;

import alx2.life.alberobello.R;
import alx2.life.alberobello.poi.MapActivity;
import alx2.life.alberobello.poi.PoiDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.events.Event;
import com.lanvovex.fonts.FontManager;
import com.squareup.picasso.Picasso;

public class EventDetailActivity extends AppCompatActivity {
    private static final String TAG = PoiDetailActivity.class.toString();

    private TextView mPoiName;
    private ImageView mImgEvent;
    private TextView mEventDate;
    private TextView mEventHours;
    private TextView mEventDescription;
    private Button mMapButton;
    private Event event;
    public static final String EVENT_EXTRA_KEY = "event";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_detail_activity);

        Intent intent = getIntent();
        // Requires the "event" extra: the next lines call methods on it without a null check.
        this.event = (Event) intent.getSerializableExtra(EVENT_EXTRA_KEY);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(event.getTitle());
        setSupportActionBar(toolbar);

        mImgEvent = (ImageView) findViewById(R.id.imgEvent);
        mEventDate = (TextView) findViewById(R.id.eventDate);
        mEventHours = (TextView) findViewById(R.id.eventHours);
        mEventDescription = (TextView) findViewById(R.id.eventDescription);
        mPoiName = (TextView) findViewById(R.id.poiName);
        mMapButton = (Button) findViewById(R.id.mapButton);

        // The button text is a glyph string resource, so it needs the icon font applied to render
        // as an icon.
        FontManager.setFontawesome(mMapButton);
        mMapButton.setText(getString(R.string.fa_map_marker));

        mMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap();
            }
        });
        // Must run after every findViewById above, because setupView writes into those fields.
        setupView();
    }

    protected void setupView() {
        // With no picture URL the image view keeps whatever the layout gives it; Picasso loads
        // asynchronously into it otherwise.
        if (this.event.getPicture() != null)
            Picasso.with(this).load(this.event.getPicture()).into(mImgEvent);

        // Pattern yields day number, full month name and four-digit year; both start and end dates
        // must be non-null here.
        mEventDate.setText(this.event.getStartDate().toDate().toString("dd MMMM yyyy"));
        // Only clock times are shown, e.g. a start of 09:30 and end of 18:00 gives "09:30 -
        // 18:00"; the end's day is not displayed.
        String text = this.event.getStartDate().toDate().toString("HH:mm") + " - " +
                this.event.getEndDate().toDate().toString("HH:mm");
        mEventHours.setText(text);
        mEventDescription.setText(this.event.getDescription());

        // Hiding the button when there is no Poi means openMap only runs for an event that has
        // one.
        if (this.event.getPoi() != null) {
            mPoiName.setText(this.event.getPoi().getName());
        } else {
            mPoiName.setVisibility(View.GONE); // Nascondo perché non c'è POI
            mMapButton.setVisibility(View.GONE); // Nascondo lo stesso perché non c'è POI
        }
    }

    private void openMap() {
        Log.d(TAG, "Apro mappa sul POI");
        Intent intent = new Intent(this, MapActivity.class);
        // Passes the Poi under the key "poi" for MapActivity to read.
        intent.putExtra("poi", event.getPoi());
        startActivity(intent);
    }
}
