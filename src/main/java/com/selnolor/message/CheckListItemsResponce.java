/*
 * Response message carrying a BaseResponse result plus an array of CheckListItems. Its equals and
 * hashCode build on the base class versions, walk the array, and guard against re-entrant calls.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListItemsResponce extends BaseResponse implements Serializable {
	public CheckListItemsResponce() {
	}

	public CheckListItemsResponce(Result result, CheckListItems[] response) {
		super(result);
		// Stores the caller's array reference, so later changes to that array show through
		// getResponse.
		Response = response;
	}

	/**
	 * Checklist items
	 */
	private CheckListItems[] Response;

	public CheckListItems[] getResponse() {
		return Response;
	}

	public void setResponse(CheckListItems[] response) {
		Response = response;
	}

	// object currently being compared; guards against endless recursion on cyclic references
	private java.lang.Object __equalsCalc = null;

	public synchronized boolean equals(java.lang.Object obj) {
		if (!(obj instanceof CheckListItemsResponce))
			return false;
		CheckListItemsResponce other = (CheckListItemsResponce) obj;
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		// Arrays.equals compares length and then each element with CheckListItems.equals, so
		// element order matters; two null arrays match, and null against non-null does not.
		_equals = super.equals(obj)
				&& ((this.Response == null && other.getResponse() == null) || (this.Response != null && java.util.Arrays
						.equals(this.Response, other.getResponse())));
		__equalsCalc = null;
		return _equals;
	}

	// set while a hash code is being computed; guards against endless recursion
	private boolean __hashCodeCalc = false;

	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// Adds the hash of each non-null, non-array element to the base hash. Example: base h with
		// elements hashing 6, null and 71 gives h + 77.
		int _hashCode = super.hashCode();
		if (getResponse() != null) {
			for (int i = 0; i < java.lang.reflect.Array.getLength(getResponse()); i++) {
				Object obj = java.lang.reflect.Array.get(getResponse(), i);
				if (obj != null && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

}
