/*
 * Serializable status record: a status text plus short and long descriptions, each in English and
 * a second language. equals and hashCode compare and hash all five strings null-safely. Both are
 * synchronized on the instance and rely on the private guard fields. Each call must reset its
 * guard at the end for later calls to work.
 */
package com.selnolor.message;

import java.io.Serializable;

public class BaseTritonStatus implements Serializable {

	private String StatusText;

	private String ShortDescENG;

	private String ShortDescLANG2;

	private String LongDescENG;

	private String LongDescLANG2;

	/**
	 * Holds the object under comparison while equals runs. A re-entrant equals call on this
	 * instance then compares by identity against it rather than recursing.
	 */
	private Object __equalsCalc = null;

	/**
	 * Set while hashCode runs, so a re-entrant call returns 0 instead of recursing.
	 */
	private boolean __hashCodeCalc = false;

	/**
	 * empty constructor
	 */
	public BaseTritonStatus() {}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param StatusText
	 * @param ShortDescENG
	 * @param ShortDescLANG2
	 * @param LongDescENG
	 * @param LongDescLANG2
	 */
	public BaseTritonStatus(String StatusText, 
			String ShortDescENG, String ShortDescLANG2, 
			String LongDescENG, String LongDescLANG2) {
		this.StatusText = StatusText;
		this.ShortDescENG = ShortDescENG;
		this.ShortDescLANG2 = ShortDescLANG2;
		this.LongDescENG = LongDescENG;
		this.LongDescLANG2 = LongDescLANG2;
	}

	public String getStatusText() {
		return StatusText;
	}

	public void setStatusText(String statusText) {
		this.StatusText = statusText;
	}

	public String getShortDescENG() {
		return ShortDescENG;
	}

	public void setShortDescENG(String shortDescENG) {
		this.ShortDescENG = shortDescENG;
	}

	public String getShortDescLANG2() {
		return ShortDescLANG2;
	}

	public void setShortDescLANG2(String shortDescLANG2) {
		this.ShortDescLANG2 = shortDescLANG2;
	}

	public String getLongDescENG() {
		return LongDescENG;
	}

	public void setLongDescENG(String longDescENG) {
		this.LongDescENG = longDescENG;
	}

	public String getLongDescLANG2() {
		return LongDescLANG2;
	}

	public void setLongDescLANG2(String longDescLANG2) {
		this.LongDescLANG2 = longDescLANG2;
	}
	
	public synchronized boolean equals(Object obj) {
		if (!(obj instanceof BaseTritonStatus)) return false;
		BaseTritonStatus other = (BaseTritonStatus) obj;
		if (obj == null) return false;
		if (this == obj) return true;
		// Non-null only during an outer equals call on the same thread, since the method is
		// synchronized.
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		// Each field matches if both sides are null or equals holds. The chain stops at the first
		// mismatch, so a differing StatusText skips the other four checks.
		_equals = true && 
				((this.StatusText==null && other.getStatusText()==null) || 
						(this.StatusText!=null &&
								this.StatusText.equals(other.getStatusText()))) &&
						((this.ShortDescENG==null && other.getShortDescENG()==null) || 
								(this.ShortDescENG!=null &&
										this.ShortDescENG.equals(other.getShortDescENG()))) &&
										((this.ShortDescLANG2==null && other.getShortDescLANG2()==null) || 
												(this.ShortDescLANG2!=null &&
														this.ShortDescLANG2.equals(other.getShortDescLANG2()))) &&
														((this.LongDescENG==null && other.getLongDescENG()==null) || 
																(this.LongDescENG!=null &&
																		this.LongDescENG.equals(other.getLongDescENG()))) &&
																		((this.LongDescLANG2==null && other.getLongDescLANG2()==null) || 
																				(this.LongDescLANG2!=null &&
																						this.LongDescLANG2.equals(other.getLongDescLANG2())));
		// Cleared before returning; otherwise every later equals would fall into the identity
		// branch above.
		__equalsCalc = null;
		return _equals;
	}
	
	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// Starts at 1 and adds each non-null field's hash. Example: StatusText "A" (hash 65) with
		// the rest null gives 66.
		int _hashCode = 1;
		if (getStatusText() != null) {
			_hashCode += getStatusText().hashCode();
		}
		if (getShortDescENG() != null) {
			_hashCode += getShortDescENG().hashCode();
		}
		if (getShortDescLANG2() != null) {
			_hashCode += getShortDescLANG2().hashCode();
		}
		if (getLongDescENG() != null) {
			_hashCode += getLongDescENG().hashCode();
		}
		if (getLongDescLANG2() != null) {
			_hashCode += getLongDescLANG2().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}
}
