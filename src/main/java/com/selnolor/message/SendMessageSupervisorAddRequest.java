/*
 * Carries a message that a supervisor sends to an attendant for a task, on top of the token and
 * customer id in the base request. Equality combines the base class's equals with the four fields
 * of this class. The hash adds the base hash to the three ints and the text's hash. Both methods
 * are synchronized and guard against re-entry with per-instance flags, as Message does.
 */
package com.selnolor.message;

import java.io.Serializable;

public class SendMessageSupervisorAddRequest extends BaseRequest implements Serializable{
	private int AttendantID;
	private int MessageID;
	private String MessageText;
	private int TaskID;
	
	public SendMessageSupervisorAddRequest(){}
	
	public SendMessageSupervisorAddRequest(String token,int customerID, int attendantID,
			int messageID, String messageText, int taskID) {
		super(token,customerID);
		AttendantID = attendantID;
		MessageID = messageID;
		MessageText = messageText;
		TaskID = taskID;
	}
	public int getAttendantID() {
		return AttendantID;
	}
	public void setAttendantID(int attendantID) {
		AttendantID = attendantID;
	}
	public int getMessageID() {
		return MessageID;
	}
	public void setMessageID(int messageID) {
		MessageID = messageID;
	}
	public String getMessageText() {
		return MessageText;
	}
	public void setMessageText(String messageText) {
		MessageText = messageText;
	}
	public int getTaskID() {
		return TaskID;
	}
	public void setTaskID(int taskID) {
		TaskID = taskID;
	}

	private Object currentEqualsObject = null;

	private boolean hashCodeInProgress = false;
	public synchronized boolean equals(Object obj)
	{
		if (!(obj instanceof SendMessageSupervisorAddRequest)) {
			return false;
		}
		SendMessageSupervisorAddRequest other = (SendMessageSupervisorAddRequest)obj;
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// guards against endless recursion through cyclic references
		if (currentEqualsObject != null) {
			return currentEqualsObject == obj;
		}
		currentEqualsObject = obj;
		boolean objectsAreEqual = true;
		boolean memberNameEquals = true;
		// The base comparison runs first. If it fails, the && chain skips the later int checks,
		// but the text comparison below still runs before its result is combined.
		memberNameEquals = objectsAreEqual && super.equals(obj);
		objectsAreEqual = memberNameEquals;
		memberNameEquals = objectsAreEqual && (this.AttendantID == other.getAttendantID());
		objectsAreEqual = memberNameEquals;
		memberNameEquals = objectsAreEqual && (this.MessageID == other.getMessageID());
		objectsAreEqual = memberNameEquals;
		// The texts match when both are null, or when both are non-null and equal by
		// String.equals.
		boolean memberNameEquals3 = ((this.MessageText == null && other.getMessageText() == null) || (this.MessageText != null && this.MessageText.equals(other.getMessageText())));
		objectsAreEqual = objectsAreEqual && memberNameEquals3;
		memberNameEquals = objectsAreEqual && (this.TaskID == other.getTaskID());
		objectsAreEqual = memberNameEquals;
		// Cleared so that the next top-level comparison checks fields again.
		currentEqualsObject = null;
		return objectsAreEqual;
	}

	public synchronized int hashCode()
	{

		// Zero is also the value a re-entrant call returns.
		int result = 0;

		if (hashCodeInProgress) {
			return result;
		}
		hashCodeInProgress = true;
		// Starts from the base hash and adds the ints directly. For example, a base hash of 10
		// with attendant 3, message 7, task 2 and null text gives 10 + 3 + 7 + 2 = 22. Overflow
		// wraps around.
		result = super.hashCode();
		result += getAttendantID();
		result += getMessageID();
		if (getMessageText() != null) {
			result += getMessageText().hashCode();
		}
		result += getTaskID();
		hashCodeInProgress =  false;
		return result;
	}

}
