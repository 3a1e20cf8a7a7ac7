/*
 * Flattens a Directory into one RecyclerView list, with all categories first and then all entries,
 * each wrapped with its ListItemType. The type's value serves as the view type, so
 * onCreateViewHolder styles category rows with Font Awesome and an arrow and entry rows with a
 * plain letter, while onBindViewHolder only fills in the name. One shared click listener turns the
 * tapped row into a list position and hands the wrapped object to the context when the context
 * implements OnDirectoryClickListener.
 */
package com.lanvovex.directories.adapters;

import alx2.life.alberobello.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.directories.Category;
import com.lanvovex.directories.Directory;
import com.lanvovex.directories.DirectoryItem;
import com.lanvovex.directories.listeners.OnDirectoryClickListener;
import com.lanvovex.directories.views.DirectoryViewHolder;
import com.lanvovex.fonts.FontManager;

import java.util.ArrayList;

public class DirectoryListAdapter extends RecyclerView.Adapter<DirectoryViewHolder> {
    private static final String TAG = DirectoryListAdapter.class.toString();
    /**
     * Reads items, recyclerView and context, which the constructor sets before any row exists to
     * be clicked.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int itemPosition = recyclerView.getChildLayoutPosition(v);
            // A click that lands while the list is being changed has NO_POSITION (-1) and is
            // ignored.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ListItem listItem = items.get(itemPosition);

            // If the context doesn't implement the listener interface, clicks do nothing.
            if (context instanceof OnDirectoryClickListener) {
                OnDirectoryClickListener listener = (OnDirectoryClickListener) context;
                if (listItem.getType() == ListItemType.CATEGORY) {
                    Category category = (Category) listItem.getObject();
                    listener.onCategoryClick(category);
                } else if (listItem.getType() == ListItemType.DIRECTORY_ITEM) {
                    DirectoryItem directoryItem = (DirectoryItem) listItem.getObject();
                    listener.onDirectoryItemClick(directoryItem);
                } else {
                    Log.e(TAG, "Non so cosa fare con questo elemento");
                }
            }
        }
    };
    /**
     * Filled once by setupData and not changed afterwards, so positions stay the same for
     * getItemViewType, binding and clicks.
     */
    private ArrayList<DirectoryListItem> items = new ArrayList<>();
    private Context context;
    private Directory directory;
    private RecyclerView recyclerView;

    public DirectoryListAdapter(Context context, Directory directory, RecyclerView recyclerView) {
        this.context = context;
        this.directory = directory;
        this.recyclerView = recyclerView;

        // Both lists of the directory must be non-null. With 2 categories and 3 entries, positions
        // 0–1 are categories and 2–4 are entries, and getItemCount returns 5.
        setupData();
    }

    private void setupData() {
        for (Category category : directory.getDirectories()) {
            items.add(new DirectoryListItem(ListItemType.CATEGORY, category));
        }

        for (DirectoryItem directoryItem : directory.getItems()) {
            items.add(new DirectoryListItem(ListItemType.DIRECTORY_ITEM, directoryItem));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 1 for a category row and 2 for an entry row, and onCreateViewHolder matches on
        // these values.
        return items.get(position).getType().getValue();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public DirectoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        LinearLayout v = (LinearLayout) LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.custom_row, viewGroup, false);
        // Every row shares this one listener, which finds the row's position itself.
        v.setOnClickListener(mOnClickListener);
        TextView tabView = (TextView) v.findViewById(R.id.tab);
        TextView accessoryView = (TextView) v.findViewById(R.id.accessory_view);

        if (viewType == ListItemType.CATEGORY.getValue()) {
            FontManager.setFontawesome(tabView);
            FontManager.setFontawesome(accessoryView);
            accessoryView.setText(R.string.fa_arrow_right);
        } else {
            // Entry rows keep the default font and show a plain letter instead of an icon.
            accessoryView.setText("i");
        }

        DirectoryViewHolder vh = new DirectoryViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DirectoryViewHolder holder, int position) {
        final ListItem item = items.get(position);

        // Recycled rows keep the styling chosen at creation for their view type; only the tab text
        // changes with the position.
        TextView textView = (TextView) holder.layout.findViewById(R.id.tab);
        textView.setText(item.getDescription());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }
}
