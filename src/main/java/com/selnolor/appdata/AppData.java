/*
 * Keeps session-wide state in mutable static fields shared by every caller: user and zone
 * identifiers, a token, a task sheet list, and label and color maps keyed by string.
 */
package com.selnolor.appdata;

import com.selnolor.data.Tasksheet;
import com.selnolor.message.ColorCodeData;

import java.util.ArrayList;
import java.util.HashMap;

public class AppData
{
	public static Long secondCalculationDiffForResponse;
	
	/**
	 * Created when the class loads, so the list starts empty rather than null.
	 */
	public static ArrayList<Tasksheet> taskSheets= new ArrayList<Tasksheet>();
	
	public static int CustomerID; 
	public static int ZoneID;
	public static int DefaultLanguageID;
	public static int UserID;
	public static String Token;
	public static String ZoneUrl;
	public static String taskSheetName;
	public static String taskListTime;
	public static boolean IsTritonIntegrated;
	public static boolean fromStaff;
	
	public static HashMap<String, String> MobileLabels = new HashMap<String, String>();
	public static HashMap<String, ColorCodeData> ColorCodes = new HashMap<String, ColorCodeData>();
}
