/*
 * A BaseRequest asking for one guest's details, keyed by a String GuestID, with optional
 * ReservationID and LanguageID.
 */
package com.selnolor.message;

import java.io.Serializable;

public class GuestDetailRequest extends BaseRequest implements Serializable {
    private int LanguageID;
    /**
     * A String here, while GreenRequest holds its reservation ID as an int.
     */
    private String ReservationID;
    private String GuestID;

    public GuestDetailRequest(){

    }

    /**
     * Sets only GuestID beyond the base fields; ReservationID stays null and LanguageID stays 0
     * until their setters are called.
     */
    public GuestDetailRequest(String pass, int customerID,String guestID){
        super(pass,customerID);
        this.GuestID = guestID;
    }

    public String getGuestID() {
        return GuestID;
    }

    public void setGuestID(String guestID) {
        GuestID = guestID;
    }

    public String getReservationID() {
        return ReservationID;
    }

    public void setReservationID(String reservationID) {
        ReservationID = reservationID;
    }

    public int getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(int languageID) {
        LanguageID = languageID;
    }
}
