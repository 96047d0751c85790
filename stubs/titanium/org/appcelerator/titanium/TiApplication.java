package org.appcelerator.titanium;

import android.app.Application;

/**
 * Stand-in for Titanium's application class: holds the app's info, and its system properties in
 * the SharedPreferences named "titanium".
 */
public class TiApplication extends Application {

	protected ITiAppInfo appInfo;

	public TiProperties getSystemProperties() {
		return new TiProperties(getSharedPreferences("titanium", MODE_PRIVATE));
	}
}
