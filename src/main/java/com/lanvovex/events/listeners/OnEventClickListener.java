/*
 * Callback that receives the Event that was clicked, for implementers to handle.
 */
package com.lanvovex.events.listeners;

import com.lanvovex.events.Event;

public interface OnEventClickListener {
	public void onEventClick(Event event);
}
