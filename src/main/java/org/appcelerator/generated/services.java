/*
 * Runs a mobile UI script on the Rhino JavaScript runtime, with one class standing in for six
 * JavaScript functions picked by functionId. The main body lays out the current window with a
 * header image, two separator bars and a refresh button. It then fires two HTTP GETs whose onload
 * handlers build a contact table and show one picked advertiser image. The handlers share state
 * only through JavaScript scopes. Main's names live in the top scope, and nested handlers are
 * built with their creator's activation as parent scope, so closures such as "address" and "w"
 * resolve up that chain.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Every instance runs one JavaScript function body chosen by functionId: 0 main, 1 xhr onload, 2
 * xhr1 onload, 3 advertiser click, 4 close click, 5 refresh click. The same id drives call and all
 * the variable-table overrides below, so a new id must be added to each switch.
 */
public class services extends NativeFunction implements Script
{

	/**
	 * Layout numbers are boxed because newObjectLiteral takes Object values; they are passed
	 * straight to the UI property maps below.
	 */
	private static Integer IMAGE_HEIGHT            = new Integer(180);
	private static Integer IMAGE_TOP               = new Integer(-20);
	/**
	 * MARGIN is shared by several unrelated properties: separator height, button border radius,
	 * and label left and right insets. Changing it moves all of them at once.
	 */
	private static Integer MARGIN                  = new Integer(10);
	private static Integer BAR_TOP                 = new Integer(107);
	private static Integer BAR1_TOP                = new Integer(162);
	/**
	 * ROW_HEIGHT sets both the refresh button height and every table row height.
	 */
	private static Integer ROW_HEIGHT              = new Integer(30);
	private static Integer BUTTON_WIDTH            = new Integer(100);
	private static Integer BUTTON_LEFT             = new Integer(160);
	private static Integer BUTTON_TOP              = new Integer(80);
	private static Integer SMALL_FONT_SIZE         = new Integer(11);
	private static Integer LABEL_FONT_SIZE         = new Integer(12);
	private static Integer LABEL_INSET             = new Integer(5);
	private static Integer AD_IMAGE_HEIGHT         = new Integer(48);
	private static Integer AD_IMAGE_WIDTH          = new Integer(320);
	private static Integer AD_IMAGE_TOP            = new Integer(115);
	
