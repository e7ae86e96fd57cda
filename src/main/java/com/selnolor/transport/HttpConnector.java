/*
 * Holds process-wide static connection settings and flags, and passes POST calls through to
 * RestClientTest. callWebService builds a new RestClientTest for each call and returns its result
 * unchanged. getResponse ignores its arguments and returns an empty string. Request.interrupt sets
 * Exit to true.
 */
package com.selnolor.transport;

import com.selnolor.android.IDBScreen;
import com.selnolor.android.RestClientTest;

import java.util.Hashtable;

public class HttpConnector extends Thread {

	public static String ServerIP = "";
	public static String Language = "DEFAULT";
	public static int ConnectionMode = 0;
	public static boolean Started = false;
	public static boolean Exit = false;
	public static int OpenConnections = 0;
	public static boolean UseSSL = false;
	public static String baseURL = "";
    public static	String connDeviceStr	= "";
	public static String _action ="";

	public static String callWebService(String url, String data ,IDBScreen act,String token){

		RestClientTest rc= new RestClientTest();

		return   rc.callPostService(url, data,act,token);
	}
	public static String SessionId;
	public static String guestphotourl ;
	public static String countryphotourl;

	public static 	 byte[] bytedata = null;

	public static String getResponse(String url, Hashtable<String,String> _params,String _action) {
		return "";
	}
}
