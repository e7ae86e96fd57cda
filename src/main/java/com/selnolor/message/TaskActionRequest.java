/*
 * Carries the parameters of an action on one task: user, task, language, a delay and an action
 * time. These sit on top of the token and customer ID that are passed straight to BaseRequest.
 * TaskFinishRequest builds on this class by adding more fields.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskActionRequest extends BaseRequest implements Serializable
{


	private int LanguageID;
	private int ActionDelayTime;
	private String ActionTime;
	private int TaskID;
	private int UserID;


	/**
	 * Leaves the ints at 0 and ActionTime null. Nothing here tells an unset 0 apart from a real 0,
	 * so callers must set every field they rely on.
	 */
	public TaskActionRequest(){}

	public TaskActionRequest(String token, int customerID, int userID,
			int taskID, int languageID,int actionDelayTime, String actionTime) {
		super(token, customerID);
		UserID = userID;
		TaskID = taskID;
		LanguageID = languageID;
		ActionDelayTime = actionDelayTime;
		ActionTime = actionTime;		
	}
	
	public int getUserID()
	{
		return UserID;
	}
	public void setUserID(int userID)
	{
		UserID = userID;
	}
	public int getTaskID()
	{
		return TaskID;
	}
	public void setTaskID(int taskID)
	{
		TaskID = taskID;
	}
	public int getLanguageID()
	{
		return LanguageID;
	}
	public void setLanguageID(int languageID)
	{
		LanguageID = languageID;
	}


	public int getActionDelayTime()
	{
		return ActionDelayTime;
	}
	public void setActionDelayTime(int actionDelayTime)
	{
		ActionDelayTime = actionDelayTime;
	}
	public String getActionTime()
	{
		return ActionTime;
	}
	public void setActionTime(String actionTime)
	{
		ActionTime = actionTime;
	}


}
