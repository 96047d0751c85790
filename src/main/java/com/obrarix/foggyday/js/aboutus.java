/*
 * Builds an about screen as a Rhino-compiled script: it takes the current window as win1, adds a
 * header image view, then adds a transparent web view that shows a fixed block of HTML text. Rhino
 * enters through exec or call, and call routes through ScriptRuntime.doTopCall when no top call is
 * active, which re-enters call and then reaches runScript. runScript first declares the four
 * script variables described by getParamAndVarCount and getParamOrVarName, then assigns them in
 * the order win1, bgImage, html, webView, so each later step reads the earlier ones back by name
 * from the scope. The static Integer fields supply the layout numbers.
 */
package com.obrarix.foggyday.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * The aboutus javascript file in the appl. The class extends a
 * {@link NativeFunction}
 *
 */
public class aboutus extends NativeFunction implements Script {
	private aboutus delegateCall;

	private int id = 0;

	private Object[] regExps;
	/**
	 * Header image height and top offset: with top -20 and height 180, the image spans y from -20
	 * to 160.
	 */
	private static Integer bgImageHeight = new Integer(180);
	private static Integer bgImageTop = new Integer(-20);
	
	/**
	 * The web view starts at top 100, so it overlaps the lower 60 px of the header image; its
	 * width is 320 and its left edge is 0.
	 */
	private static Integer webViewTop = new Integer(100);
	private static Integer webViewWidth = new Integer(320);
	/**
	 * Subtracted from platformHeight only in the android case; every other platform name uses
	 * fallbackWebViewHeight instead.
	 */
	private static Integer heightOffset = new Integer(90);
	private static Integer fallbackWebViewHeight = new Integer(370);

	/**
	 * Accept the main script without additional arguments.
	 */
	public static void main(String[] args) {
		TiScriptRunner
				.main(new aboutus(), args);
	}

	public aboutus() {
		super();
	}

	/**
	 * Runs the compiled script body: builds the window contents.
	 */
	private static Object runScript(aboutus function, Context status,
			Scriptable scope, Scriptable thisObj, Object[] args) {

		// Must run first: it declares this script's variables (win1, bgImage, html, webView) on
		// the scope so that the bind calls below find them; false marks this as a normal script,
		// not an eval.
		ScriptRuntime.initScript(function, thisObj, status, scope, false);
		Object result = Undefined.instance;
		// Page text that reaches the web view only through the script variable html set below, not
		// through any direct Java reference.
		final String html = "<p> <p>Thick San Joaquin Valley fog severely limits visibility and is dangerous for Valley drivers.  To ensure the safety of Valley parents and children, school and school districts frequently choose to begin class later on these mornings filled with dense fog.  This is what\u201a\u00c4\u00f4s known as a Foggy Day School Schedule.   <p>Each school will designate a series of foggy day school schedule plans to share with parents and caregivers.  These plans, frequently named \u201a\u00c4\u00faPlan A,\u201a\u00c4\u00f9 \u201a\u00c4\u00faPlan B\u201a\u00c4\u00f9 and \u201a\u00c4\u00faPlan C,\u201a\u00c4\u00f9 will have unique delay instructions. The list of foggy day school schedule plans are provided by schools and school districts at the beginning of each year to students and parents.  <p>As the most watched and most trusted channel for \u201a\u00c4\u00faChildren\u201a\u00c4\u00f4s Programming,\u201a\u00c4\u00f9 ExampleTV is proud to offer the fully-automated Foggy Day Service to San Joaquin Valley schools and school districts throughout Fresno, Madera, Kings and Tulare Counties.  <p>The Foggy Day Service serves more than 70 Valley schools providing live foggy day school schedule updates on-air, online and now on your mobile device.  <p>This automated service is purchased by schools and school districts annually to allow for a single contact point to ensure their valuable safety information is accurately shared with the public.   <p>To learn more about how your school or school district could participate in the ExampleTV Foggy Day Service call 555-555-0100 or visit us online at exampletv.example/contact  <p> <br><br><br><br><br> ";
		
		// win1 is set to the currentWindow property of an object reached from the scope, and both
		// later add calls go through this variable.
		ScriptRuntime.setName(ScriptRuntime.bind(status, scope, "win1"),
				(ScriptRuntime
						.getObjectProp(
								ScriptRuntime.getObjectProp(
										ScriptRuntime.name(status, scope,
												""),
										"", status, scope),
								"currentWindow", status, scope)), status, scope,
				"win1");

		// Java evaluates the call1 arguments left to right, so getPropFunctionAndThis stores the
		// receiver first and lastStoredScriptable then hands that receiver to the call. The zero
		// array marks each of the four literal properties as a plain value, and its length must
		// match the key count.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(status, scope, "bgImage"),
						(OptRuntime
								.call1(
										ScriptRuntime
												.getPropFunctionAndThis(
														ScriptRuntime
																.getObjectProp(
																		ScriptRuntime
																				.name(
																						status,
																						scope,
																						""),
																		"",
																		status,
																		scope),
														"createImageView",
														status, scope),
										ScriptRuntime
												.lastStoredScriptable(status),
										ScriptRuntime
												.newObjectLiteral(
														new Object[] {
																"height",
																"top",
																"image",
																"zIndex" },
														new Object[] {bgImageHeight,bgImageTop,
																"headerTexture1.jpg",
																OptRuntime.zeroObj },
														new int[] { 0, 0, 0,
																0 }, status,
														scope),
										status, scope)), status, scope,
						"bgImage");

