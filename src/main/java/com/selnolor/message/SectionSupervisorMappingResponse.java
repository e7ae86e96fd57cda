/*
 * Returns an array of section-supervisor mappings, with a result status handed to the base
 * response.
 */
package com.selnolor.message;

import java.io.Serializable;

public class SectionSupervisorMappingResponse extends BaseResponse implements Serializable {

	/**
	 * Null after the empty constructor; the array is stored and returned as the same reference.
	 */
	private SectionSupervisorMapping[] Response;
	
	public SectionSupervisorMappingResponse(){
		
	}
	public SectionSupervisorMappingResponse(Result Result,
			SectionSupervisorMapping[] response) {
		super(Result);
		Response = response;
	}
	public SectionSupervisorMapping[] getResponse() {
		return Response;
	}
	public void setResponse(SectionSupervisorMapping[] response) {
		Response = response;
	}
	
	
}
