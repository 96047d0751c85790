/*
 * Supplies fixed app metadata to the Titanium runtime: each getter returns a constant, and the
 * constructor also marks the deploy type as production in the application's system properties.
 */
package com.obrarix.foggyday;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public class FoggydayAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	public FoggydayAppInfo(TiApplication app) {
		// Runs on construction, so the deploy type is set as soon as FoggydayApplication creates
		// this object.
		app.getSystemProperties().setString("ti.deploytype", "production");
	}

	@Override
	public String getId() {
		return "com.obrarix.foggyday";
	}

	@Override
	public String getName() {
		return "FoggyDay";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String getPublisher() {
		return "jdoe";
	}

	@Override
	public String getUrl() {
		return "http://www.exampletv.example";
	}

	@Override
	public String getCopyright() {
		return "2010 by jdoe";
	}

	@Override
	public String getDescription() {
		return "No description provided";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Analytics is enabled, while fullscreen and a hidden navigation bar are both off.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}

	@Override
	public String getGUID() {
		return "";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return false;
	}
}
