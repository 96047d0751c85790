/*
 * Builds a Titanium screen from a script run by Rhino, then fills it from two HTTP GET responses.
 * Each instance carries an id that picks which static body call() runs: 0 is the main script, 1
 * builds the contact table, 2 shows a random contact image, 3 opens the advertiser window, 4
 * closes it, and 5 re-sends the requests. The main body lays out a header image, two gradient
 * separators, a tab group and a refresh button. It installs id 1 and id 2 instances as onload
 * handlers before each send, so a handler is in place when its response arrives. Handlers reach
 * the main body's variables only through the scope they were built with, which getParentScope
 * returns inside them.
 */
package com.obrarix.foggyday.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Serves both as the top-level script and, through its id, as every JavaScript function it
 * registers. The getParamOrVar methods below describe each function's local variables to Rhino.
 */
public class services extends NativeFunction implements Script {

	/**
	 * Layout numbers are boxed because newObjectLiteral takes Object values; bgImageTop of -20
	 * starts the 180-high header image above the top edge, so it reaches down to 160.
	 */
	private static Integer bgImageHeight = new Integer(180);
	private static Integer bgImageTop = new Integer(-20);
	private static Integer separatorHeight = new Integer(10);
	private static Integer separatorBarTop = new Integer(107);
	/**
	 * Both separators are separatorHeight (10) high, so the first spans 107 to 117 and the second
	 * spans 162 to 172.
	 */
	private static Integer separatorBar1Top = new Integer(162);

	/**
	 * Shared by the table rows and by the refresh button's height; changing it changes both.
	 */
	private static Integer rowHeight = new Integer(30);

	private static Integer refreshButtonWidth = new Integer(100);
	private static Integer refreshButtonLeft = new Integer(160);
	/**
	 * The button spans 80 to 110 vertically and 160 to 260 horizontally.
	 */
	private static Integer refreshButtonTop = new Integer(80);
	
	private static Integer buttonFontSize = new Integer(11);

	private static Integer labelFontSize = new Integer(12);
	/**
	 * Used as the label's top and bottom offsets inside a row; with a row height of 30, that
	 * leaves 20 for the text.
	 */
	private static Integer labelInset = new Integer(5);
	
	private static Integer photoHeight = new Integer(48);
	private static Integer photoWidth = new Integer(320);
	/**
	 * The contact photo spans 115 to 163 and lies between the two separators.
	 */
	private static Integer photoTop = new Integer(115);
  
	/**
	 * buildContactTable shows its alert when the count is below this value. A count of 1 still
	 * shows the alert and then still builds one row.
	 */
	private static Integer minContactCount = new Integer(2);
	
	/**
	 * Every handler ends up pointing at the main script instance: direct handlers get self, and
	 * those made inside handlers copy self.parent.
	 */
	private services parent;
	private Object[] cache;
	/**
	 * Selects the body that call() runs and the variable table reported to Rhino; it is set once
	 * in a constructor.
	 */
	private int id;

	/**
	 * Each statement follows one pattern. bind finds the scope object that holds a name, and
	 * setName writes the value there. getPropFunctionAndThis stores the receiver, and
	 * lastStoredScriptable must read it before any other lookup overwrites that store.
	 */
	private static Object runScript(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Must run first so that the script's declared variables exist in scope before any bind
		// looks them up.
		ScriptRuntime.initScript(self, thisObj, cx, scope, false);

		// establish window
		Scriptable win1Binding = ScriptRuntime.bind(cx, scope, "win1");
		Object namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope);
		// win1 is the currentWindow property of the looked-up object; every later add goes to it.
		ScriptRuntime.setName(win1Binding, ScriptRuntime.getObjectProp(namespace, "currentWindow", cx, scope), cx, scope, "win1");

