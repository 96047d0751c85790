/*
 * Opens the Credits tab before each test, then checks its logos and buttons and the intents those
 * buttons start. started() takes one intent off the shadow activity's queue per call, so each
 * check sees only the intent that the taps just before it started, or null when they started none.
 */
package com.obrarix.foggyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Device;

public class CreditsTest extends LaunchedApp {

	@Before
	public void openCredits() throws IOException {
		launch();
		tap("Credits");
	}

	private String started() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Joining the action and the data lets a single equals check both. A missing intent gives
		// null rather than the text "null null".
		return intent == null ? null : intent.getAction() + " " + intent.getData();
	}

	@Test
	public void creditsShowLogosAndButtons() {
		List<String> screen = Device.screen(activity);
		// Only the part from the second header texture to the end is compared, so whatever the
		// screen shows above it can change without breaking this test.
		assertEquals(List.of("image: headerTexture2.jpg", "image: pbs.jpg", "image: mc.jpg", "button: Call Us",
				"button: Our Website", "button: Call Us", "button: Our Website"),
				screen.subList(screen.indexOf("image: headerTexture2.jpg"), screen.size()));
	}

	@Test
	public void callUsAsksThenDials() {
		tap("Call Us");
		assertEquals(List.of("text: Do you want to call?", "button: Yes", "button: No"), Device.screen(activity));
		tap("Yes");
		assertEquals(Intent.ACTION_VIEW + " tel:555-555-0100", started());

		// The #2 suffix makes Device tap the second view labelled Call Us, which is the button in
		// the second row and dials the second number.
		tap("Call Us#2");
		tap("Yes");
		assertEquals(Intent.ACTION_VIEW + " tel:555-555-0101", started());
	}

	@Test
	public void noStartsNothing() {
		tap("Call Us");
		tap("No");
		assertNull(started());
		assertFalse(Device.screen(activity).contains("text: Do you want to call?"));
	}

	@Test
	public void ourWebsiteOpensTheSite() {
		tap("Our Website");
		assertEquals(Intent.ACTION_VIEW + " http://www.station.example", started());
		tap("Our Website#2");
		assertEquals(Intent.ACTION_VIEW + " http://www.developer.example", started());
	}
}
