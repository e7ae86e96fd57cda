/*
 * Pairs a result, handed to BaseResponse, with an array of Task items; the array reference is
 * stored and returned as given, and equals and hashCode are inherited rather than declared here.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskListResponse  extends BaseResponse implements Serializable {
    
	private Task[] Response;

    public TaskListResponse() {
    }

    public TaskListResponse(
           Result Result,
           Task[] Response) {
    	super(
    		Result
    	);
        this.Response = Response;
    }

    /**
     * @return returns the Response
     */
    
    public Task[] getResponse() {
        return Response;
    }

    /**
     * @param Response the Response to set
     */
    
    public void setResponse(Task[] Response) {
        this.Response = Response;
    }

    
}
