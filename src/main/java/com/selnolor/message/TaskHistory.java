/*
 * Carries one history entry for a task: an id, an action time held as text, an event description,
 * a staff name and remarks, each nullable and reached through a getter and setter. Equality and
 * hashing walk all five fields and treat two nulls as a match. Each uses a per-instance flag, so a
 * call that re-enters during the same computation returns at once instead of recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskHistory implements Serializable {
	private Integer ID;
    /**
     * Kept as plain text, so nothing here parses or checks its format; it is compared and hashed
     * as the exact string that was set.
     */
    private String TaskActionTime;
    private String EventDesc;
    private String StaffName;
    private String Remarks;
    
    public TaskHistory() {
    }
    
    public TaskHistory(
           Integer ID,
           String TaskActionTime,
           String EventDesc,
           String StaffName,
           String Remarks) {
           this.ID = ID;
           this.TaskActionTime = TaskActionTime;
           this.EventDesc = EventDesc;
           this.StaffName = StaffName;
           this.Remarks = Remarks;
    }
    /**
     * @return returns the ID
     */
    
    public Integer getID() {
        return ID;
    }
    /**
     * @param ID the ID to set
     */
    
    public void setID(Integer ID) {
        this.ID = ID;
    }
    /**
     * @return returns the TaskActionTime
     */
    
    public String getTaskActionTime() {
        return TaskActionTime;
    }
    /**
     * @param TaskActionTime the TaskActionTime to set
     */
    
    public void setTaskActionTime(String TaskActionTime) {
        this.TaskActionTime = TaskActionTime;
    }
    /**
     * @return returns the EventDesc
     */
    
    public String getEventDesc() {
        return EventDesc;
    }
    /**
     * @param EventDesc the EventDesc to set
     */
    
    public void setEventDesc(String EventDesc) {
        this.EventDesc = EventDesc;
    }
    /**
     * @return returns the StaffName
     */
    
    public String getStaffName() {
        return StaffName;
    }
    /**
     * @param StaffName the StaffName to set
     */
    
    public void setStaffName(String StaffName) {
        this.StaffName = StaffName;
    }
    /**
     * @return returns the Remarks
     */
    
    public String getRemarks() {
        return Remarks;
    }
    /**
     * @param Remarks the Remarks to set
     */
    
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }
    
    /**
     * Holds the object being compared while equals runs, and null otherwise. Because equals is
     * synchronized, only one thread at a time uses it, and a nested call answers by identity with
     * this object.
     */
    private Object __equalsCalc = null;
    
    public synchronized boolean equals(Object obj) {
    	
        boolean _equals;
        if (!(obj instanceof TaskHistory)) return false;
        TaskHistory other = (TaskHistory) obj;
        
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        // A field matches when both sides are null, or when this side is non-null and equals the
        // other side; a null here against a value there fails, and && stops at the first mismatch.
        _equals = true &&
            ((this.ID==null && other.getID()==null) || 
             (this.ID!=null &&
              this.ID.equals(other.getID()))) &&
            ((this.TaskActionTime==null && other.getTaskActionTime()==null) || 
             (this.TaskActionTime!=null &&
              this.TaskActionTime.equals(other.getTaskActionTime()))) &&
            ((this.EventDesc==null && other.getEventDesc()==null) || 
             (this.EventDesc!=null &&
              this.EventDesc.equals(other.getEventDesc()))) &&
            ((this.StaffName==null && other.getStaffName()==null) || 
             (this.StaffName!=null &&
              this.StaffName.equals(other.getStaffName()))) &&
            ((this.Remarks==null && other.getRemarks()==null) || 
             (this.Remarks!=null &&
              this.Remarks.equals(other.getRemarks())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field, so all fields null gives 1 and ID
        // 5 alone gives 1 + 5 = 6. The int sum wraps silently on overflow.
        int _hashCode = 1;
        if (getID() != null) {
            _hashCode += getID().hashCode();
        }
        if (getTaskActionTime() != null) {
            _hashCode += getTaskActionTime().hashCode();
        }
        if (getEventDesc() != null) {
            _hashCode += getEventDesc().hashCode();
        }
        if (getStaffName() != null) {
            _hashCode += getStaffName().hashCode();
        }
        if (getRemarks() != null) {
            _hashCode += getRemarks().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    
}
