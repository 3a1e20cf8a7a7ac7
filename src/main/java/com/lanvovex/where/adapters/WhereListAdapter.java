/*
 * RecyclerView adapter that lists Pois by name, one custom_row per item with a Font Awesome
 * right-arrow accessory. All rows share one click listener. It maps the tapped row back to its
 * layout position in the recycler view passed to the constructor, then forwards that Poi to the
 * context when the context implements OnPoiClickListener.
 */
package com.lanvovex.where.adapters;

import alx2.life.alberobello.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.fonts.FontManager;
import com.lanvovex.where.Poi;
import com.lanvovex.where.listeners.OnPoiClickListener;
import com.lanvovex.where.views.WhereViewHolder;

import java.util.ArrayList;

public class WhereListAdapter extends RecyclerView.Adapter<WhereViewHolder> {
	@SuppressWarnings("unused")
	private static final String TAG = WhereListAdapter.class.toString();

	private Context context;
	private RecyclerView recyclerView;
	private ArrayList<Poi> items = new ArrayList<Poi>();

	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Layout position of the tapped row; a tap while it is NO_POSITION (-1), during some
			// layout changes, is ignored.
			int itemPosition = recyclerView.getChildLayoutPosition(v);
			if (itemPosition == RecyclerView.NO_POSITION) {
				return;
			}
			Poi item = items.get(itemPosition);
			
			if (context instanceof OnPoiClickListener) {
				((OnPoiClickListener)context).onPoiClick(item);
			}
		}
	};

	public WhereListAdapter(Context context, RecyclerView recyclerView, ArrayList<Poi> items) {
		this.context = context;
		this.recyclerView = recyclerView;
		// Stores the caller's list itself; its size drives getItemCount.
		this.items = items;
	}

	@Override
	public WhereViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row, parent, false);
		// Attached once per created row, not on each bind, because the listener resolves the
		// position at tap time.
		layout.setOnClickListener(mOnClickListener);

        TextView view = (TextView) layout.findViewById(R.id.accessory_view);
        // Applies the Font Awesome face before setting fa_arrow_right, reading the font asset
        // again for each new row.
        FontManager.setFontawesome(view);
        view.setText(R.string.fa_arrow_right);

		WhereViewHolder vh = new WhereViewHolder(layout);
		return vh;
	}

	@Override
	public void onBindViewHolder(WhereViewHolder holder, int position) {
		Poi poi = this.items.get(position);
		// Looks up the tab TextView through the holder's layout on each bind and shows only the
		// Poi name there.
		TextView description = (TextView) holder.layout.findViewById(R.id.tab);

		description.setText(poi.getName());
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}
}
