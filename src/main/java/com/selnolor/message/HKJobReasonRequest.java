/*
 * Requests the HKJobReasons lists for one LanguageID, which is added to what BaseRequest carries
 * and defaults to 0.
 */
package com.selnolor.message;

import java.io.Serializable;

public class HKJobReasonRequest extends BaseRequest implements Serializable {
    private int LanguageID;

    public HKJobReasonRequest(){
    }

    public HKJobReasonRequest(String pass, int customerID, int languageID){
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
