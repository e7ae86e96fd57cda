/*
 * Carries the password and customer ID through BaseRequest, plus a UserID and a Language2ID, both
 * ints that default to 0.
 */
package com.selnolor.message;

import java.io.Serializable;

public class HKStaffListRequest extends BaseRequest implements Serializable {
    /**
     * Language2ID is named differently from the LanguageID used by the other request types here,
     * so code that sets it must call setLanguage2ID.
     */
    private int UserID;
    private int Language2ID;

    public HKStaffListRequest(){
    }

    public HKStaffListRequest(String Pass, int CustomerID, int UserID, int Language2ID){
        super(Pass, CustomerID);
        this.UserID = UserID;
        this.Language2ID = Language2ID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getLanguage2ID() {
        return Language2ID;
    }

    public void setLanguage2ID(int language2ID) {
        Language2ID = language2ID;
    }
}
