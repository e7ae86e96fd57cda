package com.selnolor.message;

import java.io.Serializable;

/**
 * Reply to a mobile gateway (MGRequest) call. Response is the raw "^"-separated records of "|"-separated fields that
 * Helper.CallParser splits.
 */
public class MGResponse extends BaseResponse implements Serializable {
	private String Response;

	public String getResponse() {
		return Response;
	}

}
