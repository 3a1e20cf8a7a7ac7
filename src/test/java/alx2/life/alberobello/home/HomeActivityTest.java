/*
 * Runs HomeActivity under Robolectric against ApiAnswers, which serves the event list and a hotel
 * whose two pictures point back at the same server. The first test waits for the list and the two
 * gallery pages, then clicks each way out and checks which activity starts. The second counts
 * requests across a recreation, showing that the pictures load again while the hotel is not
 * fetched a second time.
 */
package alx2.life.alberobello.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.ApiAnswers;
import alx2.life.alberobello.R;
import alx2.life.alberobello.Samples;
import alx2.life.alberobello.poi.MapActivity;
import alx2.life.alberobello.poi.StoreActivity;
import alx2.life.alberobello.poi.WhereActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvovex.credits.activities.CreditsActivity;
import com.lanvovex.directories.activities.DirectoryActivity;
import com.lanvovex.events.Event;
import com.lanvovex.events.activities.EventDetailActivity;
import com.lanvovex.components.PagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public ApiAnswers api = new ApiAnswers();

    /**
     * getNextStartedActivity takes the oldest started intent off the queue, so each call checks
     * the screen opened by the click just before it.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theStartShowsTheEventsAndGalleryAndLeadsToEveryScreen() throws Exception {
        api.answer("event", Samples.EVENTS);
        // Putting the picture URLs on the mock server makes Picasso's loads count as server
        // requests; those paths get 404 because no answer is set for them.
        api.answer("hotel", "{\"pictures\":[\"" + api.server.url("/a.png") + "\",\"" + api.server.url("/b.png") + "\"]}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView events = activity.findViewById(R.id.list);
        // Waits for both asynchronous answers: the events adapter, and the gallery pager with one
        // child per picture.
        ApiAnswers.await(() -> events.getAdapter() != null && activity.findViewById(R.id.galleryPager) != null
                && ((ViewPager) activity.findViewById(R.id.galleryPager)).getChildCount() == 2);

        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals("Concert", ((TextView) events.getChildAt(0).findViewById(R.id.eventTitle)).getText().toString());
        PagerAdapter pages = (PagerAdapter) ((ViewPager) activity.findViewById(R.id.galleryPager)).getAdapter();
        assertEquals(2, pages.getCount());
        // Page 1 holds the second picture's FragmentHomePic.
        assertTrue(pages.getItem(1) instanceof FragmentHomePic);

        // Row 0 is the first event, e1; clicking it opens the event's detail with the event in the
        // intent.
        events.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("e1", ((Event) detail.getSerializableExtra(EventDetailActivity.EVENT_EXTRA_KEY)).getId());

        // These buttons belong to HomeBottomBar and lead to openDirectoryActivity and
        // openStoreActivity.
        activity.findViewById(R.id.directoryButton).performClick();
        assertEquals(DirectoryActivity.class.getName(), started(activity));
        activity.findViewById(R.id.storeButton).performClick();
        assertEquals(StoreActivity.class.getName(), started(activity));
        shadowOf(activity).clickMenuItem(R.id.menuWhere);
        assertEquals(WhereActivity.class.getName(), started(activity));
        shadowOf(activity).clickMenuItem(R.id.menuMap);
        assertEquals(MapActivity.class.getName(), started(activity));
        shadowOf(activity).clickMenuItem(R.id.menuCredits);
        assertEquals(CreditsActivity.class.getName(), started(activity));
    }

    @Test
    public void aRecreatedStartKeepsOnePagePerPictureAndLoadsThemAgain() throws Exception {
        api.answer("event", Samples.EVENTS);
        api.answer("hotel", "{\"pictures\":[\"" + api.server.url("/a.png") + "\",\"" + api.server.url("/b.png") + "\"]}");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Four requests are expected: event, hotel and the two pictures. awaitAnswers also lets
        // the main looper deliver their answers.
        api.awaitAnswers(4);

        // Recreation saves and restores the fragments; onCreate then finds the events fragment and
        // skips loadGallery.
        home.recreate();
        // Three more requests are expected, none of them for the hotel; the restored pages load
        // their pictures again from the URLs they saved.
        api.awaitAnswers(7);
        assertEquals(2, ((ViewPager) home.get().findViewById(R.id.galleryPager)).getChildCount());
        // Exactly 7, so no extra request arrives after the wait.
        assertEquals(7, api.server.getRequestCount());
    }
}
