/*
 * Builds a credits screen on the current Titanium window and wires its four buttons to click
 * handlers that either open a web page or ask before opening a tel: URL. One class plays every
 * role. Each instance carries a function id, and call() dispatches on it: id 0 runs the screen
 * setup, and ids 1 to 6 are handlers that the setup and the confirm dialogs create as they run.
 * Setup stores its widgets as named variables in the scope, and handlers later resolve names
 * through their parent scopes. Layout numbers come from static Integer fields filled once when the
 * class loads.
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
 * Extends NativeFunction so an instance can be handed to addEventListener as a JavaScript
 * function, and implements Script so id 0 can be run through exec(). The constructor, call() and
 * the metadata getters all switch on functionId, so a new handler id has to be handled
 * consistently in each of them.
 */
public class credits
extends NativeFunction
implements Script
{
    /**
     * Layout values, assigned in the static block. headerHeight is also used as the left edge of
     * the two right-hand buttons (180, just past the left column, which spans 50 to 150).
     */
    private static Integer headerHeight;
    private static Integer headerTop;
    private static Integer smallSize;
    private static Integer separatorTop;
    private static Integer firstLogoHeight;
    private static Integer fullWidth;
    private static Integer firstLogoTop;
    private static Integer secondLogoHeight;
    private static Integer secondLogoTop;
    private static Integer buttonHeight;
    private static Integer buttonWidth;
    private static Integer leftButtonLeft;
    private static Integer buttonTop;
    private static Integer fontSize;
    private static Integer buttonTop2;
    /**
     * Instance that created this handler. Setup sets it to itself for the button handlers, and
     * each confirm dialog passes its own parent on to its reply handler, so both levels point at
     * the setup instance.
     */
    private credits parent;
    // Selects which compiled function body this instance runs
    private int functionId;

    /**
     * Runs the screen setup (id 0). initScript first declares in scope the nine names listed by
     * getParamOrVarName, so each later bind finds those names there and setName stores the widget
     * in scope. Each widget follows the same order: create it, store it by name, read it back by
     * name and add it to win1, so win1 must be assigned before anything else. The result is
     * whatever the last win1.add call returns.
     */
    private static Object createWindow(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        ScriptRuntime.initScript(self, thisObj, context, scope, false);
        // win1 is the window already current in the UI module, not a new window, and every widget
        // below is added to it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "win1"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "currentWindow", context, scope), context, scope, "win1");
        // The header image sits at top -20 with height 180, so its bottom edge lands at 160. In
        // each newObjectLiteral call the int array holds one 0 per key, marking every property as
        // a plain value rather than a getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"height", "top", "image", "zIndex"}, new Object[]{headerHeight, headerTop, "headerTexture2.jpg", OptRuntime.zeroObj}, (int[])new int[]{0, 0, 0, 0}, context, scope), context, scope), context, scope, "bgImage");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "bgImage"), context, scope);
        // Separator: full width, 10 tall at top 147, filled with a linear gradient from #555 at
        // position 0 to #333 at position 1. The array literal passes null skip indices, so both
        // stops are real elements.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "separatorBar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"width", "backgroundGradient", "height", "top"}, new Object[]{"100%", ScriptRuntime.newObjectLiteral(new Object[]{"type", "colors"}, new Object[]{"linear", OptRuntime.newArrayLiteral(new Object[]{ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#555", OptRuntime.zeroObj}, (int[])new int[]{0, 0}, context, scope), ScriptRuntime.newObjectLiteral(new Object[]{"color", "position"}, new Object[]{"#333", OptRuntime.oneObj}, (int[])new int[]{0, 0}, context, scope)}, null, 0, context, scope)}, (int[])new int[]{0, 0}, context, scope), smallSize, separatorTop}, (int[])new int[]{0, 0, 0, 0}, context, scope), context, scope), context, scope, "separatorBar");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "separatorBar"), context, scope);
        // The first logo starts at 160, directly under the header, and is 69 tall, so it ends at
        // 229, one unit above the first button row at 230.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "bgImage1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "top", "image", "zIndex"}, new Object[]{firstLogoHeight, fullWidth, firstLogoTop, "pbs.jpg", OptRuntime.zeroObj}, (int[])new int[]{0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "bgImage1");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "bgImage1"), context, scope);
        // The second logo runs from 270 to 347 (270 + 77), between the first button row (230 to
        // 260) and the second row at 350.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "bgImage2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "UI", context, scope), "createImageView", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"height", "width", "top", "image", "zIndex"}, new Object[]{secondLogoHeight, fullWidth, secondLogoTop, "mc.jpg", OptRuntime.zeroObj}, (int[])new int[]{0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "bgImage2");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "bgImage2"), context, scope);
        // All four buttons share border radius 10, height 30, width 100, bold font size 11, a
        // white background and black text. b1 sits at left 50, top 230.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "b1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createButton", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[]{smallSize, buttonHeight, buttonWidth, leftButtonLeft, buttonTop, "Call Us", "#ffffff", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"}, new Object[]{fontSize, "bold"}, (int[])new int[]{0, 0}, context, scope), "#000000", "1", "none"}, (int[])new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "b1");
        // getPropFunctionAndThis leaves the method's owning object in the context.
        // lastStoredScriptable must read it on the very next step, before any other runtime call
        // can replace it, and every such pair in the class keeps this order.
        Callable b1AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "b1"), "addEventListener", context, scope);
        Scriptable b1This = ScriptRuntime.lastStoredScriptable(context);
        // A new id-1 instance becomes b1's click function, which call() routes to
        // showCallConfirm1. Its parent scope is the setup scope, so the handler later finds
        // Titanium and the widget names there.
        credits b1Handler = new credits(scope, context, 1);
        b1Handler.parent = self;
        OptRuntime.call2(b1AddListener, b1This, "click", b1Handler, context, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "b1"), context, scope);
        // b2 takes its left edge from headerHeight (180), placing it beside b1 in the same row.
        // Its click handler is id 3, which opens the first website.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "b2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createButton", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[]{smallSize, buttonHeight, buttonWidth, headerHeight, buttonTop, "Our Website", "#ffffff", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"}, new Object[]{fontSize, "bold"}, (int[])new int[]{0, 0}, context, scope), "#000000", "1", "none"}, (int[])new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "b2");
        Callable b2AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "b2"), "addEventListener", context, scope);
        Scriptable b2This = ScriptRuntime.lastStoredScriptable(context);
        credits b2Handler = new credits(scope, context, 3);
        b2Handler.parent = self;
        OptRuntime.call2(b2AddListener, b2This, "click", b2Handler, context, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "b2"), context, scope);
        // b3 repeats b1's title and left edge one row lower, at top 350. Its handler, id 4, shows
        // a second confirm dialog that leads to a different number.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "b3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createButton", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[]{smallSize, buttonHeight, buttonWidth, leftButtonLeft, buttonTop2, "Call Us", "#ffffff", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"}, new Object[]{fontSize, "bold"}, (int[])new int[]{0, 0}, context, scope), "#000000", "1", "none"}, (int[])new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "b3");
        Callable b3AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "b3"), "addEventListener", context, scope);
        Scriptable b3This = ScriptRuntime.lastStoredScriptable(context);
        credits b3Handler = new credits(scope, context, 4);
        b3Handler.parent = self;
        OptRuntime.call2(b3AddListener, b3This, "click", b3Handler, context, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "b3"), context, scope);
        // b4 mirrors b2 at left 180, top 350, and its handler, id 6, opens the second website.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "b4"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "createButton", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "height", "width", "left", "top", "title", "backgroundColor", "font", "color", "borderWidth", "backgroundImage"}, new Object[]{smallSize, buttonHeight, buttonWidth, headerHeight, buttonTop2, "Our Website", "#ffffff", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontWeight"}, new Object[]{fontSize, "bold"}, (int[])new int[]{0, 0}, context, scope), "#000000", "1", "none"}, (int[])new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, scope), context, scope), context, scope, "b4");
        Callable b4AddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "b4"), "addEventListener", context, scope);
        Scriptable b4This = ScriptRuntime.lastStoredScriptable(context);
        credits b4Handler = new credits(scope, context, 6);
        b4Handler.parent = self;
        OptRuntime.call2(b4AddListener, b4This, "click", b4Handler, context, scope);
        // Adding b4 is the final step, and its return value becomes the result of the whole setup
        // run.
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "win1"), "add", context, scope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, scope, "b4"), context, scope);
    }

    /**
     * Handler id 1, run when b1 is clicked. It creates an activation scope whose parent is this
     * instance's parent scope, so confirmCall1 lives in that activation and not in the setup
     * scope. The dialog's click listener is a new id-2 instance whose scope is the activation, so
     * handleCallConfirm1 resolves names through it.
     */
    private static Object showCallConfirm1(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
        // Entering pushes the activation onto the context. The finally block pops it on every exit
        // path, including a thrown error, so the context's activation stack stays balanced.
        ScriptRuntime.enterActivationFunction(context, activation);
        try {
            // The button order matters: the reply handler treats index 0 as consent, so Yes must
            // stay first for a Yes tap to open the tel: URL.
            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "confirmCall1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "UI", context, activation), "createAlertDialog", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"message", "buttonNames"}, new Object[]{"Do you want to call?", OptRuntime.newArrayLiteral(new Object[]{"Yes", "No"}, null, 0, context, activation)}, (int[])new int[]{0, 0}, context, activation), context, activation), context, activation, "confirmCall1");
            OptRuntime.callProp0(ScriptRuntime.name(context, activation, "confirmCall1"), "show", context, activation);
            Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "confirmCall1"), "addEventListener", context, activation);
            Scriptable dialogThis = ScriptRuntime.lastStoredScriptable(context);
            // The activation remains reachable as this handler's parent scope after
            // exitActivationFunction runs, so later clicks can still resolve names through it.
            credits handler = new credits(activation, context, 2);
            handler.parent = self.parent;
            OptRuntime.call2(addListener, dialogThis, "click", handler, context, activation);
            // Returns undefined once the dialog is shown and the listener attached. The user's
            // answer is handled later by the id-2 instance.
            return Undefined.instance;
        }
        finally {
            ScriptRuntime.exitActivationFunction(context);
        }
    }

    /**
     * Handler id 2: reply to the first call dialog. Names are resolved against this instance's
     * parent scope, which is the dialog's activation and chains up to the outer scope.
     */
    private static Object handleCallConfirm1(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        // padArguments lengthens a short array so that index 0 exists even when the listener
        // receives no argument; the padded slot holds undefined.
        Object[] paddedArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
        // ScriptRuntime.eq applies JavaScript loose equality, so an index of 0 or "0" both match.
        // Tapping Yes (button 0 of Yes/No) opens the tel: URL, while No gives 1 and nothing
        // happens.
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(paddedArgs[0], "index", context, parentScope), OptRuntime.zeroObj)) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Platform", context, parentScope), "openURL", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "tel:555-555-0100", context, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Handler id 3, b2's click. It opens the first website through Ti.Platform.openURL with no
     * confirmation and never reads the event argument.
     */
    private static Object openWebsite1(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "Platform", context, parentScope), "openURL", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "http://www.station.example", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Handler id 4, b3's click. It repeats showCallConfirm1 except that its reply handler is id 5,
     * which opens the second tel: URL. It binds the same name, confirmCall1, but inside its own
     * activation, so it cannot overwrite the first dialog's variable.
     */
    private static Object showCallConfirm2(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(context, activation);
        try {
            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "confirmCall1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "UI", context, activation), "createAlertDialog", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"message", "buttonNames"}, new Object[]{"Do you want to call?", OptRuntime.newArrayLiteral(new Object[]{"Yes", "No"}, null, 0, context, activation)}, (int[])new int[]{0, 0}, context, activation), context, activation), context, activation, "confirmCall1");
            OptRuntime.callProp0(ScriptRuntime.name(context, activation, "confirmCall1"), "show", context, activation);
            Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "confirmCall1"), "addEventListener", context, activation);
            Scriptable dialogThis = ScriptRuntime.lastStoredScriptable(context);
            credits handler = new credits(activation, context, 5);
            handler.parent = self.parent;
            OptRuntime.call2(addListener, dialogThis, "click", handler, context, activation);
            return Undefined.instance;
        }
        finally {
            ScriptRuntime.exitActivationFunction(context);
        }
    }

    /**
     * Handler id 5 makes the same Yes check as handleCallConfirm1, an index loosely equal to 0,
     * but opens the second tel: URL.
     */
    private static Object handleCallConfirm2(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        Object[] paddedArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
        if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(paddedArgs[0], "index", context, parentScope), OptRuntime.zeroObj)) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "Platform", context, parentScope), "openURL", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "tel:555-555-0101", context, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * Handler id 6, b4's click. It opens the second website directly, with no dialog.
     */
    private static Object openWebsite2(credits self, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = self.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Ti"), "Platform", context, parentScope), "openURL", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "http://www.developer.example", context, parentScope);
        return Undefined.instance;
    }

    /**
     * Creates an id-0 setup instance. Unlike the other constructor, it does not call
     * initScriptFunction; main() hands this instance to OptRuntime.main to run.
     */
    public credits() {
        this.functionId = 0;
    }

    /**
     * Builds a function object for the given id with scope as its parent scope. Ids 2 to 6 go to
     * their own init method and every other id, including 0 and 1, goes to initDefault. All six
     * init methods call only initScriptFunction, so the id takes effect later, in call() and the
     * getters.
     */
    public credits(Scriptable scope, Context context, int id) {
        this.functionId = id;
        switch (id) {
            case 2: {
                this.initHandler2(context, scope);
                break;
            }
            case 3: {
                this.initHandler3(context, scope);
                break;
            }
            case 4: {
                this.initHandler4(context, scope);
                break;
            }
            case 5: {
                this.initHandler5(context, scope);
                break;
            }
            case 6: {
                this.initHandler6(context, scope);
                break;
            }
            default: {
                this.initDefault(context, scope);
            }
        }
    }

    /**
     * Used for ids 0 and 1 and for any id without its own case.
     */
    private final void initDefault(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    private final void initHandler2(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    private final void initHandler3(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    private final void initHandler4(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    private final void initHandler5(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    private final void initHandler6(Context context, Scriptable scope) {
        super.initScriptFunction(context, scope);
    }

    /**
     * Entry point for every instance. When the context has no active top-level call, doTopCall
     * sets one up and calls back into this method, so the dispatch below always runs inside a top
     * call. The switch maps ids 0 to 6 to their bodies; any other id falls through to
     * createWindow, the same as 0.
     */
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        if (!ScriptRuntime.hasTopCall(context)) {
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        }
        switch (this.functionId) {
            case 0: {
                return credits.createWindow(this, context, scope, thisObj, args);
            }
            case 1: {
                return credits.showCallConfirm1(this, context, scope, thisObj, args);
            }
            case 2: {
                return credits.handleCallConfirm1(this, context, scope, thisObj, args);
            }
            case 3: {
                return credits.openWebsite1(this, context, scope, thisObj, args);
            }
            case 4: {
                return credits.showCallConfirm2(this, context, scope, thisObj, args);
            }
            case 5: {
                return credits.handleCallConfirm2(this, context, scope, thisObj, args);
            }
            case 6: {
                return credits.openWebsite2(this, context, scope, thisObj, args);
            }
        }
        return credits.createWindow(this, context, scope, thisObj, args);
    }

    /**
     * Dispatches through call() with scope also serving as the this object and no argument array.
     * createWindow, the id-0 body, never reads args.
     */
    @Override
    public final Object exec(Context context, Scriptable scope) {
        return this.call(context, scope, scope, null);
    }

    /**
     * The switch has no cases, so every id reports the same name.
     */
    @Override
    public String getFunctionName() {
        switch (this.functionId) {
        }
        return "";
    }

    /**
     * 0 equals Context.VERSION_DEFAULT, which leaves the language version to the runtime's
     * default.
     */
    @Override
    public int getLanguageVersion() {
        return 0;
    }

    /**
     * Counts parameters plus declared variables per id. Setup and any id outside 1 to 6 report 9
     * (win1 through b4). Each dialog shower reports 1 (confirmCall1), as does each reply handler
     * (the event e). Ids 3 and 6 report 0, with case 6 falling through to the final return.
     */
    @Override
    public int getParamAndVarCount() {
        switch (this.functionId) {
            default: {
                return 9;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 0;
            }
            case 4: {
                return 1;
            }
            case 5: {
                return 1;
            }
            case 6: 
        }
        return 0;
    }

    /**
     * Only the reply handlers, ids 2 and 5, declare a parameter (the event e). Every other id,
     * including unknown ones, reports 0, which tells the runtime that confirmCall1 in ids 1 and 4
     * is a local variable rather than a parameter.
     */
    @Override
    public int getParamCount() {
        switch (this.functionId) {
            default: {
                return 0;
            }
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 0;
            }
            case 4: {
                return 0;
            }
            case 5: {
                return 1;
            }
            case 6: 
        }
        return 0;
    }

    /**
     * Every branch returns false, so no parameter or variable of any id is marked const.
     */
    @Override
    public boolean getParamOrVarConst(int index) {
        switch (this.functionId) {
            default: {
                switch (index) {
                    default: {
                        return false;
                    }
                }
            }
            case 1: 
        }
        return false;
    }

    /**
     * Maps a slot index to its name for this id, in the order counted by getParamAndVarCount. For
     * setup, index 0 gives win1 and indexes 1 to 8 give the widgets in creation order, ending with
     * b4 at 8; an index outside 0 to 8 falls to the inner default and also gets win1. The website
     * handlers have no slots and return null.
     */
    @Override
    public String getParamOrVarName(int index) {
        switch (this.functionId) {
            default: {
                switch (index) {
                    default: {
                        return "win1";
                    }
                    case 1: {
                        return "bgImage";
                    }
                    case 2: {
                        return "separatorBar";
                    }
                    case 3: {
                        return "bgImage1";
                    }
                    case 4: {
                        return "bgImage2";
                    }
                    case 5: {
                        return "b1";
                    }
                    case 6: {
                        return "b2";
                    }
                    case 7: {
                        return "b3";
                    }
                    case 8: 
                }
                return "b4";
            }
            case 1: {
                return "confirmCall1";
            }
            case 2: {
                return "e";
            }
            case 3: {
                return null;
            }
            case 4: {
                return "confirmCall1";
            }
            case 5: {
                return "e";
            }
            case 6: 
        }
        return null;
    }

    /**
     * Command-line entry point: passes a fresh id-0 instance and the arguments to Rhino's
     * OptRuntime.main.
     */
    public static void main(String[] args) {
        OptRuntime.main(new credits(), args);
    }

    static {
        // Runs once at class load, before any instance exists, so every run of createWindow reads
        // the same boxed values. Worked layout: header from -20 to 160, separator 147 to 157,
        // first logo 160 to 229, button rows 230 to 260 and 350 to 380, second logo 270 to 347.
        headerHeight = new Integer(180);
        headerTop = new Integer(-20);
        smallSize = new Integer(10);
        separatorTop = new Integer(147);
        firstLogoHeight = new Integer(69);
        fullWidth = new Integer(364);
        firstLogoTop = new Integer(160);
        secondLogoHeight = new Integer(77);
        secondLogoTop = new Integer(270);
        buttonHeight = new Integer(30);
        buttonWidth = new Integer(100);
        leftButtonLeft = new Integer(50);
        buttonTop = new Integer(230);
        fontSize = new Integer(11);
        buttonTop2 = new Integer(350);
    }
}
