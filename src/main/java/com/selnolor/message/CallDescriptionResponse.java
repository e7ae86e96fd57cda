/*
 * Serializable response pairing the Result kept by BaseResponse with an array of CallDescription
 * records.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CallDescriptionResponse extends BaseResponse implements Serializable {
	private CallDescription[] Response;

	/**
	 * Empty constructor
	 */
	public CallDescriptionResponse() {
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param result
	 * @param Response
	 */
	public CallDescriptionResponse(Result result, CallDescription[] Response) {
		super(result);
		this.Response = Response;
	}

	/**
	 * Hands back the stored array, not a copy, so changes to its elements are shared.
	 */
	public CallDescription[] getResponse() {
		return Response;
	}

	public void setResponse(CallDescription[] response) {
		Response = response;
	}
}
