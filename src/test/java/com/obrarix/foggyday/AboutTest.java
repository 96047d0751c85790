/*
 * Checks that the About tab shows its header image and a web view loaded from HTML data whose
 * markup opens with the styled body and the fog text and closes with the contact link.
 */
package com.obrarix.foggyday;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

import stubs.Device;

public class AboutTest extends LaunchedApp {

	@Test
	public void aboutWindowShowsTheAboutText() throws IOException {
		launch();
		tap("About");

		List<String> screen = Device.screen(activity);
		assertTrue(screen.contains("image: headerTexture1.jpg"));
		// orElseThrow fails the test when no web view is on screen; a web view loaded from HTML
		// data is listed by its markup rather than by a URL.
		String web = screen.stream().filter(line -> line.startsWith("web: ")).findFirst().orElseThrow();
		assertTrue(web.startsWith("web: <html><body style='padding: 10px; font-size:14px;color:#fff;font-family:sans-serif;'>"
				+ "<p> <p>Thick San Joaquin Valley fog"));
		assertTrue(web.endsWith("metrovision.example/contact  <p> <br><br><br><br><br> </body></html>"));
	}
}
