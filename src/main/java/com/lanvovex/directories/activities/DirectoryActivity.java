/*
 * Shows one directory level by hosting a single DirectoryFragment for the category id passed in
 * the launching intent, or the root when there is none. Tapping a category starts another instance
 * of this activity for that category, so going deeper stacks activities and Back returns up one
 * level. Tapping an entry opens DirectoryItemActivity with the entry put in the intent.
 */
package com.lanvovex.directories.activities;

import alx2.life.alberobello.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.lanvovex.directories.Category;
import com.lanvovex.directories.DirectoryItem;
import com.lanvovex.directories.fragments.DirectoryFragment;
import com.lanvovex.directories.listeners.OnDirectoryClickListener;

public class DirectoryActivity extends AppCompatActivity implements OnDirectoryClickListener {
    private final static String CATEGORY_EXTRA_KEY = "category";
    private static final String TAG = DirectoryActivity.class.toString();
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_directory);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_directory));
        setSupportActionBar(toolbar);

        Intent intent = getIntent();

        if (intent != null) {
            // getStringExtra yields null when the extra is absent, which later makes the fragment
            // load the root.
            categoryId = intent.getStringExtra(CATEGORY_EXTRA_KEY);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The category key doubles as the fragment tag; when the activity is recreated the
        // FragmentManager restores the fragment, and finding it by tag avoids adding a second
        // copy.
        DirectoryFragment fragment = (DirectoryFragment) fragmentManager.findFragmentByTag(CATEGORY_EXTRA_KEY);

        if (fragment == null) {
            fragment = DirectoryFragment.newInstance(categoryId);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.containerView, fragment, CATEGORY_EXTRA_KEY);
            ft.commit();
            // Runs the add at once rather than on a later pass of the main loop.
            fragmentManager.executePendingTransactions();
        } else if (fragment.getArguments() != null) {
            // A restored fragment keeps the current category id in the arguments it was created
            // with (the root has none); an active fragment's arguments can't be replaced.
            Bundle newBundle = new Bundle();
            newBundle.putString(CATEGORY_EXTRA_KEY, categoryId);
            fragment.getArguments().putAll(newBundle);
        }
    }

    @Override
    public void onCategoryClick(Category category) {
        Intent intent = new Intent(this, DirectoryActivity.class);
        intent.putExtra(CATEGORY_EXTRA_KEY, category.getId());
        startActivity(intent);
    }

    @Override
    public void onDirectoryItemClick(DirectoryItem directoryItem) {
        Intent intent = new Intent(this, DirectoryItemActivity.class);
        // The entry is passed whole and read back with getSerializableExtra under the same key.
        intent.putExtra(DirectoryItemActivity.DIRECTORY_ITEM_EXTRA_KEY, directoryItem);
        startActivity(intent);
    }
}
