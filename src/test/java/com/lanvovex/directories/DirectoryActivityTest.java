/*
 * Checks the directory screen: categories are listed before plain items, a category row starts
 * another directory screen that loads its own category path, an item row opens a detail screen
 * with its name and description, and a downward swipe loads the list again.
 */
package com.lanvovex.directories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.ApiAnswers;
import alx2.life.alberobello.R;
import alx2.life.alberobello.poi.PoiScreensTest;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.directories.activities.DirectoryActivity;
import com.lanvovex.directories.activities.DirectoryItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectoryActivityTest {
    @Rule
    public ApiAnswers api = new ApiAnswers();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesComeFirstAndEachRowOpensItsScreen() throws Exception {
        // The root answer has two categories and one item, giving three rows.
        api.answer("directory", "{\"directories\":[{\"id\":\"c1\",\"name\":\"Shops\"},{\"id\":\"c2\",\"name\":\"Museums\"}],"
                + "\"items\":[{\"name\":\"Tourist office\",\"description\":\"Maps and guides\"}]}");
        // Queued ahead for the category screen started later in this test.
        api.answer("directory/c1", "{\"directories\":[],\"items\":[]}");
        DirectoryActivity activity = Robolectric.buildActivity(DirectoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Rows appear only after the asynchronous load, so the test waits for all three.
        ApiAnswers.await(() -> list.getChildCount() == 3);

        assertEquals("Shops", text(list.getChildAt(0), R.id.tab));
        assertEquals("Museums", text(list.getChildAt(1), R.id.tab));
        assertEquals("Tourist office", text(list.getChildAt(2), R.id.tab));
        assertEquals("i", text(list.getChildAt(2), R.id.accessory_view));

        list.getChildAt(0).performClick();
        // A category click starts DirectoryActivity again, with the category id in the category
        // extra.
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("c1", category.getStringExtra("category"));
        // Building the started screen makes it request its category path.
        Robolectric.buildActivity(DirectoryActivity.class, category).setup();
        api.awaitAnswers(2);
        // The first recorded request is the root load, so it is dropped before reading the
        // category one.
        api.server.takeRequest();
        assertEquals("/api/directory/c1", api.server.takeRequest().getPath());

        list.getChildAt(2).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        DirectoryItemActivity itemActivity = Robolectric.buildActivity(DirectoryItemActivity.class, item).setup().get();
        assertEquals("Tourist office", ((TextView) itemActivity.findViewById(R.id.txtItemName)).getText().toString());
        assertEquals("Maps and guides", ((TextView) itemActivity.findViewById(R.id.txtItemDescription)).getText().toString());
        // A tap on the row from unplacedRow must start nothing; the item screen started before was
        // already taken from the queue.
        PoiScreensTest.unplacedRow(list).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPullLoadsTheDirectoryAgain() throws Exception {
        api.answer("directory", "{\"directories\":[],\"items\":[]}");
        DirectoryActivity activity = Robolectric.buildActivity(DirectoryActivity.class).setup().get();
        api.awaitAnswers(1);

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to the height minus 10 is well over the quarter of the height that the
        // swipe layout needs before it fires a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, swipe.getHeight() - 10, 0));
        api.awaitAnswers(2);
        // Two requests: the first load and the one from the refresh.
        assertEquals(2, api.server.getRequestCount());
    }
}
