/*
 * Builds the app's main screen as a tab group: it creates four windows, each naming its own script
 * file through a url, wraps each window in a tab with an icon and title, adds the tabs and opens
 * the group. runScript stores every window and tab under a scope name and reads them back by name.
 * Each window therefore has to be bound before the tab that refers to it, and every tab before the
 * addTab calls. The tabs are added in the order services, portfolio, about, blog, which is not the
 * order they were made in. Both exec and call lead into runScript, and the metadata methods
 * describe the nine names it uses.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Rhino function object for the tab-group script; it keeps no fields, and all its state lives in
 * the scope it is given.
 */
public class app extends NativeFunction implements Script {
/**
 * Runs each statement in turn and returns whatever initial_tabs.open() returns. Here the windows
 * are only created with a url; this method does not run the script files those urls name. Only the
 * services window hides its nav bar and asks for full screen, and its title is shared with its
 * tab.
 */
private static Object runScript(app script, Context ctx, Scriptable scope, Scriptable thisObj, Object[] inArgs) {
// Sets up the script's declared variables in the scope before the first bind and setName pair uses
// them.
ScriptRuntime.initScript(script, thisObj, ctx, scope, false);
// var initial_tabs = Titanium.UI.createTabGroup()
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "initial_tabs"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createTabGroup", ctx, scope), ctx, scope, "initial_tabs");
// var services_window = Titanium.UI.createWindow({url:'services.js',barColor:'#050505',backgroundColor:'#000',title:'Fog Schedule',navBarHidden:true,fullscreen:true})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "services_window"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createWindow", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "backgroundColor", "title", "navBarHidden", "fullscreen"}, new Object[]{"services.js", "#050505", "#000", "Fog Schedule", Boolean.TRUE, Boolean.TRUE}, new int[]{0, 0, 0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "services_window");
// var services_tab = Titanium.UI.createTab({icon:'main.png',title:'Fog Schedule',window:services_window})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "services_tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"icon", "title", "window"}, new Object[]{"main.png", "Fog Schedule", ScriptRuntime.name(ctx, scope, "services_window")}, new int[]{0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "services_tab");
// var portfolio_window = Titanium.UI.createWindow({url:'tellfriend.js',barColor:'#050505',backgroundColor:'#050505',title:'Top-10 New Products'})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "portfolio_window"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createWindow", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "backgroundColor", "title"}, new Object[]{"tellfriend.js", "#050505", "#050505", "Top-10 New Products"}, new int[]{0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "portfolio_window");
// var portfolio_tab = Titanium.UI.createTab({icon:'tellfriend.png',title:'Tell A Friend',window:portfolio_window})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "portfolio_tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"icon", "title", "window"}, new Object[]{"tellfriend.png", "Tell A Friend", ScriptRuntime.name(ctx, scope, "portfolio_window")}, new int[]{0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "portfolio_tab");
// var blog_window = Titanium.UI.createWindow({url:'credits.js',barColor:'#050505',backgroundColor:'#eee',title:'Credits'})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "blog_window"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createWindow", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "backgroundColor", "title"}, new Object[]{"credits.js", "#050505", "#eee", "Credits"}, new int[]{0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "blog_window");
// var blog_tab = Titanium.UI.createTab({icon:'Portfolio.png',title:'Credits',window:blog_window})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "blog_tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"icon", "title", "window"}, new Object[]{"Portfolio.png", "Credits", ScriptRuntime.name(ctx, scope, "blog_window")}, new int[]{0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "blog_tab");
// var about_window = Titanium.UI.createWindow({url:'aboutus.js',barColor:'#050505',backgroundColor:'#000',title:'About'})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "about_window"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createWindow", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "barColor", "backgroundColor", "title"}, new Object[]{"aboutus.js", "#050505", "#000", "About"}, new int[]{0, 0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "about_window");
// var about_tab = Titanium.UI.createTab({icon:'08-chat.png',title:'About',window:about_window})
		ScriptRuntime.setName(ScriptRuntime.bind(ctx, scope, "about_tab"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(ctx, scope, "Titanium"), "UI", ctx, scope), "createTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.newObjectLiteral(new Object[]{"icon", "title", "window"}, new Object[]{"08-chat.png", "About", ScriptRuntime.name(ctx, scope, "about_window")}, new int[]{0, 0, 0}, ctx, scope), ctx, scope), ctx, scope, "about_tab");
//  add tab
// initial_tabs.addTab(services_tab)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "initial_tabs"), "addTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "services_tab"), ctx, scope);
// initial_tabs.addTab(portfolio_tab)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "initial_tabs"), "addTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "portfolio_tab"), ctx, scope);
// initial_tabs.addTab(about_tab)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "initial_tabs"), "addTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "about_tab"), ctx, scope);
// initial_tabs.addTab(blog_tab)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(ctx, scope, "initial_tabs"), "addTab", ctx, scope), ScriptRuntime.lastStoredScriptable(ctx), ScriptRuntime.name(ctx, scope, "blog_tab"), ctx, scope);
// initial_tabs.open()
		return OptRuntime.callProp0(ScriptRuntime.name(ctx, scope, "initial_tabs"), "open", ctx, scope);
	}
	/**
	 * Lets the tab-group script run on its own through OptRuntime's entry point with the given
	 * command-line arguments.
	 */
	public static void main(String[] args) {
		OptRuntime.main(new app(), args);
	}
	@Override
	public final Object call(Context ctx, Scriptable scope, Scriptable thisObj, Object[] inArgs) {
		// The first call with no top call in progress goes through doTopCall, which sets up that
		// state and comes back here; later calls run the statements directly.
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
		// Returns an empty name because the body is a top-level script, not a named function.
		return "";
	}
	@Override
	public int getParamAndVarCount() {
		// Nine slots: initial_tabs at index 0, then the four window and tab pairs at indexes 1 to
		// 8, as getParamOrVarName maps them.
		return 9;
	}
	@Override
	public String getParamOrVarName(int index) {
		String name;
		// Index 0 has no case of its own, so it and any index outside 1 to 8, negatives included,
		// fall to the default and give "initial_tabs".
		switch (index) {
case 1:
name = "services_window";
break;

case 2:
name = "services_tab";
break;

case 3:
name = "portfolio_window";
break;

case 4:
name = "portfolio_tab";
break;

case 5:
name = "blog_window";
break;

case 6:
name = "blog_tab";
break;

case 7:
name = "about_window";
break;

case 8:
name = "about_tab";
break;

default:
name = "initial_tabs";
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
		// None of the nine slots is a parameter; all of them are variables assigned in runScript.
		return 0;
	}
	@Override
	public boolean getParamOrVarConst(int index) {
		boolean result;
		// There is only the default branch, so every index reports false and none of the windows,
		// tabs or the group is treated as const.
		switch (index) {
		default:
			result = false;
		}
		return result;
	}
}
