/*
 * Extends the task action request with free-text remarks and a checklist array. The constructor
 * passes its first seven arguments, unchanged and in the same order, to TaskActionRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskFinishRequest extends TaskActionRequest implements Serializable
{
	private String remarks;

	/**
	 * Stored by reference exactly as given. Null stays null, and the getter returns the same array
	 * the caller passed in.
	 */
	private ArrayOfKeyValueOfintbooleanKeyValueOfintboolean[] CheckList;
	
	public TaskFinishRequest(){}

	public TaskFinishRequest(String token, int CustomerID, int UserID,
			int TaskID, int LanguageID, int ActionDelayTime,
			String ActionTime, String Remarks, ArrayOfKeyValueOfintbooleanKeyValueOfintboolean[] checkList) {
		super(token, CustomerID, UserID, TaskID, LanguageID, ActionDelayTime,ActionTime);
		remarks = Remarks;
		CheckList = checkList;
	}
	
	public String getRemarks()
	{
		return remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public ArrayOfKeyValueOfintbooleanKeyValueOfintboolean[] getCheckList()
	{
		return CheckList;
	}

	public void setCheckList(
			ArrayOfKeyValueOfintbooleanKeyValueOfintboolean[] checkList)
	{
		CheckList = checkList;
	}



}
