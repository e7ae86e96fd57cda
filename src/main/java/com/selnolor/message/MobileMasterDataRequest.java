/*
 * Carries a mobile client's request for master data. The token and customer id go to the base
 * request; the remaining fields name the task, user and language, and add a target string, two
 * flags and an array of change records. The constructor and setter store the array reference as
 * given, so later edits to the caller's array show up here.
 */
package com.selnolor.message;

import java.io.Serializable;

public class MobileMasterDataRequest extends BaseRequest implements Serializable {
	private int TaskId;
	private int UserID;
	private int LanguageID;
	private String SendDataFor;
	private boolean ManualRequest;
	private boolean SendInitialDataOnly;
	/**
	 * May be null; the getter returns this same array, so callers share it with the request.
	 */
	private MasterDataChange[] MasterDataChanges;
	
	public MasterDataChange[] getMasterDataChanges() {
		return MasterDataChanges;
	}
	public void setMasterDataChanges(MasterDataChange[] masterDataChanges) {
		MasterDataChanges = masterDataChanges;
	}
	public boolean isSendInitialDataOnly() {
		return SendInitialDataOnly;
	}
	public void setSendInitialDataOnly(boolean sendInitialDataOnly) {
		SendInitialDataOnly = sendInitialDataOnly;
	}
	public MobileMasterDataRequest(){}
	
	public MobileMasterDataRequest(String token,int customerID, int taskId,
			int userID, int languageID, String sendDataFor,boolean manualRequest,boolean SendInitialDataOnly,
			com.selnolor.message.MasterDataChange[] MasterDataChanges) {
		// Token and customer id go to the parent before this class's own fields are set.
		super(token,customerID);
		TaskId = taskId;
		UserID = userID;
		LanguageID = languageID;
		SendDataFor = sendDataFor;
		ManualRequest=manualRequest;
		// Needs this. because the parameter has the same name as the field; the earlier fields use
		// lowercase parameter names and are assigned directly.
		this.SendInitialDataOnly=SendInitialDataOnly;
		this.MasterDataChanges=MasterDataChanges;
	}
	public int getTaskId() {
		return TaskId;
	}
	public void setTaskId(int taskId) {
		TaskId = taskId;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public int getLanguageID() {
		return LanguageID;
	}
	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}
	public String getSendDataFor() {
		return SendDataFor;
	}
	public void setSendDataFor(String sendDataFor) {
		SendDataFor = sendDataFor;
	}
	public boolean isManualRequest() {
		return ManualRequest;
	}
	public void setManualRequest(boolean manualRequest) {
		ManualRequest = manualRequest;
	}
	
	
}
