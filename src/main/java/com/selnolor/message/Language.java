package com.selnolor.message;

import java.io.Serializable;

/**
 * One language the user can work in, and whether it is the selected one.
 */
public class Language implements Serializable {
	private int LanguageId;
	private String Language;
	private boolean IsSelected;

	public void setLanguageId(int languageId) {
		LanguageId = languageId;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public void setIsSelected(boolean isSelected) {
		IsSelected = isSelected;
	}

}
