/*
 * Opens Tell A Friend and taps its email image before each test, keeping the intent that tap
 * started. The tests then check the intent's prefilled fields and what the app shows once the
 * composer answers.
 */
package com.obrarix.foggyday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Device;

public class TellAFriendTest extends LaunchedApp {

	private Intent composer;

	@Before
	public void openComposer() throws IOException {
		launch();
		tap("Tell A Friend");
		tap("email.jpg");
		// getNextStartedActivity removes the intent from the shadow's queue, so it is kept here
		// for the tests to hand back through receiveResult.
		composer = shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void emailImageOpensAPrefilledEmailAndASentOneIsThanked() {
		assertEquals(Intent.ACTION_SEND, composer.getAction());
		assertEquals("message/rfc822", composer.getType());
		assertEquals("Email From Foggy Day iPhone & Android APP", composer.getStringExtra(Intent.EXTRA_SUBJECT));
		assertArrayEquals(new String[] {"feedback@mailhost.example"}, composer.getStringArrayExtra(Intent.EXTRA_CC));
		assertEquals("A friend has suggested that you download the Foggy Day Schedule APP for the iPhone & Android."
				+ " Be SAFE!", composer.getStringExtra(Intent.EXTRA_TEXT));

		// receiveResult delivers RESULT_OK to onActivityResult as if the mail app had sent the
		// message. The app must then show a thank-you alert.
		shadowOf(activity).receiveResult(composer, Activity.RESULT_OK, null);
		assertEquals(List.of("text: Message Sent", "text: Thank You!", "button: OK"), Device.screen(activity));
	}

	@Test
	public void aCancelledEmailShowsNoAlert() {
		List<String> before = Device.screen(activity);
		shadowOf(activity).receiveResult(composer, Activity.RESULT_CANCELED, null);
		// A cancelled composer must leave the screen exactly as it was.
		assertEquals(before, Device.screen(activity));
	}
}
