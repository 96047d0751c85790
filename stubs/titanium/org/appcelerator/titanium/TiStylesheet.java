package org.appcelerator.titanium;

/**
 * Stand-in for Titanium's stylesheet base class; the app's stylesheet adds nothing to it.
 */
public class TiStylesheet {
}
