/*
 * Builds a credits screen inside an app window and handles its buttons by running compiled
 * JavaScript on the Rhino runtime and the Titanium API. One class stands for the top-level script
 * and for each nested listener function, and the functionId field chooses which body runs. The
 * script (id 0) fills the window, creates four buttons and attaches a new instance of this class
 * to each as a click listener (ids 1, 3, 4, 6). Listeners 1 and 4 show a Yes/No dialog whose own
 * click listener (ids 2 and 5) opens a URL only when button 0 is chosen. Listeners 3 and 6 open a
 * URL at once.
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
 * Acts as both a runnable Script (exec) and a callable function (call). Rhino asks each instance
 * for its name, parameter counts and variable names, and every such answer is chosen by
 * functionId.
 */
public class credits extends NativeFunction implements Script {
    /**
     * Boxed layout sizes in pixels, shared as static values by every execution of the script body,
     * so no new Integer is made per call.
     */
    private static Integer DIM_180 = new Integer(180);
;
    private static Integer DIM_NEG20 = new Integer(-20);
;
    private static Integer DIM_10 = new Integer(10);
;
    private static Integer DIM_147 = new Integer(147);
;
    private static Integer DIM_69 = new Integer(69);
;
    private static Integer DIM_364 = new Integer(364);
;
    private static Integer DIM_160 = new Integer(160);
;
    private static Integer DIM_77 = new Integer(77);
;
    private static Integer DIM_270 = new Integer(270);
;
    private static Integer DIM_30 = new Integer(30);
;
    private static Integer DIM_100 = new Integer(100);
;
    private static Integer DIM_50 = new Integer(50);
;
    private static Integer DIM_230 = new Integer(230);
;
    private static Integer DIM_11 = new Integer(11);
;
    private static Integer DIM_350 = new Integer(350);
;
    /**
     * Links a nested function instance back to the top-level script instance. Listeners made by
     * the script get self, and dialog listeners get their creator's parentCredits, so every
     * function in the tree points at the same script object.
     */
    private credits parentCredits;
    private Object[] retained;
    // Selects which compiled function (0 = top-level script) this instance runs
    private int functionId;

    /**
     * Used by main to run the top-level script; no function scope is set up here, because exec
     * supplies the scope when the script runs.
     */
    public credits() {
      functionId = 0;
    }

    /**
     * Builds a nested function bound to the given scope. That scope later becomes getParentScope()
     * for the function body, which is how handlers resolve names such as Titanium.
     */
    public credits(Scriptable scope, Context cx, int functionId) {
        this.functionId = functionId;
        switch (functionId) {
        case 2:
            initFunction2(cx, scope);
            break;
        case 3:
            initFunction3(cx, scope);
            break;
        case 4:
            initFunction4(cx, scope);
            break;
        case 5:
            initFunction5(cx, scope);
            break;
        case 6:
            initFunction6(cx, scope);
            break;
        // Ids with no case of their own, 1 included, land here; every initFunction method only
        // calls initScriptFunction, so the result is the same either way.
        default:
            initFunction0(cx, scope);
        }
    }

