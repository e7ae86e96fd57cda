package com.selnolor.message;

import java.io.Serializable;

public class CallDescriptionRequest extends BaseRequest implements Serializable {
	/**
	 * Empty constructor
	 */
	public CallDescriptionRequest() {
	}
	
	/**
	 * Constructor with parameters
	 * @param Token
	 * @param CustomerID
	 */
	public CallDescriptionRequest(String Token,int CustomerID)
	{
		super(Token,CustomerID);
	}

}
