package org.appcelerator.titanium;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.FunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * A Titanium object as the scripts see it: the options it was created with are its properties,
 * the methods its class defines are its functions, and listeners can be added to its events.
 */
class TiProxy extends ScriptableObject {

	private final Map<String, List<Function>> listeners = new HashMap<>();

	TiProxy(Scriptable scope, Object options) {
		setParentScope(scope);
		setPrototype(getObjectPrototype(scope));
		if (options instanceof Scriptable) {
			Scriptable values = (Scriptable) options;
			for (Object id : values.getIds()) {
				put(id.toString(), this, values.get(id.toString(), values));
			}
		}
		define("addEventListener");
	}

	@Override
	public String getClassName() {
		return getClass().getSimpleName();
	}

	/** Makes the public methods of these names functions of this object. */
	final void define(String... names) {
		for (Method method : getClass().getMethods()) {
			if (Arrays.asList(names).contains(method.getName())) {
				defineProperty(method.getName(), new FunctionObject(method.getName(), method, this), DONTENUM);
			}
		}
	}

	public void addEventListener(String type, Object listener) {
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add((Function) listener);
	}

	/** Calls each listener of the event type with this object as this and the event { key: value }. */
	void fire(String type, String key, Object value) {
		// The event here carries only the one key given, while Titanium's events also carry type
		// and source.
		TiProxy event = new TiProxy(getParentScope(), null);
		event.put(key, event, value);
		for (Function listener : List.copyOf(listeners.getOrDefault(type, List.of()))) {
			call(listener, event);
		}
	}

	/** Calls a script function with this object as this, inside a Rhino Context. */
	void call(Function function, Object... args) {
		ContextFactory.getGlobal().call(cx -> function.call(cx, getParentScope(), this, args));
	}

	/** The property as a string, or null where it is not set. */
	String string(String name) {
		Object value = get(name, this);
		return value == NOT_FOUND ? null : Context.toString(value);
	}
}