    private final void initFunction0(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Top-level body: it lays the window out from top to bottom and returns the result of the last
     * win1.add call. Vertical layout: header −20..160, separator 147..157, image 160..229, first
     * button row 230..260, image 270..347, second button row 350..380.
     */
    private static Object _c_script_0(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        // Must run first so that the script's declared variables (win1, bgImage and the rest)
        // exist in scope before setName assigns to them.
        ScriptRuntime.initScript(self, thisObj, cx, scope, false);
        Object result = Undefined.instance;
        // win1 holds the current window object, and every later add call looks it up by name, so
        // this assignment must come before any of them.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win1"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "currentWindow", cx, scope), cx, scope, "win1");
        // Header image: height 180 at top −20, so it reaches y = 160. zIndex 0 is passed as the
        // shared zero object. getPropFunctionAndThis stores the receiver in the context, and
        // lastStoredScriptable must read it back right away, before another call replaces it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"height", "top", "image", "zIndex"}, new Object[] {DIM_180, DIM_NEG20, "headerTexture2.jpg", OptRuntime.zeroObj}, new int[] {0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "bgImage");
        // Views appear only after they are added to win1; the same add pattern repeats for every
        // view below.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bgImage"), cx, scope)
;
        // Full-width bar 10 px tall at top 147. Its linear gradient runs from #555 at position 0
        // to #333 at position 1.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "separatorBar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"width", "backgroundGradient", "height", "top"}, new Object[] {"100%", ScriptRuntime.newObjectLiteral(new Object[] {"type", "colors"}, new Object[] {"linear", OptRuntime.newArrayLiteral(new Object[] {ScriptRuntime.newObjectLiteral(new Object[] {"color", "position"}, new Object[] {"#555", OptRuntime.zeroObj}, new int[] {0, 0}, cx, scope)
, ScriptRuntime.newObjectLiteral(new Object[] {"color", "position"}, new Object[] {"#333", OptRuntime.oneObj}, new int[] {0, 0}, cx, scope)
}, null, 0, cx, scope)
}, new int[] {0, 0}, cx, scope)
, DIM_10, DIM_147}, new int[] {0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "separatorBar");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "separatorBar"), cx, scope)
;
        // Image 364 × 69 at top 160, so it ends at 229, just above the first row of buttons at
        // 230.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"height", "width", "top", "image", "zIndex"}, new Object[] {DIM_69, DIM_364, DIM_160, "", OptRuntime.zeroObj}, new int[] {0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "bgImage1");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bgImage1"), cx, scope)
;
        // Image 364 × 77 at top 270, so it ends at 347, just above the second row of buttons at
        // 350.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"height", "width", "top", "image", "zIndex"}, new Object[] {DIM_77, DIM_364, DIM_270, "mc.jpg", OptRuntime.zeroObj}, new int[] {0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "bgImage2");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bgImage2"), cx, scope)
;
        // First button of a 2 × 2 grid. Each is 100 × 30, and lefts of 50 and 180 give columns
        // spanning 50..150 and 180..280 with a 30 px gap. Tops of 230 and 350 give the rows.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[] {DIM_10, DIM_30, DIM_100, DIM_50, DIM_230, "Call Us", "", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight"}, new Object[] {DIM_11, "bold"}, new int[] {0, 0}, cx, scope)
, "", "1", "none"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "");
        {
        // The button is read back by name right after it is stored, so the listener attaches to
        // the button just created. The function and its receiver must be fetched in this order.
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        // Listener body 1 (the call dialog) runs in the script's scope. Every click calls this
        // same instance.
        credits value2 = new credits(scope, cx, 1);
        value2.parentCredits = self;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, scope)
;
        }
        // The button is added only after its listener is attached.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope)
;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[] {DIM_10, DIM_30, DIM_100, DIM_180, DIM_230, "Our Website", "", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight"}, new Object[] {DIM_11, "bold"}, new int[] {0, 0}, cx, scope)
, "", "1", "none"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "");
        {
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        // Listener body 3 opens a URL directly with no dialog.
        credits value2 = new credits(scope, cx, 3);
        value2.parentCredits = self;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, scope)
;
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope)
;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[] {DIM_10, DIM_30, DIM_100, DIM_50, DIM_350, "Call Us", "", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight"}, new Object[] {DIM_11, "bold"}, new int[] {0, 0}, cx, scope)
, "", "1", "none"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "");
        {
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        // The second "Call Us" button reuses the dialog logic through body 4, which mirrors body
        // 1.
        credits value2 = new credits(scope, cx, 4);
        value2.parentCredits = self;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, scope)
;
        }
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope)
;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[] {DIM_10, DIM_30, DIM_100, DIM_180, DIM_350, "Our Website", "", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight"}, new Object[] {DIM_11, "bold"}, new int[] {0, 0}, cx, scope)
, "", "1", "none"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, scope)
, cx, scope), cx, scope, "");
        {
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        // Listener body 6 opens a URL directly.
        credits value2 = new credits(scope, cx, 6);
        value2.parentCredits = self;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, scope)
