/*
 * Plain data object for a meeting: identifying strings, a date range kept as raw strings, and an
 * optional list of events. It exposes read-only getters and, unlike Event, is not Serializable.
 */
package com.lanvovex.events;

import java.util.ArrayList;

public class Meeting {

    private String id;
    private String name;
    private String description;
    private String code;
    private String start_date;
    private String end_date;
    private String default_picture;
    /**
     * Boxed Integer, so it can be null when no count was set; unboxing a null into an int throws.
     */
    private Integer totalEvents;
    private ArrayList<Event> events;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getDefault_picture() {
        return default_picture;
    }

    public Integer getTotalEvents() {
        return totalEvents;
    }

    public ArrayList<Event> getEvents() { return events; }
}
