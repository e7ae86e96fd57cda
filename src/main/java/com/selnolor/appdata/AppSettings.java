/*
 * Holds app-wide static state that any class reads or replaces directly: the settings and the user
 * rights, each kept both as a key-to-value map and as a list of beans.
 */
package com.selnolor.appdata;

import com.selnolor.message.AppSettingBean;
import com.selnolor.message.UserRights;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App settings and user rights received from GetMobileSettings at login.
 */
public class AppSettings
{
	public static HashMap<String, String> appSettings = new HashMap<String, String>();
	public static HashMap<String, String> userRights = new HashMap<String, String>();
	public static List<AppSettingBean> APPSETTINGS = new ArrayList<AppSettingBean>();
	/**
	 * Unlike the other three fields, this one starts as null until some code assigns a list to it.
	 */
	public static ArrayList<UserRights> MOBILE_USER_RIGHTS;
}