;
        }
        // The last add call is also the script's return value.
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win1"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
    }

    /**
     * Click handler for the first "Call Us" button. It needs an activation scope because it
     * declares confirmCall1 as a local variable.
     */
    private static Object _c_anonymous_1(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        // The activation holds the locals and arguments and has the function's parent scope as its
        // own parent, so Titanium still resolves through it.
        Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), calleeArgs);
        // Pairs with exitActivationFunction in the finally block; the context's activation stack
        // stays balanced even if a dialog call throws.
        ScriptRuntime.enterActivationFunction(cx, activation);
        try {
        Object[] parentK = ScriptRuntime.emptyArgs;
        Object result = Undefined.instance;
        // Dialog with two buttons, where index 0 is "Yes". The dialog is created anew on every
        // click and lives in the local confirmCall1.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "confirmCall1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "", cx, activation), "createAlertDialog", cx, activation), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"message", "buttonNames"}, new Object[] {"Do you want to call?", OptRuntime.newArrayLiteral(new Object[] {"Yes", ""}, null, 0, cx, activation)
}, new int[] {0, 0}, cx, activation)
, cx, activation), cx, activation, "confirmCall1");
        // show is called before the listener is attached. The click event cannot arrive until the
        // user taps, so the order does not lose events.
        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "confirmCall1"), "show", cx, activation)
;
        {
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "confirmCall1"), "addEventListener", cx, activation);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        // The nested listener is scoped to this activation, so its getParentScope() is the
        // activation and it can see confirmCall1.
        credits value2 = new credits(activation, cx, 2);
        // Passes the top-level script instance down rather than this handler.
        value2.parentCredits = self.parentCredits;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, activation)
;
        }
        return result;
        } finally {
          ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private final void initFunction2(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Dialog click handler: it reacts only when the event's index loosely equals 0, which is the
     * "Yes" button.
     */
    private static Object _c_anonymous_2(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        Scriptable parentK = self.getParentScope();
        // padArguments makes sure args[0] exists (as undefined) when the handler is called with no
        // arguments. ScriptRuntime.eq is JavaScript ==, so the number 0 and the string "0" both
        // match.
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp((calleeArgs.length < 1 ? ScriptRuntime.padArguments(calleeArgs, 1) : calleeArgs)[0], "index", cx, parentK), OptRuntime.zeroObj))
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentK, "Titanium"), "Platform", cx, parentK), "openURL", cx, parentK), ScriptRuntime.lastStoredScriptable(cx), "", cx, parentK)
;
        return Undefined.instance;
    }

    private final void initFunction3(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Button handler with no locals, so it skips the activation scope and resolves names straight
     * from its parent scope.
     */
    private static Object _c_anonymous_3(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        Scriptable parentK = self.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentK, ""), "Platform", cx, parentK), "openURL", cx, parentK), ScriptRuntime.lastStoredScriptable(cx), "http://www.station.example", cx, parentK)
;
        return Undefined.instance;
    }

    private final void initFunction4(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Same shape as body 1 for the second "Call Us" button, except that its dialog listener is
     * body 5.
     */
    private static Object _c_anonymous_4(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), calleeArgs);
        ScriptRuntime.enterActivationFunction(cx, activation);
        try {
        Object[] parentK = ScriptRuntime.emptyArgs;
        Object result = Undefined.instance;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "confirmCall1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "", cx, activation), "createAlertDialog", cx, activation), ScriptRuntime.lastStoredScriptable(cx),
               ScriptRuntime.newObjectLiteral(new Object[] {"message", "buttonNames"}, new Object[] {"Do you want to call?", OptRuntime.newArrayLiteral(new Object[] {"Yes", ""}, null, 0, cx, activation)
}, new int[] {0, 0}, cx, activation)
, cx, activation), cx, activation, "confirmCall1");
        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "confirmCall1"), "show", cx, activation)
;
        {
        Callable lhs0 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "confirmCall1"), "addEventListener", cx, activation);
        Scriptable lhsThis1 = ScriptRuntime.lastStoredScriptable(cx);
        credits value2 = new credits(activation, cx, 5);
        value2.parentCredits = self.parentCredits;
        OptRuntime.call2(lhs0, lhsThis1, "click", value2, cx, activation)
