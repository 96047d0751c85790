/*
 * Root activity of the app; it adds nothing to the behavior of TiRootActivity.
 */
package com.obrarix.foggyday;

import org.appcelerator.titanium.TiRootActivity;

public class FoggydayActivity extends TiRootActivity
{
}
