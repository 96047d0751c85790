/*
 * Builds, for each script scope, a Titanium object whose API, UI, Network and Platform members are
 * further Titanium proxies exposing only the methods named in their constructors.
 */
package org.appcelerator.titanium;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * The Titanium object and its modules API, UI, Network and Platform, each with the calls the
 * scripts make of it.
 */
class Titanium extends TiProxy {

	private Titanium(Scriptable scope, String... methods) {
		super(scope, null);
		define(methods);
	}

	/** The Titanium object of a script's scope, whose UI.currentWindow is the window it runs for. */
	static Titanium create(Scriptable scope, TiWindow currentWindow) {
		Titanium ui = new Titanium(scope, "createTabGroup", "createTab", "createWindow", "createView",
				"createImageView", "createButton", "createLabel", "createTableViewRow", "createTableView",
				"createWebView", "createAlertDialog", "createEmailDialog");
		ui.put("currentWindow", ui, currentWindow);
		TiProxy buttonStyle = new TiProxy(scope, null);
		buttonStyle.put("PLAIN", buttonStyle, 0);
		TiProxy iPhone = new TiProxy(scope, null);
		iPhone.put("SystemButtonStyle", iPhone, buttonStyle);
		ui.put("iPhone", ui, iPhone);

		Titanium platform = new Titanium(scope, "openURL");
		platform.put("name", platform, "android");
		TiProxy displayCaps = new TiProxy(scope, null);
		displayCaps.put("platformHeight", displayCaps,
				TiScriptRunner.activity.getResources().getDisplayMetrics().heightPixels);
		platform.put("displayCaps", platform, displayCaps);

		Titanium titanium = new Titanium(scope);
		titanium.put("API", titanium, new Titanium(scope, "info"));
		titanium.put("UI", titanium, ui);
		titanium.put("Network", titanium, new Titanium(scope, "createHTTPClient"));
		titanium.put("Platform", titanium, platform);
		return titanium;
	}

	public void info(Object message) {
		Log.i("TiAPI", Context.toString(message));
	}

	public Scriptable createTabGroup() {
		return new TiTabGroup(getParentScope());
	}

	public Scriptable createTab(Scriptable options) {
		return new TiProxy(getParentScope(), options);
	}

	public Scriptable createWindow(Scriptable options) {
		return new TiWindow(getParentScope(), options);
	}

	public Scriptable createView(Scriptable options) {
		return new TiView(getParentScope(), options, new View(TiScriptRunner.activity));
	}

	public Scriptable createImageView(Scriptable options) {
		TiView image = new TiView(getParentScope(), options, new ImageView(TiScriptRunner.activity));
		// The image is never loaded here; only its name becomes the content description, unlike
		// Titanium, which displays the picture.
		image.view.setContentDescription(image.string("image"));
		return image;
	}

	public Scriptable createButton(Scriptable options) {
		TiView button = new TiView(getParentScope(), options, new Button(TiScriptRunner.activity));
		((Button) button.view).setText(button.string("title"));
		return button;
	}

	public Scriptable createLabel(Scriptable options) {
		TiView label = new TiView(getParentScope(), options, new TextView(TiScriptRunner.activity));
		((TextView) label.view).setText(label.string("text"));
		return label;
	}

	/**
	 * A row's options such as title are kept on the proxy but not drawn, unlike Titanium, which
	 * shows a row's title.
	 */
	public Scriptable createTableViewRow(Scriptable options) {
		return new TiView(getParentScope(), options, new LinearLayout(TiScriptRunner.activity));
	}

	public Scriptable createTableView(Scriptable options) {
		TiView table = new TiView(getParentScope(), options, TiView.column());
		for (Object row : (List<?>) table.get("data", table)) {
			table.add((Scriptable) row);
		}
		return table;
	}

	public Scriptable createWebView(Scriptable options) {
		TiView web = new TiView(getParentScope(), options, new WebView(TiScriptRunner.activity));
		String url = web.string("url");
		if (url != null) {
			((WebView) web.view).loadUrl(url);
		} else {
			((WebView) web.view).loadDataWithBaseURL(null, web.string("html"), "text/html", "UTF-8", null);
		}
		return web;
	}

	public Scriptable createAlertDialog(Scriptable options) {
		return new TiAlertDialog(getParentScope(), options);
	}

	public Scriptable createEmailDialog() {
		return new TiEmailDialog(getParentScope());
	}

	public Scriptable createHTTPClient() {
		return new TiHTTPClient(getParentScope());
	}

	public void openURL(String url) {
		TiScriptRunner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
