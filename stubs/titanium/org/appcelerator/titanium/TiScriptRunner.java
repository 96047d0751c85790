package org.appcelerator.titanium;

import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for Titanium's script runner: runs the app's compiled scripts, each as a top-level
 * script in a scope of its own that holds Titanium and Ti (one object).
 */
public final class TiScriptRunner {

	/** The activity the app runs in. */
	static TiRootActivity activity;

	private TiScriptRunner() {
	}

	/** Runs a compiled script as a top-level script of the running app. */
	public static void main(Script script, String[] args) {
		run(script, null);
	}

	/** Runs the script that a url names ('services.js' is org.appcelerator.generated.services) for its window. */
	static void load(String url, TiWindow window) {
		String name = "org.appcelerator.generated." + url.substring(0, url.lastIndexOf('.'));
		try {
			run((Script) Class.forName(name).getDeclaredConstructor().newInstance(), window);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no script " + name + " for " + url, e);
		}
	}

	private static void run(Script script, TiWindow window) {
		ContextFactory.getGlobal().call(cx -> {
			ScriptableObject scope = cx.initStandardObjects();
			Titanium titanium = Titanium.create(scope, window);
			scope.put("Titanium", scope, titanium);
			scope.put("Ti", scope, titanium);
			return script.exec(cx, scope);
		});
	}
}
