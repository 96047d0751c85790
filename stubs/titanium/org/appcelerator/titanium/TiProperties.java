package org.appcelerator.titanium;

import android.content.SharedPreferences;

/**
 * Stand-in for Titanium's properties: named values kept in the app's SharedPreferences.
 */
public class TiProperties {

	private final SharedPreferences preferences;

	TiProperties(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void setString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
