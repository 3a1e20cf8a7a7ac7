/*
 * Registration payload for a device: its token, the fixed platform label ANDROID, and a readable
 * name from DeviceName.
 */
package com.lanvovex.push.requests;

import com.lanvovex.push.utils.DeviceName;

public class RegisterDevice {
	private String deviceToken;
	private String platform;
	private String name;

	public RegisterDevice(String deviceToken) {
		this.deviceToken = deviceToken;
		this.platform = "ANDROID";
		this.name = DeviceName.getDeviceName();
	}

}
