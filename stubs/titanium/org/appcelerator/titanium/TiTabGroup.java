package org.appcelerator.titanium;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Scriptable;

/**
 * A tab group: once open, the activity shows a bar of one button per tab over the selected tab's
 * window. The first tab is selected at open.
 */
class TiTabGroup extends TiProxy {

	private final List<TiProxy> tabs = new ArrayList<>();

	TiTabGroup(Scriptable scope) {
		super(scope, null);
		define("addTab", "open");
	}

	public void addTab(Scriptable tab) {
		tabs.add((TiProxy) tab);
	}

	public void open() {
		LinearLayout bar = new LinearLayout(TiScriptRunner.activity);
		FrameLayout content = new FrameLayout(TiScriptRunner.activity);
		for (TiProxy tab : tabs) {
			Button button = new Button(TiScriptRunner.activity);
			button.setText(tab.string("title"));
			button.setOnClickListener(tapped -> select(tab, content));
			bar.addView(button);
		}
		LinearLayout screen = TiView.column();
		screen.addView(bar);
		screen.addView(content);
		TiScriptRunner.activity.setContentView(screen);
		if (!tabs.isEmpty()) {
			select(tabs.get(0), content);
		}
	}

	private void select(TiProxy tab, FrameLayout content) {
		TiWindow window = (TiWindow) tab.get("window", tab);
		content.removeAllViews();
		content.addView(window.view);
		window.load();
	}
}
