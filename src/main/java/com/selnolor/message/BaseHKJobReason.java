/*
 * Serializable reason record: an Integer id with an English text and another text. It defines no
 * equals or hashCode, so two instances compare by identity.
 */
package com.selnolor.message;

import java.io.Serializable;

public class BaseHKJobReason implements Serializable  {
	
	/**
	 * Boxed, so it stays null until set by the constructor or setReasonId.
	 */
	private Integer ReasonId;

	private String EnglishText;

	private String OtherText;
	
	/**
	 * Empty constructor
	 */
	public BaseHKJobReason() {
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param ReasonId
	 * @param EnglishText
	 * @param OtherText
	 */
	public BaseHKJobReason(Integer ReasonId,
			String EnglishText, String OtherText) {
		this.ReasonId = ReasonId;
		this.EnglishText = EnglishText;
		this.OtherText = OtherText;
	}

	public Integer getReasonId() {
		return ReasonId;
	}

	public void setReasonId(Integer Reason) {
		this.ReasonId = Reason;
	}
	
	public String getEnglishText() {
		return EnglishText;
	}
	
	public void setEnglishText(String EnglishText) {
		this.EnglishText = EnglishText;
	}

	/**
	 * OtherText is set independently of EnglishText, and either one may be null.
	 */
	public String getOtherText() {
		return OtherText;
	}

	public void setOtherText(String OtherText) {
		this.OtherText = OtherText;
	}
	
}
