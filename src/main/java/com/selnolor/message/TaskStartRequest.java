/*
 * Start request that adds free-text remarks to the fields TaskActionRequest carries; it declares
 * only accessors, so equals and hashCode are inherited.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskStartRequest extends TaskActionRequest implements Serializable {
    
	private String remarks;
	
    
    public TaskStartRequest() {
    	// Runs the superclass no-arg constructor, leaving remarks null.
    	super();
    }

    
    public TaskStartRequest(
           String Token,
           int CustomerID ,
           int UserID,
           int TaskID,
           int LanguageID,
           int ActionDelayTime,
           String ActionTime,
           String Remarks
    ) {
    	super(
    		Token,
    		CustomerID,
    		UserID,
    		TaskID,
    		LanguageID,
    		ActionDelayTime,
    		ActionTime
    	);
        this.remarks = Remarks;
    }


    /**
     * @return returns the remarks
     */
    
    public String getRemarks() {
        return remarks;
    }

    
    
    /**
     * @param remarks the remarks to set
     */
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
}
