/*
 * Holds a customer code and a server address string as plain values, with no validation.
 */
package com.selnolor.message;

public class Settings {
	/**
	 * These fields have package access, so other classes in this package can read or write them
	 * without the accessors.
	 */
	String CustomerCode;
	String ServerIP;
	public String getCustomerCode() {
		return CustomerCode;
	}
	public void setCustomerCode(String customerCode) {
		CustomerCode = customerCode;
	}
	public void setServerIP(String tempid){
		ServerIP = tempid;
	}
	public String getServerIP(){
		return ServerIP;
	}
}
