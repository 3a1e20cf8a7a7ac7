/*
 * Checks the event list and event detail screens, which take their events as serializable intent
 * extras: rows and the detail show title, description, place and dates, and taps open the event or
 * its POI on the map. The place is hidden for an event without a POI.
 */
package com.lanvovex.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.R;
import alx2.life.alberobello.Samples;
import alx2.life.alberobello.poi.MapActivity;
import alx2.life.alberobello.poi.PoiScreensTest;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.events.activities.EventActivity;
import com.lanvovex.events.activities.EventDetailActivity;
import com.lanvovex.where.Poi;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
    @Before
    public void utc() {
        // Dates and hours below are fixed strings, so the default time zone is pinned to UTC to
        // keep them the same on any machine.
        DateTimeZone.setDefault(DateTimeZone.UTC);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Parses the event JSON and starts the detail screen with it in the event extra.
     */
    private static EventDetailActivity detail(String eventJson) {
        Intent intent = new Intent().putExtra(EventDetailActivity.EVENT_EXTRA_KEY, Samples.parse(eventJson, Event.class));
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aPoisEventsShowAsRowsAndATapOpensTheEvent() {
        ArrayList<Event> events = new ArrayList<>(Arrays.asList(Samples.parse(Samples.EVENTS, Event[].class)));
        Intent intent = new Intent().putExtra(EventActivity.EVENTS_EXTRA_KEY, events);
        EventActivity activity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        // Two rows: row 0 has a POI and row 1 has none.
        assertEquals(2, list.getChildCount());
        View withPoi = list.getChildAt(0);
        assertEquals("Concert", text(withPoi, R.id.eventTitle));
        assertEquals("Live music", text(withPoi, R.id.eventDescription));
        assertEquals("Trullo Sovrano", text(withPoi, R.id.eventPoiText));
        // Row dates read day/month/year, with no leading zero on the day but one on the month,
        // then a new line with start and end hours.
        assertEquals("3/07/2024\n19:00 - 21:00", text(withPoi, R.id.eventDateText));
        View withoutPoi = list.getChildAt(1);
        // Without a POI the whole place layout is hidden.
        assertEquals(View.GONE, withoutPoi.findViewById(R.id.eventPoiLayout).getVisibility());
        assertEquals("3/07/2024\n10:00 - 12:00", text(withoutPoi, R.id.eventDateText));

        withoutPoi.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped second row opens the detail with event e2.
        assertEquals("e2", ((Event) opened.getSerializableExtra(EventDetailActivity.EVENT_EXTRA_KEY)).getId());
        // A tap on the row from unplacedRow starts nothing.
        PoiScreensTest.unplacedRow(list).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theDetailShowsDateHoursAndPlaceAndItsMapButtonOpensThePoi() {
        EventDetailActivity activity = detail(Samples.EVENT_WITH_POI);
        View root = activity.getWindow().getDecorView();
        // The detail spells the date out, with a two-digit day and the full month name.
        assertEquals("03 July 2024", text(root, R.id.eventDate));
        assertEquals("19:00 - 21:00", text(root, R.id.eventHours));
        assertEquals("Live music", text(root, R.id.eventDescription));
        assertEquals("Trullo Sovrano", text(root, R.id.poiName));

        activity.findViewById(R.id.mapButton).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map button passes the event's POI, p1, in the poi extra.
        assertEquals("p1", ((Poi) map.getSerializableExtra("poi")).getId());
    }

    @Test
    public void withoutAPoiThePlaceAndTheMapButtonAreGone() {
        EventDetailActivity activity = detail(Samples.EVENT_WITHOUT_POI);
        assertEquals(View.GONE, activity.findViewById(R.id.poiName).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mapButton).getVisibility());
    }
}
