/*
 * Builds an about screen by running a fixed series of script statements against a Rhino scope. It
 * takes the current Titanium window, adds a header image view to it, binds a block of HTML text,
 * then creates a transparent web view that wraps that text in a styled body and adds it to the
 * same window. Every result is stored under a scope name (win1, bgImage, html, webView) and read
 * back by name in a later statement, so the statements depend on their order. Both exec and call
 * lead into runScript, and the variable metadata methods describe those same four names to the
 * runtime.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

public class aboutus extends NativeFunction implements Script {
/**
 * Layout numbers for the two object literals, held as boxed Integers so they can go straight into
 * the Object arrays that newObjectLiteral takes.
 */
private static Integer bgImageHeight = new Integer(180);
/**
 * A negative top places the header image 20 units above the window's top edge, so part of it is
 * cut off.
 */
private static Integer bgImageTop = new Integer(-20);
private static Integer webViewTop = new Integer(100);
private static Integer webViewWidth = new Integer(320);
/**
 * Subtracted from the display height on Android, so a display 480 tall gives a web view 480 - 90 =
 * 390 tall; the result is boxed as a double, not an Integer.
 */
private static Integer webViewHeightOffset = new Integer(90);
/**
 * Web view height used whenever the platform name does not equal "android".
 */
private static Integer webViewFallbackHeight = new Integer(370);

/**
 * Runs the statements in order and returns the result of the last one, win1.add(webView).
 * html must be bound before the web view is built, because its markup reads html by name. Each add
 * is run only after the view it adds has been created and bound.
 */
private static Object runScript(aboutus script, Context ctx, Scriptable scope, Scriptable thisObj, Object[] inArgs) {
// Sets up the script's declared variables in the scope before any statement binds or reads them by
// name.
ScriptRuntime.initScript(script, thisObj, ctx, scope, false);
// var win1 = Ti.UI.currentWindow
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "win1"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "currentWindow", ctx, scope), ctx, scope, "win1");
// var bgImage = Ti.UI.createImageView({height:180, top:-20, image:'headerTexture1.jpg', zIndex:0})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "createImageView", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"height", "top", "image", "zIndex"}, new Object[]{bgImageHeight, bgImageTop, "headerTexture1.jpg", OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "bgImage");
// win1.add(bgImage)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "win1"), "add", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "bgImage"), ctx, scope);
// var html = the about text shown in the web view
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "html"), "<p> <p>Thick San Joaquin Valley fog severely limits visibility and is dangerous for Valley drivers.  To ensure the safety of Valley parents and children, school and school districts frequently choose to begin class later on these mornings filled with dense fog.  This is what\u201a\u00c4\u00f4s known as a Foggy Day School Schedule.   <p>Each school will designate a series of foggy day school schedule plans to share with parents and caregivers.  These plans, frequently named \u201a\u00c4\u00faPlan A,\u201a\u00c4\u00f9 \u201a\u00c4\u00faPlan B\u201a\u00c4\u00f9 and \u201a\u00c4\u00faPlan C,\u201a\u00c4\u00f9 will have unique delay instructions. The list of foggy day school schedule plans are provided by schools and school districts at the beginning of each year to students and parents.  <p>As the most watched and most trusted channel for \u201a\u00c4\u00faChildren\u201a\u00c4\u00f4s Programming,\u201a\u00c4\u00f9 MetroVision is proud to offer the fully-automated Foggy Day Service to San Joaquin Valley schools and school districts throughout Fresno, Madera, Kings and Tulare Counties.  <p>The Foggy Day Service serves more than 70 Valley schools providing live foggy day school schedule updates on-air, online and now on your mobile device.  <p>This automated service is purchased by schools and school districts annually to allow for a single contact point to ensure their valuable safety information is accurately shared with the public.   <p>To learn more about how your school or school district could participate in the MetroVision Foggy Day Service call 555-010-0000 or visit us online at metrovision.example/contact  <p> <br><br><br><br><br> ", ctx, scope, "html");
// var webView = Ti.UI.createWebView({left:0, top:100, width:320, height: (android ? platformHeight - 90 : 370), backgroundColor:'transparent', html:'<html><body ...>' + html + '</body></html>'})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "webView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "createWebView", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"left", "top", "width", "height", "backgroundColor", "html"}, new Object[]{OptRuntime.zeroObj, webViewTop, webViewWidth, ScriptRuntime.toBoolean((!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "Platform", ctx, scope), "name", ctx, scope), "android")) ? Boolean.FALSE : Boolean.TRUE) ? OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "Platform", ctx, scope), "displayCaps", ctx, scope), "platformHeight", ctx, scope)) - ScriptRuntime.toNumber(webViewHeightOffset)) : ((Object)(webViewFallbackHeight)), "transparent", ScriptRuntime.add((Object) ScriptRuntime.add("<html><body style='padding: 10px; font-size:14px;color:#fff;font-family:sans-serif;'>", ScriptRuntime.name(ctx, scope, "html")), "</body></html>")}, new int[]{0, 0, 0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "webView");
// win1.add(webView)
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "win1"), "add", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "webView"), ctx, scope);
	}
	/**
	 * Lets the screen run on its own through OptRuntime's entry point, which executes this object
	 * as a script with the given arguments.
	 */
	public static void main(String[] args) {
		OptRuntime.main(new aboutus(), args);
	}
	@Override
	public final Object call(Context ctx, Scriptable scope, Scriptable thisObj, Object[] inArgs) {
		// Only the outermost call goes through doTopCall, which sets up top-call state and comes
		// back into call; once that state exists, the statements run directly in runScript.
		return (!ScriptRuntime.hasTopCall(ctx)) ? ScriptRuntime.doTopCall(this, ctx, scope, thisObj, inArgs) : runScript(this, ctx, scope, thisObj, inArgs);
	}
	@Override
	public final Object exec(Context ctx, Scriptable scope) {
		// Runs as a script with the scope serving as both scope and this object, and with no
		// arguments.
		return call(ctx, scope, scope, null);
	}
	@Override
	public String getFunctionName() {
		// Returns an empty name because the body is a top-level script rather than a named
		// function.
		return "";
	}
	@Override
	public int getParamAndVarCount() {
		// Four slots, matching the indexes that getParamOrVarName maps: win1, bgImage, html and
		// webView.
		return 4;
	}
	@Override
	public String getParamOrVarName(int index) {
		String name;
		// Index 0 and any index outside 1 to 3, negatives included, fall to the default and give
		// "win1".
		switch (index) {
case 1:
name = "bgImage";
break;

case 2:
name = "html";
break;

case 3:
name = "webView";
break;

default:
name = "win1";
break;
		}
		return name;
	}
	@Override
	public int getLanguageVersion() {
		return 0;
	}
	@Override
	public int getParamCount() {
		// None of the four slots is a parameter; all of them are variables set inside runScript.
		return 0;
	}
	@Override
	public boolean getParamOrVarConst(int index) {
		boolean result;
		// There is only the default branch, so every index, in range or not, reports false and no
		// slot is treated as const.
		switch (index) {
		default:
			result = false;
		}
		return result;
	}
}
