package com.selnolor.message;

import java.io.Serializable;

/**
 * Wraps the AppSettingRequest sent to GetMobileSettings.
 */
public class GetAppSettings implements Serializable {
	private AppSettingRequest Request;

	public void setRequest(AppSettingRequest request) {
		Request = request;
	}

}
