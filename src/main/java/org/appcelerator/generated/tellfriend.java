/*
 * Runs a compiled Rhino script that lays out two image views on the current Titanium window and
 * makes the second one open a prefilled email dialog when clicked. One class stands for the script
 * body and both nested functions, and the private id picks which body call runs and which metadata
 * the getters report. Control flows in a fixed order: the body (id 0) creates the click handler
 * (id 1), and each click creates a fresh dialog plus a completion handler (id 2). The completion
 * handler looks up emailDialog in the scope of the click that created it.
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

public class tellfriend extends NativeFunction implements Script {
  /**
   * Boxed layout values, passed as property values in the image-view object literals.
   */
  private static Integer IMAGE1_HEIGHT = new Integer(180);
  private static Integer IMAGE1_TOP = new Integer(-20);
  private static Integer IMAGE2_HEIGHT = new Integer(250);
  private static Integer IMAGE2_WIDTH = new Integer(364);
  private static Integer IMAGE2_TOP = new Integer(130);
  private tellfriend outer;

  /**
   * Both init methods do the same thing; the constructor chooses between them by id.
   */
  private final void initMain(Context cx, Scriptable scope) {
    initScriptFunction(cx, scope);
  }

  private final void initEmailDialog(Context cx, Scriptable scope) {
    initScriptFunction(cx, scope);
  }

  public static void main(String args[]) {
    OptRuntime.main(new tellfriend(), args);
  }

  @Override
  public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    // Without an active top call, doTopCall sets one up and calls back into this method, so the
    // switch below always runs inside a top call.
    if (!ScriptRuntime.hasTopCall(cx)) {
        return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
    }
    // id 0 is the script body, 1 the click handler, 2 the dialog's complete handler
    switch (id) {
        case 1:
            return showEmailDialog(this, cx, scope, thisObj, args);
        case 2:
            return onEmailComplete(this, cx, scope, thisObj, args);
        // Id 0 and any unlisted id run the script body.
        default:
            return buildWindow(this, cx, scope, thisObj, args);
    }
  }

  /**
   * The body instance skips initScriptFunction; buildWindow sets it up through initScript instead.
   */
  public tellfriend() {
    this.id = 0;
  }

  public tellfriend(Scriptable scope, Context cx, int id) {
    this.id = id;
      switch (id) {
        case 2:
          initEmailDialog(cx, scope);
          break;
        default:
          initMain(cx, scope);
          break;
    }
  }

  private static Object buildWindow(tellfriend fn, Context cx, 
      Scriptable scope, Scriptable thisObj, Object[] args)
{
    // Declares the script's top-level variables (win, bgImage) in scope before they are assigned.
    ScriptRuntime.initScript(fn, thisObj, cx, scope, false);
    
// bind finds the scope object that holds the name, and setName assigns the value there.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");

          ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "height", "top", "image", "zIndex" }, new Object[] { IMAGE1_HEIGHT, IMAGE1_TOP, "headerTexture1.jpg", OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, }, cx, scope), cx, scope), cx, scope, "bgImage");

          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bgImage"), cx, scope);

          ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "height", "width", "top", "image", "zIndex" }, new Object[] { IMAGE2_HEIGHT, IMAGE2_WIDTH, IMAGE2_TOP, "email.jpg", OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "bgImage");

          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bgImage"), cx, scope);

          // getPropFunctionAndThis stores the receiver, which must be read at once, before another
          // such call overwrites it.
          Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bgImage"), "addEventListener", cx, scope);
          Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
          // The handler's parent scope is the script scope, so its activation resolves win and
          // bgImage there.
          tellfriend clickHandler = new tellfriend(scope, cx, 1);
          clickHandler.outer = fn;
          return OptRuntime.call2(addListener, listenerThis, "click", clickHandler, cx, scope);
  }

  private static Object showEmailDialog(final tellfriend fn, Context cx, 
      Scriptable scope, Scriptable thisObj, Object[] args)
{
    // The activation holds parameter e and variable emailDialog, matching the id 1 entries in the
    // metadata getters.
    Scriptable activation = ScriptRuntime.createFunctionActivation(
          fn, fn.getParentScope(), args);
    // Paired with exitActivationFunction in the finally block, so the activation is popped even if
    // a Titanium call throws.
    ScriptRuntime.enterActivationFunction(cx, activation);
    try {
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "emailDialog"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createEmailDialog", cx, activation), cx, activation, "emailDialog");

          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"), "setSubject", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "Email From Foggy Day iPhone & Android APP", cx, activation);

          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"), "setccRecipients", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.newArrayLiteral(new Object[] { "feedback@mailhost.example" }, null, 0, cx, activation), cx, activation);

          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"), "setmessageBody", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "A friend has suggested that you download the Foggy Day Schedule APP for the iPhone & Android. Be SAFE!", cx, activation);

          Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"), "addEventListener", cx, activation);
          Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
          // Parenting the handler to this activation lets it read emailDialog from the same click.
          // Each click builds a new dialog and a new handler.
          tellfriend completeHandler = new tellfriend(activation, cx, 2);
          completeHandler.outer = fn.outer;
          OptRuntime.call2(addListener, listenerThis, "complete", completeHandler, cx, activation);

          // Opened only after the complete listener is registered, so the completion event reaches
          // the handler.
          OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "emailDialog"), "open", cx, activation);
