/*
 * Serializable request data: a task id, a user id and a DoNext flag. The token and customer id are
 * held by BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ChangeTaskPriorityRequest extends BaseRequest implements Serializable {
	private int TaskID;
	
	private int UserID;
	
	/**
	 * Primitive, so it is false after the empty constructor; read it through isDoNext.
	 */
	private boolean DoNext;
	
	/**
	 * Empty constructor
	 */
	public ChangeTaskPriorityRequest() {
	}
	/**
	 * Constructor with parameters
	 * @param Token
	 * @param CustomerID
	 * @param TaskID
	 * @param UserID
	 * @param DoNext
	 */
	public ChangeTaskPriorityRequest(String Token,int CustomerID, int TaskID,int UserID, boolean DoNext)
	{
		// The constructor takes UserID before DoNext; the order of the assignments here has no
		// effect.
		super(Token,CustomerID);
		this.TaskID = TaskID;		
		this.DoNext = DoNext;
		this.UserID = UserID;
	}
	
	public int getUserID() {
		return UserID;
	}
	
	public void setUserID(int UserID) {
		this.UserID = UserID;
	}

	public int getTaskID() {
		return TaskID;
	}

	public void setTaskID(int taskID) {
		this.TaskID = taskID;
	}
	
	public boolean isDoNext() {
		return DoNext;
	}

	public void setDoNext(boolean doNext) {
		this.DoNext = doNext;
	}
}
