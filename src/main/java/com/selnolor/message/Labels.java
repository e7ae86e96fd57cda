/*
 * Holds one label as a code with an English text and a second text. equals compares the three
 * strings field by field, and hashCode sums their hashes. Both are synchronized on the instance
 * and guard against re-entry with per-instance flags.
 */
package com.selnolor.message;

public class Labels implements java.io.Serializable {
    private String Code;
    private String EnglishText;
    private String OtherText;

    public Labels() {
    }

    public Labels(
            String Code,
            String EnglishText,
            String OtherText) {
        this.Code = Code;
        this.EnglishText = EnglishText;
        this.OtherText = OtherText;
    }


    /**
     * Gets the Code value for this Labels.
     *
     * @return Code
     */
    public String getCode() {
        return Code;
    }


    /**
     * Sets the Code value for this Labels.
     *
     * @param Code
     */
    public void setCode(String Code) {
        this.Code = Code;
    }


    /**
     * Gets the EnglishText value for this Labels.
     *
     * @return EnglishText
     */
    public String getEnglishText() {
        return EnglishText;
    }


    /**
     * Sets the EnglishText value for this Labels.
     *
     * @param EnglishText
     */
    public void setEnglishText(String EnglishText) {
        this.EnglishText = EnglishText;
    }


    /**
     * Gets the OtherText value for this Labels.
     *
     * @return OtherText
     */
    public String getOtherText() {
        return OtherText;
    }


    /**
     * Sets the OtherText value for this Labels.
     *
     * @param OtherText
     */
    public void setOtherText(String OtherText) {
        this.OtherText = OtherText;
    }

    /**
     * Non-null only while equals is running, and then it holds the object being compared; a nested
     * call in that time answers by reference identity.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Labels)) {
            return false;
        } else {
            Labels other = (Labels) obj;

            if (obj == null) {
                return false;
            } else if (this == obj) {
                return true;
            } else if (__equalsCalc != null) {
                return (__equalsCalc == obj);
            } else {
                __equalsCalc = obj;

                boolean _equals;
                // Strings are compared exactly and case-sensitively; a pair matches when both are
                // null, and fails when only one side is null.
                _equals = true &&
                        ((this.Code == null && other.getCode() == null) ||
                                (this.Code != null &&
                                        this.Code.equals(other.getCode()))) &&
                        ((this.EnglishText == null && other.getEnglishText() == null) ||
                                (this.EnglishText != null &&
                                        this.EnglishText.equals(other.getEnglishText()))) &&
                        ((this.OtherText == null && other.getOtherText() == null) ||
                                (this.OtherText != null &&
                                        this.OtherText.equals(other.getOtherText())));
                __equalsCalc = null;
                return _equals;
            }
        }
    }

    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // For example, Code "A" with both texts null gives 1 + 65 = 66. Because the hashes are
        // added, swapping the values between fields leaves the hash unchanged.
        int _hashCode = 1;
        if (getCode() != null) {
            _hashCode += getCode().hashCode();
        }
        if (getEnglishText() != null) {
            _hashCode += getEnglishText().hashCode();
        }
        if (getOtherText() != null) {
            _hashCode += getOtherText().hashCode();
        }
        // The flag is reset before returning so later calls compute the hash in full.
        __hashCodeCalc = false;
        return _hashCode;
    }

}
