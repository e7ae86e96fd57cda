/*
 * Request for a list of tasks that adds a task id, a manual-priority flag, a user id, a language
 * id, a SendDataFor string and a manual-request flag to the token and customer id held by
 * BaseRequest. Only getters and setters are declared, so equals and hashCode are inherited.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskListRequest extends BaseRequest implements Serializable {

    private int TaskId;
    /**
     * Defaults to true, so an instance built with the no-arg constructor keeps true until
     * setManualPriority is called; the full constructor overwrites it with its ManualPriority
     * argument.
     */
    private boolean SendManualPriority = true;
    
    private int UserID;

    private int LanguageID;

    private String SendDataFor;
    
    /**
     * Unlike SendManualPriority this flag has no initializer, so the no-arg constructor leaves it
     * false.
     */
    private boolean ManualRequest;
    
    

    public TaskListRequest() {
    }

    public TaskListRequest(
           String Token,
           int CustomerID,
           int TaskId,
           boolean ManualPriority,
           int UserID,
           int LanguageID,
           String SendDataFor,
           boolean MRequest) {
    	super(
    		Token,
    		CustomerID
    	);
        this.TaskId = TaskId;
        this.SendManualPriority = ManualPriority;
        this.UserID = UserID;
        this.LanguageID = LanguageID;
        this.SendDataFor = SendDataFor;
        this.ManualRequest = MRequest;
        
        
    }

    /**
     * @return returns the TaskId
     */
    
    public int getTaskId() {
        return TaskId;
    }
    
    
    /**
     * This accessor pair, setManualPriority and getManualPriority, writes and reads the
     * SendManualPriority field.
     */
    public void setManualPriority(boolean ManualPriority) {
        this.SendManualPriority = ManualPriority;
    }
    
    /**
     * @return returns the SendManualPriority
     */
    
    public boolean getManualPriority() {
        return SendManualPriority;
    }

	/**
     * @param TaskId the TaskId to set
     */
    
    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    /**
     * @return returns the UserID
     */
    
    public int getUserID() {
        return UserID;
    }

    /**
     * @param UserID the UserID to set
     */
    
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    /**
     * @return returns the LanguageID
     */
    
    public int getLanguageID() {
        return LanguageID;
    }

    /**
     * @param LanguageID the LanguageID to set
     */
    
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }

    /**
     * @return returns the SendDataFor
     */
    public String getSendDataFor() {
        return SendDataFor;
    }

    /**
    * @param SendDataFor the SendDataFor to set
    */
    public void setSendDataFor(String SendDataFor) {
        this.SendDataFor = SendDataFor;
    }
    
    public boolean isManualRequest() {
		return ManualRequest;
	}
        
	public void setManualRequest(boolean manualRequest) {
		ManualRequest = manualRequest;
	}
    
}
