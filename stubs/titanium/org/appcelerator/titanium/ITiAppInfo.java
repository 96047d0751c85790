package org.appcelerator.titanium;

/**
 * Stand-in for Titanium's description of the app: what the app's AppInfo class tells the runtime.
 */
public interface ITiAppInfo {

	String getId();

	String getName();

	String getVersion();

	String getPublisher();

	String getUrl();

	String getCopyright();

	String getDescription();

	String getIcon();

	boolean isAnalyticsEnabled();

	String getGUID();

	boolean isFullscreen();

	boolean isNavBarHidden();
}
