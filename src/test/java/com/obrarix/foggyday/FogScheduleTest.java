/*
 * Drives the Fog Schedule tab against the files that the local server serves at fog/index.php and
 * sample.php. Each test writes the schedule and advertiser JSON, launches the app and then reads
 * the screen and the log. Together the tests cover two entries, one entry, an empty advertiser
 * list, a refresh after the files change, and a server that serves nothing at all.
 */
package com.obrarix.foggyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import stubs.Device;

public class FogScheduleTest extends LaunchedApp {

	/**
	 * One advertiser entry: firstName is shown as the ad image and lastName is the page that
	 * tapping the ad opens, as advertiserOpensInAWindowThatCloses checks.
	 */
	private static final String AD = "{\"firstName\": \"ad.png\", \"lastName\": \"http://ads.example/tires\"}";

	/** Serves a schedule of these names and one advertiser, and launches the app. */
	private void launchWith(String... names) throws IOException {
		serve("fog/index.php", entries(names));
		serve("sample.php", AD);
		launch();
	}

	/**
	 * Each name becomes {"firstName": "<name>"}, and serve wraps the entries in contactInfo, so
	 * entries("Plan A") is served as {"contactInfo":[{"firstName": "Plan A"}]}.
	 */
	private static String[] entries(String... names) {
		return Arrays.stream(names).map(name -> "{\"firstName\": \"" + name + "\"}").toArray(String[]::new);
	}

	/**
	 * ShadowLog keeps every line logged during the test, so this returns all messages under the
	 * tag, not only the most recent one.
	 */
	private List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void launchShowsTheTabBarAndTheFogScheduleWindow() throws IOException {
		launchWith("Plan A", "Plan B");

		// The launch must have stored the deploy type in the "titanium" preferences, the store
		// that TiApplication's system properties write to.
		assertEquals("production", activity.getApplication()
				.getSharedPreferences("titanium", Context.MODE_PRIVATE).getString("ti.deploytype", null));
		List<String> screen = Device.screen(activity);
		// The four tab buttons must appear next to each other and in this order, wherever the bar
		// starts on screen.
		int bar = screen.indexOf("button: Fog Schedule");
		assertEquals(List.of("button: Fog Schedule", "button: Tell A Friend", "button: About", "button: Credits"),
				screen.subList(bar, bar + 4));
		assertTrue(screen.containsAll(List.of("image: headerTexture1.jpg", "button: Click to Refresh")));
	}

	@Test
	public void scheduleListsEachEntryAndLogsTheCount() throws IOException {
		launchWith("Plan A", "Plan B");

		List<String> screen = Device.screen(activity);
		assertTrue(screen.containsAll(List.of("text: Plan A", "text: Plan B")));
		assertFalse(screen.contains("text: No fog schedule at the moment"));
		// The entry count must reach the TiAPI tag, the tag Titanium.info logs under, so two
		// entries log "2".
		assertTrue(logs("TiAPI").contains("2"));
	}

	@Test
	public void fewerThanTwoEntriesShowAnAlert() throws IOException {
		launchWith("Plan A");

		// The whole screen is the alert, because Device.screen lists a showing dialog in place of
		// the activity. After OK dismisses it, the single entry must still be listed underneath.
		assertEquals(List.of("text: Alert", "text: No fog schedule at the moment", "button: OK"), Device.screen(activity));
		tap("OK");
		assertTrue(Device.screen(activity).contains("text: Plan A"));
	}

	@Test
	public void advertiserOpensInAWindowThatCloses() throws IOException {
		launchWith("Plan A", "Plan B");

		tap("ad.png");
		assertEquals(List.of("text: Advertiser", "button: Close", "web: http://ads.example/tires"),
				Device.screen(activity));
		tap("Close");
		assertTrue(Device.screen(activity).contains("image: ad.png"));
	}

	@Test
	public void refreshAsksBothAddressesAgain() throws IOException {
		launchWith("Plan A", "Plan B");
		// The files can be rewritten after launch because the server reads each file on every
		// request. The refresh must request both paths again for the new entries and the new ad to
		// appear.
		serve("fog/index.php", entries("Plan X", "Plan Y"));
		serve("sample.php", "{\"firstName\": \"new.png\", \"lastName\": \"http://ads.example/new\"}");

		tap("Click to Refresh");
		assertTrue(Device.screen(activity).containsAll(List.of("text: Plan X", "text: Plan Y", "image: new.png")));
	}

	@Test
	public void anEmptyAdvertiserListShowsTheScheduleWithoutAnAd() throws IOException {
		serve("fog/index.php", entries("Plan A", "Plan B"));
		// With no entries the file is {"contactInfo":[]}.
		serve("sample.php");
		launch();

		List<String> screen = Device.screen(activity);
		assertTrue(screen.containsAll(List.of("text: Plan A", "button: Click to Refresh")));
		assertFalse(screen.stream().anyMatch(line -> line.startsWith("image: ad")));
	}

	@Test
	public void aFailedRequestIsLoggedAndListsNothing() throws IOException {
		// Nothing is served, so both requests get a 404 and HttpURLConnection throws. TiHTTPClient
		// logs each failure once, which gives exactly two lines, and neither the alert nor an ad
		// may appear.
		launch();

		List<String> screen = Device.screen(activity);
		assertTrue(screen.contains("button: Click to Refresh"));
		assertFalse(screen.stream().anyMatch(line -> line.startsWith("text: No fog") || line.startsWith("image: ad")));
		assertEquals(2, logs("TiHTTPClient").size());
	}
}
