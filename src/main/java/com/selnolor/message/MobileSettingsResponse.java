/*
 * Groups three results sent to a mobile client, namely app settings, user rights and user details,
 * with a result status that is handed to the base response. Build it in one step with the full
 * constructor, or start empty and set the parts; each part stays null until it is given.
 */
package com.selnolor.message;

import java.io.Serializable;

public class MobileSettingsResponse extends BaseResponse implements Serializable {
	private AppSettingResponse appSettingResponse;
	/**
	 * The field and its accessors use the plural name userRights, while the type is
	 * UserRightResponse.
	 */
	private UserRightResponse userRightsResponse;
	private UserDetailsResponse userDetailsResponse;
	
	
	public AppSettingResponse getAppSettingResponse() {
		return appSettingResponse;
	}
	public void setAppSettingResponse(AppSettingResponse appSettingResponse) {
		this.appSettingResponse = appSettingResponse;
	}
	public UserRightResponse getUserRightsResponse() {
		return userRightsResponse;
	}
	public void setUserRightsResponse(UserRightResponse userRightsResponse) {
		this.userRightsResponse = userRightsResponse;
	}
	
	public UserDetailsResponse getUserDetailsResponse() {
		return userDetailsResponse;
	}
	public void setUserDetailsResponse(UserDetailsResponse userDetailsResponse) {
		this.userDetailsResponse = userDetailsResponse;
	}
	public MobileSettingsResponse(){
		
	}
	/**
	 * Passes the status to the parent first, then stores the three parts as given, without checks.
	 */
	public MobileSettingsResponse(Result Result,AppSettingResponse appSettingResponse,UserRightResponse userRightsResponse,UserDetailsResponse userDetailsResponse){
		super(Result);
		this.appSettingResponse=appSettingResponse;
		this.userRightsResponse=userRightsResponse;
		this.userDetailsResponse=userDetailsResponse;
	}

}
