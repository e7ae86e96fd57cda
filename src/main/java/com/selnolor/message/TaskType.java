/*
 * Describes a task type: an id, short and long descriptions under ENG and LANG2 names, a customer
 * id and a LANG2Id, all nullable and filled through the full constructor or the setters. Equality
 * compares all seven fields, with null matching only null. Hashing sums the hashes of the non-null
 * fields. Both methods are synchronized and use per-instance flags, so a call that re-enters
 * during the same computation returns early instead of recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskType implements Serializable {
    private Integer TaskTypeId;
    private String TaskTypeShortDescENG;
    private String TaskTypeShortDescLANG2;
    private String TaskTypeLongDescENG;
    private String TaskTypeLongDescLANG2;
    private Integer CustomerId;
    private Integer LANG2Id;
    
	public TaskType() {
    
    }
    
	/**
	 * Stores each argument unchanged, with no null or length check, so any subset of fields may be
	 * left null.
	 */
	public TaskType(
           Integer TaskTypeId,
           String TaskTypeShortDescENG,
           String TaskTypeShortDescLANG2,
           String TaskTypeLongDescENG,
           String TaskTypeLongDescLANG2,
           Integer CustomerId,
           Integer LANG2Id
     ) {
           this.TaskTypeId = TaskTypeId;
           this.TaskTypeShortDescENG = TaskTypeShortDescENG;
           this.TaskTypeShortDescLANG2 = TaskTypeShortDescLANG2;
           this.TaskTypeLongDescENG = TaskTypeLongDescENG;
           this.TaskTypeLongDescLANG2 = TaskTypeLongDescLANG2;
           this.CustomerId = CustomerId;
           this.LANG2Id = LANG2Id;
    }
    /**
     * @return returns the TaskTypeId
     */
    
    public Integer getTaskTypeId() {
        return TaskTypeId;
    }
	/**
     * @param TaskTypeId the TaskTypeId to set
     */
    
    public void setTaskTypeId(Integer TaskTypeId) {
        this.TaskTypeId = TaskTypeId;
    }
	/**
     * @return returns the TaskTypeShortDescENG
     */
    
    public String getTaskTypeShortDescENG() {
        return TaskTypeShortDescENG;
    }
	/**
     * @param TaskTypeShortDescENG the TaskTypeShortDescENG to set
     */
    
    public void setTaskTypeShortDescENG(String TaskTypeShortDescENG) {
        this.TaskTypeShortDescENG = TaskTypeShortDescENG;
    }
	/**
     * @return returns the TaskTypeShortDescLANG2
     */
    
    public String getTaskTypeShortDescLANG2() {
        return TaskTypeShortDescLANG2;
    }
	/**
     * @param TaskTypeShortDescLANG2 the TaskTypeShortDescLANG2 to set
     */
    
    public void setTaskTypeShortDescLANG2(String TaskTypeShortDescLANG2) {
        this.TaskTypeShortDescLANG2 = TaskTypeShortDescLANG2;
    }
	/**
     * @return returns the TaskTypeLongDescENG
     */
    
    public String getTaskTypeLongDescENG() {
        return TaskTypeLongDescENG;
    }
	/**
     * @param TaskTypeLongDescENG the TaskTypeLongDescENG to set
     */
    
    public void setTaskTypeLongDescENG(String TaskTypeLongDescENG) {
        this.TaskTypeLongDescENG = TaskTypeLongDescENG;
    }
	/**
     * @return returns the TaskTypeLongDescLANG2
     */
    
    public String getTaskTypeLongDescLANG2() {
        return TaskTypeLongDescLANG2;
    }
	/**
     * @param TaskTypeLongDescLANG2 the TaskTypeLongDescLANG2 to set
     */
    
    public void setTaskTypeLongDescLANG2(
           String TaskTypeLongDescLANG2
    ) {
        this.TaskTypeLongDescLANG2 = TaskTypeLongDescLANG2;
    }
	/**
     * @return returns the CustomerId
     */
    
    public Integer getCustomerId() {
        return CustomerId;
    }
	/**
     * @param CustomerId the CustomerId to set
     */
    
    public void setCustomerId(Integer CustomerId) {
        this.CustomerId = CustomerId;
    }
	/**
     * @return returns the LANG2Id
     */
    
    public Integer getLANG2Id() {
        return LANG2Id;
    }
	/**
     * @param LANG2Id the LANG2Id to set
     */
    
    public void setLANG2Id(Integer LANG2Id) {
        this.LANG2Id = LANG2Id;
    }

    /**
     * Set to the other object for the length of one equals call and reset to null afterwards; a
     * nested call made meanwhile returns true only if it is handed that same object.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        
        boolean _equals;
        
        // instanceof is false for null and for unrelated classes, so both return false here before
        // the cast; a subclass instance passes this test.
        if (!(obj instanceof TaskType))
        	return false;
        
        TaskType other = (TaskType) obj;
        
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        // All seven fields must match: both null, or this side non-null and equal to the other's.
        // For example, two instances that differ only in TaskTypeLongDescLANG2, one null and one
        // "x", compare unequal, and && stops at that first mismatch.
        _equals = true &&
            ((this.TaskTypeId==null && other.getTaskTypeId()==null) || 
             (this.TaskTypeId!=null &&
              this.TaskTypeId.equals(other.getTaskTypeId()))) &&
            ((this.TaskTypeShortDescENG==null && other.getTaskTypeShortDescENG()==null) || 
             (this.TaskTypeShortDescENG!=null &&
              this.TaskTypeShortDescENG.equals(other.getTaskTypeShortDescENG()))) &&
            ((this.TaskTypeShortDescLANG2==null && other.getTaskTypeShortDescLANG2()==null) || 
             (this.TaskTypeShortDescLANG2!=null &&
              this.TaskTypeShortDescLANG2.equals(other.getTaskTypeShortDescLANG2()))) &&
            ((this.TaskTypeLongDescENG==null && other.getTaskTypeLongDescENG()==null) || 
             (this.TaskTypeLongDescENG!=null &&
              this.TaskTypeLongDescENG.equals(other.getTaskTypeLongDescENG()))) &&
            ((this.TaskTypeLongDescLANG2==null && other.getTaskTypeLongDescLANG2()==null) || 
             (this.TaskTypeLongDescLANG2!=null &&
              this.TaskTypeLongDescLANG2.equals(other.getTaskTypeLongDescLANG2()))) &&
            ((this.CustomerId==null && other.getCustomerId()==null) || 
             (this.CustomerId!=null &&
              this.CustomerId.equals(other.getCustomerId()))) &&
            ((this.LANG2Id==null && other.getLANG2Id()==null) || 
             (this.LANG2Id!=null &&
              this.LANG2Id.equals(other.getLANG2Id())));
        // Reset so that later calls compare fields again rather than falling into the identity
        // branch.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode runs on this instance; a nested call sees it and returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field. With TaskTypeId 4, CustomerId 10
        // and LANG2Id 2 and all descriptions null, the result is 1 + 4 + 10 + 2 = 17. Because this
        // is a plain sum, swapping values between fields leaves it unchanged, and int overflow
        // wraps silently.
        int _hashCode = 1;
        if (getTaskTypeId() != null) {
            _hashCode += getTaskTypeId().hashCode();
        }
        if (getTaskTypeShortDescENG() != null) {
            _hashCode += getTaskTypeShortDescENG().hashCode();
        }
        if (getTaskTypeShortDescLANG2() != null) {
            _hashCode += getTaskTypeShortDescLANG2().hashCode();
        }
        if (getTaskTypeLongDescENG() != null) {
            _hashCode += getTaskTypeLongDescENG().hashCode();
        }
        if (getTaskTypeLongDescLANG2() != null) {
            _hashCode += getTaskTypeLongDescLANG2().hashCode();
        }
        if (getCustomerId() != null) {
            _hashCode += getCustomerId().hashCode();
        }
        if (getLANG2Id() != null) {
            _hashCode += getLANG2Id().hashCode();
        }
        // Cleared before returning so the next call computes a fresh sum.
        __hashCodeCalc = false;
        return _hashCode;
    }

}
