/*
 * Wraps an array of CheckListCategories together with the Result passed to the BaseResponse
 * constructor, and extends the parent's equality and hashing with that array. Both methods are
 * synchronized and use a per-instance flag, so a re-entrant call on the same object returns early
 * instead of recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListCategoriesResponce extends BaseResponse implements Serializable {
    private CheckListCategories[] Response;

    public CheckListCategoriesResponce() {
    }

    public CheckListCategoriesResponce(Result Result, CheckListCategories[] Response) {
        super(Result);
        this.Response = Response;
    }

    /**
     * Holds the object being compared while equals runs and is reset to null afterwards, so a
     * non-null value marks a comparison in progress on this instance.
     */
    private Object __equalsCalc = null;

    public CheckListCategories[] getResponse() {
        return Response;
    }

    public void setResponse(CheckListCategories[] Response) {
        this.Response = Response;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof CheckListCategoriesResponce)) return false;
        CheckListCategoriesResponce other = (CheckListCategoriesResponce) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call during an ongoing comparison answers true only for that same argument,
        // which stops a cycle of references from recursing without end.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Arrays.equals matches the lengths and then each pair of elements through the elements'
        // own equals, so two null arrays match but a null array and an empty array do not.
        _equals = super.equals(obj) &&
                ((this.Response == null && other.getResponse() == null) ||
                        (this.Response != null &&
                                java.util.Arrays.equals(this.Response, other.getResponse())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = super.hashCode();
        if (getResponse() != null) {
            // Adds each element's hash to the parent's; null elements and nested arrays add
            // nothing, so the array [a, null] hashes the same as [a].
            for (int i = 0;
                 i < java.lang.reflect.Array.getLength(getResponse());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getResponse(), i);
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
