package com.selnolor.message;

/**
 * A reply split by Helper.parser: its Result, and its Response part kept as JSON text.
 */
public class Response {
	public ResultClass result;
	public String response;
}
