package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrarix.foggyday.FoggydayActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the phone the app runs on, played by Robolectric. It launches FoggydayActivity as
 * Android would, prints the screen as text and every activity the app starts, then reads lines
 * from standard input: a line taps the visible view with that text or image description ("text#2"
 * the second such view); "ok" or "cancel" answers the activity last started. Log lines go to
 * standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

	private Intent started;

	@Test
	public void run() throws IOException {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(FoggydayActivity.class).setup().get();
		show(activity);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			if (line.equals("ok") || line.equals("cancel")) {
				answer(activity, line.equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
			} else if (!tap(activity, line)) {
				System.out.println("no view shows " + line);
			}
			show(activity);
		}
	}

	private void show(Activity activity) {
		for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
				intent = shadowOf(activity).getNextStartedActivity()) {
			System.out.println("started: " + describe(intent));
			started = intent;
		}
		System.out.println("== screen ==");
		screen(activity).forEach(System.out::println);
	}

	private void answer(Activity activity, int resultCode) {
		if (started == null) {
			System.out.println("no activity to answer");
			return;
		}
		shadowOf(activity).receiveResult(started, resultCode, null);
		started = null;
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The action, data, type and extras of an intent. */
	private static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null) {
			text.append(" ").append(intent.getData());
		}
		if (intent.getType() != null) {
			text.append(" type=").append(intent.getType());
		}
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? List.<String>of() : extras.keySet()) {
			text.append(" ").append(key).append("=").append(Arrays.deepToString(new Object[] {extras.get(key)}));
		}
		return text.toString();
	}

	/** The lines the screen shows: a showing dialog's, otherwise the activity's. */
	public static List<String> screen(Activity activity) {
		List<String> lines = new ArrayList<>();
		for (View view : shown(activity)) {
			if (view instanceof WebView) {
				ShadowWebView web = shadowOf((WebView) view);
				lines.add("web: " + (web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
						: web.getLastLoadDataWithBaseURL().data));
			} else {
				lines.add((view instanceof Button ? "button: " : view instanceof ImageView ? "image: " : "text: ") + label(view));
			}
		}
		return lines;
	}

	/** Taps the n-th visible view showing the label ("label#n"; the first for a plain label). */
	public static boolean tap(Activity activity, String label) {
		int n = 1;
		if (label.matches(".*#\\d+")) {
			n = Integer.parseInt(label.substring(label.lastIndexOf('#') + 1));
			label = label.substring(0, label.lastIndexOf('#'));
		}
		List<View> views = new ArrayList<>();
		for (View view : shown(activity)) {
			if (label.equals(label(view))) {
				views.add(view);
			}
		}
		if (views.size() < n) {
			return false;
		}
		views.get(n - 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return true;
	}

	/** The visible texts, images and web views of a showing dialog, otherwise of the activity. */
	private static List<View> shown(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		View top = activity.getWindow().getDecorView();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				top = dialog.getWindow().getDecorView();
			}
		}
		List<View> views = new ArrayList<>();
		shown(top, views);
		return views;
	}

	private static void shown(View view, List<View> views) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView || label(view) != null) {
			views.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				shown(((ViewGroup) view).getChildAt(i), views);
			}
		}
	}

	/** A text view's text or an image's description; null for an empty text and for other views. */
	private static String label(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			return ((TextView) view).getText().toString();
		}
		return view instanceof ImageView && view.getContentDescription() != null
				? view.getContentDescription().toString() : null;
	}
}
