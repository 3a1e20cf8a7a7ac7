/*
 * RecyclerView row holder that displays one Event. newInstance inflates the what_row layout, and
 * the constructor looks up the title, description, place and date views once. setEvent stores the
 * event and immediately fills those views through setupView. Holders are reused for different
 * rows, so each setEvent call overwrites every displayed field. The event passed must be non-null,
 * because setupView dereferences it straight away.
 */
package com.lanvovex.events.views;

import alx2.life.alberobello.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.events.Event;

import org.joda.time.LocalDateTime;

public class WhatViewHolder extends RecyclerView.ViewHolder {
    private Event event;
	private LinearLayout layout;
	private TextView mEventTitle;
	private TextView mEventDescription;
	private LinearLayout mEventPoiLayout;
	private TextView mEventPoiText;
	private TextView mEventDateText;
	
	public static WhatViewHolder newInstance(ViewGroup parent) {
		// Inflates without attaching (false), since RecyclerView adds the row to the parent
		// itself; the root of what_row must be a LinearLayout or the cast fails.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.what_row, parent, false);
		return new WhatViewHolder(layout);
	}

	public WhatViewHolder(LinearLayout layout) {
		super(layout);
		this.layout = layout;
        this.mEventTitle = (TextView) layout.findViewById(R.id.eventTitle);
        this.mEventDescription = (TextView) this.layout.findViewById(R.id.eventDescription);
        this.mEventPoiLayout = (LinearLayout) this.layout.findViewById(R.id.eventPoiLayout);
        this.mEventPoiText = (TextView) this.layout.findViewById(R.id.eventPoiText);
        this.mEventDateText = (TextView) this.layout.findViewById(R.id.eventDateText);
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
        this.event = event;
        setupView();
	}
	
	public LinearLayout getLayout() {
		return layout;
	}

    private void setupView() {
        this.mEventTitle.setText(this.event.getTitle());
        this.mEventDescription.setText(this.event.getDescription());
        // Hides the place line first so that a recycled holder does not keep the previous event's
        // place when the new event has none.
        this.mEventPoiLayout.setVisibility(View.GONE);
        if (this.event.getPoi() != null) {
            this.mEventPoiLayout.setVisibility(View.VISIBLE);
            this.mEventPoiText.setText(this.event.getPoi().getName());
        }
        LocalDateTime startDateTime = this.event.getStartDate().toDate();
        // Joda pattern: the day is unpadded and the month has two digits, so day 5 of month 3
        // begins 5/03/; the times below use 24-hour HH:mm.
        String startDate = startDateTime.toString("d/MM/y");
        String startTime = startDateTime.toString("HH:mm");
        // Only the end's time of day is shown, so an event that ends on a later day still shows as
        // the start date plus a time range.
        String endTime = this.event.getEndDate().toDate().toString("HH:mm");
        // Two lines: the start date, then start and end times such as 09:30 - 11:00.
        this.mEventDateText.setText(startDate + "\n" + startTime + " - " + endTime);
    }
}