		// Reads win1 and bgImage back by name, so both assignments above must come first; this
		// adds the image to the window before the web view is added.
		OptRuntime
				.call1(
						ScriptRuntime
								.getPropFunctionAndThis(
										ScriptRuntime
												.name(
														status,
														scope,
														"win1"),
										"add",
										status,
										scope),
						ScriptRuntime
								.lastStoredScriptable(status),
						ScriptRuntime
								.name(
										status,
										scope,
										"bgImage"),
						status, scope);
		
		
		// Stores the text in the script variable html, which the web view literal below reads back
		// by this name.
		ScriptRuntime.setName(ScriptRuntime
				.bind(status, scope, "html"),
				html, status,
				scope, "html");

		// Height follows Titanium.Platform.name: when it loosely equals "android", the negated
		// test yields TRUE and the height becomes displayCaps.platformHeight minus heightOffset
		// (800 gives 710); otherwise it is 370. The html value wraps the text in a body with 10px
		// padding and 14px white sans-serif type, on a transparent background.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(status, scope, "webView"),
						(OptRuntime
								.call1(
										ScriptRuntime
												.getPropFunctionAndThis(
														ScriptRuntime
																.getObjectProp(
																		ScriptRuntime
																				.name(
																						status,
																						scope,
																						""),
																		"",
																		status,
																		scope),
														"createWebView",
														status, scope),
										ScriptRuntime
												.lastStoredScriptable(status),
										ScriptRuntime.newObjectLiteral(

										new Object[] { "left", "top", "width",
												"height", "backgroundColor",
												"html" },
										new Object[] {

										OptRuntime.zeroObj,

										webViewTop,

										webViewWidth,

										ScriptRuntime
												.toBoolean(!ScriptRuntime
														.eq(
																ScriptRuntime
																		.getObjectProp(
																				ScriptRuntime
																						.getObjectProp(
																								ScriptRuntime
																										.name(
																												status,
																												scope,
																												"Titanium"),
																								"Platform",
																								status,
																								scope),
																				"name",
																				status,
																				scope),
																"android")

												?

												Boolean.FALSE

												:

												Boolean.TRUE)
										
										// if in android then take the platform height and subtract 90 px
										? (Object) OptRuntime
												.wrapDouble(ScriptRuntime
														.toNumber(ScriptRuntime
																.getObjectProp(
																		ScriptRuntime
																				.getObjectProp(
																						ScriptRuntime
																								.getObjectProp(
																										ScriptRuntime
																												.name(
																														status,
																														scope,
																														"Titanium"),
																										"Platform",
																										status,
																										scope),
																						"displayCaps",
																						status,
																						scope),
																		"platformHeight",
																		status,
																		scope))
														- ScriptRuntime
																.toNumber(heightOffset))
												: fallbackWebViewHeight,
										
												"transparent",
										
												ScriptRuntime.add(
														(Object) ScriptRuntime
																.add(
																"<html><body style='padding: 10px; font-size:14px;color:#fff;font-family:sans-serif;'>",
																ScriptRuntime
																		.name(
																				status,
																				scope,
																				"html")),
														"</body></html>") },
										new int[] { 0, 0, 0, 0, 0, 0 },
										status, scope), status, scope)),
						status, scope, "webView");

		// The value returned by win1.add(webView) becomes the result of the script.
		return OptRuntime
				.call1(
						ScriptRuntime
								.getPropFunctionAndThis(
										ScriptRuntime
												.name(
														status,
														scope,
														"win1"),
										"add", status, scope),
						ScriptRuntime
								.lastStoredScriptable(status),
						ScriptRuntime
								.name(
										status,
										scope,
										"webView"),
						status, scope);
	}

	/**
	 * Runs the script, going through a top call first if none is active.
	 */
	@Override
	public final Object call(Context context, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		// doTopCall sets up the top-level call state and calls back into this method, which then
		// sees an active top call and goes to runScript, so runScript always runs inside a top
		// call.
		return !ScriptRuntime.hasTopCall(context) ? ScriptRuntime.doTopCall(
				this, context, scope, thisObj, args) : runScript(this, context,
				scope, thisObj, args);
	}

	@Override
	public final Object exec(Context context, Scriptable scope) {
		// Runs as a top-level script: the scope doubles as this, and args is null because
		// runScript never reads it.
		return call(context, scope, scope, null);
	}

	@Override
	public String getEncodedSource() {
		return ""

		.substring(0, 2067);
	}

	@Override
	public String getFunctionName() {
		return "";
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	@Override
	public int getParamAndVarCount() {
		// Must equal the number of names that getParamOrVarName gives for indices 0 to 3; because
		// getParamCount is 0, all four are variables rather than parameters.
		return 4;
	}

	@Override
	public int getParamCount() {
		return 0;
	}

	@Override
	public boolean getParamOrVarConst(int index) {
		// No script variable is declared const, whatever the index.
		switch (index) {
		default: {
			return false;
		}
		}
	}

	@Override
	public String getParamOrVarName(int index) {
		// Index 0 falls through to default and gives win1, and so does any index outside the range
		// 0 to 3.
		switch (index) {
		case 1: {
			return "bgImage";
		}
		case 2: {
			return "html";
		}
		case 3: {
			return "webView";
		}
		default: {
			return "win1";
		}
		}
	}
}
