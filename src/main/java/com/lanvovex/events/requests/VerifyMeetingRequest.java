/*
 * Request that pairs one code with a device token; both are set only at construction and read
 * through getters.
 */
package com.lanvovex.events.requests;

public class VerifyMeetingRequest {
	private String code;
	private String deviceToken;

	public VerifyMeetingRequest(String code, String deviceToken) {
		this.code = code;
		this.deviceToken = deviceToken;
	}

	public String getCode() {
		return code;
	}

	public String getDeviceToken() {
		return deviceToken;
	}
}
