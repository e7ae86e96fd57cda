/*
 * Serializable request data: a task id, a new and an old attendant id, and the acting user id. The
 * token and customer id are held by BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ChangeTaskAttendantRequest extends BaseRequest  implements Serializable {
	

	private int TaskID;
	
	private int UserID;
	
	private int NewAttendantID;	
	
	private int OldAttendantID;
	
	/***
	 * Empty constructor
	 */
	public ChangeTaskAttendantRequest() {
	}
	
	/***
	 * Constructor with parameter
	 * @param Token
	 * @param CustomerID
	 * @param TaskID
	 * @param NewAttendantUserID
	 * @param OldAttendantUserID
	 * @param UserID
	 */
	public ChangeTaskAttendantRequest(String Token,int CustomerID, int TaskID,
			int NewAttendantUserID,int OldAttendantUserID, int UserID)
	{
		// Argument order is token, customer id, task id, new attendant, old attendant, then user
		// id. All are int, so swapping two of them still compiles.
		super(Token, CustomerID);
		this.TaskID = TaskID;
		// The parameters named ...UserID are stored in NewAttendantID and OldAttendantID and read
		// back through getNewAttendantID and getOldAttendantID.
		this.NewAttendantID  = NewAttendantUserID;
		this.OldAttendantID = OldAttendantUserID;
		this.UserID = UserID;
	}

	public int getTaskID() {
		return TaskID;
	}

	public void setTaskID(int taskID) {
		this.TaskID = taskID;
	}

	public int getNewAttendantID() {
		return NewAttendantID;
	}

	public void setNewAttendantID(int newAttendantUserID) {
		this.NewAttendantID = newAttendantUserID;
	}
	
	public int getOldAttendantID() {
		return OldAttendantID;
	}

	public void setOldAttendantID(int oldAttendantUserID) {
		this.OldAttendantID = oldAttendantUserID;
	}
	
	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		this.UserID = userID;
	}
}
