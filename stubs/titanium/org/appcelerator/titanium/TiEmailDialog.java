package org.appcelerator.titanium;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * An email dialog: open() starts an email composer for a result, and the result fires complete
 * with { result }: SENT when the composer answers RESULT_OK, CANCELLED otherwise.
 */
class TiEmailDialog extends TiProxy {

	private final Intent intent = new Intent(Intent.ACTION_SEND).setType("message/rfc822");

	TiEmailDialog(Scriptable scope) {
		super(scope, null);
		put("CANCELLED", this, 0);
		put("SAVED", this, 1);
		put("SENT", this, 2);
		put("FAILED", this, 3);
		define("setSubject", "setccRecipients", "setmessageBody", "open");
	}

	public void setSubject(String subject) {
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
	}

	public void setccRecipients(Scriptable recipients) {
		intent.putExtra(Intent.EXTRA_CC, ((List<?>) recipients).stream().map(Context::toString).toArray(String[]::new));
	}

	public void setmessageBody(String body) {
		intent.putExtra(Intent.EXTRA_TEXT, body);
	}

	public void open() {
		TiScriptRunner.activity.startForResult(intent, this);
	}

	void complete(int resultCode) {
		fire("complete", "result", get(resultCode == Activity.RESULT_OK ? "SENT" : "CANCELLED", this));
	}
}
