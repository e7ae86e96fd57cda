package com.selnolor.message;

import java.io.Serializable;

/**
 * Common part of every service reply: the "Result" object. Replies that carry data extend it with
 * their own Response field.
 */
public class BaseResponse implements Serializable {
	private Result Result;

	public BaseResponse() {
	}

	public BaseResponse(Result result) {
		this.Result = result;
	}

	public Result getResult() {
		return Result;
	}

	/**
	 * No re-entrancy guard fields here: subclasses declare their own __equalsCalc and
	 * __hashCodeCalc, and Gson rejects a field name declared twice in one hierarchy.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof BaseResponse))
			return false;
		BaseResponse other = (BaseResponse) obj;
		// A null Result equals only a null Result.
		return (this.Result == null && other.getResult() == null)
				|| (this.Result != null && this.Result.equals(other.getResult()));
	}

	public int hashCode() {
		int _hashCode = 1;
		if (getResult() != null) {
			_hashCode += getResult().hashCode();
		}
		return _hashCode;
	}

}
