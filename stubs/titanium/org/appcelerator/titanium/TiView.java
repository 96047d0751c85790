package org.appcelerator.titanium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.mozilla.javascript.Scriptable;

/**
 * A view: the Android view that stands for it, which a tap on fires click with { source }. Views
 * added to it stack in the order added.
 */
class TiView extends TiProxy {

	final View view;

	TiView(Scriptable scope, Object options, View view) {
		super(scope, options);
		this.view = view;
		view.setOnClickListener(tapped -> fire("click", "source", this));
		define("add");
	}

	public void add(Scriptable child) {
		((ViewGroup) view).addView(((TiView) child).view);
	}

	static LinearLayout column() {
		LinearLayout column = new LinearLayout(TiScriptRunner.activity);
		column.setOrientation(LinearLayout.VERTICAL);
		return column;
	}
}
