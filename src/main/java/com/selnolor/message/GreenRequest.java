/*
 * A BaseRequest carrying user, location, guest, reservation and action-delay values; every field
 * is a primitive int except GuestId, which is a String.
 */
package com.selnolor.message;

import java.io.Serializable;

public class GreenRequest extends BaseRequest implements Serializable {
    private int UserId;
    private int LocationId;
    private String GuestId;
    private int ReservationId;
    /**
     * Stored as given; it is 0 when the no-argument constructor is used.
     */
    private int ActionDelayTime;

    public GreenRequest(){

    }

    /**
     * LocationId, ReservationId and ActionDelayTime arrive as Integer and are auto-unboxed into
     * int fields, so passing null for any of them throws NullPointerException here.
     */
    public GreenRequest(String Pass, int UCID, int UserID, int LanguageID, Integer LocationId, String GuestId, Integer ReservationId, Integer ActionDelayTime){
        super(Pass, UCID);
        this.UserId = UserID;
        this.LocationId = LocationId;
        this.GuestId = GuestId;
        this.ReservationId = ReservationId;
        this.ActionDelayTime = ActionDelayTime;
    }


    /**
     * The field is UserId, but its accessors are getUserID and setUserID.
     */
    public int getUserID() {
        return UserId;
    }

    public void setUserID(int userID) {
        UserId = userID;
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int locationId) {
        LocationId = locationId;
    }

    public String getGuestId() {
        return GuestId;
    }

    public void setGuestId(String guestId) {
        GuestId = guestId;
    }

    public int getReservationId() {
        return ReservationId;
    }

    public void setReservationId(int reservationId) {
        ReservationId = reservationId;
    }

    public int getActionDelayTime() {
        return ActionDelayTime;
    }

    public void setActionDelayTime(int actionDelayTime) {
        ActionDelayTime = actionDelayTime;
    }
}
