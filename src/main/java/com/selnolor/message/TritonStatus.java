/*
 * Holds five arrays of status records, one each of FOStatus, ResStatus, HKStatus, JobStatus and
 * VIP, as a Serializable value object. The constructors and setters store the given arrays by
 * reference and the getters hand back those same arrays, so a later change to an array through any
 * holder changes this object's equality and hash. equals compares the arrays slot by slot and
 * hashCode sums the element hashes, both synchronized and guarded by per-instance flags against
 * re-entry on the same object.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TritonStatus  implements Serializable {
	
	/**
	 * Holds the argument of an equals call that is still running, or null when none is; a nested
	 * equals on this instance returns true at once for that same argument and false for any other,
	 * instead of comparing again.
	 */
	private Object __equalsCalc = null;
    /**
     * Set while hashCode is running so that a nested call on this instance returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;

	/**
	 * Each array may be null; a null array and an empty one differ for equals but both add nothing
	 * to the hash, so they collide.
	 */
	private FOStatus[] FO;
    private ResStatus[] RES;
    private HKStatus[] HK;
    private JobStatus[] JOB;
    private VIP[] VIP;
	
    public TritonStatus(){
    }
    
	public TritonStatus(FOStatus[] FO,
						ResStatus[] RES, 
        	            HKStatus[] HK,
        	            JobStatus[] JOB,
        	            VIP[] VIP) {
		this.FO = FO;
		this.RES = RES;
		this.HK = HK;
		this.JOB = JOB;
		this.VIP = VIP;
	}
	
	/**
     * Gets the FO value for this TritonStatus.
     * 
     * @return FO
     */
    public FOStatus[] getFO() {
        return FO;
    }


    /**
     * Sets the FO value for this TritonStatus.
     * 
     * @param FO
     */
    public void setFO(FOStatus[] FO) {
        this.FO = FO;
    }


    /**
     * Gets the RES value for this TritonStatus.
     * 
     * @return RES
     */
    public ResStatus[] getRES() {
        return RES;
    }


    /**
     * Sets the RES value for this TritonStatus.
     * 
     * @param RES
     */
    public void setRES(ResStatus[] RES) {
        this.RES = RES;
    }


    /**
     * Gets the HK value for this TritonStatus.
     * 
     * @return HK
     */
    public HKStatus[] getHK() {
        return HK;
    }


    /**
     * Sets the HK value for this TritonStatus.
     * 
     * @param HK
     */
    public void setHK(HKStatus[] HK) {
        this.HK = HK;
    }


    /**
     * Gets the JOB value for this TritonStatus.
     * 
     * @return JOB
     */
    public JobStatus[] getJOB() {
        return JOB;
    }


    /**
     * Sets the JOB value for this TritonStatus.
     * 
     * @param JOB
     */
    public void setJOB(JobStatus[] JOB) {
        this.JOB = JOB;
    }


    /**
     * Gets the VIP value for this TritonStatus.
     * 
     * @return VIP
     */
    public VIP[] getVIP() {
        return VIP;
    }


    /**
     * Sets the VIP value for this TritonStatus.
     * 
     * @param VIP
     */
    public void setVIP(VIP[] VIP) {
        this.VIP = VIP;
    }
    
    
    public synchronized boolean equals(Object obj) {
        // A null argument fails this instanceof test, so null returns false here before the cast.
        if (!(obj instanceof TritonStatus)) return false;
        TritonStatus other = (TritonStatus) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each pair of arrays matches only if both are null or java.util.Arrays.equals finds the
        // same length and equal elements in the same order; a null array on one side against a
        // non-null one on the other gives false.
        _equals = true &&
            ((this.FO==null && other.getFO()==null) || 
             (this.FO!=null &&
              java.util.Arrays.equals(this.FO, other.getFO()))) &&
            ((this.RES==null && other.getRES()==null) || 
             (this.RES!=null &&
              java.util.Arrays.equals(this.RES, other.getRES()))) &&    
            ((this.HK==null && other.getHK()==null) || 
             (this.HK!=null &&
              java.util.Arrays.equals(this.HK, other.getHK()))) &&
            ((this.JOB==null && other.getJOB()==null) || 
             (this.JOB!=null &&
              java.util.Arrays.equals(this.JOB, other.getJOB()))) &&
            ((this.VIP==null && other.getVIP()==null) || 
             (this.VIP!=null &&
              java.util.Arrays.equals(this.VIP, other.getVIP())));
                    
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of every non-null element of the five arrays, wrapping on
        // int overflow; elements that are themselves arrays are skipped. Element order is ignored,
        // so an FO array of [a, b] and one of [b, a] hash alike although equals says they differ.
        int _hashCode = 1;
        if (getFO() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getFO());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getFO(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getRES() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getRES());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getRES(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }         
        if (getHK() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getHK());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getHK(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getJOB() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getJOB());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getJOB(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getVIP() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getVIP());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getVIP(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
	
}
