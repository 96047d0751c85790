package org.appcelerator.titanium;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

/**
 * An HTTP client: send() performs the request opened, sets responseText and calls onload with this
 * client as this. A failed request is logged and calls no onload.
 */
class TiHTTPClient extends TiProxy {

	private String method;

	private String url;

	TiHTTPClient(Scriptable scope) {
		super(scope, null);
		define("open", "send");
	}

	public void open(String method, String url) {
		this.method = method;
		this.url = url;
	}

	/**
	 * Titanium's HTTPClient sends asynchronously and reports a failure to onerror. Here send()
	 * blocks until the whole body is read, and on failure it only logs, calling neither onload nor
	 * onerror.
	 */
	public void send() {
		String responseText;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			try (InputStream response = connection.getInputStream()) {
				responseText = new String(response.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			Log.e("TiHTTPClient", method + " " + url + " failed: " + e);
			return;
		}
		put("responseText", this, responseText);
		Object onload = get("onload", this);
		if (onload instanceof Function) {
			call((Function) onload);
		}
	}
}