		// ADD background image for nice look and feel
		Scriptable bgImageBinding = ScriptRuntime.bind(cx, scope, "bgImage");
		namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope);
		Callable function = ScriptRuntime.getPropFunctionAndThis(namespace, "createImageView", cx, scope);
		Scriptable functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// The all-zero int array marks every key as a plain data property rather than a getter or
		// setter; zIndex is 0.
		Scriptable properties = ScriptRuntime.newObjectLiteral(new Object[]{"height", "top", "image", "zIndex"},
		                             new Object[]{bgImageHeight, bgImageTop,
		                                          "headerTexture1.jpg", OptRuntime.zeroObj},
		                             new int[]{0, 0, 0, 0}, cx, scope);
		// The new view is stored under bgImage and then read back by name for add, so the window
		// receives the object the variable holds.
		ScriptRuntime.setName(bgImageBinding, OptRuntime.call1(function, functionThis, properties, cx, scope), cx, scope, "bgImage");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, scope, "bgImage"), cx, scope);

		// Add separator
		Scriptable separatorBarBinding = ScriptRuntime.bind(cx, scope, "separatorBar");
		namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
		function = ScriptRuntime.getPropFunctionAndThis(namespace, "createView", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// Two colour stops, #555 at position 0 fading to #333 at position 1, wrapped in a linear
		// gradient object.
		Scriptable gradientStart = ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#555", OptRuntime.zeroObj}, new int[]{0, 0}, cx, scope);
		Scriptable gradientEnd = ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#333", OptRuntime.oneObj}, new int[]{0, 0}, cx, scope);
		Scriptable gradientColors = OptRuntime.newArrayLiteral(new Object[]{gradientStart, gradientEnd}, null, 0, cx, scope);
		Scriptable gradient = ScriptRuntime.newObjectLiteral(new Object[]{"type", "colors"}, new Object[]{"linear", gradientColors}, new int[]{0, 0}, cx, scope);
		// Width is the string "100%" rather than a number, so the bar spans the full window width.
		properties = ScriptRuntime.newObjectLiteral(new Object[]{"width", "backgroundGradient", "height", "top"},
		                             new Object[]{"100%", gradient, separatorHeight, separatorBarTop},
		                             new int[]{0, 0, 0, 0}, cx, scope);
		ScriptRuntime.setName(separatorBarBinding, OptRuntime.call1(function, functionThis, properties, cx, scope), cx, scope, "separatorBar");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, scope, "separatorBar"), cx, scope);

		// Add a second separator
		Scriptable separatorBar1Binding = ScriptRuntime.bind(cx, scope, "separatorBar1");
		namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
		function = ScriptRuntime.getPropFunctionAndThis(namespace, "createView", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// Fresh gradient objects are built for the second bar, so neither view shares property
		// objects with the other.
		gradientStart = ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#555", OptRuntime.zeroObj}, new int[]{0, 0}, cx, scope);
		gradientEnd = ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#333", OptRuntime.oneObj}, new int[]{0, 0}, cx, scope);
		gradientColors = OptRuntime.newArrayLiteral(new Object[]{gradientStart, gradientEnd}, null, 0, cx, scope);
		gradient = ScriptRuntime.newObjectLiteral(new Object[]{"type", "colors"}, new Object[]{"linear", gradientColors}, new int[]{0, 0}, cx, scope);
		properties = ScriptRuntime.newObjectLiteral(new Object[]{"width", "backgroundGradient", "height", "top"},
		                             new Object[]{"100%", gradient, separatorHeight, separatorBar1Top},
		                             new int[]{0, 0, 0, 0}, cx, scope);
		ScriptRuntime.setName(separatorBar1Binding, OptRuntime.call1(function, functionThis, properties, cx, scope), cx, scope, "separatorBar1");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, scope, "separatorBar1"), cx, scope);

		// tab group
		Scriptable tabGroupBinding = ScriptRuntime.bind(cx, scope, "tabGroup");
		namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
		// callProp0 does the property lookup and the zero-argument call in one step, so no
		// lastStoredScriptable read is needed.
		ScriptRuntime.setName(tabGroupBinding, OptRuntime.callProp0(namespace, "createTabGroup", cx, scope), cx, scope, "tabGroup");

		// Pull JSON contact info into contact table; two HTTP clients are created
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""),
		        OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope),
		        cx, scope, "");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""),
		        OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope), "createHTTPClient", cx, scope),
		        cx, scope, "");

		// first request builds the table when loaded
		Object client = ScriptRuntime.name(cx, scope, "");
		// The handler's scope is this script scope, so names such as win1 resolve from inside the
		// handler.
		services buildTableHandler = new services(scope, cx, 1);
		buildTableHandler.parent = self;
		ScriptRuntime.setObjectProp(client, "onload", buildTableHandler, cx);
		// Java evaluates arguments left to right, so getPropFunctionAndThis stores the receiver
		// before lastStoredScriptable reads it in the same call.
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "GET",
		        "http://www.backend.example/fog/index.php", cx, scope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, ""), "send", cx, scope);

		// second request shows a random contact image when loaded
		client = ScriptRuntime.name(cx, scope, "");
		// Same order as the first request: build the id 2 handler, attach it as onload, then open
		// and send.
		services showContactHandler = new services(scope, cx, 2);
		showContactHandler.parent = self;
		ScriptRuntime.setObjectProp(client, "onload", showContactHandler, cx);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "GET",
		        "http://www.backend.example/sample.php", cx, scope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, ""), "send", cx, scope);

		// refresh button
		Scriptable buttonBinding = ScriptRuntime.bind(cx, scope, "");
		namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope);
		function = ScriptRuntime.getPropFunctionAndThis(namespace, "createButton", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// Values line up by position with the keys below: borderRadius 10, height 30, width 100,
		// left 160, top 80, then the title. borderWidth is the string "1" and backgroundImage is
		// "none".
		Object[] buttonValues = new Object[]{separatorHeight, rowHeight, refreshButtonWidth,
		    								refreshButtonLeft, refreshButtonTop, "Click to Refresh", "",
		                                    ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"},
		                                                       new Object[]{buttonFontSize, "bold"}, new int[]{0, 0}, cx, scope),
		                                    "", "1", "none"};
		properties = ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "height", "width",
		                                         "left", "top", "title", "backgroundColor", "font", "color",
		                                         "borderWidth", "backgroundImage"}, buttonValues,
		                                         new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope);
		ScriptRuntime.setName(buttonBinding, OptRuntime.call1(function, functionThis, properties, cx, scope), cx, scope, "");
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// An id 5 instance answers the button's click event and re-sends both requests.
		services refreshHandler = new services(scope, cx, 5);
		refreshHandler.parent = self;
		OptRuntime.call2(function, functionThis, "click", refreshHandler, cx, scope);

		// add button below separator
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// The result of this last add is the script's completion value.
		return OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, scope, ""), cx, scope);
	}
	
	/**
	 * Runs as an onload handler, so thisObj is the HTTP client and supplies responseText. It keeps
	 * its values in Java locals and resolves names against the script scope, with no activation of
	 * its own.
	 */
	private static Object buildContactTable(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable parentScope = self.getParentScope();
		Object undefinedValue = Undefined.instance;

		//Build a table view from JSON response text
		
		// get the JSON
		Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope);
		Scriptable functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// JSON.parse throws on malformed text. The exception leaves the handler before any row or
		// table is made.
		Object jsonObject = OptRuntime.call1(function, functionThis, ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
		// Starts empty and is filled by index in the loop below.
		Scriptable data = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
		
		// If the parsed object has no contactInfo, reading length from undefined throws.
		Object countnumber = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(jsonObject, "contactInfo", cx, parentScope), "length", cx, parentScope);
		
		// log the number of rows
		function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "API", cx, parentScope), "info", cx, parentScope);
		functionThis = ScriptRuntime.lastStoredScriptable(cx);
		// Logs the row count before the minimum check.
		OptRuntime.call1(function, functionThis, countnumber, cx, parentScope);
		
		// if not enough rows display alert
		if (ScriptRuntime.cmp_LT(countnumber, minContactCount)) {
			// The dialog has one button name and cancel index 0. Execution does not stop here, so
			// the rows are still built afterwards.
			Object alertDialog = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createAlertDialog", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "message", "buttonNames", "cancel"}, new Object[]{"Alert", "No fog schedule at the moment", OptRuntime.newArrayLiteral(new Object[]{""}, null, 0, cx, parentScope), OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, parentScope), cx, parentScope);
			OptRuntime.callProp0(alertDialog, "show", cx, parentScope);
		}
		
		//table row
		for (Double index = OptRuntime.zeroObj; ScriptRuntime.cmp_LT(index, countnumber); index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0)) {
			
			Object contact = ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(jsonObject, "contactInfo", cx, parentScope), index, cx, parentScope);
			// The contact's firstName becomes the label text.
			Object title = ScriptRuntime.getObjectProp(contact, "firstName", cx, parentScope);
			
			//TableViewRow object inside for loop
			Object row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"color", "backgroundColor", "height", "selectedBackgroundColor", "hasChild"}, new Object[]{"", "", rowHeight, "", Boolean.FALSE}, new int[]{0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
			
			//create label in row
			Object label = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "top", "bottom", "left", "right", "color"}, new Object[]{title, ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{labelFontSize}, new int[]{0}, cx, parentScope), labelInset, labelInset, separatorHeight, separatorHeight, "#222"}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), label, cx, parentScope);
			
			//add the row to the table data
			ScriptRuntime.setObjectElem((Object) data, (Object) index, row, cx);
			
		}
		
		//Create the TableView
		Object tableview = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "", cx, parentScope), "createTableView", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"data", "backgroundColor", "layout", "bottom", "height", "separatorColor"}, new Object[]{data, "", "vertical", OptRuntime.zeroObj, "316", "#999"}, new int[]{0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
		
		//displays table
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "win1"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tableview, cx, parentScope);
		return Undefined.instance;
	}
	
	/**
	 * Unlike buildContactTable, this body runs inside an activation. Its six names live in that
	 * activation, so bgImage here does not overwrite the script's bgImage. The try/finally pairs
	 * enter with exit, so the early return also exits.
	 */
	private static Object showRandomContact(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
			Object[] emptyArgs = ScriptRuntime.emptyArgs;
			
			//jsonObject
			Scriptable binding = ScriptRuntime.bind(cx, activation, "jsonObject");
			Callable function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "JSON"), "parse", cx, activation);
			Scriptable functionThis = ScriptRuntime.lastStoredScriptable(cx);
			Object parsed = OptRuntime.call1(function, functionThis, ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation);
			ScriptRuntime.setName(binding, parsed, cx, activation, "jsonObject");
			
			// Starts at 0 and is replaced only after the empty-list check.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "randomnumber"), OptRuntime.zeroObj, cx, activation, "randomnumber");
			
			//jsonObject.contactInfo.length
			binding = ScriptRuntime.bind(cx, activation, "countnumber");
			Object contactInfo = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "jsonObject"), "contactInfo", cx, activation);
			ScriptRuntime.setName(binding, ScriptRuntime.getObjectProp(contactInfo, "length", cx, activation), cx, activation, "countnumber");
			
			//no contact to pick from: show no advertiser
			if (ScriptRuntime.toNumber(ScriptRuntime.name(cx, activation, "countnumber")) == 0) {
				return Undefined.instance;
			}
			
			//generate random number: current time modulo the contact count
			binding = ScriptRuntime.bind(cx, activation, "randomnumber");
			// The millisecond time modulo the count picks an index from 0 to count-1. For example,
			// a time of 1234567 with 4 contacts gives 1234567 % 4 = 3.
			Object now = ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Date"), cx, activation, emptyArgs);
			double time = ScriptRuntime.toNumber(OptRuntime.callProp0(now, "getTime", cx, activation));
			Object randomnumber = OptRuntime.wrapDouble(time % ScriptRuntime.toNumber(ScriptRuntime.name(cx, activation, "countnumber")));
			ScriptRuntime.setName(binding, randomnumber, cx, activation, "randomnumber");
			
			//log the generated number
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, ""), "API", cx, activation), "info", cx, activation), ScriptRuntime.lastStoredScriptable(cx),
							ScriptRuntime.name(cx, activation, "randomnumber"), cx, activation);
			
			//TEXT: firstname of random object
			binding = ScriptRuntime.bind(cx, activation, "number");
			contactInfo = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "jsonObject"), "contactInfo", cx, activation);
			Object contact = ScriptRuntime.getObjectElem(contactInfo, ScriptRuntime.name(cx, activation, "randomnumber"), cx, activation);
			ScriptRuntime.setName(binding, ScriptRuntime.getObjectProp(contact, "firstName", cx, activation), cx, activation, "number");
			
			//TEXT: lastname of random object
			binding = ScriptRuntime.bind(cx, activation, "address");
			contactInfo = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "jsonObject"), "contactInfo", cx, activation);
			contact = ScriptRuntime.getObjectElem(contactInfo, ScriptRuntime.name(cx, activation, "randomnumber"), cx, activation);
			ScriptRuntime.setName(binding, ScriptRuntime.getObjectProp(contact, "lastName", cx, activation), cx, activation, "address");
			
			//image view showing the random contact
			binding = ScriptRuntime.bind(cx, activation, "bgImage");
			Object namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, ""), "", cx, activation);
			function = ScriptRuntime.getPropFunctionAndThis(namespace, "createImageView", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// Matches the keys by position: height 48, width 320, top 115, image from number,
			// zIndex 0.
			Object[] imageValues = new Object[]{photoHeight, photoWidth, photoTop, 
											ScriptRuntime.name(cx, activation, "number"), OptRuntime.zeroObj};
			Scriptable properties = ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "top", "image", "zIndex"}, imageValues, new int[]{0, 0, 0, 0, 0}, cx, activation);
			ScriptRuntime.setName(binding, OptRuntime.call1(function, functionThis, properties, cx, activation), cx, activation, "bgImage");
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "win1"), "add", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, activation, "bgImage"), cx, activation);
			
			//open the advertiser page
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "bgImage"), "addEventListener", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// This handler's scope is this call's activation. After the call returns,
			// openAdvertiser can still resolve address from it through the scope chain.
			services openHandler = new services(activation, cx, 3);
			openHandler.parent = self.parent;
			OptRuntime.call2(function, functionThis, "click", openHandler, cx, activation);
			return Undefined.instance;
		}
		finally {
			ScriptRuntime.exitActivationFunction(cx);
		}
		
	}
	
	/**
	 * Builds a window containing a web view that loads address, adds a Close button as its left
	 * navigation button, and opens it modally. The close handler gets this activation as its
	 * scope, so it can find the window by name.
	 */
	private static Object openAdvertiser(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
			// window
			Scriptable binding = ScriptRuntime.bind(cx, activation, "");
			Object namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, ""), "", cx, activation);
			Callable function = ScriptRuntime.getPropFunctionAndThis(namespace, "createWindow", cx, activation);
			Scriptable functionThis = ScriptRuntime.lastStoredScriptable(cx);
			Scriptable properties = ScriptRuntime.newObjectLiteral(new Object[]{"title", "barColor"}, new Object[]{"Advertiser", "#000"}, new int[]{0, 0}, cx, activation);
			ScriptRuntime.setName(binding, OptRuntime.call1(function, functionThis, properties, cx, activation), cx, activation, "");
			
			//web view
			binding = ScriptRuntime.bind(cx, activation, "");
			namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, ""), "", cx, activation);
			function = ScriptRuntime.getPropFunctionAndThis(namespace, "createWebView", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// The name address is not a variable here, so the lookup climbs to the
			// showRandomContact activation that holds it.
			properties = ScriptRuntime.newObjectLiteral(new Object[]{"url"}, new Object[]{ScriptRuntime.name(cx, activation, "address")}, new int[]{0}, cx, activation);
			ScriptRuntime.setName(binding, OptRuntime.call1(function, functionThis, properties, cx, activation), cx, activation, "");
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, ""), "scalesPageToFit", Boolean.TRUE, cx);
			
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, ""), "add", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, activation, ""), cx, activation);
			
			//create button
			binding = ScriptRuntime.bind(cx, activation, "");
			namespace = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "", cx, activation);
			function = ScriptRuntime.getPropFunctionAndThis(namespace, "createButton", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// The button's style comes from the iPhone.SystemButtonStyle.PLAIN chain. If iPhone is
			// undefined, reading SystemButtonStyle from it throws.
			Object[] buttonValues = new Object[]{"Close",
							ScriptRuntime.getObjectProp(
								ScriptRuntime.getObjectProp(
									ScriptRuntime.getObjectProp(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "", cx, activation), "iPhone", cx, activation)
										, "SystemButtonStyle", cx, activation), "PLAIN", cx, activation)};
			properties = ScriptRuntime.newObjectLiteral(new Object[]{"title", "style"}, buttonValues, new int[]{0, 0}, cx, activation);
			ScriptRuntime.setName(binding, OptRuntime.call1(function, functionThis, properties, cx, activation), cx, activation, "");
			
			//set left navigation bar
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, ""), "setLeftNavButton", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call1(function, functionThis, ScriptRuntime.name(cx, activation, ""), cx, activation);
			
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, ""), "addEventListener", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// Like openHandler, its scope is the current activation, so closeAdvertiser's name
			// lookup starts in this call's variables.
			services closeHandler = new services(activation, cx, 4);
			closeHandler.parent = self.parent;
			OptRuntime.call2(function, functionThis, "click", closeHandler, cx, activation);
			
			// open modally
			function = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, ""), "open", cx, activation);
			functionThis = ScriptRuntime.lastStoredScriptable(cx);
			// Passing modal true opens the window modally.
			properties = ScriptRuntime.newObjectLiteral(new Object[]{"modal"}, new Object[]{Boolean.TRUE}, new int[]{0}, cx, activation);
			OptRuntime.call1(function, functionThis, properties, cx, activation);
			
			return Undefined.instance;
		}
		finally {
			ScriptRuntime.exitActivationFunction(cx);
		}
	}
	
	/**
	 * Resolves one name through its parent scope, which is the openAdvertiser activation, and
	 * calls close on it with no arguments.
	 */
	private static Object closeAdvertiser(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = self.getParentScope();
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, ""), "close", cx, parentScope);
		return Undefined.instance;
	}
	
	/**
	 * Built in runScript with the script scope, so every name here resolves in that scope. It
	 * logs, then issues the two GET requests again through open and send.
	 */
	private static Object refreshContent(services self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = self.getParentScope();
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, ""), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "Clicked right button!", cx, parentScope);
		
		//re-run the requests that populate the screen
		Callable open = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, ""), "open", cx, parentScope);
		OptRuntime.call2(open, ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.backend.example/fog/index.php", cx, parentScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, ""),  "send", cx, parentScope);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, ""), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.backend.example/sample.php", cx, parentScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, ""),  "send", cx, parentScope);
		return Undefined.instance;
	}
	
	
	/**
	 * Used by main; id 0 routes call() to runScript, and no scope is set here.
	 */
	public services() {
		id = 0;
	}
	
	/**
	 * Ids 2 to 5 each have their own initializer, and every other id, including 1, goes to init1.
	 * All five run the same initScriptFunction, which gives the function its parent scope from
	 * scope.
	 */
	public services(Scriptable scope, Context cx, int i) {
		id = i;
		switch (i)
		{
			case 2:
				init2(cx, scope);
				break;
			case 3:
				init3(cx, scope);
				break;
			case 4:
				init4(cx, scope);
				break;
			case 5:
				init5(cx, scope);
				break;
			default:
				init1(cx, scope);
				break;
		}
	}
	
	private final void init1(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void init2(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}
	private final void init3(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}
	
	private final void init4(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}
	
	private final void init5(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}
	
	/**
	 * Hands a fresh main-script instance and the command-line arguments to TiScriptRunner.
	 */
	public static void main(String[] args)
    {
        TiScriptRunner.main(new services(), args);
    }
	
	/**
	 * On the first entry there is no top call yet, so doTopCall sets one up and calls back into
	 * this method. Only then does the id switch dispatch to a body.
	 */
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
	{
		Object obj;
		if(!ScriptRuntime.hasTopCall(cx))
		{
			obj = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		} else
		{
			switch (id) {
				case 1:	
					obj = buildContactTable(this, cx, scope, thisObj, args);
					break;
				case 2:
					obj = showRandomContact(this, cx, scope, thisObj, args);
					break;
				case 3:
					obj = openAdvertiser(this, cx, scope, thisObj, args);
					break;
				case 4:
					obj = closeAdvertiser(this, cx, scope, thisObj, args);
					break;
				case 5:
					obj = refreshContent(this, cx, scope, thisObj, args);
					break;
				default:
					obj = runScript(this, cx, scope, thisObj, args);
					break;
			}
		}
		return obj;
	}
	
	/**
	 * Runs the instance as a call with scope serving as both scope and this; args is null.
	 */
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}
	
	/**
	 * Each id selects its own start and end offsets into the source text; the main script's range
	 * starts at 0.
	 */
	public String getEncodedSource()
	{
		String s = null;
		switch (id) {
			case 1:
				s = ""
						.substring(798, 1740);
				return s;
			case 2:
				s = ""
						.substring(1846, 2772);
				return s;
			case 3:	{
				s = ""
						.substring(2364, 2767);
				return s;
			}
			case 4:	{
				s = ""
						.substring(2715, 2737);
				return s;
			}
			case 5:	{
				s = ""
						.substring(3156, 3380);
				return s;
			}
			default:	{
				s = ""
						.substring(0, 3404);
				return s;
			}
		}
	}

	
	/**
	 * Returns the same name for every id.
	 */
	public String getFunctionName() {
		switch (id) {
	    	default:
	    		return "";
	    }
	}

	public int getLanguageVersion()
	{
		return 0;
	}
	
	/**
	 * Each count must match the names getParamOrVarName returns. The main script has 8 (indices 0
	 * to 7), id 1 has 9, id 2 has 6 and id 3 has 3. Ids 4 and 5 have none, so they need no table.
	 */
	public int getParamAndVarCount()
	{
		int i = 8;
		switch (id) {
			case 1:	{
				i = 9;
				return i;
			}
			case 2:	{
				i = 6;
				return i;
			}
			case 3:	{
				i = 3;
				return i;
			}
			case 4:	{
				i = 0;
				return i;
			}
			case 5:	{
				i = 0;
				return i;
			}
			default:	{
				return i;
			}
		}
	}
	
	/**
	 * Every count above is made up only of variables, since no function declares a parameter.
	 */
	public int getParamCount() {
		switch (id) {
	    	default:
	    		return 0;
	    }
	}

	/**
	 * Returns false for every id and index, so Rhino treats each variable as writable.
	 */
	public boolean getParamOrVarConst(int i1) {
		switch (id) {
	    	case 1:	{
				switch (i1) {
					default:
						return false;
				}
			}
	    	case 2:	{
	        	switch (i1) {
					default:
						return false;
	        	}
	    	}
	    	case 3:	{
	        	switch (i1) {
					default:
						return false;
	        	}
	    	}
	    	case 4:
	    	{
	    		return false;
	    	}
	    	case 5:
	    	{
	    		return false;
	    	}
	    	default: {
				switch (i1) {
					default:
						return false;
				}
			}
	    }
	}
	
	/**
	 * Index 0 falls to the default case: win1 for the main script and jsonObject for ids 1 and 2.
	 * Ids 4 and 5 return null because they have no variables. showRandomContact's activation gets
	 * exactly these names, which is why its bind calls find them there.
	 */
	public String getParamOrVarName(int i1) {
		String s = null;
		switch (id) {
	    	case 1:	{
				switch (i1) {
					case 1:
						s = "data";
						return s;
					case 2:
						s = "countnumber";
						return s;
					case 3:
						s = "alertDialog";
						return s;
					case 4:
						s = "";
						return s;
					case 5:
						s = "title";
						return s;
					case 6:
						s = "row";
						return s;
					case 7:
						s = "label";
						return s;
					case 8:
						s = "tableview";
						return s;
					default:
						s = "jsonObject";
						return s;
				}
			}
	    	case 2:	{
	        	switch (i1) {
		    		case 1:
		    			s = "randomnumber";
		    			return s;
		    		case 2:
		    			s = "countnumber";
		    			return s;
		    		case 3:
		    			s = "number";
		    			return s;
		    		case 4:
		    			s = "address";
		    			return s;
		    		case 5:
		    			s = "bgImage";
		    			return s;
		    		default:
		    			s = "jsonObject";
		    			return s;
		    	}
	    	}
	    	case 3:	{
	       		switch (i1) {
					case 1:
						s = "";
						return s;
					case 2:
						s = "";
						return s;
					default:
						s = "";
						return s;
	       		}
	    	}
	    	case 4:
	    	{
	    		return s;
	    	}
	    	case 5:
	    	{
	    		return s;
	    	}
	    	default: {
	    		switch (i1) {
					case 1:
						s = "bgImage";
						return s;
					case 2:
						s = "separatorBar";
						return s;
					case 3:
						s = "separatorBar1";
						return s;
					case 4:
						s = "tabGroup";
						return s;
					case 5:
						s = "";
						return s;
					case 6:
						s = "";
						return s;
					case 7:
						s = "";
						return s;
					default:
						s = "win1";
						return s;
				}
			}
	    }
	}
}
