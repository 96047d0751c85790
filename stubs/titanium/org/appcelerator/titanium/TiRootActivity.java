package org.appcelerator.titanium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Titanium's launcher activity: runs the app's app.js, and hands the result of an
 * email composer back to the email dialog that started it.
 */
public class TiRootActivity extends Activity {

	private TiEmailDialog resultListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiScriptRunner.activity = this;
		TiScriptRunner.load("app.js", null);
	}

	void startForResult(Intent intent, TiEmailDialog listener) {
		resultListener = listener;
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultListener != null) {
			resultListener.complete(resultCode);
		}
	}
}
