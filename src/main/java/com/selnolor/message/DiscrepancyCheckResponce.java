/*
 * Response message holding a BaseResponse result and an array of DiscrepancyCheck entries.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyCheckResponce extends BaseResponse implements Serializable {
	public DiscrepancyCheckResponce() {
	}

	public DiscrepancyCheckResponce(Result result, DiscrepancyCheck[] response) {
		super(result);
		Response = response;
	}

	/**
	 * Null after the no-argument constructor; the constructor and setter keep the caller's array
	 * reference, not a copy.
	 */
	private DiscrepancyCheck[] Response;

	public DiscrepancyCheck[] getResponse() {
		return Response;
	}

	public void setResponse(DiscrepancyCheck[] response) {
		Response = response;
	}

}
