package com.selnolor.message;

import java.io.Serializable;

/**
 * Outcome of a service call, read from the "Result" object of every reply. Status is "SUCCESS"
 * when the call worked; Message carries the server's text otherwise.
 */
public class Result implements Serializable {
	private String Status;
	private String Message;

	public String getStatus() {
		return Status;
	}

	public String getMessage() {
		return Message;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof Result))
			return false;
		Result other = (Result) obj;
		// A null field equals only a null field.
		return ((this.Status == null && other.getStatus() == null) || (this.Status != null && this.Status
				.equals(other.getStatus())))
				&& ((this.Message == null && other.getMessage() == null) || (this.Message != null && this.Message
						.equals(other.getMessage())));
	}

	public int hashCode() {
		int _hashCode = 1;
		if (getStatus() != null) {
			_hashCode += getStatus().hashCode();
		}
		if (getMessage() != null) {
			_hashCode += getMessage().hashCode();
		}
		return _hashCode;
	}

}
