package com.selnolor.message;

/**
 * A status with text and two long descriptions only. Unlike HKStatus, it does not extend
 * BaseTritonStatus and has no short descriptions. With no equals or hashCode overrides, instances
 * compare by identity.
 */
public class JobStatus implements java.io.Serializable {
    private String StatusText;
    private String LongDescENG;
    private String LongDescLANG2;

    public JobStatus() {
    }

    public JobStatus(
            String StatusText,
            String LongDescENG,
            String LongDescLANG2) {
        this.StatusText = StatusText;
        this.LongDescENG = LongDescENG;
        this.LongDescLANG2 = LongDescLANG2;
    }


    /**
     * Gets the StatusText value for this JobStatus.
     *
     * @return StatusText
     */
    public String getStatusText() {
        return StatusText;
    }


    /**
     * Sets the StatusText value for this JobStatus.
     *
     * @param StatusText
     */
    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }


    /**
     * Gets the LongDescENG value for this JobStatus.
     *
     * @return LongDescENG
     */
    public String getLongDescENG() {
        return LongDescENG;
    }


    /**
     * Sets the LongDescENG value for this JobStatus.
     *
     * @param LongDescENG
     */
    public void setLongDescENG(String LongDescENG) {
        this.LongDescENG = LongDescENG;
    }


    /**
     * Gets the LongDescLANG2 value for this JobStatus.
     *
     * @return LongDescLANG2
     */
    public String getLongDescLANG2() {
        return LongDescLANG2;
    }


    /**
     * Sets the LongDescLANG2 value for this JobStatus.
     *
     * @param LongDescLANG2
     */
    public void setLongDescLANG2(String LongDescLANG2) {
        this.LongDescLANG2 = LongDescLANG2;
    }

}
