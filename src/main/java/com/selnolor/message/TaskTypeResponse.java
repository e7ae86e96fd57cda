package com.selnolor.message;

import java.io.Serializable;

/**
 * Wrapper class for TaskTypeResponse Object
 * 
 */
public class TaskTypeResponse extends BaseResponse implements Serializable {
	
	/**
	 * The array is kept and returned by reference, so callers share it with this response.
	 */
	private TaskType[] Response;

	public TaskTypeResponse() {
    
    }
    
	public TaskTypeResponse(
           Result Result
           , TaskType[] Response) {
    	super(
    		Result
    	);
           this.Response = Response;
    }
    /**
     * @return returns the TaskType array
     */
    
    public TaskType[] getResponse() {
        return Response;
    }
    /**
     * @param Response the TaskType array to set
     */
    
    public void setResponse(TaskType[] Response) {
        this.Response = Response;
    }

}
