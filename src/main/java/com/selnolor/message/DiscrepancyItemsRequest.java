/*
 * Requests the discrepancy item list for one language by adding LanguageID to the password and
 * customer ID handled by BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyItemsRequest extends BaseRequest implements Serializable {

    private int LanguageID;

    /**
     * LanguageID stays 0 until setLanguageID is called.
     */
    public DiscrepancyItemsRequest(){
    }

    public DiscrepancyItemsRequest(String pass, int customerID , int languageID){
        super(pass, customerID);
        this.LanguageID = languageID;
    }

    public int getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(int languageID) {
        LanguageID = languageID;
    }
}
