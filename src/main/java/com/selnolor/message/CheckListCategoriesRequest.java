/*
 * Asks for categories in one language: the token and customer ID go to the BaseRequest
 * constructor, and LanguageID is kept here as a primitive int, so an unset value reads as 0.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListCategoriesRequest extends BaseRequest implements Serializable {

    private int LanguageID;

    public CheckListCategoriesRequest() {
    }

    public CheckListCategoriesRequest(String Token, int CustomerID, int LanguageID) {
        super(Token, CustomerID);
        this.LanguageID = LanguageID;
    }

    public int getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }
}
