package com.selnolor.message;

import java.io.Serializable;

/**
 * Asks for the user's inbox messages newer than MessageID, in the given language.
 */
public class GetInboxRequest extends BaseRequest implements Serializable {
	private int LanguageID;
	private int UserID;
	private int MessageID;

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public void setMessageID(int messageID) {
		MessageID = messageID;
	}

}
