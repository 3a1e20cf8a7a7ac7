/*
 * Screen that shows a list of events received through its launching Intent. It hosts one
 * EventsFragment under the tag "events", reusing the instance restored by the fragment manager
 * after recreation or adding a new one on first creation. The fragment's list taps come back to
 * onEventClick, which opens EventDetailActivity for the chosen event.
 */
package com.lanvovex.events.activities;

import alx2.life.alberobello.R;
import alx2.life.alberobello.poi.PoiDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.lanvovex.events.Event;
import com.lanvovex.events.fragments.EventsFragment;
import com.lanvovex.events.listeners.OnEventClickListener;

import java.util.ArrayList;

public class EventActivity extends AppCompatActivity implements OnEventClickListener {
    /**
     * Log tag is built from PoiDetailActivity's class string, so this screen's log lines appear
     * under that name.
     */
    private static final String TAG = PoiDetailActivity.class.toString();
    public static final String EVENTS_EXTRA_KEY = "events";

    ArrayList<Event> events = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        Intent intent = getIntent();
        // Unchecked cast of the "events" extra; if the extra is absent, events becomes null and
        // that null is what reaches the fragment.
        this.events = (ArrayList) intent.getSerializableExtra(EVENTS_EXTRA_KEY);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so looking it
        // up by tag prevents adding a second copy.
        EventsFragment eventsFragment = (EventsFragment) fm.findFragmentByTag("events");

        if (eventsFragment == null) {
            eventsFragment = EventsFragment.newInstance(events);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.containerView, eventsFragment, "events");
            ft.commit();
            // Runs the add right away instead of on a later pass, so the fragment is attached
            // before setupView runs.
            fm.executePendingTransactions();

        } else {
            // The fragment being reused has already read its restored arguments; an active
            // fragment's arguments can't be replaced, so the current list goes into the same Bundle.
            Bundle data = new Bundle();
            data.putSerializable(EventsFragment.EVENTS_EXTRA_KEY, this.events);
            eventsFragment.getArguments().putAll(data);
        }

        setupView();
    }

    protected void setupView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Only sets the title; unlike EventDetailActivity, this toolbar is not installed as the
        // support action bar.
        toolbar.setTitle(R.string.title_activity_events);
    }

    @Override
    public void onEventClick(Event event) {
        Log.i(TAG, "Apro dettaglio evento " + event.getTitle());
        Intent intent = new Intent(this, EventDetailActivity.class);
        // The key "event" matches EventDetailActivity.EVENT_EXTRA_KEY, which that screen reads
        // back with getSerializableExtra.
        intent.putExtra("event", event);
        startActivity(intent);
    }
}
