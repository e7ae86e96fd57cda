/*
 * Holds a VIP code and its description, both nullable strings, as a Serializable value; it is the
 * element type of one of TritonStatus's arrays, whose equals and hashCode call into this class's.
 */
package com.selnolor.message;

import java.io.Serializable;

public class VIP  implements Serializable {
	
	/**
	 * Argument of the equals call in progress on this instance; a nested call returns true only
	 * for that same argument.
	 */
	private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
	
    private String VIPCode;
    private String VIPDescr;
    
    public VIP(){
    }
    
	public VIP(String VIPCode,
			   String VIPDescr) {
		this.VIPCode = VIPCode;
		this.VIPDescr = VIPDescr;
	}
	
    /**
     * Gets the VIPCode value for this VIP.
     * 
     * @return VIPCode
     */
    public String getVIPCode() {
        return VIPCode;
    }


    /**
     * Sets the VIPCode value for this VIP.
     * 
     * @param VIPCode
     */
    public void setVIPCode(String VIPCode) {
        this.VIPCode = VIPCode;
    }


    /**
     * Gets the VIPDescr value for this VIP.
     * 
     * @return VIPDescr
     */
    public String getVIPDescr() {
        return VIPDescr;
    }


    /**
     * Sets the VIPDescr value for this VIP.
     * 
     * @param VIPDescr
     */
    public void setVIPDescr(String VIPDescr) {
        this.VIPDescr = VIPDescr;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof VIP)) return false;
        VIP other = (VIP) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Code and description must each be null on both sides or equal as strings.
        _equals = true && 
            ((this.VIPCode==null && other.getVIPCode()==null) || 
             (this.VIPCode!=null &&
              this.VIPCode.equals(other.getVIPCode()))) &&
            ((this.VIPDescr==null && other.getVIPDescr()==null) || 
             (this.VIPDescr!=null &&
              this.VIPDescr.equals(other.getVIPDescr())));
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sum starting at 1 of the non-null strings' hashes; because it is a plain sum, code "A"
        // with description "B" and code "B" with description "A" both give 1 + 65 + 66 = 132.
        int _hashCode = 1;
        if (getVIPCode() != null) {
            _hashCode += getVIPCode().hashCode();
        }
        if (getVIPDescr() != null) {
            _hashCode += getVIPDescr().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
	
}
