/*
 * Empty subclass of TiStylesheet; all styling behavior comes from the superclass.
 */
package com.obrarix.foggyday;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
