/*
 * Serializable request data: a task id, user id, comment text and delay value, plus the token and
 * customer id stored by BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AddTaskCommentsRequest extends BaseRequest implements Serializable {
	
	private int TaskID;
	
	private int UserID;
	
	private String Comments;
	
	/**
	 * Boxed, so it can be null, unlike the int fields, which default to 0 when the empty
	 * constructor is used.
	 */
	private Integer ActionDelayTime;
	
	/**
	 * empty constructor
	 */
	public AddTaskCommentsRequest(){}
	
	/**
	 * Constructor with parameters
	 * @param Token
	 * @param CustomerID
	 * @param TaskId
	 * @param UserID
	 * @param Comments
	 * @param ActionDelayTime
	 */
	public AddTaskCommentsRequest(String Token,int CustomerID, int TaskId,int UserID,String Comments,Integer ActionDelayTime)
	{
		// The token and customer id are held by BaseRequest, not by this class.
		super(Token,CustomerID);
		this.TaskID = TaskId;
		this.UserID=UserID;
		this.Comments = Comments;		
		this.ActionDelayTime = ActionDelayTime;
	}
		
	public int getTaskID() {
		return this.TaskID;
	}

	public void setTaskID(int taskID) {
		this.TaskID = taskID;
	}
	
	public int getUserID() {
		return this.UserID;
	}
	
	public void setUserID(int userID) {
		this.UserID = userID;
	}

	public String getComments() {
		return this.Comments;
	}

	public void setComments(String string) {
		this.Comments = string;
	}

	public Integer getActionDelayTime() {
		return this.ActionDelayTime;
	}

	public void setActionDelayTime(Integer integer) {
		this.ActionDelayTime = integer;
	}

}
