/*
 * Holds mobile permission flags as mutable static strings, each starting as the text "NO"; none of
 * the fields is final, so any code in the program can reassign them at runtime.
 */
package com.selnolor.appdata;

public class MobileUserRightsConstants {

	public static String MOBILE_CHANGE_ATTENDANT = "NO";	
	public static String MOBILE_MARKAS_NEXT = "NO";	
	public static String MOBILE_SET_DND = "NO";	
	public static String MOBILE_RELEASE_DND = "NO";	
	public static String MOBILE_REPORT_DISCREPANCY  = "NO";	
	public static String MOBILE_REGISTER_TRITONCALLS = "NO";	
	public static String MOBILE_VIEW_TRITON_OPEN_JOBS = "NO";	
	public static String MOBILE_CAN_INSPECT  = "NO";		
	public static String MOBILE_VIEW_INBOX = "NO";	
	public static String MOBILE_ENABLE_TASKSHEET_VIEW = "NO";	
	public static String MOBILE_VIEW_GUEST_NAME = "NO";	
	public static String MOBILE_VIEW_GUEST_INFO  = "NO";	
	public static String MOBILE_VIEW_GUEST_PROFILE  = "NO";
	
}
