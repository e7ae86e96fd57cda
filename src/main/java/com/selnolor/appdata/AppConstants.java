/*
 * Holds app-wide settings as mutable static fields with no initializers, so each reads zero, null
 * or false until something assigns it.
 */
package com.selnolor.appdata;

public class AppConstants {
	public static int RESYNC_TIME_SECONDS;
	public static int NETWORK_NOT_AVAILABLE_TIME_SECONDS;
	public static int INBOX_REFRESH_TIME_SECONDS;
	public static String ALLOW_SUPERVISORS_TO_SELECT_SECTIONS;
	public static boolean CHECKLIST_ITEM_ENABLED_BY_DEFAULT;
	public static int TASK_SHEET_REFRESH_TIME_SECONDS;
	
}
