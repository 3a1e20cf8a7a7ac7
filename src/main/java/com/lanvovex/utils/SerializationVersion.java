/*
 * Central serialVersionUID values for Serializable model classes; changing one makes previously
 * serialized instances of that class fail to deserialize.
 */
package com.lanvovex.utils;

public class SerializationVersion {
	public static final long 
		POI_SERIAL_VERSION_UID = 6L,
	
		EVENT_SERIAL_VERSION_UID = 7L,
	
		PICTURE_SERIAL_VERSION_UID = 8L,
	
		TIME_OBJECT_SERIAL_VERSION_UID = 9L,
		
		ORDER_SERIAL_VERSION_UID = 10L,
		
		ORDER_ITEM_SERIAL_VERSION_UID = 11L,
		
		PUBLIC_USER_SERIAL_VERSION_UID = 12L,
		
		DISH_SERIAL_VERSION_UID = 13L,
		
		COURSE_SERIAL_VERSION_UID = 14L,
		
		DIRECTORY_ITEM_SERIAL_VERSION_UID = 42L,
		
		FIDELITY_CARD_SERIAL_VERSION_UID = 43L,
		
		MAP_PIN_SERIAL_VERSION_UID = 44L;
		
}
