/*
 * Defines a script that, on run, takes the current window, places a header image view and an email
 * image view on it, and attaches a click listener to the email image. One class plays three roles,
 * chosen by functionId: 0 is the top-level script, 1 is the click handler and 2 is the email
 * dialog's completion handler. call dispatches on that id. Each role creates the next role as a
 * fresh instance bound to its own scope. The click handler builds, fills and opens an email
 * dialog. The completion handler shows a thank-you alert when the dialog reports the sent result.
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

public class tellfriend extends NativeFunction implements Script{

	/**
	 * Header layout: top -20 with height 180 means the header spans from -20 to 160.
	 */
	private static final Integer headerHeight = new Integer(180);
    private static final Integer headerTop = new Integer(-20);
    
    /**
     * Email layout: starting at top 130, the email image overlaps the header's lower 30 units (160
     * - 130). Both views get zIndex zero.
     */
    private static final Integer emailHeight = new Integer(250);
    private static final Integer emailWidth = new Integer(364);
    private static final Integer emailTop = new Integer(130);
    
    /**
     * Links handler instances back to the top-level script instance. The click handler passes its
     * own owner on, so every handler instance points at the same script instance.
     */
    private tellfriend owner;
    private Object regExps [];
	/**
	 * Selects the role this instance plays in call and in the metadata getters: 0 is the script, 1
	 * is click and 2 is complete.
	 */
	private int functionId;
	/**
	 * Runs the top-level script body. It binds win and bgImage as names in the given scope, so
	 * later name lookups in the handlers can reach them through the scope chain.
	 */
	private static Object runScript(tellfriend checktype, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      ScriptRuntime.initScript(checktype, thisObj, cx, scope, false);
      
      Scriptable temp2, temp8;
      
      // -----------start window create
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
      		ScriptRuntime.getObjectProp
      			(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""),"", cx, scope) , "currentWindow", cx, scope),cx, scope, "win");
      //-------Create header bg image and add to win
      Callable createBgWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""),"", cx, scope), "createImageView", cx, scope);
      // lastStoredScriptable returns the receiver saved by the preceding getPropFunctionAndThis,
      // so it must be read right after that call, before any other lookup replaces it.
      Scriptable bgWindow = ScriptRuntime.lastStoredScriptable(cx);
      temp2 = ScriptRuntime.newObjectLiteral(new Object[]{"height", "top", "image", "zIndex"}, new Object[]{headerHeight, headerTop, "headerTexture1.jpg", OptRuntime.zeroObj}, new int[]{0, 0, 0, 0}, cx, scope);
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage"),OptRuntime.call1(createBgWindow, bgWindow, temp2, cx, scope), cx, scope, "bgImage");
      			
      Callable win_add = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"),"add", cx, scope);
      Scriptable win = ScriptRuntime.lastStoredScriptable(cx);
      			
      OptRuntime.call1(win_add, win, ScriptRuntime.name(cx, scope, "bgImage"), cx, scope);
      //-------Create email bg image and add to win
      Callable createemailBgWindow = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""),"", cx, scope), "createImageView", cx, scope);
      Scriptable emailbgWindow = ScriptRuntime.lastStoredScriptable(cx);
      temp8 = ScriptRuntime.newObjectLiteral(new Object[]{"height","width", "top", "image", "zIndex"}, new Object[]{emailHeight ,emailWidth , emailTop, "email.jpg", OptRuntime.zeroObj}, new int[]{0, 0, 0, 0, 0}, cx, scope);
      // This rebinds the same name bgImage to the email image view and replaces the header view,
      // so the listener below attaches to the email image, not the header.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bgImage"),
      				OptRuntime.call1(createemailBgWindow, emailbgWindow, temp8, cx, scope), cx, scope, "bgImage");
      
      Callable win_add2 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"),"add", cx, scope);
      Scriptable win2 = ScriptRuntime.lastStoredScriptable(cx);
      			
      OptRuntime.call1(win_add2, win2, ScriptRuntime.name(cx, scope, "bgImage"), cx, scope);
      		
      //Create click listener on image	
      Callable bgwindow_click = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bgImage"),"addEventListener", cx, scope);
      Scriptable bgwindow_clicknk = ScriptRuntime.lastStoredScriptable(cx);
      // Id 1 makes the new instance run clickHandler when the click event invokes it, with this
      // script's scope as its parent.
      tellfriend t = new tellfriend(scope, cx, 1);
      t.owner = checktype;
      
      return OptRuntime.call2(bgwindow_click, bgwindow_clicknk, "click",t, cx, scope);
   }

	/**
	 * Handles a click. It creates an activation scope, binds emailDialog in it, sets the subject,
	 * cc list and body, registers the completion handler and then opens the dialog.
	 */
	private static Object clickHandler(tellfriend checktype, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      Object checker;
      Scriptable activation;
      Scriptable temp;

      // The activation holds emailDialog. The finally block pops it even if a Titanium call
      // throws, so the context's activation stack stays balanced.
      activation = ScriptRuntime.createFunctionActivation(checktype, checktype.getParentScope(), args);
      ScriptRuntime.enterActivationFunction(cx, activation);
      try {
         checker =Undefined.instance;
         // -- Email
         ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "emailDialog"),
         	OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"),"", cx, activation),"createEmailDialog", cx, activation),cx, activation, "emailDialog");
         
         Callable emailSetsubj = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"),"setSubject", cx, activation);
         Scriptable emailObjsubj = ScriptRuntime.lastStoredScriptable(cx);
         OptRuntime.call1(emailSetsubj, emailObjsubj, "Email From Foggy Dat iPhone APP", cx, activation);
         
         Callable emailSetCc = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"),"setccRecipients", cx, activation);
         Scriptable emailObjcc = ScriptRuntime.lastStoredScriptable(cx);
         
         // The cc list is a one-element array literal.
         temp = OptRuntime.newArrayLiteral(new Object[]{""}, null, 0, cx, activation);
         
         OptRuntime.call1(emailSetCc, emailObjcc, temp, cx, activation);
         
         Callable emailSetbody = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"),"setmessageBody", cx, activation);
         Scriptable emailObjbody = ScriptRuntime.lastStoredScriptable(cx);
         OptRuntime.call1(emailSetbody, emailObjbody, "A friend has suggested that you download the Foggy Day Schedule APP for the iPhone. Be SAFE!", cx, activation);
         
         Callable firefml = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "emailDialog"),"addEventListener", cx, activation);
         Scriptable firefmlO = ScriptRuntime.lastStoredScriptable(cx);
         
         // The completion handler is parented to this activation, which is how completeHandler
         // later resolves emailDialog by name from its parent scope.
         tellfriend t = new tellfriend(activation, cx, 2);
         t.owner = checktype.owner;
         OptRuntime.call2(firefml, firefmlO, "complete",t, cx, activation);

         // The dialog is opened only after the complete listener is attached, so the completion
         // event cannot be missed.
         OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "emailDialog"),"open", cx, activation);

         // -- Email
      }
      finally {
         ScriptRuntime.exitActivationFunction(cx);
      }
      return checker;
   }

	/**
	 * Handles dialog completion. It looks names up in the parent scope, the click handler's
	 * activation, rather than in the scope passed to it.
	 */
	private static Object completeHandler(tellfriend checktype, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object[] temp;
		Scriptable temp2;


		Scriptable parent = checktype.getParentScope();

		// Pads a missing event argument to undefined, so temp[0] below exists even when no
		// arguments are passed.
		if (args.length < 1) {
			args = ScriptRuntime.padArguments(args, 1);
		}
		temp = args;
		// Loose equality between the event's result and the dialog's SENT constant. Any other
		// result skips the alert and returns undefined.
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(temp[0], "result",cx, parent),ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parent,"emailDialog"), "SENT", cx, parent))) {
			Callable br = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parent, "Titanium"), "",cx, parent), "createAlertDialog", cx, parent);
			Scriptable brr = ScriptRuntime.lastStoredScriptable(cx);
			temp2 = ScriptRuntime.newObjectLiteral(new Object[]{"title","message"}, new Object[]{"Message Sent","Thank You!"}, new int[]{0, 0}, cx, parent);
			OptRuntime.callProp0(OptRuntime.call1(br, brr, temp2, cx, parent),"show", cx, parent);
		}
		return Undefined.instance;

	}

	/**
	 * Builds the top-level script instance with id 0 and does no scope setup; a scope is supplied
	 * later through exec or call.
	 */
	public tellfriend() {
	    functionId = 0;
	  }

	  /**
	   * Ids 1 and 2 and any other value all end in initScriptFunction with the given scope. Only
	   * the id stored for dispatch differs.
	   */
	  public tellfriend(Scriptable scope, Context cx, int id) {
	    functionId = id;
	    switch(id) {
        case 1:
          initClickHandler(cx,scope);
        break;

		case 2:
		  initCompleteHandler(cx,scope);
		break;
	      default:
	        initScriptFunction(cx, scope);
	        break;
	    }
	  }

	private final void initClickHandler(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

	private final void initCompleteHandler(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);		
	}
	/**
	 * Hands an id-0 instance to the Titanium runner together with the command-line arguments.
	 */
	public static void main(String args[]) {
		tellfriend f = new tellfriend();
	    TiScriptRunner.main(f, args);
	}

	  
	  /**
	   * Dispatches on functionId. Ids 1 and 2 go to the handlers, and every other value runs the
	   * script body.
	   */
	  public final Object call(Context cx, Scriptable scope,
              Scriptable thisObj, Object[] args) {
		Object ret = null;
		// Without an active top-level call, doTopCall sets one up and re-enters call, so the
		// switch runs only inside a top call.
		if (!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}
		switch(functionId) {
	      case 1: {
	      	ret = clickHandler(this, cx, scope, thisObj, args);
	      	break;
	      }
	      case 2: {
	      	ret = completeHandler(this, cx, scope, thisObj, args);
	      	break;
	      }
	      default: {
	      	ret = runScript(this, cx, scope, thisObj, args);
	      	break;
	      }
    }
	return ret;
	}

	/**
	 * Runs the script with the scope as both scope and this. args is null, which runScript does
	 * not read.
	 */
	public final Object exec(Context cx, Scriptable scope) {
	  return call(cx, scope, scope, null); 
	}

	public String getEncodedSource() {
		String ret = "";
	    switch(functionId) {
	      case 1: {
	      	ret = ""
	      		.substring(340, 880);
	      	break;
	      }
	      case 2: {
	      	ret = ""
	      		.substring(706, 851);
	      	break;
	      }
	      default: {
	      	ret = ""
	      		.substring(0, 884);
	      	break;
	      }
	    }
	    return ret;
	}

	/**
	 * The switch has no cases, so the initial value is returned for every id.
	 */
	public String getFunctionName() {
		String ret = "";
	    switch(functionId) {
	    }
	    return ret;
	}

	
	public int getLanguageVersion() {
		return 0;
	}

	
	/**
	 * Counts the parameter plus the local for id 1 (emailDialog), the single parameter for id 2,
	 * and the two names win and bgImage for the script.
	 */
	public int getParamAndVarCount() {
		int ret = 2;
	    switch(functionId) {
	      case 1: {
	        ret = 2;
	        break;
	      }
	      case 2: {
	        ret = 1;
	        break;
	      }
	      default: {
	        ret = 2;
	        break;
	      }
	    }
		return ret;
	}

	
	/**
	 * Each handler takes one parameter, the event. The script, id 0, takes none.
	 */
	public int getParamCount() {
		int ret = 0;
	    switch(functionId) {
	      case 1: {
	        ret = 1;
	        break;
	      }
	      case 2: {
	        ret = 1;
	        break;
	      }
	    }
		return ret;
	}

	
	/**
	 * Every inner switch is empty, so this returns false for every id and index.
	 */
	public boolean getParamOrVarConst(int index) {
		boolean ret = false;
	    switch(functionId) {
	      case 0: {
	        switch(index) {
	        }
	        break;
	      }
	      case 1: {
	        switch(index) {
	        }
	        break;
	      }
	      case 2: {
	        switch(index) {
	        }
	        break;
	      }
	    }
	    return ret;
	}

	/**
	 * For the script, index 1 maps to bgImage and any other index to win. For id 1 only index 1
	 * has a name (emailDialog), and id 2 has no names.
	 */
	public String getParamOrVarName(int index) {
		String ret = "";
	    switch(functionId) {
	      case 1: {
	        switch(index) {
	          case 1: {
	            ret = "emailDialog";
	            break;
	          }
	          default: {
	            ret = "";
	            break;
	          }
	        }
	        break;
	      }
	      case 2: {
	        ret = "";
	        break;
	      }
	      default: {
	        switch(index) {
	          case 1: {
	            ret = "bgImage";
	            break;
	          }
	          default: {
	            ret = "win";
	            break;
	          }
	        }
	        break;
	      }
	    }
	    return ret;
	}

}
