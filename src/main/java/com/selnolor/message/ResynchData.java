package com.selnolor.message;

/**
 * A row of the Resynch table: an action name (such as SECTION) with its old and new values.
 */
public class ResynchData {
	public String ActionName;
	public int OldValue;
	public int NewValue;
}
