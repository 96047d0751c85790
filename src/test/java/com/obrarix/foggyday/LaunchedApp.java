/*
 * Base class for the app's tests: a test writes the files the server should serve into a temporary
 * folder, calls launch() to start the local fog server and build the activity, then drives the app
 * with tap(). serve() must run before launch() for any file the app requests at start, and the
 * server is stopped after every test.
 */
package com.obrarix.foggyday;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Device;
import stubs.FogServer;

/** Launches FoggydayActivity as Android does, against the fog server serving a test's files. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedApp {

	@Rule
	public TemporaryFolder fog = new TemporaryFolder();

	private HttpServer server;

	Activity activity;

	/** Serves the JSON `{"contactInfo": [entries]}` at the path. */
	void serve(String path, String... entries) throws IOException {
		File file = new File(fog.getRoot(), path);
		file.getParentFile().mkdirs();
		// Files.writeString replaces an earlier file at the same path, so a test can serve new
		// content before it taps refresh.
		Files.writeString(file.toPath(), "{\"contactInfo\":[" + String.join(",", entries) + "]}");
	}

	void launch() throws IOException {
		server = FogServer.start(fog.getRoot());
		// setup() takes the activity through create, start and resume before it is returned.
		activity = Robolectric.buildActivity(FoggydayActivity.class).setup().get();
	}

	@After
	public void stopServer() {
		// launch() may never have run, in which case server is still null.
		if (server != null) {
			server.stop(0);
		}
	}

	void tap(String label) {
		if (!Device.tap(activity, label)) {
			// Failing here puts the whole current screen into the message, which shows what could
			// have been tapped instead.
			throw new AssertionError("no view shows " + label + " on " + Device.screen(activity));
		}
	}
}
