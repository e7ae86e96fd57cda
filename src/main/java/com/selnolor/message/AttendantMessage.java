/*
 * Serializable message record with an Integer id and text in English and a second language. equals
 * and hashCode each cover all three fields null-safely and are synchronized on the instance. Both
 * use the two guard fields to cut off re-entry while a call is in progress.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AttendantMessage implements Serializable {

	/**
	 * Set to the other object while equals runs. A nested equals call on this instance then
	 * answers by identity instead of comparing fields again.
	 */
	private Object __equalsCalc = null;

	/**
	 * True while hashCode runs, so a nested call returns 0.
	 */
	private boolean __hashCodeCalc = false;

	private Integer MessageId;

	private String Message_ENG;

	private String Message_LANG2;

	/**
	 * empty constructor
	 */
	public AttendantMessage() {}

	/**
	 * Constructor with parameters
	 * 
	 * @param MessageId
	 * @param Message_ENG
	 * @param Message_LANG2
	 */
	public AttendantMessage(Integer MessageId, String Message_ENG, String Message_LANG2) {
		this.MessageId = MessageId;
		this.Message_ENG = Message_ENG;
		this.Message_LANG2 = Message_LANG2;
	}

	public Integer getMessageId() {
		return MessageId;
	}

	public void setMessageId(Integer messageId) {
		this.MessageId = messageId;
	}

	public String getMessage_ENG() {
		return Message_ENG;
	}

	public void setMessage_ENG(String message_ENG) {
		this.Message_ENG = message_ENG;
	}

	public String getMessage_LANG2() {
		return Message_LANG2;
	}

	public void setMessage_LANG2(String message_LANG2) {
		this.Message_LANG2 = message_LANG2;
	}

	public synchronized boolean equals(Object obj) {
		if (!(obj instanceof AttendantMessage)) return false;
		AttendantMessage other = (AttendantMessage) obj;
		if (obj == null) return false;
		if (this == obj) return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		// Two fields match when both are null or equals holds. Example: id 5, English null and
		// LANG2 "hi" on both sides gives true.
		_equals = true && 
				((this.MessageId==null && other.getMessageId()==null) || 
						(this.MessageId!=null &&
								this.MessageId.equals(other.getMessageId()))) &&
						((this.Message_ENG==null && other.getMessage_ENG()==null) || 
								(this.Message_ENG!=null &&
										this.Message_ENG.equals(other.getMessage_ENG()))) &&
										((this.Message_LANG2==null && other.getMessage_LANG2()==null) || 
												(this.Message_LANG2!=null &&
														this.Message_LANG2.equals(other.getMessage_LANG2())));
		__equalsCalc = null;
		return _equals;
	}
	
	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// The hash is 1 plus the sum of the non-null field hashes. All fields null gives 1, and
		// swapping the two texts leaves the hash unchanged.
		int _hashCode = 1;
		if (getMessageId() != null) {
			_hashCode += getMessageId().hashCode();
		}
		if (getMessage_ENG() != null) {
			_hashCode += getMessage_ENG().hashCode();
		}
		if (getMessage_LANG2() != null) {
			_hashCode += getMessage_LANG2().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

}
