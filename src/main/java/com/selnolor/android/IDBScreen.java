/*
 * Callbacks a screen implements so request code can hand it a reply through update (action name,
 * reply text, auto-call flag) and call its login, alert, connectivity and cleanup hooks.
 */
package com.selnolor.android;

import java.util.Hashtable;

public interface IDBScreen {
	public void update(String ACTION, String DATA, boolean AUTOCALL);

	public void ShowLogin();

	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params);

	public boolean IsInternetConnectted();

	public void reset();

	public void showAlert(String title, String message, String buttontext);

	public void showNoNetworkAlert();

	public void releaseMemory();

}
