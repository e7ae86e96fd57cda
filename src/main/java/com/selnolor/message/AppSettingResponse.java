package com.selnolor.message;

import java.io.Serializable;

/**
 * Serializable response pairing the Result kept by BaseResponse with an array of setting records.
 */
public class AppSettingResponse extends BaseResponse implements Serializable {

	private AppSettingBean[] Response;

	/**
	 * empty constructor
	 */
	public AppSettingResponse() {
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param Result
	 * @param Response
	 */
	public AppSettingResponse(Result Result, AppSettingBean[] Response) {
		super(Result);
		this.Response = Response;
	}

	/**
	 * Returns the array itself, so changes to its elements show in this object.
	 */
	public AppSettingBean[] getResponse() {
		return this.Response;
	}

	public void setResponse(AppSettingBean[] response) {
		this.Response = response;
	}
}
