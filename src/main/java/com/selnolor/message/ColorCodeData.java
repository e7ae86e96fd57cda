/*
 * Pairs a room status short description and an HK status with background and foreground colour
 * values. It is a serializable bean that is filled only through setters, because it declares no
 * constructor.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ColorCodeData implements Serializable {
	private String RoomStatusShortDesc;
	private String HKStatus;
	/**
	 * Both colours are plain ints that stay 0 until set; this class does not interpret them.
	 */
	private int BackgroundColor;
	private int ForegroundColor;

	public int getBackgroundColor() {
		return BackgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.BackgroundColor = backgroundColor;
	}

	public int getForegroundColor() {
		return ForegroundColor;
	}

	public void setForegroundColor(int foregroundColor) {
		this.ForegroundColor = foregroundColor;
	}

	public String getHKStatus() {
		return HKStatus;
	}

	public void setHKStatus(String hKStatus) {
		this.HKStatus = hKStatus;
	}

	public String getRoomStatusShortDesc() {
		return RoomStatusShortDesc;
	}

	public void setRoomStatusShortDesc(String roomStatusShortDesc) {
		this.RoomStatusShortDesc = roomStatusShortDesc;
	}

}
