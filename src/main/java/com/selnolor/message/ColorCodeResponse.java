/*
 * Response message holding a BaseResponse result and an array of ColorCodeData.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ColorCodeResponse extends BaseResponse implements Serializable {

	/**
	 * Null after the no-argument constructor; the constructor and setter keep the caller's array
	 * reference, not a copy.
	 */
	private ColorCodeData[] Response;

	public ColorCodeResponse() {
		super();
	}

	public ColorCodeResponse(Result result, ColorCodeData[] response) {
		super(result);
		this.Response = response;
	}

	public ColorCodeData[] getResponse() {
		return Response;
	}

	public void setResponse(ColorCodeData[] response) {
		this.Response = response;
	}

}
