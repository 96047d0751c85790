/*
 * Application entry point that installs FoggydayAppInfo only after the Titanium superclass has
 * finished its own onCreate setup.
 */
package com.obrarix.foggyday;

import org.appcelerator.titanium.TiApplication;

public class FoggydayApplication extends TiApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		appInfo = new FoggydayAppInfo(this);
	}

}