;
        }
        return result;
        } finally {
          ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private final void initFunction5(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Same test as body 2: a URL opens only when the dialog's index == 0.
     */
    private static Object _c_anonymous_5(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        Scriptable parentK = self.getParentScope();
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp((calleeArgs.length < 1 ? ScriptRuntime.padArguments(calleeArgs, 1) : calleeArgs)[0], "index", cx, parentK), OptRuntime.zeroObj))
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentK, "Titanium"), "Platform", cx, parentK), "openURL", cx, parentK), ScriptRuntime.lastStoredScriptable(cx), "", cx, parentK)
;
        return Undefined.instance;
    }

    private final void initFunction6(Context cx, Scriptable scope) {
           initScriptFunction(cx, scope);
    }

    /**
     * Button handler that opens a URL directly, like body 3.
     */
    private static Object _c_anonymous_6(credits self, Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        Scriptable parentK = self.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentK, ""), "Platform", cx, parentK), "openURL", cx, parentK), ScriptRuntime.lastStoredScriptable(cx), "http://www.developer.example", cx, parentK)
;
        return Undefined.instance;
    }

    /**
     * Entry point that hands a top-level instance (functionId 0) to the Titanium script runner.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new credits(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] calleeArgs) {
        // With no top-level call active, doTopCall sets one up and calls back into this method,
        // which then takes the switch below.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, calleeArgs);
        }
        switch (functionId) {
        case 1:  {
            return _c_anonymous_1(this, cx, scope, thisObj, calleeArgs);
        }
        case 2:  {
            return _c_anonymous_2(this, cx, scope, thisObj, calleeArgs);
        }
        case 3:  {
            return _c_anonymous_3(this, cx, scope, thisObj, calleeArgs);
        }
        case 4:  {
            return _c_anonymous_4(this, cx, scope, thisObj, calleeArgs);
        }
        case 5:  {
            return _c_anonymous_5(this, cx, scope, thisObj, calleeArgs);
        }
        case 6:  {
            return _c_anonymous_6(this, cx, scope, thisObj, calleeArgs);
        }
        // Id 0 and any id not listed run the top-level script.
        default:  {
            return _c_script_0(this, cx, scope, thisObj, calleeArgs);
        }
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getEncodedSource() {
        switch (functionId) {
        case 1:
            return "".substring(961, 1240);
        case 2:
            return "".substring(1150, 1235);
        case 3:
            return "".substring(1557, 1619);
        case 4:
            return "".substring(1932, 2211);
        case 5:
            return "".substring(2121, 2206);
        case 6:
            return "".substring(2528, 2593);
        default:
            return "".substring(0, 2617);
        }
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
        switch (functionId) {
        case 1:
            return 1;
        case 2:
            return 1;
        case 3:
            return 0;
        case 4:
            return 1;
        case 5:
            return 1;
        case 6:
            return 0;
        default:
            return 9;
        }
    }

    @Override
    public int getParamCount() {
        switch (functionId) {
        case 1:
            return 0;
        case 2:
            return 1;
        case 3:
            return 0;
        case 4:
            return 0;
        case 5:
            return 1;
        case 6:
            return 0;
        default:
            return 0;
        }
    }

    @Override
    public boolean getParamOrVarConst(int paramInt) {
        switch (functionId) {
        case 0:
            switch(paramInt) {
            case 0: return false;
            }
            return false;
        case 1:
            switch(paramInt) {
            case 0: return false;
            }
            return false;
        case 2:
            switch(paramInt) {
            case 1: return false;
            }
            return false;
        case 3:
            switch(paramInt) {
            }
            return false;
        case 4:
            switch(paramInt) {
            case 0: return false;
            }
            return false;
        case 5:
            switch(paramInt) {
            case 0: return false;
            }
            return false;
        case 6:
            switch(paramInt) {
            }
            return false;
        }
        return false;
    }

    @Override
    public String getParamOrVarName(int paramInt) {
        switch (functionId) {
        case 1:
            return "confirmCall1";
        case 2:
            return "";
        case 3:
            return null;
        case 4:
            return "confirmCall1";
        case 5:
            return "";
        case 6:
            return null;
        default:
            // Top-level slots are numbered in declaration order, with slot 0 (the default case)
            // being win1.
            switch(paramInt) {
            case 1: return "bgImage";
            case 2: return "separatorBar";
            case 3: return "bgImage1";
            case 4: return "bgImage2";
            case 5: return "";
            case 6: return "";
            case 7: return "";
            case 8: return "";
            default: return "win1";
            }
        }
    }
}
