/*
 * Serializable response pairing the Result kept by BaseResponse with an array of CallCategory
 * records.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CallCategoryResponse extends BaseResponse implements Serializable {
	private CallCategory[] Response;
	
	/**
	 * Empty constructor
	 */
	public CallCategoryResponse() {
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param result
	 * @param Response
	 */
	public CallCategoryResponse(Result result, CallCategory[] Response) {
		super(result);
		this.Response = Response;
	}

	/**
	 * Returns the stored array itself; it is null after the empty constructor.
	 */
	public CallCategory[] getResponse() {
		return Response;
	}

	public void setResponse(CallCategory[] response) {
		Response = response;
	}
}
