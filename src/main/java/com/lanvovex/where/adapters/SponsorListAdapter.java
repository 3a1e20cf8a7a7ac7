/*
 * Grid adapter that shows each Poi's squared picture as a cropped square image and reports taps
 * back to the hosting context. The constructor installs the adapter's click listener on the given
 * GridView, which binds the grid and the passed-in list for the adapter's life. A tap looks up the
 * Poi by position and forwards it only when the context implements OnPoiClickListener.
 */
package com.lanvovex.where.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanvovex.where.Poi;
import com.lanvovex.where.listeners.OnPoiClickListener;
import com.lanvovex.where.views.SquareImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SponsorListAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = SponsorListAdapter.class.toString();

	private Context context;
	private GridView gridView;
	private ArrayList<Poi> items = new ArrayList<Poi>();

	private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			Poi item = items.get(position);
			// If the context does not implement OnPoiClickListener, taps do nothing.
			if (context instanceof OnPoiClickListener) {
				((OnPoiClickListener)context).onPoiClick(item);
			}
		}
	};
	
	public SponsorListAdapter(Context context, GridView gridView, ArrayList<Poi> items) {
		this.context = context;
		this.gridView = gridView;
		// Keeps the caller's list, so later changes to it appear after notifyDataSetChanged.
		this.items = items;
		this.gridView.setOnItemClickListener(mOnClickListener);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Poi getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SquareImageView imageView;
		// Reuses a recycled view when one is given, which assumes it is a SquareImageView created
		// here.
		if (convertView == null) {
			imageView = new SquareImageView(context);
			imageView.setLayoutParams(new GridView.LayoutParams(
					GridView.LayoutParams.MATCH_PARENT,
					GridView.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		} else {
			imageView = (SquareImageView) convertView;
		}
		
		Picasso.with(context)
			.load(items.get(position).getSquaredPicture())			
			.fit()
			.into(imageView);
		
		imageView.setId(position);

		return imageView;
	}
}
