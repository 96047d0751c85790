/*
 * Builds a four-tab user interface by running a fixed script against the `Titanium` object in a
 * Rhino scope. `main` passes a new instance to `TiScriptRunner`, and Rhino enters through `exec`
 * or `call`, which make sure a top-level call is active before running `runScript`. `runScript`
 * creates a tab group, four windows and four tabs, and binds each one as a named variable in the
 * scope. It then adds the tabs to the group and returns whatever opening the group returns. The
 * metadata methods describe the same nine variables to the runtime, in the order `runScript` binds
 * them.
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
 * This class is generated from the app.js file for Titanium.  
 */
public class app extends NativeFunction implements Script
{
	
	private int id = 0;
	
	private app delegate;
	
	private Object[] regexps;

	/**
	 * Implements the script as top-level to the interpreter.
	 *
	 */
	public static void main(String[] args) {
		// Only a fresh instance is handed over, so `id`, `delegate` and `regexps` keep their Java
		// default state when the runner starts.
		TiScriptRunner.main(new app(), args);
	}
	

	@Override
	public String getFunctionName() {
		return "";
	}

	/**
	 * Indexes 0 to 8 follow the order in which `runScript` binds the variables. Any other index,
	 * such as 9 or -1, falls to the default and yields "initial_tabs", the same as index 0.
	 */
	@Override
	public String getParamOrVarName(int index) {
		String val;

		switch (index) {
			case 0:
				val = "initial_tabs";
				break;
			case 1:
				val = "services_window";
				break;
			case 2:
				val = "services_tab";
				break;
			case 3:
				val = "portfolio_window";
				break;
			case 4:
				val = "portfolio_tab";
				break;
			case 5:
				val = "blog_window";
				break;
			case 6:
				val = "blog_tab";
				break;
			case 7:
				val = "about_window";
				break;
			case 8:
				val = "about_tab";
				break;
			default:
				val = "initial_tabs";
		}
		
		return val;
	}

	@Override
	public String getEncodedSource() {
		return ""
			  .substring(0, 1287);
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	/**
	 * The switch has only a default branch, so every index reports false and none of the nine
	 * variables is treated as const.
	 */
	@Override
	public boolean getParamOrVarConst(int index) {
		boolean isConst;

		switch (index) {
			default:
				isConst = false;
		}
		
		return isConst;
	}

	/**
	 * This count must equal the number of names `getParamOrVarName` maps (cases 0 to 8), so adding
	 * a variable means changing both.
	 */
	@Override
	public int getParamAndVarCount() {
		return 9;
	}

	/**
	 * With no parameters, all nine names count as plain variables, and `runScript` never reads the
	 * args array it receives.
	 */
	@Override
	public int getParamCount() {
		return 0; 
	}
	
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Rhino needs a top-level call frame. When none is active, `doTopCall` sets one up and
		// re-enters `call`, which then reaches `runScript` below.
		if(!ScriptRuntime.hasTopCall(cx))
		{
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		
		return runScript(this, cx, scope, thisObj, args);
	}
    
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		// A script run passes the scope as its own `this` and supplies a null argument array,
		// which is acceptable because `getParamCount` is zero.
		return call(cx, scope, scope, null);
	}
	
	private static Object runScript(app script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// `initScript` must run first so the nine variables exist in the scope before the `bind`
		// and `setName` pairs below assign them.
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);
		Object result = Undefined.instance;

        // Each assignment follows one pattern: `bind` finds the scope object holding the name, and
        // `setName` stores the created value there. The tab group is created first because every
        // `addTab` call below looks it up by name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "initial_tabs"), 
            OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTabGroup", cx, scope), cx, scope, "initial_tabs");

        // Java evaluates the arguments to `call1` left to right. This means `lastStoredScriptable`
        // collects the receiver saved by `getPropFunctionAndThis` before the object literal is
        // built, and no other stored call may come between them. The int array of zeros marks each
        // literal property as an ordinary value.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "services_window"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createWindow", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "barColor", "backgroundColor", "title", "navBarHidden", "fullscreen" }, new Object[] { "services.js", "", "#000", "Fog Schedule", true, true }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "services_window");
        
        // The tab reads `services_window` by name when its literal is built, so this statement has
        // to follow the window's creation. The same holds for each later window and tab pair.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "services_tab"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTab", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "icon", "title", "window" }, new Object[] { "main.png", "Fog Schedule", ScriptRuntime.name(cx, scope, "services_window") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "services_tab");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "portfolio_window"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createWindow", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "barColor", "backgroundColor", "title" }, new Object[] { "", "", "", "" }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "portfolio_window");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "portfolio_tab"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTab", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "icon", "title", "window" }, new Object[] { "tellfriend.png", "Tell A Friend", ScriptRuntime.name(cx, scope, "portfolio_window") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "portfolio_tab");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "blog_window"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createWindow", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "barColor", "backgroundColor", "title" }, new Object[] { "", "", "", "" }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "blog_window");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "blog_tab"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTab", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "icon", "title", "window" }, new Object[] { "Portfolio.png", "Credits", ScriptRuntime.name(cx, scope, "blog_window") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "blog_tab");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "about_window"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createWindow", cx, scope), 
            ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "barColor", "backgroundColor", "title" }, new Object[] { "aboutus.js", "", "#000", "About" }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "about_window");
        
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "about_tab"), 
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createTab", cx, scope), 
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "icon", "title", "window" }, new Object[] { "08-chat.png", "About", ScriptRuntime.name(cx, scope, "about_window") }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "about_tab");
        
        // initial_tabs.addTab(services_tab);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "initial_tabs"), "addTab", cx, scope), 
            ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "services_tab"), cx, scope);
        
        // initial_tabs.addTab(portfolio_tab);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "initial_tabs"), "addTab", cx, scope), 
            ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "portfolio_tab"), cx, scope);
        
                // initial_tabs.addTab(about_tab);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "initial_tabs"), "addTab", cx, scope), 
            ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "about_tab"), cx, scope);
        
        // initial_tabs.addTab(blog_tab);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "initial_tabs"), "addTab", cx, scope), 
            ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "blog_tab"), cx, scope);
        
        // return initial_tabs.open();
        result = OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "initial_tabs"), "open", cx, scope);
        // `result` starts as `Undefined.instance` and is replaced only by the return value of
        // `open`. That happens after all four `addTab` calls, which run in the order services,
        // portfolio, about, blog rather than the order in which the tabs were created.
        return result;
		
	}

}
