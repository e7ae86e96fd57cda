package com.selnolor.appdata;

/**
 * Details of the logged-in user, copied from the UserDetails reply at login.
 */
public class AppUserDetails
{
	public static String CustomerName;
	public static int DepartmentID;
	public static String DepartmentName;
	public static String DesignationTitle;
	public static String DesignationType;
	public static String UserDisplayName;
}
