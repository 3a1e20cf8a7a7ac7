/*
 * Serializable point-of-interest record with text, picture references, BigDecimal coordinates, a
 * type, a map pin and a list of events, exposed through getters only. Its serialVersionUID comes
 * from SerializationVersion, so that shared constant must stay fixed for stored instances to
 * remain readable.
 */
package com.lanvovex.where;

import static com.lanvovex.utils.SerializationVersion.POI_SERIAL_VERSION_UID;

import com.lanvovex.events.Event;
import com.lanvovex.where.enums.PoiType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class Poi implements Serializable {
	private static final long serialVersionUID = POI_SERIAL_VERSION_UID;

	private String id, description, name, picture, squared_picture;
	private BigDecimal latitude;
	private BigDecimal longitude;
	private PoiType type;
	private MapPin map_pin;
	
	/**
	 * Starts as an empty list; getEvents hands out this same list, not a copy.
	 */
	private ArrayList<Event> events = new ArrayList<Event>();
	
	public String getId() {
		return id;
	}
	
	public PoiType getType() {
		return type;
	}
	
	public String getDescription() {
		return description;
	}
	
	public BigDecimal getLatitude() {
		return latitude;
	}

	public BigDecimal getLongitude() {
		return longitude;
	}
	
	public String getName() {
		return name;
	}

	public String getPicture() {
		return picture;
	}
	
	public String getSquaredPicture() {
		return squared_picture;
	}
	
	public ArrayList<Event> getEvents() {
		return events;
	}

	public MapPin getMap_pin() {
		return map_pin;
	}
}
