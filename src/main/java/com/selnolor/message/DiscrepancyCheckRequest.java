/*
 * Request message asking for discrepancy checks at one location; it adds a language id and a
 * location id to what BaseRequest holds.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyCheckRequest extends BaseRequest implements Serializable {
	public DiscrepancyCheckRequest() {
	}

	/**
	 * Token and customerID go to BaseRequest; both ids are ints, so neither can be null.
	 */
	public DiscrepancyCheckRequest(String token, int customerID, int languageID, int locationID) {
		super(token, customerID);
		LanguageID = languageID;
		LocationID = locationID;
	}

	private int LanguageID;

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	/**
	 * Defaults to 0 under the no-argument constructor.
	 */
	private int LocationID;

	public int getLocationID() {
		return LocationID;
	}

	public void setLocationID(int locationID) {
		LocationID = locationID;
	}
}
