package com.selnolor.helper;

import java.util.Vector;

/**
 * A reply split by Helper.CallParser: the column names from the first record, and the fields of
 * every later record.
 */
public class ResponseParse {
	public String Name;
	public String[] Columns;
	public Vector<Vector<String>> rows = new Vector<Vector<String>>();
}
