/*
 * Serializable response pairing the Result kept by BaseResponse with an array of AttendantMessage
 * records.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AttendantMessageResponce extends BaseResponse implements Serializable {
	private AttendantMessage[] Response;

	/**
	 * empty constructor
	 */
	public AttendantMessageResponce() {
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param Result
	 * @param Response
	 */
	public AttendantMessageResponce(Result Result,
			AttendantMessage[] Response) {
		super(Result);
		this.Response = Response;
	}

	/**
	 * Hands back the stored array, not a copy; it is null after the empty constructor.
	 */
	public AttendantMessage[] getResponse() {
		return this.Response;
	}

	public void setResponse(AttendantMessage[] Response) {
		this.Response = Response;
	}
}
