/*
 * Holds two public mutable String fields with no accessors or checks.
 */
package com.selnolor.data;

public class TracesData
{
	public String text;
	public String operation;
}
