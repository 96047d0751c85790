package org.appcelerator.titanium;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * An alert dialog: title, message and one button per name in buttonNames (one OK button when none
 * are given); a button fires click with { index }, 0 for the first name.
 */
class TiAlertDialog extends TiProxy {

	private static final int[] BUTTONS = {
		DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL
	};

	TiAlertDialog(Scriptable scope, Object options) {
		super(scope, options);
		define("show");
	}

	public void show() {
		AlertDialog dialog = new AlertDialog.Builder(TiScriptRunner.activity)
				.setTitle(string("title"))
				.setMessage(string("message"))
				.create();
		Object names = get("buttonNames", this);
		List<?> buttonNames = names instanceof List ? (List<?>) names : List.of("OK");
		for (int i = 0; i < buttonNames.size(); i++) {
			int index = i;
			dialog.setButton(BUTTONS[i], Context.toString(buttonNames.get(i)), (shown, which) -> fire("click", "index", index));
		}
		dialog.show();
	}
}
