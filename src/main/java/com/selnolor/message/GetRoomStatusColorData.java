/*
 * A BaseRequest carrying a user ID and a language ID, both ints that default to 0.
 */
package com.selnolor.message;

import java.io.Serializable;

public class GetRoomStatusColorData extends BaseRequest implements Serializable {
    private int UserID;
    private int LanguageID;

    public GetRoomStatusColorData(){

    }

    /**
     * Pass and UCID go to BaseRequest and UserID is stored here; LanguageID is set only through
     * setLanguageID.
     */
    public GetRoomStatusColorData(String Pass, int UCID, int LocationId, int UserID, String GuestId, Integer ReservationId){
        super(Pass, UCID);
        this.UserID = UserID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(int languageID) {
        LanguageID = languageID;
    }
}
