/*
 * Builds the start screen. On first creation it adds the events fragment and the bottom bar, then
 * asks the API for the hotel; once an answer with pictures arrives, it adds a gallery of them. The
 * menu items and the bottom bar's callbacks each start one other screen, and a tapped event opens
 * its detail. The fragment tags events, bottomBar and gallery are what the fragment manager finds
 * again after recreation.
 */
package alx2.life.alberobello.home;

import alx2.life.alberobello.R;
import alx2.life.alberobello.poi.MapActivity;
import alx2.life.alberobello.poi.StoreActivity;
import alx2.life.alberobello.poi.WhereActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.lanvovex.api.Api;
import com.lanvovex.bars.HomeBottomBar;
import com.lanvovex.credits.activities.CreditsActivity;
import com.lanvovex.directories.activities.DirectoryActivity;
import com.lanvovex.events.Event;
import com.lanvovex.events.activities.EventDetailActivity;
import com.lanvovex.events.fragments.EventsFragment;
import com.lanvovex.events.listeners.OnEventClickListener;
import com.lanvovex.gallery.Gallery;
import com.lanvovex.hotels.Hotel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: the hotel's pictures, all events and the bottom bar, with a menu to the other screens.
 */
public class HomeActivity extends AppCompatActivity implements OnEventClickListener,
        HomeBottomBar.HomeBottomBarInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FragmentManager fm = getSupportFragmentManager();
        // A recreated activity finds its fragments restored by the system.
        if (fm.findFragmentByTag("events") == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.eventsContainer, new EventsFragment(), "events");
            ft.add(R.id.bottomBarContainer, HomeBottomBar.newInstance(null, null), "bottomBar");
            ft.commit();
            // Runs only together with the first fragment adds, so a recreated screen never asks
            // for the hotel again; the recreation test relies on the restored gallery instead.
            loadGallery();
        }
    }

    private void loadGallery() {
        Call<Hotel> call = new Api(this).hotelInfo();
        // Retrofit runs the call in the background and delivers both callbacks on the main thread,
        // where the fragment transaction is built.
        call.enqueue(new Callback<Hotel>() {
            @Override
            public void onResponse(Call<Hotel> call, Response<Hotel> response) {
                Hotel hotel = response.body();
                // body() is null for an unsuccessful status, and a hotel without a pictures list
                // gets no gallery; in both cases the screen simply lacks one.
                if (hotel != null && hotel.getPictures() != null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.galleryContainer, Gallery.newInstance(hotel.getPictures()), "gallery");
                    ft.commit();
                }
            }

            @Override
            public void onFailure(Call<Hotel> call, Throwable t) {
                // A failed request leaves the screen without a gallery, and nothing retries it.
                t.printStackTrace();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen and returns true to mark the click consumed; any other
        // id goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.menuWhere) {
            startActivity(new Intent(this, WhereActivity.class));
        } else if (id == R.id.menuMap) {
            startActivity(new Intent(this, MapActivity.class));
        } else if (id == R.id.menuCredits) {
            startActivity(new Intent(this, CreditsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onEventClick(Event event) {
        Intent intent = new Intent(this, EventDetailActivity.class);
        // The whole event travels inside the intent, under the key that EventDetailActivity
        // defines.
        intent.putExtra(EventDetailActivity.EVENT_EXTRA_KEY, event);
        startActivity(intent);
    }

    /**
     * Reached from the bottom bar, as is openStoreActivity; the home test reaches both by clicking
     * directoryButton and storeButton.
     */
    @Override
    public void openDirectoryActivity() {
        startActivity(new Intent(this, DirectoryActivity.class));
    }

    @Override
    public void openStoreActivity() {
        startActivity(new Intent(this, StoreActivity.class));
    }
}
