package com.selnolor.message;

/**
 * The Status and Message of a reply's Result, as read by Helper.parser.
 */
public class ResultClass {
	public String status;
	public String message;
}
