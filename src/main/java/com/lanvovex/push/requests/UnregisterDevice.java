/*
 * Payload that holds only the device token to unregister.
 */
package com.lanvovex.push.requests;

public class UnregisterDevice {
	private String deviceToken;
	
	public UnregisterDevice(String deviceToken) {
		this.deviceToken = deviceToken;
	}
}
