package org.appcelerator.titanium;

import android.app.Dialog;
import android.view.ViewGroup;

import org.mozilla.javascript.Scriptable;

/**
 * A window: a column of views, filled by its url script the first time it opens. Opened on its
 * own, it shows in a dialog with its title; a left nav button shows at its top.
 */
class TiWindow extends TiView {

	private boolean loaded;

	private Dialog dialog;

	TiWindow(Scriptable scope, Object options) {
		super(scope, options, column());
		define("open", "close", "setLeftNavButton");
	}

	/** Runs the window's url script, the first time only. */
	void load() {
		String url = string("url");
		if (url != null && !loaded) {
			loaded = true;
			TiScriptRunner.load(url, this);
		}
	}

	public void open() {
		load();
		dialog = new Dialog(TiScriptRunner.activity);
		dialog.setTitle(string("title"));
		dialog.setContentView(view);
		dialog.show();
	}

	public void close() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void setLeftNavButton(Scriptable button) {
		((ViewGroup) view).addView(((TiView) button).view, 0);
	}
}
