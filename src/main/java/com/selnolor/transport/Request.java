/*
 * A Request carries a URL, action name, payload, optional token and repeat interval in seconds.
 * Scheduler reads getSeconds and getNextExecute to decide when to call start. start posts the
 * payload synchronously through HttpConnector.callWebService on the calling thread. It then passes
 * the response to the listener's update on a new CallBackThread, so the callback runs apart from
 * the caller. interrupt stops later start calls on this object and raises the shared
 * HttpConnector.Exit flag.
 */
package com.selnolor.transport;

import com.selnolor.android.IDBScreen;
import com.selnolor.helper.Helper;

import java.util.Hashtable;

public class Request{

	
	public static String loginAction;
	public static Hashtable<String, String> _loginData;
	public static String _loginURL ="";
	
	public long _lastExecute = 0;
	private String _url;
	private String _action;
	private String _data;
	private int _seconds;
	public IDBScreen _listener;
	private boolean _exit = false;
	private int _try = 0;
	private int _maxTries = 2;
	private String _token;
	boolean autocallreq = false;

	public boolean isReplace = false;
	public void setIsReplace(boolean replace)
	{
		isReplace = replace;
	}

	public Request(String url,String action, String data, int seconds, IDBScreen listener) {
		_url = url;
		_data = data;
		_seconds = seconds;
		_listener = listener;
		_action=action;
	}
	
	public Request(String url,String action, String data, int seconds, IDBScreen listener,String token,boolean autocall) {
		_url = url;
		_data = data;
		_seconds = seconds;
		_listener = listener;
		autocallreq = autocall;
		_action=action;
		_token=token;
	}
	public String getAction() {
		return _action;
	}

	public String getUrl() {
		return _url;
	}

	public int getSeconds() {
		return _seconds;
	}

	public long getNextExecute() {
		// The interval counts from the last recorded run; for example, _lastExecute 10000 with
		// _seconds 5 gives 15000, and a zero interval gives _lastExecute itself.
		return _lastExecute + (_seconds * 1000);
	}

	public void setLastExecute(long time) {
		_lastExecute = time;
	}
	
	/**
	 * Sets the shared exit flag, then waits up to three 100 ms sleeps, about 300 ms, for another
	 * thread to clear it, returning early once it reads false.
	 */
	public void interrupt() {
		_exit = true;
		HttpConnector.Exit = true;
		for (int i = 0; i < 3; i++)
		{
			if(HttpConnector.Exit == true) 
				try {Thread.sleep(100);} catch (Exception ex) {Helper.LogException(this, ex);}
			else
				break;
		}
	}
	
	public void start() {
		try
		{
			if(!_exit) {
				_try++;
			 String response = HttpConnector.callWebService(_url,_data,_listener,_token);
				// A response containing "Not Called" gets no callback, so the listener never sees
				// it.
				if(!response.contains("Not Called")) 
				{
				// The callback runs on its own thread, so update may run while the caller goes on
				// to its next request.
				CallBackThread ct = new CallBackThread(_action, response,autocallreq);
				ct.start();
				}
			}
		} catch(Exception e) {
			System.out.print("error="+e.getMessage());
			Helper.LogException(this, e);
		}
	}

	class CallBackThread extends Thread {
		String action;
		String resp;
		boolean autocall;

		public CallBackThread(String act, String res,boolean b) {
			action = act;
			resp = res;
			autocall = b;
		}

		@Override
		public void run() {
			try{
				_listener.update(action, resp, autocall);
			} catch(Exception e) {
				Helper.LogException(_listener, e);
			} 
		}
	}
}
