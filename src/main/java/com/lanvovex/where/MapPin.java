/*
 * Serializable map pin that holds an image reference, which can only be read through a getter.
 */
package com.lanvovex.where;

import static com.lanvovex.utils.SerializationVersion.MAP_PIN_SERIAL_VERSION_UID;

import java.io.Serializable;

public class MapPin implements Serializable {
	private static final long serialVersionUID = MAP_PIN_SERIAL_VERSION_UID;
	private String image;
			
	public String getImage() {
		return image;
	}
	
}
