/*
 * A plain bean that pairs a room number with its credit, a double. The setters store values
 * unchecked.
 */
package com.selnolor.data;

/**
 * The credit earned for one room.
 */
public class Credits {

	private String RoomNo;
	private double Credit;

	public String getRoomNo() {
		return RoomNo;
	}

	public void setRoomNo(String roomNo) {
		RoomNo = roomNo;
	}

	public double getCredit() {
		return Credit;
	}

	public void setCredit(double credit) {
		Credit = credit;
	}

}
