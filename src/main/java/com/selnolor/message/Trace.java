package com.selnolor.message;

import java.io.Serializable;

/**
 * Serializable holder of one trace record for a reservation. Equality and hash cover all seven
 * fields, and a null field matches only null.
 */
public class Trace implements Serializable {

	/**
	 * Holds the object being compared while equals runs, and is null otherwise. A re-entrant call
	 * sees it and stops instead of recursing.
	 */
	private Object __equalsCalc = null;
    /**
     * True only while hashCode runs. A re-entrant call sees it and returns 0.
     */
    private boolean __hashCodeCalc = false;
	
    private Integer TraceRecordID;
    private Integer ReservationID;
    private String TraceText;
    /**
     * Dates are kept as Strings and equals compares them as text, so the same moment written two
     * ways counts as different.
     */
    private String TraceDate;
    private String TraceDepartment;
    private String Operation;
    private String InsertDate;

    public Trace(){
    }

    public Trace(Integer TraceRecordID,
    			 Integer ReservationID,
                 String TraceText,
                 String TraceDate,
                 String TraceDepartment,
                 String Operation,
                 String InsertDate) {
        this.TraceRecordID = TraceRecordID;
        this.ReservationID = ReservationID;
        this.TraceText = TraceText;
        this.TraceDate = TraceDate;
        this.TraceDepartment = TraceDepartment;
        this.Operation = Operation;
        this.InsertDate = InsertDate;
    }

    /**
     * Gets the TraceRecordID value for this Trace.
     * 
     * @return TraceRecordID
     */
    public Integer getTraceRecordID() {
        return TraceRecordID;
    }

    /**
     * Sets the TraceRecordID value for this Trace.
     * 
     * @param TraceRecordID
     */
    public void setTraceRecordID(Integer TraceRecordID) {
        this.TraceRecordID = TraceRecordID;
    }

    /**
     * Gets the ReservationID value for this Trace.
     * 
     * @return ReservationID
     */
    public Integer getReservationID() {
        return ReservationID;
    }

    /**
     * Sets the ReservationID value for this Trace.
     * 
     * @param ReservationID
     */
    public void setReservationID(Integer ReservationID) {
        this.ReservationID = ReservationID;
    }    
    
    /**
     * Gets the TraceText value for this Trace.
     * 
     * @return TraceText
     */
    public String getTraceText() {
        return TraceText;
    }


    /**
     * Sets the TraceText value for this Trace.
     * 
     * @param TraceText
     */
    public void setTraceText(String TraceText) {
        this.TraceText = TraceText;
    }


    /**
     * Gets the TraceDate value for this Trace.
     * 
     * @return TraceDate
     */
    public String getTraceDate() {
        return TraceDate;
    }


    /**
     * Sets the TraceDate value for this Trace.
     * 
     * @param TraceDate
     */
    public void setTraceDate(String TraceDate) {
        this.TraceDate = TraceDate;
    }


    /**
     * Gets the TraceDepartment value for this Trace.
     * 
     * @return TraceDepartment
     */
    public String getTraceDepartment() {
        return TraceDepartment;
    }


    /**
     * Sets the TraceDepartment value for this Trace.
     * 
     * @param TraceDepartment
     */
    public void setTraceDepartment(String TraceDepartment) {
        this.TraceDepartment = TraceDepartment;
    }


    /**
     * Gets the Operation value for this Trace.
     * 
     * @return Operation
     */
    public String getOperation() {
        return Operation;
    }


    /**
     * Sets the Operation value for this Trace.
     * 
     * @param Operation
     */
    public void setOperation(String Operation) {
        this.Operation = Operation;
    }


    /**
     * Gets the InsertDate value for this Trace.
     * 
     * @return InsertDate
     */
    public String getInsertDate() {
        return InsertDate;
    }


    /**
     * Sets the InsertDate value for this Trace.
     * 
     * @param InsertDate
     */
    public void setInsertDate(String InsertDate) {
        this.InsertDate = InsertDate;
    }


    /**
     * Synchronized because the guard fields are per-instance state. Without the lock, one thread
     * could act on another thread's guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Trace)) return false;
        Trace other = (Trace) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // This is a re-entrant call during a comparison already under way, for example through a
        // reference cycle, so answer by identity alone.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null or when this side's equals holds. Null against
        // a value is never equal.
        _equals = true && 
            ((this.TraceRecordID==null && other.getTraceRecordID()==null) || 
             (this.TraceRecordID!=null &&
              this.TraceRecordID.equals(other.getTraceRecordID()))) &&
            ((this.ReservationID==null && other.getReservationID()==null) || 
             (this.ReservationID!=null &&
              this.ReservationID.equals(other.getReservationID()))) &&              
            ((this.TraceText==null && other.getTraceText()==null) || 
             (this.TraceText!=null &&
              this.TraceText.equals(other.getTraceText()))) &&
            ((this.TraceDate==null && other.getTraceDate()==null) || 
             (this.TraceDate!=null &&
              this.TraceDate.equals(other.getTraceDate()))) &&
            ((this.TraceDepartment==null && other.getTraceDepartment()==null) || 
             (this.TraceDepartment!=null &&
              this.TraceDepartment.equals(other.getTraceDepartment()))) &&
            ((this.Operation==null && other.getOperation()==null) || 
             (this.Operation!=null &&
              this.Operation.equals(other.getOperation()))) &&
            ((this.InsertDate==null && other.getInsertDate()==null) || 
             (this.InsertDate!=null &&
              this.InsertDate.equals(other.getInsertDate())));
        // Cleared before returning so the next top-level call compares the fields again.
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // Re-entrant call while the hash is being computed. Returning 0 ends the recursion.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sum of the non-null field hashes, starting from 1. Int overflow wraps. An Integer hashes
        // to its value, so TraceRecordID 5 and ReservationID 7 with the rest null give 1 + 5 + 7 =
        // 13.
        int _hashCode = 1;
        if (getTraceRecordID() != null) {
            _hashCode += getTraceRecordID().hashCode();
        }
        if (getReservationID() != null) {
            _hashCode += getReservationID().hashCode();
        }        
        if (getTraceText() != null) {
            _hashCode += getTraceText().hashCode();
        }
        if (getTraceDate() != null) {
            _hashCode += getTraceDate().hashCode();
        }
        if (getTraceDepartment() != null) {
            _hashCode += getTraceDepartment().hashCode();
        }
        if (getOperation() != null) {
            _hashCode += getOperation().hashCode();
        }
        if (getInsertDate() != null) {
            _hashCode += getInsertDate().hashCode();
        }
        // Reset so that later calls compute the hash instead of returning 0.
        __hashCodeCalc = false;
        return _hashCode;
    }
}
