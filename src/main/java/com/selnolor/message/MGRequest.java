/*
 * Request that adds a gateway action URL string to the token and customer id held by BaseRequest.
 * equals and hashCode add the URL to the inherited comparison and hash, with per-instance flags
 * that stop re-entrant calls.
 */
package com.selnolor.message;

public class MGRequest  extends BaseRequest implements java.io.Serializable {
    private String MobileGatewayActionURL;

    public MGRequest() {
    }

    public MGRequest(
            String _Token,
            int _CustomerID,
            String MobileGatewayActionURL) {
        super(
                _Token,
                _CustomerID);
        this.MobileGatewayActionURL = MobileGatewayActionURL;
    }


    /**
     * Gets the MobileGatewayActionURL value for this MGRequest.
     *
     * @return MobileGatewayActionURL
     */
    public String getMobileGatewayActionURL() {
        return MobileGatewayActionURL;
    }


    /**
     * Sets the MobileGatewayActionURL value for this MGRequest.
     *
     * @param MobileGatewayActionURL
     */
    public void setMobileGatewayActionURL(String MobileGatewayActionURL) {
        this.MobileGatewayActionURL = MobileGatewayActionURL;
    }

    /**
     * Non-null only while equals is running on this instance; a nested call in that time answers
     * by reference identity.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof MGRequest)) {
            return false;
        } else {
            MGRequest other = (MGRequest) obj;

            if (obj == null) {
                return false;
            } else if (this == obj) {
                return true;
            } else if (__equalsCalc != null) {
                return (__equalsCalc == obj);
            } else {
                __equalsCalc = obj;

                boolean _equals;
                // The inherited equals must hold first; the URL is then compared as an exact,
                // case-sensitive string, and null matches only null.
                _equals = super.equals(obj) &&
                        ((this.MobileGatewayActionURL == null && other.getMobileGatewayActionURL() == null) ||
                                (this.MobileGatewayActionURL != null &&
                                        this.MobileGatewayActionURL.equals(other.getMobileGatewayActionURL())));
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
        // A null URL leaves the inherited hash unchanged; otherwise the string's hash is added,
        // wrapping past the int range without error.
        int _hashCode = super.hashCode();

        if (getMobileGatewayActionURL() != null) {
            _hashCode += getMobileGatewayActionURL().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }


}
