package com.selnolor.message;

import java.io.Serializable;

public class CallCategoryRequest extends BaseRequest implements Serializable {
	
	/**
	 * Empty constructor
	 */
	public CallCategoryRequest() {
	}
	
	/**
	 * constructor with parameters
	 * @param Token
	 * @param CustomerID
	 */
	public CallCategoryRequest(String Token,int CustomerID)
	{
		super(Token,CustomerID);
	}
	
}