	/**
	 * Main script body: it declares the top-level names, builds the window contents, wires the two
	 * clients and sends both requests, then adds the refresh button. Its return value is whatever
	 * win1.add returns for the button.
	 */
	private static Object callMain
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		// initScript declares the names listed by getParamOrVarName for id 0 in the top scope, so
		// each later bind call finds a declared name to assign.
		ScriptRuntime.initScript(self, thisObj, cx, eScope, false);
		// win1 is Ti.UI.currentWindow; every handler later adds its views to this one window by
		// looking the name up again.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "win1"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Ti"), "UI", cx, eScope), "currentWindow", cx, eScope), cx, eScope, "win1");
		// Header image sits 20 above the window top (IMAGE_TOP is -20) with zIndex 0.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Ti"), "UI", cx, eScope), "createImageView", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
			"height", 
			"top", 
			"image", 
			"zIndex"
		}, new Object[] {
			IMAGE_HEIGHT, 
			IMAGE_TOP, 
			"headerTexture1.jpg", 
			OptRuntime.zeroObj
		}, new int[] {
			0, 
			0, 
			0, 
			0
		}, cx, eScope), cx, eScope), cx, eScope, "bgImage");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "win1"), "add", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, eScope, "bgImage"), cx, eScope);
		// The first separator is a full-width bar MARGIN tall at BAR_TOP, with a linear gradient
		// from #555 at position 0 to #333 at position 1. The second bar is identical except that
		// it sits at BAR1_TOP.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "separatorBar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "UI", cx, eScope), "createView", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
			"width", 
			"backgroundGradient", 
			"height", 
			"top"
		}, new Object[] {
			"100%", 
			ScriptRuntime.newObjectLiteral(new Object[] {
				"type", 
				"colors"
			}, new Object[] {
				"linear", 
				OptRuntime.newArrayLiteral(new Object[] {
					ScriptRuntime.newObjectLiteral(new Object[] {
						"color", 
						"position"
					}, new Object[] {
						"#555", 
						OptRuntime.zeroObj
					}, new int[] {
						0, 
						0
					}, cx, eScope), 
					ScriptRuntime.newObjectLiteral(new Object[] {
						"color", 
						"position"
					}, new Object[] {
						"#333", 
						OptRuntime.oneObj
					}, new int[] {
						0, 
						0
					}, cx, eScope)
				}, null, 0, cx, eScope)
			}, new int[] {
				0, 
				0
			}, cx, eScope), 
			MARGIN, 
			BAR_TOP
		}, new int[] {
			0, 
			0, 
			0, 
			0
		}, cx, eScope), cx, eScope), cx, eScope, "separatorBar");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "win1"), "add", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, eScope, "separatorBar"), cx, eScope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "separatorBar1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "UI", cx, eScope), "createView", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
			"width", 
			"backgroundGradient", 
			"height", 
			"top"
		}, new Object[] {
			"100%", 
			ScriptRuntime.newObjectLiteral(new Object[] {
				"type", 
				"colors"
			}, new Object[] {
				"linear", 
				OptRuntime.newArrayLiteral(new Object[] {
					ScriptRuntime.newObjectLiteral(new Object[] {
						"color", 
						"position"
					}, new Object[] {
						"#555", 
						OptRuntime.zeroObj
					}, new int[] {
						0, 
						0
					}, cx, eScope), 
					ScriptRuntime.newObjectLiteral(new Object[] {
						"color", 
						"position"
					}, new Object[] {
						"#333", 
						OptRuntime.oneObj
					}, new int[] {
						0, 
						0
					}, cx, eScope)
				}, null, 0, cx, eScope)
			}, new int[] {
				0, 
				0
			}, cx, eScope), 
			MARGIN, 
			BAR1_TOP
		}, new int[] {
			0, 
			0, 
			0, 
			0
		}, cx, eScope), cx, eScope), cx, eScope, "separatorBar1");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "win1"), "add", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, eScope, "separatorBar1"), cx, eScope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "tabGroup"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "UI", cx, eScope), "createTabGroup", cx, eScope), cx, eScope, "tabGroup");
		// The two clients live in the top scope, so the refresh handler can reopen and resend the
		// same objects with their onload handlers still attached.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "xhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "Network", cx, eScope), "createHTTPClient", cx, eScope), cx, eScope, "xhr");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "xhr1"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "Network", cx, eScope), "createHTTPClient", cx, eScope), cx, eScope, "xhr1");
		// xhr.onload: builds the table view from the response
		Object xhr = ScriptRuntime.name(cx, eScope, "xhr");
		// Id 1 has no constructor case and falls to initMain, which does the same
		// initScriptFunction call as the other ids. Its parent scope is the top scope, where
		// callXhrOnload resolves win1 and Ti.
		services xhrOnload = new services(eScope, cx, 1);
		xhrOnload.parent = self;
		// onload is attached before open and send so the response is never missed.
		ScriptRuntime.setObjectProp(xhr, "onload", xhrOnload, cx);
		// open must come before send on the same client; both calls look xhr up by name in the top
		// scope.
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "xhr"), "open", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.appserver.example/fog/index.php", cx, eScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, eScope, "xhr"), "send", cx, eScope);
		
		// xhr1.onload: shows a randomly picked advertiser image
		Object xhr1 = ScriptRuntime.name(cx, eScope, "xhr1");
		// The xhr1 handler's parent scope is the top scope, and it builds its own activation on
		// that scope each time it runs.
		services xhr1Onload = new services(eScope, cx, 2);
		xhr1Onload.parent = self;
		ScriptRuntime.setObjectProp(xhr1, "onload", xhr1Onload, cx);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "xhr1"), "open", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.appserver.example/sample.php", cx, eScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, eScope, "xhr1"), "send", cx, eScope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, eScope, "b3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, eScope, "Titanium"), "UI", cx, eScope), "createButton", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
			"borderRadius", 
			"height", 
			"width", 
			"left", 
			"top", 
			"title", 
			"backgroundColor", 
			"font", 
			"color", 
			"borderWidth", 
			"backgroundImage"
		}, new Object[] {
			MARGIN, 
			ROW_HEIGHT, 
			BUTTON_WIDTH, 
			BUTTON_LEFT, 
			BUTTON_TOP, 
			"Click to Refresh", 
			"#ffffff", 
			ScriptRuntime.newObjectLiteral(new Object[] {
				"fontSize", 
				"fontWeight"
			}, new Object[] {
				SMALL_FONT_SIZE, 
				"bold"
			}, new int[] {
				0, 
				0
			}, cx, eScope), 
			"#fff", 
			"1", 
			"none"
		}, new int[] {
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, eScope), cx, eScope), cx, eScope, "b3");
		Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "b3"), "addEventListener", cx, eScope);
		// lastStoredScriptable holds the b3 object left by the preceding getPropFunctionAndThis.
		// It must be read right away, because the next property-function lookup overwrites it.
		Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
		// The refresh handler (id 5) is registered for b3's "click" event.
		services refreshClick = new services(eScope, cx, 5);
		refreshClick.parent = self;
		OptRuntime.call2(addEventListener, listenerThis, "click", refreshClick, cx, eScope);
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, eScope, "win1"), "add", cx, eScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, eScope, "b3"), cx, eScope);
	}

	
	/**
	 * Handles the contact-list response. It parses the JSON, logs the entry count, alerts when
	 * there are fewer than two, turns each contactInfo entry into a row labelled with its
	 * firstName, and adds a new table view to win1.
	 */
	private static Object callXhrOnload
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		// No activation is created here, so its locals stay Java variables, and global lookups go
		// through the parent scope, which is the top scope.
		Scriptable parentScope = self.getParentScope();
		// responseText is read from the object the handler is invoked on, not from the xhr global.
		Object jsonObject = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "JSON"), "parse", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, parentScope);
		//* Data array */
		Scriptable data = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
		// A response whose JSON has no contactInfo makes this read throw, because length is taken
		// from undefined.
		Object countnumber = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(jsonObject, "contactInfo", cx, parentScope), "length", cx, parentScope);
		// The count is logged through Ti.API.info before any UI work.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), countnumber, cx, parentScope);
		//* Alert when there are fewer than two entries */
		if (ScriptRuntime.toNumber(countnumber) < 2)
		{
			// The alert does not stop the handler. With a count of 1 it still builds one row and
			// adds the table. With a count of 0 the loop is skipped and an empty table is added.
			OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"title", 
				"message", 
				"buttonNames", 
				"cancel"
			}, new Object[] {
				"Alert", 
				"No fog schedule at the moment", 
				OptRuntime.newArrayLiteral(new Object[] {
					"OK"
				}, null, 0, cx, parentScope), 
				OptRuntime.zeroObj
			}, new int[] {
				0, 
				0, 
				0, 
				0
			}, cx, parentScope), cx, parentScope), "show", cx, parentScope);
		}
		// A double counter is used because countnumber is a JavaScript number compared through
		// toNumber. For a length of 3 the loop runs i = 0, 1, 2.
		double i = 0.0;
		while (i < ScriptRuntime.toNumber(countnumber))
		{
			// contactInfo is read again from jsonObject on each pass rather than cached.
			Object firstName = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectIndex(ScriptRuntime.getObjectProp(jsonObject, "contactInfo", cx, parentScope), i, cx), "firstName", cx, parentScope);
			
			// Rows are built with hasChild false and the same colour for normal and selected
			// backgrounds.
			Object row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"color", 
				"backgroundColor", 
				"height", 
				"selectedBackgroundColor", 
				"hasChild"
			}, new Object[] {
				"#fff", 
				"#eee", 
				ROW_HEIGHT, 
				"#eee", 
				Boolean.FALSE
			}, new int[] {
				0, 
				0, 
				0, 
				0, 
				0
			}, cx, parentScope), cx, parentScope);
			
			
			// Label is inset LABEL_INSET from the row top and bottom and MARGIN from its sides.
			Object label = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"text", 
				"font", 
				"top", 
				"bottom", 
				"left", 
				"right", 
				"color"
			}, new Object[] {
				firstName, 
				ScriptRuntime.newObjectLiteral(new Object[] {
					"fontSize"
				}, new Object[] {
					LABEL_FONT_SIZE
				}, new int[] {
					0
				}, cx, parentScope), 
				LABEL_INSET, 
				LABEL_INSET, 
				MARGIN, 
				MARGIN, 
				"#222"
			}, new int[] {
				0, 
				0, 
				0, 
				0, 
				0, 
				0, 
				0
			}, cx, parentScope), cx, parentScope);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), label, cx, parentScope);
			// Storing at index i keeps data in contactInfo order with no gaps.
			ScriptRuntime.setObjectIndex(data, i, row, cx);
			++i;
		}
		
		//* add data to table view */
		Object tableview = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createTableView", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
			"data", 
			"backgroundColor", 
			"layout", 
			"bottom", 
			"height", 
			"separatorColor"
		}, new Object[] {
			data, 
			"#eee", 
			"vertical", 
			OptRuntime.zeroObj, 
			"316", 
			"#999"
		}, new int[] {
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, parentScope), cx, parentScope);
		// Every response adds another table view to win1; earlier tables are not removed by this
		// handler.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "win1"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), tableview, cx, parentScope);
		return Undefined.instance;
	}

	
	/**
	 * Handles the advertiser response by picking one contactInfo entry with a time-based index.
	 * The entry's firstName becomes the image of a new image view in win1, and a click on that
	 * image opens the advertiser window.
	 */
	private static Object callXhr1Onload
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		// A fresh activation per run declares the six names for id 2. bind therefore writes
		// jsonObject, countnumber, bgImage and the rest here instead of overwriting main's
		// top-level bgImage.
		Scriptable localScope = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		// Enter and exit are paired through the finally block, so the early return for an empty
		// list still leaves the activation.
		ScriptRuntime.enterActivationFunction(cx, localScope);
		try
		{
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "jsonObject"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "JSON"), "parse", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, localScope), cx, localScope, "jsonObject");
			//* Index of the entry picked from the response */
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "randomnumber"), OptRuntime.zeroObj, cx, localScope, "randomnumber");
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "countnumber"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "jsonObject"), "contactInfo", cx, localScope), "length", cx, localScope), cx, localScope, "countnumber");
			//* No entry to pick from: show no advertiser */
			if (ScriptRuntime.toNumber(ScriptRuntime.name(cx, localScope, "countnumber")) == 0)
			{
				// Returning on zero also keeps the modulo below from dividing by zero and
				// producing a NaN index.
				return Undefined.instance;
			}
			// Index is the current millisecond time modulo the count. For example, a getTime of
			// 1005 with 4 entries gives index 1, which is always in 0 to count-1.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "randomnumber"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(OptRuntime.callProp0(ScriptRuntime.newObject(ScriptRuntime.name(cx, localScope, "Date"), cx, localScope, ScriptRuntime.emptyArgs), "getTime", cx, localScope)) % ScriptRuntime.toNumber(ScriptRuntime.name(cx, localScope, "countnumber"))), cx, localScope, "randomnumber");
			// Logs the picked index through Ti.API.info before the entry is read.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Ti"), "API", cx, localScope), "info", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, localScope, "randomnumber"), cx, localScope);
			//* first name */
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "number"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "jsonObject"), "contactInfo", cx, localScope), ScriptRuntime.name(cx, localScope, "randomnumber"), cx, localScope), "firstName", cx, localScope), cx, localScope, "number");
			//* last name */
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "address"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "jsonObject"), "contactInfo", cx, localScope), ScriptRuntime.name(cx, localScope, "randomnumber"), cx, localScope), "lastName", cx, localScope), cx, localScope, "address");
			// This bgImage is the activation's own variable, placed at AD_IMAGE_TOP with size
			// AD_IMAGE_WIDTH by AD_IMAGE_HEIGHT, and its image is the value in number.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Ti"), "UI", cx, localScope), "createImageView", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"height", 
				"width", 
				"top", 
				"image", 
				"zIndex"
			}, new Object[] {
				AD_IMAGE_HEIGHT, 
				AD_IMAGE_WIDTH, 
				AD_IMAGE_TOP, 
				ScriptRuntime.name(cx, localScope, "number"), 
				OptRuntime.zeroObj
			}, new int[] {
				0, 
				0, 
				0, 
				0, 
				0
			}, cx, localScope), cx, localScope), cx, localScope, "bgImage");
			//* Add the image view */
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "win1"), "add", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, localScope, "bgImage"), cx, localScope);
			//* Click */
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "bgImage"), "addEventListener", cx, localScope);
			// Read immediately after the preceding lookup, for the same reason as in the main
			// body.
			Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
			// Parent scope is this run's activation, so the click handler can still read "address"
			// after this function returns. Each response therefore gets its own closure.
			services openAdvertiser = new services(localScope, cx, 3);
			// Copying self.parent keeps every nested handler's parent pointing at the main
			// instance.
			openAdvertiser.parent = self.parent;
			OptRuntime.call2(addEventListener, listenerThis, "click", openAdvertiser, cx, localScope);
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
		return Undefined.instance;
	}

	
	/**
	 * Advertiser click handler: it opens a modal window titled Advertiser with a web view on the
	 * enclosing "address" value and a plain Close button as left nav button.
	 */
	private static Object callOpenAdvertiser
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		// The activation declares w, wb and b, so each click gets its own window variables.
		Scriptable localScope = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, localScope);
		try
		{
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "w"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Ti"), "UI", cx, localScope), "createWindow", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"title", 
				"barColor"
			}, new Object[] {
				"Advertiser", 
				"#000"
			}, new int[] {
				0, 
				0
			}, cx, localScope), cx, localScope), cx, localScope, "w");
			// "address" is not declared here; lookup climbs to the xhr1 onload activation that
			// created this handler and uses that entry's lastName.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "wb"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Ti"), "UI", cx, localScope), "createWebView", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"url"
			}, new Object[] {
				ScriptRuntime.name(cx, localScope, "address")
			}, new int[] {
				0
			}, cx, localScope), cx, localScope), cx, localScope, "wb");
			// scalesPageToFit is set after creation by a direct property write rather than in the
			// literal.
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, localScope, "wb"), "scalesPageToFit", Boolean.TRUE, cx);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "w"), "add", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, localScope, "wb"), cx, localScope);
			// The button style comes from Titanium.UI.iPhone.SystemButtonStyle.PLAIN, looked up at
			// click time.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "b"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Titanium"), "UI", cx, localScope), "createButton", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"title", 
				"style"
			}, new Object[] {
				"Close", 
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Titanium"), "UI", cx, localScope), "iPhone", cx, localScope), "SystemButtonStyle", cx, localScope), "PLAIN", cx, localScope)
			}, new int[] {
				0, 
				0
			}, cx, localScope), cx, localScope), cx, localScope, "b");
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "w"), "setLeftNavButton", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, localScope, "b"), cx, localScope);
			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "b"), "addEventListener", cx, localScope);
			Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
			// The close handler's parent scope is this activation, so its "w" resolves to the
			// window made on this click, not to one from an earlier click.
			services closeWindow = new services(localScope, cx, 4);
			closeWindow.parent = self.parent;
			// The close handler is attached before open, so the button works as soon as the window
			// shows.
			OptRuntime.call2(addEventListener, listenerThis, "click", closeWindow, cx, localScope);
			//* Open windows */
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, localScope, "w"), "open", cx, localScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
				"modal"
			}, new Object[] {
				Boolean.TRUE
			}, new int[] {
				0
			}, cx, localScope), cx, localScope);
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
		return Undefined.instance;
	}

	
	/**
	 * Close click handler: it closes the window named w in its parent scope, which is the
	 * activation of the click that opened it.
	 */
	private static Object callCloseWindow
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = self.getParentScope();
		// No activation is needed because the handler has no variables of its own (id 4 reports
		// zero).
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "w"), "close", cx, parentScope);
		return Undefined.instance;
	}

	
	/**
	 * Refresh click handler: it logs a message, then reopens and resends both clients, so their
	 * existing onload handlers run again on the new responses.
	 */
	private static Object callRefreshClick
		(services self, Context cx, Scriptable eScope, Scriptable thisObj, Object[] args)
	{
		// Parent scope is the top scope, where xhr and xhr1 were bound by the main body.
		Scriptable parentScope = self.getParentScope();
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "Clicked right button!", cx, parentScope);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "xhr"), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.appserver.example/fog/index.php", cx, parentScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "xhr"), "send", cx, parentScope);
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "xhr1"), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.appserver.example/sample.php", cx, parentScope);
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "xhr1"), "send", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * For every handler this ends up as the main-script instance. Main sets it to itself, and
	 * nested handlers copy their creator's value along.
	 */
	private services          parent;
	/**
	 * Selects the body in call and the answers of every override below. It is 0 for the main
	 * script.
	 */
	private int               functionId;
	
	/**
	 * Instance used for the main script; it gets its scope when executed, not from a constructor
	 * argument.
	 */
	public services() {
		functionId = 0;
	}
	
	/**
	 * Builds a handler instance for the given id with scope as its parent scope. Ids 0 and 1 and
	 * any unknown id take the default branch.
	 */
	public services(Scriptable scope, Context cx, int id)
	{
		functionId = id;
		switch (id) {
			case 2:
			initxhr1_onload(scope, cx);
			break;
			
			case 3:
			initopenAdvertiser(scope, cx);
			break;
			
			case 4:
			initcloseWindow(scope, cx);
			break;
			
			case 5:
			initrefreshClick(scope, cx);
			break;
			
			default:
			initMain(scope, cx);
			break;
		}
	}
	
	/**
	 * initScriptFunction sets this object's parent scope, which callXhrOnload, callCloseWindow and
	 * callRefreshClick read back with getParentScope.
	 */
	private final void initMain(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	/**
	 * Overload with the argument order the constructor uses, forwarding to the Context-first
	 * version.
	 */
	private final void initMain(Scriptable scope, Context cx) {
		initMain(cx, scope);
	}

	private final void initxhr1_onload(Scriptable scope, Context cx)
	{
		initScriptFunction(cx, scope);
	}

	private final void initopenAdvertiser(Scriptable scope, Context cx)
	{
		initScriptFunction(cx, scope);
	}

	private final void initcloseWindow(Scriptable scope, Context cx)
	{
		initScriptFunction(cx, scope);
	}

	private final void initrefreshClick(Scriptable scope, Context cx)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Entry point that hands the main-script instance to Rhino's OptRuntime runner to execute as a
	 * script.
	 */
	public static void main(String[] args)
	{
		OptRuntime.main(new services(), args);
	}
	
	/**
	 * Routes to the body for functionId, passing this as self so static bodies can read parent
	 * scope and parent.
	 */
	@Override
	public final Object call( Context cx, Scriptable eScope, Scriptable thisObj,
			Object[] args )
	{
		// Without an active top call, doTopCall sets one up and calls back into this method, which
		// then takes the switch below.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, eScope, thisObj, args);
		}
		switch (functionId) {
			case 1: return callXhrOnload( this, cx, eScope, thisObj, args );
			case 2: return callXhr1Onload( this, cx, eScope, thisObj, args );
			case 3: return callOpenAdvertiser( this, cx, eScope, thisObj, args );
			case 4: return callCloseWindow( this, cx, eScope, thisObj, args );
			case 5: return callRefreshClick( this, cx, eScope, thisObj, args );
			default: return callMain( this, cx, eScope, thisObj, args );
		}
	}
	
	/**
	 * Running as a script uses the scope as both scope and this, with null args, and ends up in
	 * callMain through the default id.
	 */
	@Override
	public final Object exec( Context cx, Scriptable eScope )
	{
		return call(cx, eScope, eScope, null);
	}
	
	/**
	 * Every id reports an empty name.
	 */
	@Override
	public String getFunctionName()
	{
		switch (functionId) {
			default: return "";
		}
	}
	
	@Override
	public int getLanguageVersion()
	{
		return 0;
	}
	
	/**
	 * Counts must match the names getParamOrVarName returns for each id. Activations and
	 * initScript declare exactly these names. Main has 8 (win1 to b3), id 2 has 6 and id 3 has 3.
	 */
	@Override
	public int getParamAndVarCount()
	{
		switch (functionId) {
			case 1: return 9;
			case 2: return 6;
			case 3: return 3;
			case 4: return 0;
			case 5: return 0;
			default: return 8;
		}
	}
	
	/**
	 * No id declares parameters, so any handler arguments reach the body only through args and the
	 * activation.
	 */
	@Override
	public int getParamCount()
	{
		switch (functionId) {
			default: return 0;
		}
	}
	
	/**
	 * No declared name is a const for any id; ids 4 and 5 have no names and fall through to false.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		switch (functionId) {
			case 1:
			switch (index) {
				default: return false;
			}
			
			case 2:
			switch (index) {
				default: return false;
			}
			
			case 3:
			switch (index) {
				default: return false;
			}
			
			case 4:
			case 5:
			break;
			
			default:
			switch (index) {
				default: return false;
			}
		}
		return false;
	}
	
	/**
	 * Index 0 is the default branch of each inner switch, so the first name of each list is
	 * returned for 0 and for any index outside the list. Ids 4 and 5 return null because they
	 * declare nothing.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		switch (functionId) {
			// Id 1 lists nine names, though callXhrOnload keeps its values in Java locals.
			case 1:
			switch (index) {
				case 1: return "data";
				case 2: return "countnumber";
				case 3: return "alertDialog";
				case 4: return "i";
				case 5: return "title";
				case 6: return "row";
				case 7: return "label";
				case 8: return "tableview";
				default: return "jsonObject";
			}
			
			case 2:
			switch (index) {
				case 1: return "randomnumber";
				case 2: return "countnumber";
				case 3: return "number";
				case 4: return "address";
				case 5: return "bgImage";
				default: return "jsonObject";
			}
			
			case 3:
			switch (index) {
				case 1: return "wb";
				case 2: return "b";
				default: return "w";
			}
			
			case 4:
			return null;
			
			case 5:
			return null;
			
			// Main's names are the ones initScript declares in the top scope and the handlers
			// later look up: win1, bgImage, xhr, xhr1 and the others.
			default:
			switch (index) {
				case 1: return "bgImage";
				case 2: return "separatorBar";
				case 3: return "separatorBar1";
				case 4: return "tabGroup";
				case 5: return "xhr";
				case 6: return "xhr1";
				case 7: return "b3";
				default: return "win1";
			}
		}
	}
}
