/*
 * Pairs a result, handed to BaseResponse, with an array of TaskHistory entries; the array
 * reference is stored and returned as given, and equals and hashCode are inherited rather than
 * declared here.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskHistoryResponse extends BaseResponse implements Serializable {
	private TaskHistory[] Response;

    public TaskHistoryResponse() {
    }

    public TaskHistoryResponse(
           Result result,
           TaskHistory[] response) {
    	super(
    		result
    	);
        this.Response = response;
    }
    
    /**
     * @return returns the Response
     */
    
    public TaskHistory[] getResponse() {
        return Response;
    }
    /**
     * @param Response the Response to set
     */
    
    public void setResponse(TaskHistory[] Response) {
        this.Response = Response;
    }
    
}
