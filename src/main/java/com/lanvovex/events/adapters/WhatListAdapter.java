/*
 * RecyclerView adapter that shows a list of events, one WhatViewHolder per row. Each holder gets
 * the same click listener when it is created. A tap is mapped back to an event through the
 * RecyclerView's layout position and forwarded to the context when it implements
 * OnEventClickListener.
 */
package com.lanvovex.events.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.events.Event;
import com.lanvovex.events.listeners.OnEventClickListener;
import com.lanvovex.events.views.WhatViewHolder;

import java.util.ArrayList;

public class WhatListAdapter extends RecyclerView.Adapter<WhatViewHolder> {
    private ArrayList<Event> events;
    private Context context;
    /**
     * Kept so the click listener can turn a tapped view into its position.
     */
    private RecyclerView recyclerView;

    public WhatListAdapter(Context context, ArrayList<Event> events, RecyclerView recyclerView) {
        this.context = context;
        this.events = events;
        this.recyclerView = recyclerView;
    }

    @Override
    public WhatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WhatViewHolder vh = WhatViewHolder.newInstance(parent);
        // Attached once per holder at creation, not on every bind, so recycled rows keep it; the
        // listener finds the event from the view's position at tap time.
        vh.getLayout().setOnClickListener(mOnClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(WhatViewHolder holder, int position) {
        holder.setEvent(events.get(position));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Layout position is used to look up the event in the same list the adapter binds
            // from; a tap while it is NO_POSITION (-1), during some layout changes, is ignored.
            int itemPosition = recyclerView.getChildLayoutPosition(v);
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Event event = events.get(itemPosition);
            // If the context does not implement the interface, taps are silently ignored.
            if (context instanceof OnEventClickListener) {
                ((OnEventClickListener) context).onEventClick(event);
            }
        }
    };
}
