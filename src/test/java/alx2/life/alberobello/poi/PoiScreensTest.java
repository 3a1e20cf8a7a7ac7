/*
 * Checks the POI detail, the where list and the store grid under Robolectric, with ApiAnswers
 * serving the lists. Each tap test reads the next started intent to see which POI went to
 * PoiDetailActivity. The detail test needs no server, because its POI and events come in the
 * intent.
 */
package alx2.life.alberobello.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.ApiAnswers;
import alx2.life.alberobello.R;
import alx2.life.alberobello.Samples;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvovex.events.Event;
import com.lanvovex.events.activities.EventActivity;
import com.lanvovex.where.Poi;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoiScreensTest {
    @Rule
    public ApiAnswers api = new ApiAnswers();

    /**
     * Asserts that the next started screen is the detail, and returns the POI from its extra under
     * the literal key poi, the same value POI_EXTRA_KEY holds.
     */
    private static Poi openedPoi(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (Poi) intent.getSerializableExtra("poi");
    }

    @Test
    public void theDetailShowsThePoiAndItsButtonOpensItsEvents() {
        // POI_WITH_EVENTS carries one event, e2, which the button has to pass on.
        Intent intent = new Intent().putExtra("poi", Samples.parse(Samples.POI_WITH_EVENTS, Poi.class));
        PoiDetailActivity activity = Robolectric.buildActivity(PoiDetailActivity.class, intent).setup().get();
        // The toolbar, set as the action bar, shows the POI's name as its title.
        assertEquals("Rione Monti", activity.getActionBar().getTitle().toString());
        assertEquals("Trulli district", ((TextView) activity.findViewById(R.id.poiDescription)).getText().toString());

        activity.findViewById(R.id.eventsButton).performClick();
        Intent events = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), events.getComponent().getClassName());
        ArrayList<Event> list = (ArrayList<Event>) events.getSerializableExtra(EventActivity.EVENTS_EXTRA_KEY);
        assertEquals("e2", list.get(0).getId());
    }

    @Test
    public void whereListsThePoisAndATapOpensOne() throws Exception {
        api.answer("poi", "{\"pois\":[" + Samples.POI_GENERIC + "," + Samples.POI_WITH_EVENTS + "]}");
        WhereActivity activity = Robolectric.buildActivity(WhereActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The two POIs in the answer give two rows once the adapter is set and laid out.
        ApiAnswers.await(() -> list.getChildCount() == 2);

        // Row 1 is the second POI, Rione Monti, whose name the tab view shows.
        assertEquals("Rione Monti", ((TextView) list.getChildAt(1).findViewById(R.id.tab)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("p2", openedPoi(activity).getId());
        // Clicking a row that has no position must start nothing.
        unplacedRow(list).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A row that the list holds at no layout position, as during some layout changes. */
    public static View unplacedRow(RecyclerView list) {
        // The holder is made by the adapter but never bound or added to the list.
        return ((RecyclerView.ViewHolder) list.getAdapter().onCreateViewHolder(list, 0)).itemView;
    }

    @Test
    public void theStoreGridsTheSponsorsAndATapOpensOne() throws Exception {
        // Served under poi/sponsor; the grid gets its adapter only once this answer arrives.
        api.answer("poi/sponsor", Samples.SPONSORS);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        ApiAnswers.await(() -> grid.getAdapter() != null);

        assertEquals(2, grid.getAdapter().getCount());
        // Clicks position 1 with id 1 on a freshly made cell view; the tap should hand s2 to
        // onPoiClick.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("s2", openedPoi(activity).getId());
    }
}
