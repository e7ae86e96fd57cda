/*
 * Represents one message between a sender and a receiver: an id, text, a textual date-time, sender
 * name, subject, a read flag and a user id, plus a separate long timestamp. Equality and hashing
 * look only at the seven values the full constructor takes. So two messages that differ only in
 * read state, user id or the long timestamp count as equal and hash alike. Both methods are
 * synchronized on the instance and use per-instance flags to stop re-entry from recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class Message implements Serializable{
	private Integer  MessgeID;
	private String MessageText;
	private String DateTime;
	private String SenderName;
	private Integer SenderID;
	private Integer RecieverID;
	private String Subject;
	private boolean isRead;
	private int UserId;
	/**
	 * A numeric timestamp kept apart from the text DateTime field; getdatetime returns this value,
	 * not a parse of that string.
	 */
	private long datetime;
	public Message(){
		
	}
	/**
	 * Sets the seven fields that equals and hashCode use; isRead starts false, and UserId and
	 * datetime start at 0.
	 */
	public Message(Integer messgeID, String messageText, String dateTime,
			String senderName, Integer senderID, Integer recieverID,
			String subject) {
		super();
		MessgeID = messgeID;
		MessageText = messageText;
		DateTime = dateTime;
		SenderName = senderName;
		SenderID = senderID;
		RecieverID = recieverID;
		Subject = subject;
	}
	public Integer getMessgeID() {
		return MessgeID;
	}
	public void setMessgeID(Integer messgeID) {
		MessgeID = messgeID;
	}
	public String getMessageText() {
		return MessageText;
	}
	public void setMessageText(String messageText) {
		MessageText = messageText;
	}
	public String getDateTime() {
		return DateTime;
	}
	public long getdatetime(){
		return datetime;
	}
	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}
	public String getSenderName() {
		return SenderName;
	}
	public void setSenderName(String senderName) {
		SenderName = senderName;
	}
	public Integer getSenderID() {
		return SenderID;
	}
	public void setSenderID(Integer senderID) {
		SenderID = senderID;
	}
	public Integer getRecieverID() {
		return RecieverID;
	}
	public void setRecieverID(Integer recieverID) {
		RecieverID = recieverID;
	}
	public String getSubject() {
		return Subject;
	}
	public void setSubject(String subject) {
		Subject = subject;
	}
	public boolean isRead() {
		return isRead;
	}
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	
	/**
	 * While non-null, this marks that equals is running on this instance and records the object it
	 * is being compared with.
	 */
	private Object currentEqualsObject = null;

    /**
     * Set while hashCode runs, so a re-entrant call returns 0 instead of recursing.
     */
    private boolean hashCodeInProgress = false;
	public synchronized boolean equals(Object obj)
    {
        if (!(obj instanceof Message)) {
            return false;
        }
        Message other = (Message)obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // guards against endless recursion through cyclic references
        if (currentEqualsObject != null) {
            // A nested call made during a comparison is answered by identity with the object
            // already being compared, not by checking fields.
            return currentEqualsObject == obj;
        }
        currentEqualsObject = obj;
        boolean objectsAreEqual = true;
        // Each field pair matches when both values are null, or both are non-null and equal by
        // equals; for example, ids 5 and 5 match, but 5 and null do not.
        boolean memberNameEquals = (((this.MessgeID == null) && (other.getMessgeID() == null )) || (this.MessgeID != null && this.MessgeID.equals(other.getMessgeID())));
        objectsAreEqual = objectsAreEqual && memberNameEquals;
        boolean memberNameEquals1 = ((this.MessageText == null && other.getMessageText() == null) || (this.MessageText != null && this.MessageText.equals(other.getMessageText())));
        objectsAreEqual = objectsAreEqual && memberNameEquals1;
        boolean memberNameEquals2 = ((this.DateTime == null && other.getDateTime() == null) || (this.DateTime != null && this.DateTime.equals(other.getDateTime())));
        objectsAreEqual = objectsAreEqual && memberNameEquals2;
        boolean memberNameEquals3 = ((this.SenderName == null && other.getSenderName() == null) || (this.SenderName != null && this.SenderName.equals(other.getSenderName())));
        objectsAreEqual = objectsAreEqual && memberNameEquals3;
        boolean memberNameEquals4 = ((this.SenderID == null && other.getSenderID() == null) || (this.SenderID != null && this.SenderID.equals(other.getSenderID())));
        objectsAreEqual = objectsAreEqual && memberNameEquals4;
       
        boolean memberNameEquals6 = (( (this.RecieverID == null) && (other.getRecieverID() == null )) || (this.RecieverID != null && this.RecieverID.equals(other.getRecieverID())));
        objectsAreEqual = objectsAreEqual && memberNameEquals6;
        boolean memberNameEquals7 = ((this.Subject == null && other.getSubject() == null) || (this.Subject != null && this.Subject.equals(other.getSubject())));
        objectsAreEqual = objectsAreEqual && memberNameEquals7;
        // Cleared before returning, so the next top-level comparison checks fields again.
        currentEqualsObject = null;
        return objectsAreEqual;
    }

	public synchronized int hashCode()
    {

        if (hashCodeInProgress) {
            return 0;
        }
        hashCodeInProgress = true;
        // Starts at 1 and adds the hash of each non-null field, so null fields add nothing. With
        // only MessgeID 5 set, the result is 1 + 5 = 6, since an Integer hashes to its own value.
        // Large sums wrap around in int arithmetic.
        int result = 1;
        if (getMessgeID() != null){
        	result += getMessgeID().hashCode();
        }
        if (getMessageText() != null) {
            result += getMessageText().hashCode();
        }
        if (getDateTime() != null) {
            result += getDateTime().hashCode();
        }
        if (getSenderName() != null) {
            result += getSenderName().hashCode();
        }
        if (getSenderID() != null) {
            result += getSenderID().hashCode();
        }
        
        if (getRecieverID() != null) {
            result += getRecieverID().hashCode();
        }
        if (getSubject() != null) {
            result += getSubject().hashCode();
        }
        // Reset so that later calls compute the sum again.
        hashCodeInProgress =  false;
        return result;
    }
	
	
}