return Undefined.instance;
    } finally {
ScriptRuntime.exitActivationFunction(cx);
    }
  }

  private static Object onEmailComplete(final tellfriend fn, Context cx, 
      Scriptable scope, Scriptable thisObj, Object[] args)
{
    // This handler has no activation of its own, so every name is resolved in the creating click's
    // activation.
    Scriptable parentScope = fn.getParentScope();
// padArguments fills a missing argument with undefined, so reading index 0 is in bounds. eq is
// JavaScript's loose ==, comparing the event's result with the dialog's SENT constant.
if ( ScriptRuntime.eq(ScriptRuntime.getObjectProp((args.length < 1? ScriptRuntime.padArguments(args, 1) : args)[0], "result", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "emailDialog"), "SENT", cx, parentScope) ))  {
          // When the comparison fails, no alert is created and the handler just returns undefined.
          OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createAlertDialog", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "message" }, new Object[] { "Message Sent", "Thank You!" }, new int[] { 0, 0 }, cx, parentScope), cx, parentScope), "show", cx, parentScope);
}
return Undefined.instance;
  }

  @Override
  public final Object exec(Context cx, Scriptable scope) {
    // Runs the body with the scope as this and with null arguments.
    return call(cx, scope, scope, null);
  }

  public int getLanguageVersion() { return 0; }
  public String getFunctionName() {
    switch (id) {
    }
    // Every function is anonymous, so the name is always empty.
    return "";
  }

  public int getParamCount() {
    // Each handler takes a single parameter, e, and the body takes none.
    switch (id) {
      case 1:
        return 1;

      case 2:
        return 1;
    }
    return 0;
  }

  public int getParamAndVarCount() {
    // Counts: click handler 2 (e, emailDialog), completion handler 1 (e), body 2 (win, bgImage).
    switch (id) {
      case 1:
        return 2;

      case 2:
        return 1;
    }
    return 2;
  }

  public String getParamOrVarName(int index) {
    // Index 1 maps to the second slot. Every other index falls back to the first slot's name, e.g.
    // index 0 for the body gives win.
    switch (id) {
      case 1:
        switch (index) {
          case 1: return "emailDialog";
        }
        return "e";

      case 2:
        return "e";
    }
    switch (index) {
      case 1: return "bgImage";
    }
    return "win";
  }

  public boolean getParamOrVarConst(int index) {
    // No parameter or variable is const, whatever the id.
    switch (id) {
      case 1:
        switch (index) {
        }
        return false;

      case 2:
        return false;
    }
    switch (index) {
    }
    return false;
  }

  /**
   * Set only by the constructors. It drives the dispatch in call and all the metadata switches.
   */
  private int id;

}
