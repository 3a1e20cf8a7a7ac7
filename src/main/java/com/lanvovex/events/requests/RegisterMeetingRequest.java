/*
 * Request that pairs a device token with a list of codes.
 */
package com.lanvovex.events.requests;

import java.util.ArrayList;

public class RegisterMeetingRequest {
	private ArrayList<String> codes;
	private String deviceToken;
	
	/**
	 * Leaves both codes and deviceToken null; only the other constructor creates an empty codes
	 * list.
	 */
	public RegisterMeetingRequest() {}
	
	public RegisterMeetingRequest(String deviceToken) {
		this.codes = new ArrayList<String>();
		this.deviceToken = deviceToken;
	}
	
	/**
	 * Returns the held list itself, so adding to it changes this request.
	 */
	public ArrayList<String> getCodes() {
		return codes;
	}
	
	public String getDeviceToken() {
		return deviceToken;
	}
}
