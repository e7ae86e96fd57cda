/*
 * Serializable base for the request classes, holding the token and customer id they pass to super.
 * The empty constructor leaves the token null and the customer id 0.
 */
package com.selnolor.message;

import java.io.Serializable;

public class BaseRequest implements Serializable {
	private String Token;
	private int CustomerID;

	public BaseRequest() {
	}

	public BaseRequest(String Token, int CustomerID) {
		this.Token = Token;
		this.CustomerID = CustomerID;
	}

	public String getToken() {
		return this.Token;
	}

	public void setToken(String token) {
		this.Token = token;
	}

	public int getCustomerID() {
		return this.CustomerID;
	}

	public void setCustomerID(int customerID) {
		this.CustomerID = customerID;
	}

}
