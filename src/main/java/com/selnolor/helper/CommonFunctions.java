/*
 * Stores the Activity passed to its constructor and defines no other behavior.
 */
package com.selnolor.helper;

import android.app.Activity;

public class CommonFunctions {
	
	Activity act;
	
	public CommonFunctions(Activity _act) {
		super();
		this.act = _act;
	}
	
}
