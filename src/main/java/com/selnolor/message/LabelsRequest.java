/*
 * Request that adds a language id to the token and customer id held by BaseRequest. equals and
 * hashCode extend the inherited versions with that id and use the same re-entry guards.
 */
package com.selnolor.message;

public class LabelsRequest extends BaseRequest implements java.io.Serializable {
    private int LanguageID;

    public LabelsRequest() {
    }

    public LabelsRequest(
            String _Token,
            int _CustomerID,
            int LanguageID) {
        super(
                _Token,
                _CustomerID);
        this.LanguageID = LanguageID;
    }


    /**
     * Gets the LanguageID value for this LabelsRequest.
     *
     * @return LanguageID
     */
    public int getLanguageID() {
        return LanguageID;
    }


    /**
     * Sets the LanguageID value for this LabelsRequest.
     *
     * @param LanguageID
     */
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }

    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof LabelsRequest)) {
            return false;
        } else {
            LabelsRequest other = (LabelsRequest) obj;

            if (obj == null) {
                return false;
            } else if (this == obj) {
                return true;
            } else if (__equalsCalc != null) {
                return (__equalsCalc == obj);
            } else {
                __equalsCalc = obj;

                boolean _equals;
                // The inherited equals runs first and short-circuits the result; the earlier
                // instanceof check ensures other is a LabelsRequest.
                _equals = super.equals(obj) &&
                        this.LanguageID == other.getLanguageID();
                __equalsCalc = null;
                return _equals;
            }
        }
    }

    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        // A re-entrant call returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is the inherited hash plus LanguageID, so an inherited hash of 100 with
        // LanguageID 2 gives 102.
        int _hashCode = super.hashCode();

        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }


}
