/*
 * Builds a readable device name from the build manufacturer and model.
 */
package com.lanvovex.push.utils;

import android.os.Build;
import android.text.TextUtils;

public class DeviceName {
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;

		// A case-sensitive prefix test keeps the manufacturer from repeating: with manufacturer
		// abc, the model abc X1 gives Abc X1, and the model X1 also gives Abc X1.
		if (model.startsWith(manufacturer))
			return capitalize(model);

		return capitalize(manufacturer) + " " + model;
	}

	private static String capitalize(String str) {
		if (TextUtils.isEmpty(str))
			return str;

		char[] arr = str.toCharArray();
		boolean capitalizeNext = true;
		StringBuilder sb = new StringBuilder();

		for (char c : arr) {
			// Non-letters keep the flag set, so 1ab becomes 1Ab; only whitespace sets the flag
			// again after a letter.
			if (capitalizeNext && Character.isLetter(c)) {
				sb.append(Character.toUpperCase(c));
				capitalizeNext = false;
			} else {
				if (Character.isWhitespace(c))
					capitalizeNext = true;
				sb.append(c);
			}
		}

		return sb.toString();
	}
}
