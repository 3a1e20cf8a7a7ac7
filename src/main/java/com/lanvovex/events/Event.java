/*
 * Serializable data object for one event, with getters for all eleven fields and a setter only for
 * picture. The activities shown here pass it between screens as an Intent extra. Its
 * serialVersionUID comes from a shared constant, so serialized instances stay compatible only
 * while that constant is unchanged.
 */
package com.lanvovex.events;

import static com.lanvovex.utils.SerializationVersion.EVENT_SERIAL_VERSION_UID;

import com.lanvovex.deprecated.TimeObject;
import com.lanvovex.where.Poi;

import java.io.Serializable;

public class Event implements Serializable {
    /**
     * Taking the value from one constant keeps the version in a single place; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = EVENT_SERIAL_VERSION_UID;
    private String id;
    private String title;
    private String description;
    private boolean event;
    private boolean calendar_add;
    private TimeObject startDate;
    private TimeObject endDate;
    private String picture;
    private String url;
    private boolean social;
    private Poi poi;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public TimeObject getStartDate() {
        return startDate;
    }

    public TimeObject getEndDate() {
        return endDate;
    }

    public Poi getPoi() { return poi; }

    public String getUrl() { return url; }

    public boolean isEvent() { return event; }

    public boolean isSocial() { return social; }

    public boolean isCalendar_add() { return calendar_add; }

    public String getPicture() { return picture; }

    /**
     * Picture is the only field with a setter, so it is the only one code can change after the
     * object is filled.
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }
}
